/*
 * Frame-timing tracker for API 22 and later that passes its view, choreographer and delegates to
 * the base class and marks the base class's messages asynchronous.
 */
package unnamed;

import android.os.Message;
import android.view.Choreographer;
import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RequiresApi;

@RequiresApi(22)
public final class FrameTimingTracker extends FrameTimingTrackerBase {
    public FrameTimingTracker(@NotNull View decorView, @NotNull Choreographer choreographer, @NotNull List<FrameDelegate> delegates) {
        Intrinsics.checkNotNullParameter(decorView, "decorView");
        Intrinsics.checkNotNullParameter(choreographer, "choreographer");
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        super(decorView, choreographer, delegates);
    }

    @Override // unnamed.FrameTimingTrackerBase
    public void setMessageAsynchronicity$metrics_performance_release(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Message.setAsynchronous is public from API 22, and asynchronous messages are not held
        // back by a Looper synchronization barrier.
        message.setAsynchronous(true);
    }
}
