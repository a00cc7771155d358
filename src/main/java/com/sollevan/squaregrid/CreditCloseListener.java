/*
 * Click handler that closes the credit screen by finishing its activity.
 */
package com.sollevan.squaregrid;

import android.view.View;

class CreditCloseListener implements View.OnClickListener {
	final CreditActivity activity;
	
	CreditCloseListener(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
