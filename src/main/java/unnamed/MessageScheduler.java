/*
 * Sends typed messages directly, or schedules them with a given scheduler.
 */
package unnamed;

public interface MessageScheduler<T> {
    void schedule(Message2<T> message, Scheduler2 scheduler2);

    void send(Message2<T> message);
}
