/*
 * Free main clock activity: settings open the free wizard, values are parsed by
 * FreeBandStyleProvider, and an ad loads once the EULA is accepted.
 */
package com.beldetor.linearclockfree;

import com.beldetor.library.AdViewLoader;
import com.beldetor.linearclock.ClockActivity;
import com.beldetor.linearclock.ValueParser;
import com.google.android.gms.ads.AdView;

public class LinearClock_FreeActivity extends ClockActivity {

    @Override
    protected Class getSettingsActivityClass() {
        return Large_Band_Configuration_Activity_Free.class;
    }

    @Override
    protected ValueParser createSettings() {
        return new FreeBandStyleProvider();
    }

    @Override
    protected void onEulaAccepted() {
        // Layouts without adView skip ad loading.
        if (findViewById(R.id.adView) != null) {
            AdViewLoader loader = new AdViewLoader();
            loader.loadAd((AdView)findViewById(R.id.adView));
        }
    }
}
