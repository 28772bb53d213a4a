// Stand-in for the LG U+ ad SDK's banner: no network; execute() shows a placeholder naming the slot.
package kr.co.uplusad.dmpcontrol;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LGUDMPAdView extends TextView {
	private String slotID = "";

	public LGUDMPAdView(Context context) {
		super(context);
	}

	public void setDeliveryURL(String url) {
	}

	public void setSlotID(String slotID) {
		this.slotID = slotID;
	}

	public void setHouseAD(boolean houseAD) {
	}

	public void setIgnoreInterval(boolean ignoreInterval) {
	}

	public void setCloseButton(boolean closeButton) {
	}

	public void setDefaultAdPath(String path) {
	}

	public void execute() {
		setText("U+ ad " + slotID);
	}

	public void destroy() {
		setVisibility(View.GONE);
	}
}
