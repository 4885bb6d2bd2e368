/*
 * Adapts a MultiContentMeasurePolicy into a plain MeasurePolicy. Each of the five overrides
 * ignores the list argument it receives and instead derives the children from the scope via
 * androidx.compose.ui.node.j.getChildrenOfVirtualChildren, then forwards the scope, those children
 * and the size or constraints argument unchanged. The wrapper keeps no state of its own, so one
 * instance can be reused across measure passes as long as the captured policy can.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.List;

import androidx.compose.ui.layout.MeasureScope;

public final class MeasurePolicyKt {
    @NonNull
    @ExperimentalApi
    public static final MeasurePolicy createMeasurePolicy(@NonNull MultiContentMeasurePolicy policy) {
        // Each call passes the children grouped by virtual child to the multi-content policy
        return new MeasurePolicy() {
            @Override
            public int maxIntrinsicHeight(@NonNull IntrinsicMeasureScope scope, @NonNull List<? extends IntrinsicMeasurable> list, int i) {
                // Here i is the width the height is asked for; it reaches the policy as is.
                return policy.maxIntrinsicHeight(scope, androidx.compose.ui.node.j.getChildrenOfVirtualChildren(scope), i);
            }

            @Override
            public int maxIntrinsicWidth(@NonNull IntrinsicMeasureScope scope, @NonNull List<? extends IntrinsicMeasurable> list, int i) {
                // Here i is the available height, forwarded unchanged.
                return policy.maxIntrinsicWidth(scope, androidx.compose.ui.node.j.getChildrenOfVirtualChildren(scope), i);
            }

            @Override
            public int minIntrinsicHeight(@NonNull IntrinsicMeasureScope scope, @NonNull List<? extends IntrinsicMeasurable> list, int i) {
                return policy.minIntrinsicHeight(scope, androidx.compose.ui.node.j.getChildrenOfVirtualChildren(scope), i);
            }

            @Override
            public int minIntrinsicWidth(@NonNull IntrinsicMeasureScope scope, @NonNull List<? extends IntrinsicMeasurable> list, int i) {
                return policy.minIntrinsicWidth(scope, androidx.compose.ui.node.j.getChildrenOfVirtualChildren(scope), i);
            }

            @Override
            @NonNull
            public MeasureResult measure_3p2s80s(@NonNull MeasureScope scope, @NonNull List<? extends Measurable> list, long constraints) {
                // The packed constraints value is forwarded without being unpacked or altered.
                return policy.measure_3p2s80s(scope, androidx.compose.ui.node.j.getChildrenOfVirtualChildren(scope), constraints);
            }
        };
    }
}
