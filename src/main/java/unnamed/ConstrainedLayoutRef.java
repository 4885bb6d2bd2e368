/*
 * Pairs a constraint reference with the lambda that constrains it, so that it can serve as a
 * layout-id provider. Two instances are equal when their refs report equal ids and their constrain
 * functions are equal.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

@DocumentedMarker
public final class ConstrainedLayoutRef implements LayoutIdProvider {
    @NonNull private final Object layoutId;
    @NonNull private final ConstraintReference2 ref;
    @NonNull private final UnaryFunction2<ConstrainScope, Unit> constrain;

    /**
     * layoutId is read from ref.getId() once, here, and is stored rather than looked up on each
     * call.
     */
    public ConstrainedLayoutRef(@NonNull ConstraintReference2 ref, @NonNull UnaryFunction2<? super ConstrainScope, Unit> constrain) {
        super();
        Intrinsics.checkNotNullParameter(ref, "ref");
        Intrinsics.checkNotNullParameter(constrain, "constrain");
        this.ref = ref;
        this.constrain = (UnaryFunction2<ConstrainScope, Unit>) constrain;
        this.layoutId = ref.getId();
    }

    /**
     * This compares the ids reported by the refs, not the ref objects. Two distinct refs with the
     * same id and the same lambda instance are therefore equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof ConstrainedLayoutRef) {
            return Intrinsics.areEqual(this.ref.getId(), ((ConstrainedLayoutRef)other).ref.getId()) && Intrinsics.areEqual(this.constrain, ((ConstrainedLayoutRef)other).constrain);
        }
        return false;
    }

    @NonNull
    public final UnaryFunction2<ConstrainScope, Unit> getConstrain() {
        return constrain;
    }

    @NonNull
    @Override
    public Object getLayoutId() {
        return layoutId;
    }

    @NonNull
    public final ConstraintReference2 getRef() {
        return ref;
    }

    @Override
    public int hashCode() {
        // This uses the same two inputs as equals, so equal instances hash alike. For example, an
        // id hash of 2 and a lambda hash of 5 give 2*31+5 = 67.
        return this.ref.getId().hashCode() * 0x1F + constrain.hashCode();
    }
}
