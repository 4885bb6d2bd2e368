package unnamed;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.zalviria.sdk.ChatHeadPositionUpdater;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyControllerBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.facebook.rebound.Spring;

/**
 * Keeps the position of the Feedback Overlay and moves its view inside the window.
 * The ratios hold the position relative to the screen size.
 */
public final class ChatHeadsPositioner implements com.zalviria.sdk.chatheads.ChatHeadsController {
    @NonNull
    public Point position;
    public float xRatio;
    public float yRatio;
    public WindowManager.LayoutParams locationParams;
    @TestOnly
    public StateMachine sdk;
    @TestOnly
    public ActivityTracker2 coordinatorFactory;
    /** The chat heads' spring, made on the tooltip's first entry ({@code TooltipState}). */
    @Nullable
    public Spring spring;
    @TestOnly
    public DeviceUtils deviceUtils;

    /** The tooltip opens beside the chat head: its top edge is the stored position's y. */
    @Override
    public int getChatHeadY() {
        return position.y;
    }

    public ChatHeadsPositioner() {
        // The value (-1, -1) means no position has been set yet. It must be assigned before
        // initLocationParams, which copies it into x and y.
        this.position = new Point(-1, -1);
        this.initLocationParams();
    }

    /**
     * Stores the given point as the current position and moves the view there.
     * Errors from the window manager are ignored.
     *
     * @param point The new position of the Feedback Overlay.
     * @param view The Feedback Overlay.
     */
    public final void updatePosition(@NonNull Point point, @NonNull View view) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(view, "view");
        getLocationParams().x = point.x;
        getLocationParams().y = point.y;
        // The position is stored before the window update, so it is kept even if the update fails
        // below.
        this.position = point;

        try {
            ViewManager windowManager = getActivity().getWindowManager();
            if (windowManager != null) {
                windowManager.updateViewLayout(view, getLocationParams());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Posts a {@link ChatHeadPositionUpdater} on the main looper with a delay of 100 ms.
     * Bit 2 of {@code flags} resets {@code keepRelativePosition} to false, bit 4 resets {@code animate}.
     */
    public static void updateAfterDelay(ChatHeadsPositioner chatHeadsPositioner, View view, boolean keepRelativePosition, boolean animate, int flags) {
        if ((flags & 2) != 0) {
            keepRelativePosition = false;
        }
        if ((flags & 4) != 0) {
            animate = false;
        }
        // Throws if the positioner is null, before the view is checked.
        chatHeadsPositioner.getClass();
        Intrinsics.checkNotNullParameter(view, "view");

        Handler handler = new Handler(chatHeadsPositioner.getActivity().getMainLooper());
        ChatHeadPositionUpdater chatHeadPositionUpdater = new ChatHeadPositionUpdater(chatHeadsPositioner, keepRelativePosition, view, animate);
        HandlerUtils.postDelayed(handler, 100L, chatHeadPositionUpdater);
    }

    /**
     * Places the view at the right edge of the screen, vertically centered, stores the
     * position ratios and schedules a delayed position update.
     *
     * @param view The Feedback Overlay View.
     */
    public final void centerView(@NonNull ImageModelView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Example: bounds 1080x1920, toPx(60) = 180 and top inset 72 give x = 1080 - 180 = 900 and
        // y = (1920 - 72 - 180) / 2 + 72 = 906.
        this.position.x = this.deviceUtils.getScreenBounds().width() - DensityUtils.dpToPx(60);
        this.position.y = (this.deviceUtils.getScreenBounds().height() - this.deviceUtils.getTopInset() - DensityUtils.dpToPx(60)) / 2
                + this.deviceUtils.getTopInset();
        // Ratios are taken against the full screen bounds, e.g. 900/1080 ≈ 0.83 and 906/1920 ≈
        // 0.47.
        this.xRatio = (float)this.position.x / (float)this.deviceUtils.getScreenBounds().width();
        this.yRatio = (float)this.position.y / (float)this.deviceUtils.getScreenBounds().height();
        this.updatePosition(this.position, view);
        // Flags 6 sets bits 2 and 4, so this is the same as passing false for both.
        updateAfterDelay(this, view, false, false, 6);
    }

    /**
     * Retrieves the current [Activity] the SDK is in at that moment.
     *
     * @return The current [Activity] the SDK is in at that moment.
     */
    public final Activity getActivity() {
        ActivityTracker2 tracker = this.coordinatorFactory;
        if (tracker == null) {
            // Throws when the tracker was never assigned, so the field must be set before any
            // activity lookup.
            Intrinsics.throwUninitializedPropertyAccessException("coordinatorFactory");
            tracker = null;
        }

        StudyControllerBase controller = tracker.getCoordinator();
        Activity activity = controller != null ? controller.currentActivity : null;
        // Throws when there is no coordinator or no current activity. Callers need an active
        // activity.
        Intrinsics.checkNotNull(activity);
        return activity;
    }

    /** Adds the chat heads' view to the current activity's window at the stored location. */
    public final void attach(@NonNull View view) {
        try {
            getActivity().getWindowManager().addView(view, getLocationParams());
        } catch (Exception ignored) {
        }
    }

    @NonNull
    public final WindowManager.LayoutParams getLocationParams() {
        WindowManager.LayoutParams params = this.locationParams;
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationParams");
            return null;
        } else {
            return params;
        }
    }

    /**
     * Initializes the location of [LayoutParams].
     */
    public final void initLocationParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 1999, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // The initial x and y come from position, so it must be set before this call.
        params.x = this.position.x;
        params.y = this.position.y;
        Intrinsics.checkNotNullParameter(params, "<set-?>");
        this.locationParams = params;
    }
}
