/*
 * Shows a locked-feature dialog that offers the pro version and holds the activity used by its
 * button listeners. The listeners call tryStartActivity to attempt market and web links in turn.
 */
package com.beldetor.linearclock;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class UpgradeDialogHelper {

	Activity activity;

	public UpgradeDialogHelper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Turns a missing handler into a false return instead of an exception, so callers can try a
	 * fallback intent.
	 */
	final boolean tryStartActivity(Intent intent) {
		boolean launched = true;
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			launched = false;
		}
		return launched;
	}

	public void showLockDialog() {
		String title = activity.getString(StringIds.title_locked);
		Dialog alertDialog = new Dialog(activity);
		alertDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		alertDialog.setTitle(title);
		alertDialog.setContentView(LayoutIds.lock_dialog);
		alertDialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, DrawableIds.wizard_icon_lock);
		alertDialog.setCancelable(true);
		((TextView) alertDialog.findViewById(ViewIds.textView1)).setText(activity
				.getString(StringIds.locked_pro_only_message));

		alertDialog.findViewById(ViewIds.btn_get_lite).setVisibility(View.GONE);

		alertDialog.findViewById(ViewIds.btn_get_pro).setOnClickListener(
				new GetProClickListener(this, alertDialog));

		alertDialog.findViewById(ViewIds.btn_get_lite).setOnClickListener(
				new GetLiteClickListener(this, alertDialog));

		alertDialog.show();
	}
}
