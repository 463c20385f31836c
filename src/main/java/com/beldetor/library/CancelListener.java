/*
 * Cancel handler for the EULA dialog: cancelling is treated like declining, so the hosting
 * activity is finished and the dialog dismissed, with no preference written.
 */
package com.beldetor.library;

import android.app.Activity;
import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

	final EulaChecker eulaChecker;

    private final Activity activity;

    CancelListener(EulaChecker eulaChecker, Activity activity) {
		this.eulaChecker = eulaChecker;
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // user pressed back, stop application
        activity.finish();
        dialog.dismiss();
    }
}
