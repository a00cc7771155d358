/*
 * Posted to the handler after the job ends: unregisters the task's lifecycle listener and
 * dismisses the dialog if its window still exists.
 */
package com.sollevan.squaregrid;

class ProgressDismisser
implements Runnable {
	ProgressDismisser(ProgressTask owner) {
		this.owner = owner;
	}
	final ProgressTask owner;

	public void run() {
		this.owner.activity.removeLifeCycleListener(this.owner);
		if (this.owner.progressDialog.getWindow() != null) this.owner.progressDialog.dismiss();
	}
}
