package unnamed;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BatchingThreadPoolExecutor extends ThreadPoolExecutor {

    // The pool sizes and keep-alive time passed in are ignored; fixed values are used instead.
    public BatchingThreadPoolExecutor(FirebaseAnalytics firebaseAnalytics, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue blockingQueue) {
        // Allows at most one worker, so tasks run one at a time. With zero core threads, an idle
        // worker ends after 30 units of timeUnit.
        super(0, 1, 30, timeUnit, blockingQueue);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Each task is wrapped by zzcy before queuing.
        super.execute(zzcy.zza().zza(runnable));
    }
}
