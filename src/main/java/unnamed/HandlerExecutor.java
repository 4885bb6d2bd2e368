/*
 * Adapts an Android Handler to the Executor interface: each submitted task is posted to that
 * handler's queue and runs on its looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    private final Handler handler;

    private HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    public static Executor create(Handler handler) {
        return new HandlerExecutor(handler);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
