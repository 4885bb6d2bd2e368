/*
 * Wraps a FirebaseAnalytics instance as a Callable, so that FirebaseAnalytics.zza(analytics).zzc()
 * runs only when call() is invoked, on whatever thread runs it.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;
import androidx.annotation.Nullable;

public final class AppInstanceIdCallable implements Callable {
    private final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        return FirebaseAnalytics.zza(this.analytics).zzc();
    }
}
