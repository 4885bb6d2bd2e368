/*
 * Wrapper that holds one non-null JSONObject and hands back the same reference from its getter.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DetailsHolder {
    public static final int $stable = 8;
    @FeatureFlag2
    @NonNull
    private final JSONObject details;

    public DetailsHolder(@NonNull JSONObject details) {
        // Null is rejected at construction, so the getter never returns null.
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
    }

    @NonNull
    public final JSONObject getDetails() {
        // The stored object itself is returned, so a caller that mutates it changes what this
        // holder exposes.
        return this.details;
    }
}
