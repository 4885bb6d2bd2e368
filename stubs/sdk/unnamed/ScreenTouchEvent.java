package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviria.sdk.StudyEvent;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * ScreenTouched action, carrying the touch that the task controller records.
 */
public class ScreenTouchEvent extends ActionEvent {

    @Nullable
    public MotionEvent motionEvent;

    public ScreenTouchEvent(@NonNull StudyEvent identifier) {
        super(identifier);
    }
}
