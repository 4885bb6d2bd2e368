/*
 * Runs queued tasks one at a time on threads from a measurement thread factory, wrapping each
 * submitted task in a MeasurementFutureTask that holds this executor.
 */
package unnamed;

import com.google.android.gms.analytics.zzr;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialTaskExecutor extends ThreadPoolExecutor {
    final zzr analytics;

    public SerialTaskExecutor(zzr zzrVar) {
        // One core and one maximum thread over an unbounded queue; since core timeout is allowed,
        // the idle thread exits after one minute.
        super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.analytics = zzrVar;
        setThreadFactory(new MeasurementThreadFactory(null));
        allowCoreThreadTimeOut(true);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        return new MeasurementFutureTask(this, runnable, obj);
    }
}
