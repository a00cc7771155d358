/*
 * Closes the about screen: a click on the view this listener is attached to finishes the
 * AboutActivity it was given.
 */
package com.sollevan.squaregrid;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
