/*
 * Runnable that tears down the video widget of a ConsentView. It cancels the pending timeout task
 * and stops the controller's progress updates. Then it hides the controller, releases the video
 * view and clears each reference.
 */
package unnamed;

import android.os.Handler;

public final class MediaControllerReleaser implements Runnable {
    public final ConsentView consentView;

    public MediaControllerReleaser(ConsentView consentView) {
        this.consentView = consentView;
    }

    @Override
    public final void run() {
        VideoWidget videoWidget = consentView.videoWidget;
        Handler handler = videoWidget.handler;
        if (handler != null) {
            handler.removeCallbacks(videoWidget.timeoutTask);
            // Clearing the handler makes a later run skip this cancellation.
            videoWidget.handler = null;
        }
        // Teardown needs both the view and the controller; if either is null, neither is released.
        if (videoWidget.videoView != null && videoWidget.controller != null) {
            Handler progressHandler = videoWidget.controller.progressHandler;
            if (progressHandler != null) {
                progressHandler.removeCallbacks(videoWidget.controller.progressTask);
                videoWidget.controller.progressHandler = null;
                videoWidget.controller.progressTask = null;
            }
            videoWidget.controller.hide();
            videoWidget.videoView.release();
            videoWidget.videoView.setMediaController(null);
            videoWidget.controller = null;
            // With both references cleared, running again does nothing here.
            videoWidget.videoView = null;
        }
    }
}
