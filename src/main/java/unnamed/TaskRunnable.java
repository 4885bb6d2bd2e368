/*
 * Adapts an Operation to Runnable; run simply calls its execute method.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final Operation task;

    public TaskRunnable(Operation operation) {
        this.task = operation;
    }

    public final void run() {
        this.task.execute();
    }
}
