/*
 * Gates the app behind acceptance of a versioned licence text. checkEula reads the required
 * version from the eula_version string resource, compares it with the integer saved under "eula"
 * in default shared preferences, and returns true only on a match. On a mismatch it loads raw
 * resource eula_v<version> through readRawText and shows a dialog whose listeners save acceptance
 * or finish the activity.
 */
package com.beldetor.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class EulaChecker {

	/**
	 * Set by checkEula before the dialog appears; AcceptListener parses it when the user accepts.
	 */
	String eulaVersion = "-1";

	/**
	 * Joins the resource's lines, each followed by "\n"; an IOException while reading returns "",
	 * which checkEula treats as a load failure, but openRawResource sits outside the try.
	 */
	public String readRawText(int resourceId, Resources resources) {
		String eulaText = "";
		// read EULA from file
		InputStream inputStream = resources.openRawResource(resourceId);
		BufferedReader in = new BufferedReader(new InputStreamReader(
				inputStream));
		String line;
		try {
			while ((line = in.readLine()) != null)
				eulaText += line + "\n";
			inputStream.close();
			in.close();
		} catch (IOException e) {
			// unable to get EULA file, set eulaText to empty
			e.printStackTrace();
			eulaText = "";
		}
		return eulaText;
	}

	public Boolean checkEula(final Activity activity) {
		String packageName = activity.getPackageName();
		Resources appResources;

		// get current version from project resources
		try {
			appResources = activity.getPackageManager()
					.getResourcesForApplication(packageName);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
			return false;
		}
		// eula_version must be a decimal integer string, or parseInt throws NumberFormatException.
		eulaVersion = appResources.getString(appResources.getIdentifier(
				"eula_version", "string", packageName));
		// A value of 0 or below means no agreement is configured, so the activity is closed.
		if (Integer.parseInt(eulaVersion) < 1) {
			// no eula specified, error and return
			Toast.makeText(activity,
					"Could not load EULA, please restart application",
					Toast.LENGTH_SHORT).show();
			activity.finish();
			return false;
		}

		// get last accepted eula from preferences
		final SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(activity);
		// Defaults to 0, which can never equal a version that passed the check above.
		int eulaAccepted = preferences.getInt("eula", 0);

		// Any mismatch shows the dialog: stored 2 with resource 3 gives title_eula + " v3" and
		// text from raw resource eula_v3.
		if (eulaAccepted != Integer.parseInt(eulaVersion)) {
			// User has not accepted this EULA version yet, display dialog
			String titleEula = appResources.getString(appResources
					.getIdentifier("title_eula", "string", packageName));
			titleEula += " v" + eulaVersion;
			String eulaText = readRawText(appResources.getIdentifier("eula_v"
					+ eulaVersion, "raw", packageName), appResources);
			String eulaAccept = appResources.getString(StringIds.EULA_ACCEPT);
			String eulaDecline = appResources.getString(StringIds.EULA_DECLINE);

			if (eulaText.equals("")) {
				// EULA text could not be loaded, error and return
				Toast.makeText(activity,
						"Could not load EULA, please restart application",
						Toast.LENGTH_SHORT).show();
				activity.finish();
				return false;
			}

			// display EULA
			LayoutInflater factory = activity.getLayoutInflater();
			final View eulaLayout = factory.inflate(LayoutIds.message_dialog,
					null);
			((TextView) eulaLayout.findViewById(ViewIds.label_message))
					.setText(eulaText);
			// show() does not block, so false is returned at once and the listeners act later.
			new AlertDialog.Builder(activity)
					.setTitle(titleEula)
					.setView(eulaLayout)
					.setPositiveButton(eulaAccept,
							new AcceptListener(this, preferences))
					.setNegativeButton(eulaDecline,
							new DeclineListener(this, activity))
					.setOnCancelListener(new CancelListener(this, activity))
					.setOnKeyListener(new KeyListener(this)).create().show();
			return false;
		} else {
			return true;
		}
	}

}
