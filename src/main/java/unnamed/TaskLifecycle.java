/*
 * Contract for a task's after-run hook and its integer mode.
 */
package unnamed;

public interface TaskLifecycle {
    
    void afterTask();
    
    int getTaskMode();
}
