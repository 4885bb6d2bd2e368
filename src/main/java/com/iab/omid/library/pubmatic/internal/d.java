/*
 * Tracks whether the app process is in the foreground through activity lifecycle callbacks and
 * reports changes to one listener. a(Context) registers callbacks, e() starts reporting and seeds
 * the state from process importance, and f() stops reporting and drops the listener. An activity
 * start forces the foreground state; an activity stop recomputes it from process importance.
 */
package com.iab.omid.library.pubmatic.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;

public class d implements Application.ActivityLifecycleCallbacks {

    public interface a {

        void a(boolean foreground);
    }

    private boolean active;
    private a listener;
    protected boolean b;

    public void a(@NonNull Context context) {

        // Any Context that is not an Application is ignored, so no callbacks arrive and only e()
        // sets the state.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    @VisibleForTesting
    public ActivityManager.RunningAppProcessInfo b() {

        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills the info object with this process's memory state; a() reads only its importance.
        ActivityManager.getMyMemoryState(info);

        return info;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    /**
     * Empty hook called on each reported change and from e(). Since the class and method are
     * public and not final, a subclass can override it.
     */
    public void b(boolean foreground) {
        // no op
    }

    private void a(boolean foreground) {

        // Duplicate values are dropped. While inactive a change is stored but neither the hook nor
        // the listener is told.
        if (b != foreground) {

            b = foreground;
            if (active) {

                b(b);
                if (listener != null)
                    listener.a(b);
            }
        }
    }

    private boolean a() {
        // d() returns false here, so only process importance decides unless a subclass overrides
        // d().
        return (b().importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                || d();
    }

    public boolean c() {
        return b;
    }

    public boolean d() {
        return false;
    }

    public void e() {

        active = true;
        // Seeding the state here calls the hook but not the listener; only later changes reach the
        // listener.
        b = a();
        b(b);
    }

    public void f() {

        active = false;
        // Clearing the listener means any later changes are stored silently until a new listener
        // is set.
        listener = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        a(true);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // After a stop, process importance decides. If the process is still foreground, the value
        // stays true and nothing is reported.
        a(a());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
