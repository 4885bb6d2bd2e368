package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): told by
 * the SDK-less overlay screen ({@code SdkLessActivity}, through {@code OverlayManager.overlayState}) when it
 * starts (and whether a queued view waits for it), when it stops, and when the screen capture prompt it
 * opened (request 1001) is granted.
 */
public interface PresentationCallback {
    void onHostStart(Activity activity, boolean hasPendingView);

    void onHostStop(Activity activity);

    void onActivityResult(Intent intent);
}
