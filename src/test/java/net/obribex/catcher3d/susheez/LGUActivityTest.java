/*
 * Robolectric tests of LGUActivity. Each test fakes the SIM country and the default locale, then
 * starts the activity. It checks the location and SIM strings the activity stores in static
 * fields. It also checks which banner class sits at the top of the content view: the LG U+ view
 * for Korea, the Google view elsewhere.
 */
package net.obribex.catcher3d.susheez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

import kr.co.uplusad.dmpcontrol.LGUDMPAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LGUActivityTest {
	/**
	 * Static fields outlive each activity, so they are restored before every test; "0000,UNK" is
	 * also what an unlisted SIM leaves behind.
	 */
	@Before
	public void reset() {
		LGUActivity.sysLocation = "0000,UNK";
		LGUActivity.sysSimInfo = "";
	}

	private ActivityController<LGUActivity> start(String sim, String language) {
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSimCountryIso(sim);
		// Locale.setDefault is JVM-wide, so each start overrides the locale of the one before.
		Locale.setDefault(new Locale(language));
		return Robolectric.buildActivity(LGUActivity.class).setup();
	}

	private static View banner(LGUActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is the first child of the last view added to the content frame; a top of 0
		// means it sits at the top.
		View banner = ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
		assertEquals(0, banner.getTop());
		return banner;
	}

	@Test
	public void simCountryPicksLocationAndBanner() {
		LGUActivity activity = start("kr", "en").get();
		assertEquals("82,KR", LGUActivity.getLoInf());
		assertEquals("KR", LGUActivity.getSimInf());
		assertTrue(banner(activity) instanceof LGUDMPAdView);

		activity = start("jp", "ko").get();
		assertEquals("81,JP", LGUActivity.getLoInf());
		assertTrue(banner(activity) instanceof AdView);
	}

	@Test
	public void languageDecidesWithoutSim() {
		LGUActivity activity = start("", "ko").get();
		assertEquals("82,KR", LGUActivity.getLoInf());
		assertTrue(banner(activity) instanceof LGUDMPAdView);

		activity = start("", "ja").get();
		assertEquals("81,JP", LGUActivity.getLoInf());
		assertTrue(banner(activity) instanceof AdView);
	}

	@Test
	public void tableGivesDialCodeOfListedSim() {
		LGUActivity activity = start("us", "en").get();
		assertEquals("1,US", LGUActivity.getLoInf());
		assertEquals("US", LGUActivity.getSimInf());
		assertTrue(banner(activity) instanceof AdView);

		// Without this reset, "1,US" from the previous start would still be read.
		reset();
		start("zz", "en");
		assertEquals("0000,UNK", LGUActivity.getLoInf());
	}

	@Test
	public void finishingReleasesBannerButRecreateKeepsIt() {
		ActivityController<LGUActivity> controller = start("us", "en");
		View first = banner(controller.get());
		controller.recreate();
		// Both banner classes go GONE only in destroy(), so VISIBLE means recreating skipped
		// releasing it.
		assertEquals(View.VISIBLE, first.getVisibility());

		View second = banner(controller.get());
		// finish() makes isFinishing() true before destroy, which is when the banner gets
		// released.
		controller.get().finish();
		controller.pause().stop().destroy();
		assertEquals(View.GONE, second.getVisibility());
	}
}
