/*
 * Decline-button handler for the EULA dialog: it finishes the activity and closes the dialog
 * without saving anything, so checkEula shows the same version again next time.
 */
package com.beldetor.library;

import android.app.Activity;
import android.content.DialogInterface;

class DeclineListener implements DialogInterface.OnClickListener {

	final EulaChecker eulaChecker;

    private final Activity activity;

    DeclineListener(EulaChecker eulaChecker, Activity activity) {
		this.eulaChecker = eulaChecker;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // user declined EULA, stop application
        activity.finish();
        dialog.dismiss();
    }
}
