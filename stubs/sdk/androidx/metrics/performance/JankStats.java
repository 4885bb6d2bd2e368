package androidx.metrics.performance;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Stand-in for androidx.metrics:metrics-performance's JankStats (no registry here serves it), with the
 * members that Datadog's RUM calls: it reports each frame that a window's views draw, timed on the UI
 * thread from the pre-draw pass to the end of that message, as janky past twice a 60 Hz frame.
 */
public final class JankStats {

    /** Kotlin's companion object, as Datadog's compiled code reaches it. */
    public static final Companion Companion = new Companion();

    private static final long JANK_NANOS = 2 * 1_000_000_000L / 60;

    private final OnFrameListener listener;
    private volatile boolean trackingEnabled = true;

    private JankStats(Window window, OnFrameListener listener) {
        this.listener = listener;
        View decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                long start = System.nanoTime();
                decorView.post(() -> report(start));
                return true;
            }
        });
    }

    private void report(long start) {
        if (trackingEnabled) {
            long duration = System.nanoTime() - start;
            listener.onFrame(new FrameData(start, duration, duration > JANK_NANOS));
        }
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    public static final class Companion {
        private Companion() {
        }

        public JankStats createAndTrack(Window window, OnFrameListener listener) {
            return new JankStats(window, listener);
        }
    }

    /** Told of each frame while tracking is enabled. */
    public interface OnFrameListener {
        void onFrame(FrameData frameData);
    }
}
