/*
 * Partial gesture listener that turns down flings and scrolls, leaving the remaining callbacks,
 * such as onDown, to subclasses.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DefaultGestureListener implements GestureDetector.OnGestureListener {
    @Override
    public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        // Returning false tells the detector the event was not consumed.
        return false;
    }

    @Override
    public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
}
