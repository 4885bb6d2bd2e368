/*
 * Factory whose create method builds a new legal notice view instance on every call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ObjectFactory2 {
    public static final int $stable = 0;

    @NonNull
    public final LegalNoticeView create() {
        return new BpostLegalNotice();
    }
}
