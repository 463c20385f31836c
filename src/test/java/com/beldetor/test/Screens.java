/*
 * Helpers that start the app in Robolectric as its launcher would, drive the EULA dialog, register
 * fake link viewers and render views to PNG files. assertStartsWithEulaThenClock chains them.
 * launch finds the manifest's launcher intent and start builds that activity. eulaDialog and press
 * then find and click the dialog, and draw, save and share render the clock and test its colours.
 * eulaDialog reads only the latest dialog Robolectric recorded, so press needs one still showing.
 */
package com.beldetor.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** What both editions' tests share: starting as a user starts, the EULA and screenshots. */
public final class Screens {

	private Screens() {
	}

	/** Starts the edition's launcher activity, as found through its manifest. */
	public static ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// If the manifest declares no launcher activity, this intent is null and start fails.
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Starts the activity that an explicit intent names. */
	public static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// Needs an explicit intent whose named class is on the test classpath and extends
		// Activity, or forName or asSubclass throws.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, resume and visible, so a dialog opened during startup can be
		// checked at once.
		return Robolectric.buildActivity(type, intent).setup();
	}

	/**
	 * Starts the edition as a user does: the EULA dialog first, then after Accept the clock with a
	 * white band and the red cursor; saves both screens.
	 */
	public static void assertStartsWithEulaThenClock(String launcher, String edition) throws Exception {
		Activity activity = launch().get();
		assertEquals(launcher, activity.getClass().getName());
		assertNotNull(eulaDialog());
		save(draw(eulaDialog().getWindow().getDecorView(), 320, 470), edition + "-eula.png");

		press(DialogInterface.BUTTON_POSITIVE);
		assertNull(eulaDialog());
		Bitmap clock = draw(activity.getWindow().getDecorView(), 320, 470);
		save(clock, edition + "-clock.png");
		assertTrue(share(clock, Color.WHITE) > 0.5);
		// At 320 by 470 this reads pixel (163, 235), three right of centre, which must be clearly
		// red.
		int cursor = clock.getPixel(clock.getWidth() / 2 + 3, clock.getHeight() / 2);
		assertTrue("cursor " + Integer.toHexString(cursor), Color.red(cursor) > 150 && Color.green(cursor) < 120);
	}

	/** The EULA dialog that is showing, or null. */
	public static AlertDialog eulaDialog() {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// A dismissed dialog stays the latest one, so isShowing tells an accepted EULA from an
		// open one.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Presses one of the EULA dialog's buttons. */
	public static void press(int which) {
		// With no dialog showing, this throws a NullPointerException.
		eulaDialog().getButton(which).performClick();
		// Idling the main looper runs work posted by the click before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Installs an app that views links of the given scheme. */
	public static void acceptViews(String scheme) {
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer." + scheme);
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// A repeated scheme reuses its existing activity rather than adding another.
		packages.addActivityIfNotPresent(viewer);
		packages.addIntentFilterForActivity(viewer, filter);
	}

	/** Lays out and draws a window's decor view at the given size. */
	public static Bitmap draw(View decor, int width, int height) {
		// EXACTLY fixes the size whatever the content asks for; layout then gives the bounds that
		// draw needs.
		decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Draws one laid-out view as it shows. */
	public static Bitmap draw(View view) {
		// The view must already have a size; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The share of the picture's sampled pixels that are near the given colour. */
	public static double share(Bitmap picture, int color) {
		int hits = 0;
		int all = 0;
		// Every fourth column and row is sampled: 320 by 470 gives 80 by 118, or 9440 pixels.
		for (int x = 0; x < picture.getWidth(); x += 4) {
			for (int y = 0; y < picture.getHeight(); y += 4) {
				all++;
				int pixel = picture.getPixel(x, y);
				// Channel differences must sum below 24, alpha ignored: (250, 250, 250) against
				// white sums to 15 and counts.
				if (Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
						+ Math.abs(Color.blue(pixel) - Color.blue(color)) < 24) hits++;
			}
		}
		return hits / (double) all;
	}

	/** Saves a picture under target/screenshots. */
	public static void save(Bitmap bitmap, String name) throws Exception {
		File dir = new File("target/screenshots");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			// PNG is lossless, so quality 100 changes nothing; a failed compress fails the test.
			assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
		}
	}
}
