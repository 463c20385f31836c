/*
 * Handles the lite button in the upgrade dialog. It tries the market URI first, then the web URL,
 * and shows a toast if neither opens; the dialog is dismissed either way.
 */
package com.beldetor.linearclock;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class GetLiteClickListener implements android.view.View.OnClickListener {
	final UpgradeDialogHelper owner;
	private final Dialog dialog;

	GetLiteClickListener(UpgradeDialogHelper upgradeDialogHelper, Dialog dialog) {
		owner = upgradeDialogHelper;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(owner.activity.getString(StringIds.market_uri_lite)));
		if (!owner.tryStartActivity(intent)) {
			// Reuses the same ACTION_VIEW intent and only replaces its data with the web URL.
			intent.setData(Uri.parse(owner.activity.getString(StringIds.market_url_lite)));
			if (!owner.tryStartActivity(intent)) {
				Toast.makeText(owner.activity,
						"Could not open Android market, please install the market app.", Toast.LENGTH_SHORT)
						.show();
			}
		}

		// Runs whether or not a launch succeeded.
		dialog.dismiss();
	}
}
