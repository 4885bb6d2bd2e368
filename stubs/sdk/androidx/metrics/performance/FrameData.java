package androidx.metrics.performance;

/**
 * Stand-in for androidx.metrics:metrics-performance (no registry here serves it), which Datadog's RUM
 * frame vitals use: one drawn frame, its start, its UI-thread duration and whether it was janky.
 */
public class FrameData {

    private final long frameStartNanos;
    private final long frameDurationUiNanos;
    private final boolean isJank;

    public FrameData(long frameStartNanos, long frameDurationUiNanos, boolean isJank) {
        this.frameStartNanos = frameStartNanos;
        this.frameDurationUiNanos = frameDurationUiNanos;
        this.isJank = isJank;
    }

    public long getFrameStartNanos() {
        return frameStartNanos;
    }

    public long getFrameDurationUiNanos() {
        return frameDurationUiNanos;
    }

    public boolean isJank() {
        return isJank;
    }
}
