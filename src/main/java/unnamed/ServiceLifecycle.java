/*
 * Lifecycle contract with a start call and a shutdown call.
 */
package unnamed;

public interface ServiceLifecycle {
    void start();

    void shutdown();
}
