/*
 * Click listener that sets the activity's overlayView to GONE, so it is hidden and also takes no
 * space in layout.
 */
package com.sollevan.squaregrid;

import android.view.View;

class HideViewListener implements View.OnClickListener {
    final MainActivity activity;

    HideViewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.overlayView.setVisibility(View.GONE);
    }
}
