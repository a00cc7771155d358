/*
 * Click listener that finishes the given MainActivity, closing that screen when its view is
 * tapped.
 */
package com.sollevan.squaregrid;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
    final MainActivity activity;

    CloseActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
