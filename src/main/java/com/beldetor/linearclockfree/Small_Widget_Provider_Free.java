/*
 * Gives the parent small widget provider a ComponentName that points at this free subclass.
 */
package com.beldetor.linearclockfree;

import android.content.ComponentName;
import android.content.Context;

import com.beldetor.linearclock.SmallWidgetProvider;

public class Small_Widget_Provider_Free extends SmallWidgetProvider {
    @Override
    protected ComponentName getProviderComponent(Context context) {
        return new ComponentName(context, Small_Widget_Provider_Free.class);
    }
}
