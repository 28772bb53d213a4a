// Stand-in for Google Mobile Ads' banner: no network; loadAd() shows a placeholder naming the unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
	private String adUnitId = "";

	public AdView(Context context) {
		super(context);
		setTextColor(Color.WHITE);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest request) {
		setText("Google ad " + adUnitId);
	}

	public void destroy() {
		setVisibility(View.GONE);
	}
}
