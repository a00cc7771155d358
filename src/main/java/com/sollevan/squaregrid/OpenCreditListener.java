/*
 * Click listener that starts CreditActivity directly from AboutActivity, with no waiting dialog
 * and no nextScreen value involved.
 */
package com.sollevan.squaregrid;

import android.content.Intent;
import android.view.View;

class OpenCreditListener implements View.OnClickListener {
    final AboutActivity activity;

    OpenCreditListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent().setClass(activity, CreditActivity.class);
        activity.startActivity(intent);
    }
}
