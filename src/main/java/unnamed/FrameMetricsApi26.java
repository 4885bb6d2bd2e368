package unnamed;

import android.view.FrameMetrics;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * INTENDED_VSYNC_TIMESTAMP is read from FrameMetrics, which exists from API 26.
 */
@RequiresApi(26)
public class FrameMetricsApi26 extends FrameMetricsTracker {

  public FrameMetricsApi26(
      @NonNull JankStats jankStats,
      @NonNull View view,
      @NonNull Window window) {
    super(jankStats, view, window);
    // These checks run after super, so the superclass constructor sees a null argument first.
    Intrinsics.checkNotNullParameter(jankStats, "jankStats");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(window, "window");
  }

  /**
   * The intended vsync timestamp, used as the start time for this frame.
   *
   * @param frameMetrics The FrameMetrics object from which the frame start value should be
   *   retrieved.
   */
  @Override
  public long getFrameStartTime$metrics_performance_release(@NonNull FrameMetrics frameMetrics) {
    Intrinsics.checkNotNullParameter(frameMetrics, "frameMetrics");
    return frameMetrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP);
  }
}
