/*
 * A Runnable that sets the SplitCompat broadcast receiver to always on for the given context, and
 * logs an error if the system refuses.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class EnableBroadcastReceiverTask implements Runnable {
    public final Context appContext;

    public EnableBroadcastReceiverTask(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        Context appContext = this.appContext;
        int i = SplitCompatState.value;
        try {
            SplitCompatReceiverManager.from(appContext).setAlwaysOn(true);
        } catch (SecurityException unused) {
            Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
        }
    }
}
