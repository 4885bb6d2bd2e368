package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): keeps the
 * session replay recorder's focusedView on the view that holds the focus now, which each captured frame covers
 * (RecordSettings.drawHighlight).
 */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final SessionReplayRecorder recorder;

    public FocusChangeListener(SessionReplayRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        recorder.focusedView = newFocus;
    }
}
