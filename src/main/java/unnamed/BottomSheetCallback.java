package unnamed;

import android.view.View;

public abstract class BottomSheetCallback implements SlideStateListener {
    @Override // unnamed.SlideStateListener
    public abstract void onSlide(@NonNull2 View view, float slideOffset);

    @Override // unnamed.SlideStateListener
    public abstract void onStateChanged(@NonNull2 View view, int newState);

    /**
     * A no-op default. Subclasses must implement onSlide and onStateChanged but may leave this
     * alone.
     */
    public void onLayout(@NonNull2 View bottomSheet) {
    }
}
