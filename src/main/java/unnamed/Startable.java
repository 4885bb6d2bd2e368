/*
 * Contract with start and finish calls, both taking no arguments and returning nothing.
 */
package unnamed;

public interface Startable {
    void finish();

    void start();
}
