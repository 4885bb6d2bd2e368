package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import com.zalviria.sdk.d4;
import com.zalviria.sdk.o3;
import com.zalviria.sdk.q7;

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
                getStateHost().showState(Reflection.getOrCreateKotlinClass(o3.class));
                return;
            case 15:
                // The dismiss registration is made before the start-study operation is enqueued.
                getDismissRegistry().register(new com.zalviria.sdk.f0(this));
                FlowOperation operation = flowOperation.get();
                operation.setFlowEvent(q7.START_STUDY);
                // The operation reports through the same state host that is handling this action.
                operation.setStateHost(getStateHost());
                syncHttpOperationQueue.enqueue(operation);
                return;
            case 16:
                d4 studyController = getStateHost().getController();
                // With no controller, this action is dropped without any effect.
                if (studyController != null) {
                    studyController.a(true);
                    return;
                }
                return;
            default:
                // Every other action type goes to the state host unchanged.
                getStateHost().dispatch(action);
                return;
        }
    }
}
