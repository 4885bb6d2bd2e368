/*
 * Immutable value pairing a numeric ad selection id with a non-null render Uri, with equality,
 * hashing and the readable string all derived from both fields.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class AdSelectionOutcome {
    private final long adSelectionId;

    @NotNull
    private final Uri renderUri;

    public AdSelectionOutcome(long adSelectionId, @NotNull Uri renderUri) {
        // Rejects a null Uri at construction, so getRenderUri, hashCode and toString can use the
        // field without null checks.
        Intrinsics.checkNotNullParameter(renderUri, "renderUri");
        this.adSelectionId = adSelectionId;
        this.renderUri = renderUri;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdSelectionOutcome)) {
            return false;
        }
        return this.adSelectionId == ((AdSelectionOutcome) other).adSelectionId &&
                Intrinsics.areEqual(this.renderUri, ((AdSelectionOutcome) other).renderUri);
    }

    public final long getAdSelectionId() {
        return this.adSelectionId;
    }

    @NotNull
    public final Uri getRenderUri() {
        return this.renderUri;
    }

    @Override
    public int hashCode() {
        // Mixes both fields as hash(id) * 31 + Uri hash; for id 1, Long.hashCode gives 1, so the
        // result is 31 plus the Uri's hash.
        return (Long.hashCode(this.adSelectionId) * 31 + this.renderUri.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        return "AdSelectionOutcome: adSelectionId=" + this.adSelectionId + ", renderUri=" + this.renderUri;
    }
}
