/*
 * A GestureDetector whose listener is a ListenerWrapper built around the given GestureListener.
 * Gesture events therefore reach that listener only through the wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class ListenerGestureDetector extends GestureDetector {
    public interface GestureCallbacks {}

    public ListenerGestureDetector(Context context, GestureListener listener) {
        super(context, createListenerWrapper(listener));
    }

    public static ListenerWrapper createListenerWrapper(GestureListener listener) {
        return new ListenerWrapper(listener);
    }
}
