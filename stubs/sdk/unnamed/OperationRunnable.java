package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): runs one queued
 * {@link Operation} on the queue's executor.
 */
public final class OperationRunnable implements Runnable {
    private final Operation operation;

    public OperationRunnable(Operation operation) {
        this.operation = operation;
    }

    @Override
    public void run() {
        operation.run();
    }
}
