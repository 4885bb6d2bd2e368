/*
 * Callback pair marking the start and end of a signal transition.
 */
package unnamed;

public interface SignalTransitionListener {
    void onSignalTransitionEnd();

    void onSignalTransitionStart();
}
