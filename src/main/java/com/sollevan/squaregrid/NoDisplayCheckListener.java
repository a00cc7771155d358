/*
 * Saves the checkbox state in the default shared preferences under the key "nodisplay", as the
 * string "1" when checked and "0" when unchecked. commit writes the value synchronously before the
 * callback returns.
 */
package com.sollevan.squaregrid;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

class NoDisplayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    NoDisplayCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("nodisplay", "1");
            editor.commit();
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("nodisplay", "0");
            editor.commit();
        }
    }
}
