/*
 * Scheduler subclass that cannot be instantiated, since its only constructor throws
 * AssertionError; createWorker returns null.
 */
package unnamed;

@java.lang.Deprecated
public final class NullWorkerFactory extends Scheduler {
    // Not meant to be instantiated.
    private NullWorkerFactory() {
        throw new AssertionError();
    }

    @Override
    public Scheduler.Worker createWorker() {
        return null;
    }
}
