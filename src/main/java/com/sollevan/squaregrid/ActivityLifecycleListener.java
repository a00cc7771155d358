/*
 * Callback contract for objects told when a MonitoredActivity is created, started, stopped or
 * destroyed.
 */
package com.sollevan.squaregrid;

public interface ActivityLifecycleListener {
    public void onActivityCreated(MonitoredActivity activity);
    public void onActivityDestroyed(MonitoredActivity activity);
    public void onActivityStarted(MonitoredActivity activity);
    public void onActivityStopped(MonitoredActivity activity);
}
