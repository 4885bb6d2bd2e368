/*
 * Handles error callbacks from the virtual display service for one RecordingController. An error
 * is logged with its full stack trace under a fixed tag and code. When the display is unavailable,
 * the listener asks for screen capture again from the study coordinator's current activity and
 * then sends message 4 to the recorder handler. If there is no coordinator or no current activity,
 * nothing happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.zalviria.sdk.StudyControllerBase;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService;

public final class VirtualDisplayListener implements VirtualDisplayService.ErrorListener {

    /**
     * Gives access to the logger, the coordinator provider, the display handler and the recorder
     * manager.
     */
    public final RecordingController controller;

    public VirtualDisplayListener(RecordingController recordingController) {
        this.controller = recordingController;
    }

    @Override
    public final void onError(@NotNull Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.controller.getLog().logError("VirtualDisplayManager", "L77E0702", Log.getStackTraceString(error));
    }

    @Override
    public final void onUnavailable() {
        ActivityTracker2 sessionEventCoordinator = this.controller.coordinatorFactoryProvider;
        Activity ctx = null;
        if (sessionEventCoordinator == null) {
            // This call throws, so the null assignment after it is never used.
            Intrinsics.throwUninitializedPropertyAccessException("coordinatorFactory");
            sessionEventCoordinator = null;
        }
        StudyControllerBase missionController = sessionEventCoordinator.getCoordinator();
        if (missionController != null) {
            ctx = missionController.currentActivity;
        }
        // Without a current activity, capture is not requested and the recorder gets no message.
        if (ctx != null) {
            RecordingController recordingController = this.controller;
            recordingController.getClass();
            Intrinsics.checkNotNullParameter(ctx, "activity");
            // getClass only checks that the handler is set; requestScreenCapture is static and
            // needs just the activity.
            recordingController.getVirtualDisplayHandler().getClass();
            VirtualDisplayHandler.requestScreenCapture(ctx);
            ScreenRecorderManager screenRecorderManager = recordingController.screenRecorderManager;
            if (screenRecorderManager != null) {
                ScreenRecorderManager screenRecorderManager2 = screenRecorderManager;
                Handler handler = screenRecorderManager2.getRecorderHandler();
                if (handler != null) {
                    // Sent only after capture is requested. It differs from message 5, which
                    // stopScreenRecording sends to stop the capture thread.
                    handler.sendMessage(handler.obtainMessage(4));
                }
            }
        }
    }
}
