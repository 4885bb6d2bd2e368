/*
 * Routes an action event by the ordinal of its type. Depending on the ordinal, it moves the state
 * machine, starts a flow operation, finishes the current study controller, or reports the action
 * as unimplemented. Both public fields are filled by injection and must be set before ordinal 15
 * is handled.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import com.zalviria.sdk.ActivityDismissCallback;
import com.zalviria.sdk.CheckListState;
import com.zalviria.sdk.StudyControllerBase;
import com.zalviria.sdk.StudyEvent2;

public final class StudyActionHandler extends ActionHandler2 {

    @Inject
    public Provider<FlowOperation> flowOperation;

    @Inject
    public InjectionTarget syncHttpOperationQueue;

    @Override
    public final void onAction(@NotNull ActionEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Cases are ordinals of the action type.
        switch (action.type.ordinal()) {
            case 14:
                // Ordinal 14 only changes the state machine's state to CheckListState.
                getStateMachine().transitionTo(Reflection.getOrCreateKotlinClass(CheckListState.class));
                return;
            case 15:
                // The dismiss callback is registered before the operation is queued. Each call
                // gets a new operation from the provider, with the state machine set as its
                // listener to receive the outcome.
                getPresentationManager().whenActivityReady(new ActivityDismissCallback(this));
                FlowOperation operation = flowOperation.get();
                operation.setEvent(StudyEvent2.START_STUDY);
                operation.listener = getStateMachine();
                syncHttpOperationQueue.enqueue(operation);
                return;
            case 16:
                StudyControllerBase studyController = getStateMachine().getCoordinatorFactory().getCoordinator();
                // When the coordinator factory has no controller, ordinal 16 does nothing.
                if (studyController != null) {
                    studyController.finishStudy(true);
                    return;
                }
                return;
            default:
                // Every other action type is reported to the state machine unchanged.
                getStateMachine().reportUnimplementedAction(action);
                return;
        }
    }
}
