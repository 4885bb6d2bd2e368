/*
 * A Boolean callback that passes the disallow-intercept flag on to the PointerInteropFilter set
 * through the setter; until one is set, or after it is cleared with null, calls do nothing.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInteropFilter;
import kotlin.jvm.functions.Function1;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;

@ExperimentalApi
@StabilityInferred(parameters = 0)
public final class DisallowInterceptSetter implements Function1 {
    public static final int $stable = 8;

    @Nullable
    private PointerInteropFilter pointerInteropFilter;

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public void invoke(boolean disallowIntercept) {
        // Read into a local once so the null check and the call use the same reference even if the
        // field is reassigned in between.
        PointerInteropFilter pointerInteropFilter = this.pointerInteropFilter;
        if (pointerInteropFilter == null) {
            return;
        }
        pointerInteropFilter.setDisallowIntercept$ui_release(disallowIntercept);
    }

    @Nullable
    public final PointerInteropFilter getPointerInteropFilter$ui_release() {
        return this.pointerInteropFilter;
    }

    public final void setPointerInteropFilter$ui_release(@Nullable PointerInteropFilter pointerInteropFilter) {
        this.pointerInteropFilter = pointerInteropFilter;
    }
}
