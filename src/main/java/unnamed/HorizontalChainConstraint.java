/*
 * Describes a horizontal chain for ConstraintLayout. The superclass receives the task list and
 * index, and getConstraintReference resolves this chain's helper reference from a given state by
 * the stored id.
 */
package unnamed;

import androidx.constraintlayout.compose.BaseVerticalAnchorable;
import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class HorizontalChainConstraint extends BaseVerticalAnchorable {
    @NonNull
    private final Object id;

    public HorizontalChainConstraint(@NonNull List<UnaryFunction2<ConstraintStateScope, Unit>> tasks, @NonNull Object id, int index) {
        // Java requires the super call first, so a null tasks list reaches the superclass before
        // the check below can reject it.
        super(tasks, index);
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    @NonNull
    public ConstraintReference getConstraintReference(@NonNull ConstraintStateScope state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Looks up the helper under this id with the horizontal-chain type. Every call uses the
        // same id, so each state is asked for the same helper key.
        androidx.constraintlayout.core.state.a orCreateReference = state.helper(this.id, State.Helper.HORIZONTAL_CHAIN);
        // A null result throws here instead of being returned to the caller.
        Intrinsics.checkNotNullExpressionValue(orCreateReference, "state.helper(id, androidx.constraintlayout.core.state.State.Helper.HORIZONTAL_CHAIN)");
        return orCreateReference;
    }
}
