package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import java.util.Collection;
import java.util.List;

@StabilityInferred(parameters = 0)
@ImmutableValue
public final class ParameterizedCallable extends InspectorInfo {
    public static final int $stable = 8;
    @NonNull
    private final List<ParameterInformation> parameters;

    public ParameterizedCallable(@Nullable Object obj, @Nullable String str, @NonNull IntRect2 rect, @Nullable ValueCarrier valueCarrier, @Nullable Object value, @NonNull List<ParameterInformation> parameters, @NonNull Collection<? extends Object> elements, @NonNull Collection<? extends InspectorInfo> children, boolean flag) {
        // The superclass takes valueCarrier and value before rect, unlike this constructor's
        // order.
        super(obj, str, valueCarrier, value, rect, elements, children, flag, null);
        this.parameters = parameters;
    }

    @Override
    @NonNull
    public List<ParameterInformation> getParameters() {
        // The list given to the constructor, not a copy.
        return this.parameters;
    }
}
