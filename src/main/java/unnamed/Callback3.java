/*
 * Declares a single no-argument, no-result callback method named onFinished.
 */
package unnamed;

public interface Callback3 {
    void onFinished();
}
