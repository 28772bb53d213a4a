/*
 * Unity player activity that reads the SIM country and device language on creation, looks up a
 * "dialCode,ISO" string from the CountryCodes resource array, and overlays either an LGUDMPAdView
 * banner or an AdMob smart banner on top of the Unity view. The static getters expose the resolved
 * strings. onDestroy releases whichever banner exists, but only when the activity is finishing.
 */
package net.obribex.catcher3d.susheez;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

import kr.co.uplusad.dmpcontrol.LGUDMPAdView;


public class LGUActivity extends UnityPlayerActivity {
	private static LGUDMPAdView uAD;
	private static FrameLayout layout; 
	

	private AdView adView;
	public static String sysLocation ="0000,UNK";
	public static String sysSimInfo ="";
	private static String CountryID    = "";
	private static String LanguageID    = "";
	private static String CountryDialCode = "";
	private static final String  MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private static String TAG = "MyMessage";
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		CountryID = telephonyManager.getSimCountryIso().toUpperCase();
		
		LanguageID = Locale.getDefault().getLanguage();
		
		// Each entry is "dialCode,ISO"; find the one matching the SIM country
		String[] CountryCodes = getResources().getStringArray(R.array.CountryCodes);
		for( int index = 0; index < CountryCodes.length; ++index )
		{
			String[] code = CountryCodes[index].split(",");

			// Each entry must contain a comma or code[1] throws. For example, the entry "82,KR"
			// with CountryID "KR" sets CountryDialCode "82", sysLocation "82,KR" and sysSimInfo
			// "KR".
			if( (code[1].trim()).equals(CountryID.trim()) )
			{
				CountryDialCode = code[0];	
				
				sysLocation = CountryDialCode + "," + CountryID; 
				sysSimInfo = CountryID;

				break;
			}
		} 
		
		// SIM country wins over language, so SIM "JP" with language "ko" gives the Google banner
		// and "81,JP". These branches overwrite sysLocation with fixed values. In the final else
		// it keeps the table result, or "0000,UNK" if nothing matched.
		if(CountryID.equalsIgnoreCase("kr"))
		{
			sysLocation = "82,KR";
			StartUAd();
		}


		else if(CountryID.equalsIgnoreCase("jp"))
		{
			sysLocation = "81,JP";
			StartGoogleAd();
		}
		else if(LanguageID.equalsIgnoreCase("ko"))
		{
			sysLocation = "82,KR";
			StartUAd();
		}

		else if(LanguageID.equalsIgnoreCase("ja"))
		{
			sysLocation = "81,JP";
			StartGoogleAd();
		}
		else
		{
			StartGoogleAd();
		}

		// sysSimInfo stays empty when no table entry matched.
		Log.v(TAG, "Country Name" + sysSimInfo); 
	}
	
	
	public void StartUAd()
	{
		// layout and uAD are static, so a later instance replaces the references held from an
		// earlier one.
		layout = new FrameLayout(this);     
		uAD = new LGUDMPAdView(this); 
		uAD.setDeliveryURL(""); 
		uAD.setSlotID("YOUR_SLOT_ID"); 
		uAD.setHouseAD(true); 
		uAD.setBackgroundColor(Color.TRANSPARENT); 
		uAD.setTextColor(Color.BLACK); 
		uAD.setIgnoreInterval(false); 
		uAD.setCloseButton(false); 
		uAD.setDefaultAdPath(""); 

		uAD.execute(); 
		
		addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		layout.addView(uAD, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
	}
	
	public void StartGoogleAd()
	{
		// This local shadows the static layout field, so the FrameLayout from StartUAd is left
		// untouched.
		LinearLayout layout = new LinearLayout(this); 
		layout.setOrientation(LinearLayout.VERTICAL);

		addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

		adView = new AdView(this);
		adView.setAdUnitId(MY_AD_UNIT_ID);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setBackgroundColor(Color.BLACK);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		layout.addView(adView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

		adView.loadAd(adRequestBuilder.build());
	}
	
	/**
	 * Before onCreate has run, these return the field defaults "0000,UNK" and "".
	 */
	public static String getLoInf()
	{
		return sysLocation;
	}
	
	public static String getSimInf()
	{
		return sysSimInfo;
	}
	
	@Override 
	protected void onDestroy() 
	{
		// When destruction is not final, neither banner is destroyed here.
		if(isFinishing())
		{ 
			
			if(uAD!=null) 
			{
				uAD.destroy(); 
			}
			
			if (adView != null) {
				adView.destroy();
			}
		} 
		super.onDestroy(); 
	} 
}
