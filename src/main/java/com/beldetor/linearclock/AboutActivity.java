package com.beldetor.linearclock;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

public class AboutActivity extends Activity {
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which fixes the window decor; calling it later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window format and dither flag are set before the content view is attached.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(LayoutParams.FLAG_DITHER);
        setContentView(LayoutIds.about);
    }
    
    /**
     * Starts an activity by a specific intent
     * @param intent the intent which shall be used to call the startActivity method
     * @return true if the activity is started
     */
    private boolean tryStartActivity(Intent intent) {
    	// Only a missing handler is turned into false; any other exception still propagates.
    	try {
			startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
    }

	/**
	 * Click event handler for the "more apps" button
	 * @param view
	 */
	public void btnMoreAppsOnClick(View view)
	{
		// The same intent is reused for the fallback, with only its data replaced.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
		// try to start the market app
    	if (!tryStartActivity(intent)) {
    		//fallback: start a browser
    		intent.setData(Uri.parse("http://market.android.com/developer?pub=ExamplePublisher"));
    		// The toast appears only when neither the market scheme nor the web URL has a handler.
    		if (!tryStartActivity(intent)) {
			    Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
    		}
    	}
	}

	/**
	 * Click event handler for the "rate app" button
	 * @param view
	 */
	public void btnRateAppOnClick(View view) 
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Same market-then-browser chain as the more-apps button, with URIs from string resources.
		intent.setData(Uri.parse(getString(StringIds.market_uri)));
		// try to start the market app
    	if (!tryStartActivity(intent)) {
    		//fallback: start a browser
    		intent.setData(Uri.parse(getString(StringIds.market_url)));
    		if (!tryStartActivity(intent)) {
			    Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
    		}
    	}
	}
}
