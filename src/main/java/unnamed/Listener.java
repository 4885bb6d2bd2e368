/*
 * Callbacks for a view's lifecycle: a change to a ViewState-annotated int state, completion, and
 * reset.
 */
package unnamed;

public interface Listener {
    void onFinished();

    void onStateChanged(@ViewState int state);

    void onReset();
}
