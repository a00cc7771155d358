/*
 * Click listener that sets nextScreen to 2 and runs NavigateTask, which then opens EditorActivity.
 */
package com.sollevan.squaregrid;

import android.view.View;

class OpenEditorListener implements View.OnClickListener {
    final MainActivity activity;

    OpenEditorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.nextScreen = 2;
        new NavigateTask(activity).execute();
    }
}
