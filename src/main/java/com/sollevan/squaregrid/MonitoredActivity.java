/*
 * Broadcasts four lifecycle events to registered ActivityLifecycleListeners, each after the
 * matching Activity super call, so listeners see the activity already created, started, stopped or
 * destroyed. Listeners are told in registration order, and one added twice is told twice. A
 * listener added in a subclass's onCreate after super.onCreate misses that create event.
 */
package com.sollevan.squaregrid;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * An activity that tells its ActivityLifecycleListeners when it is created, destroyed, started
 * and stopped.
 */
public class MonitoredActivity extends Activity {
	/**
	 * Holds listeners by strong reference until they are removed.
	 */
	private final ArrayList<ActivityLifecycleListener> listeners = new ArrayList<ActivityLifecycleListener>();

	public void addLifeCycleListener(ActivityLifecycleListener listener) {
		listeners.add(listener);
	}

	public void removeLifeCycleListener(ActivityLifecycleListener listener) {
		// ArrayList.remove drops only the first equal entry and does nothing when there is none.
		listeners.remove(listener);
	}

	/**
	 * Listeners are walked over a copy, since a listener may remove itself while it is told.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (ActivityLifecycleListener l : new ArrayList<ActivityLifecycleListener>(listeners)) {
			l.onActivityCreated(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (ActivityLifecycleListener l : new ArrayList<ActivityLifecycleListener>(listeners)) {
			l.onActivityDestroyed(this);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (ActivityLifecycleListener l : new ArrayList<ActivityLifecycleListener>(listeners)) {
			l.onActivityStarted(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		for (ActivityLifecycleListener l : new ArrayList<ActivityLifecycleListener>(listeners)) {
			l.onActivityStopped(this);
		}
	}

	/**
	 * A listener whose callbacks do nothing, for subclasses that need only some of them.
	 */
	public static class LifeCycleAdapter implements ActivityLifecycleListener {
		public void onActivityCreated(MonitoredActivity activity) {
		}

		public void onActivityDestroyed(MonitoredActivity activity) {
		}

		public void onActivityStarted(MonitoredActivity activity) {
		}

		public void onActivityStopped(MonitoredActivity activity) {
		}
	}
}
