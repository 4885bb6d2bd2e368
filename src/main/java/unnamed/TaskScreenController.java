/*
 * Coordinates a floating task screen. It holds the task bar model, the listener the bar calls
 * into, and collaborators that must be assigned before use. sendTaskAction turns a confirmation
 * message into an action from the action factory, fills it with the model's dialog button texts
 * and dispatches it to the state machine. buildOverlayParams computes fullscreen overlay values
 * and adds the bar's accessory offset to one of two margins, depending on whether the device is a
 * non-tablet in portrait.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyEvent;

import kotlin.NoWhenBranchMatchedException;

public final class TaskScreenController {
    @TestOnly
    public ResourceManager alertHandler;
    @TestOnly
    public ActionFactory actionFactory;
    @Nullable
    public FloatingBarView barView;
    /**
     * Created with this controller so that bar callbacks can reach taskState and stateMachine.
     */
    @NonNull
    public final ActionListener actionListener = new ActionListener(this);
    @TestOnly
    public DeviceUtils deviceUtils;
    @TestOnly
    public FaceTimeManager progressController;
    @TestOnly
    public SessionRecordManager resultHandler;
    @TestOnly
    public StateMachine stateMachine;
    @Nullable
    public FloatingTaskView taskView;
    @TestOnly
    public InjectionTargetTwo timerController;
    /**
     * Its confirmation flags and dialog texts decide whether ActionListener sends events directly
     * or asks for confirmation first.
     */
    @NonNull
    public final FloatingBarModel taskState = new FloatingBarModel(0);

    /**
     * Static with the controller as an explicit argument so ActionListener can call it.
     * actionFactory and stateMachine must both be set; otherwise an uninitialized-property
     * exception is thrown.
     */
    public static final void sendTaskAction(TaskScreenController taskScreenController, String message, StudyEvent studyEvent) {
        StateMachine stateMachine = null;
        ActionFactory actionFactory = taskScreenController.actionFactory;
        if (actionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionFactory");
        }
        // The cast requires the factory to return ZalviRiaIdentifierData for every event passed
        // here.
        ZalviRiaIdentifierData actionData = (ZalviRiaIdentifierData) actionFactory.create(studyEvent);
        actionData.description = message;
        FloatingBarModel floatingBarModel = taskScreenController.taskState;
        // The accept and cancel button labels are carried in the url and locale fields of the
        // action data.
        actionData.url = floatingBarModel.dialogButtonAcceptText;
        actionData.locale = floatingBarModel.dialogButtonCancelText;
        StateMachine stateMachine2 = taskScreenController.stateMachine;
        if (stateMachine2 != null) {
            stateMachine = stateMachine2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
        }
        stateMachine.dispatchAction(actionData);
    }

    @NonNull
    public final FullscreenInfo buildOverlayParams() {
        DeviceUtils deviceUtils2 = this.deviceUtils;
        DeviceUtils deviceUtils4 = null;
        if (deviceUtils2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
            deviceUtils2 = null;
        }
        // Only a non-tablet in portrait gets placement 1; any tablet, or a non-tablet in
        // landscape, gets 0.
        boolean notTablet = !deviceUtils2.isTablet();
        int bottomOffset = 0;
        // 1: the accessory offset is added at the bottom, 0: at the top
        int placement;
        if (notTablet) {
            DeviceUtils deviceUtils5 = this.deviceUtils;
            if (deviceUtils5 != null) {
                deviceUtils4 = deviceUtils5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
            }
            if (deviceUtils4.isPortrait()) {
                placement = 1;
            } else {
                placement = 0;
            }
        } else {
            placement = 0;
        }
        // The accessory offset goes to exactly one side and the other side gets 0. A missing
        // bar view counts as 0.
        int accessoryOffset;
        if (placement != 1) {
            if (placement != 0) {
                throw new NoWhenBranchMatchedException();
            }
            FloatingBarView accessory = this.barView;
            if (accessory != null) {
                accessoryOffset = accessory.getAccessoryOffset();
            } else {
                accessoryOffset = 0;
            }
        } else {
            accessoryOffset = 0;
        }
        if (placement == 1) {
            FloatingBarView accessory = this.barView;
            if (accessory != null) {
                bottomOffset = accessory.getAccessoryOffset();
            }
        } else if (placement != 0) {
            throw new NoWhenBranchMatchedException();
        }
        // For example, a portrait non-tablet with an accessory offset of 48 yields 20, 20, 20 and
        // 68 for the four offset arguments, while a tablet yields 68, 20, 20, 20. The remaining
        // arguments, 5.0f, null, 400 and true, are fixed.
        return new FullscreenInfo(5.0f, Integer.valueOf(accessoryOffset + 20), Integer.valueOf(20), Integer.valueOf(20), Integer.valueOf(bottomOffset + 20), null, Integer.valueOf(400), true);
    }
}
