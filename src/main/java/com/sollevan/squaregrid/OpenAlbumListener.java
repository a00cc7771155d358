/*
 * Click listener that sets nextScreen to 1 and runs NavigateTask, which then opens AlbumActivity.
 */
package com.sollevan.squaregrid;

import android.view.View;

class OpenAlbumListener implements View.OnClickListener {
    final MainActivity activity;

    OpenAlbumListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.nextScreen = 1;
        new NavigateTask(activity).execute();
    }
}
