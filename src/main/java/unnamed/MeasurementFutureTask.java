/*
 * FutureTask that reports a failed job before recording it. It hands the throwable to an
 * uncaught-exception handler taken from the owning executor's tracker, or, if there is none, logs
 * it under the GAv4 tag at error level.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.zzr;

import java.util.concurrent.FutureTask;

public final class MeasurementFutureTask extends FutureTask {
    final SerialTaskExecutor owner;

    public MeasurementFutureTask(SerialTaskExecutor serialTaskExecutor, Runnable runnable, Object result) {
        super(runnable, result);
        this.owner = serialTaskExecutor;
    }

    @Override
    public final void setException(Throwable throwable) {
        Thread.UncaughtExceptionHandler handler = zzr.zze(this.owner.tracker);
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), throwable);
        } else if (Log.isLoggable("GAv4", 6)) {
            String error = String.valueOf(throwable);
            StringBuilder sb = new StringBuilder(error.length() + 42);
            sb.append("MeasurementExecutor: job failed with ");
            sb.append(error);
            Log.e("GAv4", sb.toString());
        }
        // Runs on both paths, so the future still completes exceptionally and get() rethrows the
        // failure.
        super.setException(throwable);
    }
}
