/*
 * Runs a job on a worker thread and keeps its progress dialog in step with the activity, shown on
 * start and hidden on stop. Whether the job returns or throws, dismissal is posted to the handler.
 * If the activity is destroyed first, dismissal runs at once.
 */
package com.sollevan.squaregrid;

import android.app.ProgressDialog;
import android.os.Handler;

class ProgressTask extends MonitoredActivity.LifeCycleAdapter
implements Runnable {
	private final Runnable task;
	private final Handler handler;
	final MonitoredActivity activity;
	final ProgressDialog progressDialog;
	private final Runnable dismissRunnable = new ProgressDismisser(this);

	public ProgressTask(MonitoredActivity activity, Runnable task,
			ProgressDialog dialog, Handler handler) {
		this.activity = activity;
		this.progressDialog = dialog;
		this.task = task;
		this.activity.addLifeCycleListener(this);
		this.handler = handler;
	}

	@Override
	public void onActivityDestroyed(MonitoredActivity activity) {
		this.dismissRunnable.run();
		// Drops any dismissal still pending on the handler so it does not run a second time.
		this.handler.removeCallbacks(this.dismissRunnable);
	}
	@Override
	public void onActivityStarted(MonitoredActivity activity) {
		this.progressDialog.show();
	}
	@Override
	public void onActivityStopped(MonitoredActivity activity) {
		this.progressDialog.hide();
	}
	public void run() {
		try {
			this.task.run();
		} finally {
			this.handler.post(this.dismissRunnable);
		}
	}
}
