/*
 * Abstract listener for sheet movement: subclasses must implement onSlide and onStateChanged,
 * while onLayout is an optional no-op hook they may override.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class BottomSheetCallback implements SlideStateListener {
    @Override // unnamed.SlideStateListener
    public abstract void onSlide(@NonNull View view, float slideOffset);

    @Override // unnamed.SlideStateListener
    public abstract void onStateChanged(@NonNull View view, int newState);

    public void onLayout(@NonNull View bottomSheet) {
    }
}
