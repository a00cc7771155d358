/*
 * Click listener that sets nextScreen to 3 and runs NavigateTask, which then opens AboutActivity.
 */
package com.sollevan.squaregrid;

import android.view.View;

class OpenAboutListener implements View.OnClickListener {
    final MainActivity activity;

    OpenAboutListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        AppUtils.nextScreen = 3;
        new NavigateTask(activity).execute();
    }
}
