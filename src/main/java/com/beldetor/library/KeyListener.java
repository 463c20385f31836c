package com.beldetor.library;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KeyListener implements DialogInterface.OnKeyListener {

	final EulaChecker eulaChecker;

	KeyListener(EulaChecker eulaChecker) {
		this.eulaChecker = eulaChecker;
	}

	@Override
    public boolean onKey(DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
        if ( (keyCode == KeyEvent.KEYCODE_SEARCH)) {
            // consume the search key so it does not reach the dialog
            return true;
        }
        // All other keys, back included, fall through to default handling, so back still cancels
        // and reaches CancelListener.
        return false;
    }
}
