/*
 * Schedules a job at an integer interval, with an overload that also states whether to replace an
 * existing job.
 */
package unnamed;

public interface TaskScheduler {
    void schedule(ScheduledJob job, int interval);

    void schedule(ScheduledJob job, int interval, boolean replaceExisting);
}
