/*
 * Turns per-frame FrameMetrics on API 31+ into one reusable FrameData record. Each callback sums
 * the frame phase durations, stores the frame end time, and lets the current metrics state collect
 * the states active over that interval. It then flags jank and updates the shared FrameData in
 * place. The expected frame duration comes from the platform deadline metric.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.View;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class FrameMetricsCollector extends FrameMetricsApi26 {

    @NonNull
    private final FrameData frameData = new FrameData(0, 0, 0, 0, 0 , false, getStateInfo());

    @Override
    @NonNull
    public FrameData getFrameData$metrics_performance_release(long frameStartNanos, long totalDuration, @NonNull FrameMetrics frameMetrics) {
        final FrameData frameDataToReport;
        final long frameStartTime = frameStartNanos;
        // GPU and buffer-swap phases are not part of this sum.
        long frameDuration = frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION) +
                frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION) +
                frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) +
                frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) +
                frameMetrics.getMetric(FrameMetrics.DRAW_DURATION) +
                frameMetrics.getMetric(FrameMetrics.SYNC_DURATION);
        // The stored end time bounds the interval for the state query just below.
        this.setPrevEnd(frameStartTime + frameDuration);

        MetricsState metricsState = getMetricsStateHolder().getState();
        if (metricsState != null) {
            metricsState.getIntervalStates$metrics_performance_release(frameStartTime, this.getPrevEnd(), getStateInfo());
        }

        // For example, a 20 ms frame against a 16 ms expected duration counts as jank.
        final boolean isJank = frameDuration > totalDuration;
        final long totalFrameDuration = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
        // Total time without the GPU work, but including the buffer swap.
        long cpuDuration = totalFrameDuration-frameMetrics.getMetric(FrameMetrics.GPU_DURATION);
        // Negative when the frame finished before its deadline.
        long frameOverrun = totalFrameDuration-frameMetrics.getMetric(FrameMetrics.DEADLINE);
        frameData.update$metrics_performance_release(frameStartTime, frameDuration, cpuDuration, totalFrameDuration, frameOverrun, isJank);
        frameDataToReport = frameData;
        return frameDataToReport;
    }

    public FrameMetricsCollector(@NonNull JankStats mJankStats, @NonNull View decorView, @NonNull Window window) {
        super(mJankStats, decorView, window);
    }

    @Override
    public long getExpectedFrameDuration(@NonNull FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.DEADLINE);
    }

    @NonNull
    public FrameData getFrameData() {
        return frameData;
    }
}
