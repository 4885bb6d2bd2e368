/*
 * Callback for a view's slide progress as a float offset and its integer state changes.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

public interface SlideStateListener {
    void onStateChanged(@NonNull View view, int newState);

    void onSlide(@NonNull View view, float slideOffset);
}
