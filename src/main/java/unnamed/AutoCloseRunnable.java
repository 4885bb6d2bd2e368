/*
 * Runs the wrapped task inside a CloseableScope built from the ScopeSource and closes the scope
 * whether the task returns or throws.
 */
package unnamed;

public final class AutoCloseRunnable implements Runnable {
    public final ScopeSource resource;
    public final Runnable task;

    public AutoCloseRunnable(ScopeSource resource, Runnable runnable) {
        this.resource = resource;
        this.task = runnable;
    }

    @Override
    public final void run() {
        ScopeSource resource = this.resource;
        Runnable runnable = this.task;
        CloseableScope scope = new CloseableScope(resource, null);
        try {
            runnable.run();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                // attach the close failure to the original exception via reflection
                try {
                    Object[] args = {th2};
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, args);
                } catch (Exception e) {
                }
            }
            // The task's throwable is rethrown, so a failure while closing never replaces it. The
            // close failure is attached as suppressed only if the reflective call succeeds.
            throw th;
        }
        // Reached only on normal completion, so a failure while closing here propagates directly.
        scope.close();
    }
}
