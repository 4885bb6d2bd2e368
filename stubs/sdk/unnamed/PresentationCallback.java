package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): what
 * the SDK-less activity ({@code SdkLessActivity}) tells the task state that {@code OverlayManager} holds:
 * the activity started (and whether a view was waiting for it), stopped, or got the screen-capture answer.
 */
public interface PresentationCallback {
    void onHostStart(Activity activity, boolean hasPendingView);

    void onHostStop(Activity activity);

    void onActivityResult(Intent intent);
}
