/*
 * Single-method contract for an object that can be started.
 */
package unnamed;

public interface Startable2 {

    void start();
}
