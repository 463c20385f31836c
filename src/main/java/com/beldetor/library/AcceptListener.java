/*
 * Accept handler for the dialog checkEula shows: it saves the displayed version under the "eula"
 * preference that checkEula compares against, then closes the dialog.
 */
package com.beldetor.library;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class AcceptListener implements DialogInterface.OnClickListener {

    final EulaChecker eulaChecker;

	private final SharedPreferences preferences;

	AcceptListener(EulaChecker eulaChecker, SharedPreferences preferences) {
        this.eulaChecker = eulaChecker;
		this.preferences = preferences;
    }

	@Override
    public void onClick(final DialogInterface dialog, final int which) {
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("eula", Integer.parseInt(eulaChecker.eulaVersion));
		// commit writes synchronously, so the stored version is in place before the dialog is
		// dismissed.
		editor.commit();
        dialog.dismiss();
    }
}
