/*
 * Runs a Callable and hands its outcome to a ResultCallback, either the returned value through
 * setResult or the failure through setException.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Forwards callable results and/or exceptions to the given callback.
 */
public final class CallbackTask implements Runnable {
    final ResultCallback callback;
    final Callable callable;

    public CallbackTask(ResultCallback callback, Callable callable) {
        this.callback = callback;
        this.callable = callable;
    }
    @Override
    public final void run() {
        try {
            // If setResult itself throws, that is caught below and reported through setException
            // too.
            this.callback.setResult(this.callable.call());
        } catch (Exception e) {
            this.callback.setException(e);
        } catch (Throwable th) {
            // Non-Exception throwables such as Errors are wrapped, so both catch paths pass an
            // Exception.
            this.callback.setException(new RuntimeException(th));
        }
    }
}
