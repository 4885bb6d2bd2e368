/*
 * Builds one tooltip view from study configuration and sends StudyEvent.TooltipDismiss to the
 * injected state machine when the tooltip is touched or dismissRunnable runs. createTooltipView
 * refills the shared TooltipModel on every call but creates the TooltipView only while the field
 * is null, attaching the touch listener at that point. Both dismiss paths first remove pending
 * dismissRunnable posts from the view. The injected mapper and state machine must be set before
 * these methods run.
 */
package unnamed;

import com.zalviria.sdk.task.TooltipView;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyEvent;

import java.util.Objects;

public final class TooltipController {
    @Nullable
    public TooltipView tooltipView;

    @InjectField
    public TooltipModelMapper tooltipModelMapper;

    @InjectField
    public StateMachine stateMachine;

    /**
     * One model instance for the controller's lifetime; createTooltipView fills it in place and
     * hands it to the view.
     */
    @NotNull
    public final TooltipModel tooltipModel = new TooltipModel(0);

    /**
     * Kept as one instance because removeCallbacks drops pending posts of this exact Runnable.
     */
    @NotNull
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            TooltipController.dismiss$lambda$1(TooltipController.this);
        }
    };

    /**
     * A touch cancels the pending timed dismiss before sending StudyEvent.TooltipDismiss, so the dismiss is
     * not sent twice. Returning false leaves the touch unconsumed.
     */
    public static final boolean dismiss$lambda$0(TooltipController tooltipController, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(tooltipController, "this$0");
        View view2 = tooltipController.tooltipView;
        if (view2 != null) {
            view2.removeCallbacks(tooltipController.dismissRunnable);
        }
        // throwUninitializedPropertyAccessException always throws, so the event is sent only once
        // stateMachine has been injected.
        StateMachine stateMachine = tooltipController.stateMachine;
        if (stateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            stateMachine = null;
        }
        stateMachine.sendActionIdentifier(StudyEvent.TooltipDismiss);
        return false;
    }

    /**
     * Timed dismiss. It removes its own callback as well and sends the same StudyEvent.TooltipDismiss as a
     * touch.
     */
    public static final void dismiss$lambda$1(TooltipController tooltipController) {
        Intrinsics.checkNotNullParameter(tooltipController, "this$0");
        View view = tooltipController.tooltipView;
        if (view != null) {
            view.removeCallbacks(tooltipController.dismissRunnable);
        }
        StateMachine stateMachine = tooltipController.stateMachine;
        if (stateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            stateMachine = null;
        }
        stateMachine.sendActionIdentifier(StudyEvent.TooltipDismiss);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @NotNull
    public final TooltipView createTooltipView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        TooltipModelMapper tooltipModelMapper = this.tooltipModelMapper;
        if (tooltipModelMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tooltipModelMapper");
            tooltipModelMapper = null;
        }
        TooltipModel tooltipModel = this.tooltipModel;
        Objects.requireNonNull(tooltipModelMapper);
        Intrinsics.checkNotNullParameter(tooltipModel, "model");
        // Reads go through the mapper's resourceManager and deviceUtils, each checked the same way
        // as the injected fields.
        ResourceManager resourceManager = tooltipModelMapper.resourceManager;
        if (resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
            resourceManager = null;
        }
        StudyConfig studyConfig = resourceManager.studyConfig;
        String tooltipTitle = studyConfig.tooltipTitle;
        // A missing title becomes an empty string; the bullets and other config values are
        // assigned as they are.
        if (tooltipTitle == null) {
            tooltipTitle = "";
        }
        tooltipModel.title = tooltipTitle;
        // A new two-element list is built on each call, so repeated calls replace the bullets
        // rather than append to them.
        tooltipModel.bulletList = CollectionsKt.arrayListOf(studyConfig.tooltipBullet1, studyConfig.tooltipBullet2);
        tooltipModel.bulletAccentColor = studyConfig.skinColor;
        tooltipModel.chatHeadsImage = studyConfig.arrowBackground;
        DeviceUtils deviceUtils = tooltipModelMapper.deviceUtils;
        if (deviceUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
            deviceUtils = null;
        }
        // Status bar height is re-read on every call, so the model holds the current value.
        tooltipModel.statusBarHeight = deviceUtils.getStatusBarHeight();
        // Only a call made while the field is null creates the view; later calls return the
        // existing view and only update the model.
        if (this.tooltipView == null) {
            TooltipView tooltipView = new TooltipView(activity, this.tooltipModel, new com.zalviria.sdk.utils.DimensionConverter(activity), stateMachine.getChatHeadsManager().get().getLocator(), new com.zalviria.sdk.utils.ScreenInfo(activity));
            this.tooltipView = tooltipView;
            // The listener is attached once, at creation, and returns false, so the view's other
            // touch handling still sees the event.
            tooltipView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    return TooltipController.dismiss$lambda$0(TooltipController.this, view, motionEvent);
                }
            });
        }
        TooltipView tooltipView2 = this.tooltipView;
        Intrinsics.checkNotNull(tooltipView2);
        return tooltipView2;
    }
}
