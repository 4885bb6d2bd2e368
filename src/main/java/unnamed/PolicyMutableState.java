/*
 * Local value provider whose values are held in snapshot mutable state built with a given mutation
 * policy. Its default value comes from the calculation passed to the base.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 2)
public final class PolicyMutableState<T> extends ProvidableLocal<T> {
    public static final int $stable = 0;

    @NonNull
    private final MutationPolicy<T> policy;

    public PolicyMutableState(@NonNull MutationPolicy<T> policy, @NonNull Function0<? extends T> calculation) {
        super(calculation);
        this.policy = policy;
    }

    @Override
    @NonNull
    public ValueProvider2<T> updatedStateOf$runtime_release(T value, @Nullable ValueProvider2<? extends T> previous) {
        MutableStateDelegate mutableStateDelegate;
        // A previous provider of the state type is reused and set in place, so the same state
        // object survives updates. Otherwise a new state is created with this policy.
        if (previous == null || !(previous instanceof MutableStateDelegate)) {
            mutableStateDelegate = SnapshotStateKt.mutableStateOf(value, this.policy);
        } else {
            mutableStateDelegate = (MutableStateDelegate) previous;
            mutableStateDelegate.setValue(value);
        }
        return mutableStateDelegate;
    }
}
