/*
 * Base for named visibilities, each carrying a display name and a public-API flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DescriptorVisibility {
    @NonNull
    private final String name;
    private final boolean isPublicAPI;

    public DescriptorVisibility(@NonNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.isPublicAPI = z;
    }

    @Nullable
    public Integer compareTo(@NonNull DescriptorVisibility descriptorVisibility) {
        Intrinsics.checkNotNullParameter(descriptorVisibility, "visibility");
        // Ordering is left to VisibilityComparator, and the result may be null, as the Nullable
        // return allows.
        return VisibilityComparator.INSTANCE.compareLocal$compiler_common(this, descriptorVisibility);
    }

    @NonNull
    public String getInternalDisplayName() {
        return this.name;
    }

    public final boolean isPublicAPI() {
        return this.isPublicAPI;
    }

    @NonNull
    public DescriptorVisibility normalize() {
        // Returns itself by default; subclasses may override it.
        return this;
    }

    @Override
    @NonNull
    public final String toString() {
        // Goes through the overridable getter, so a subclass that changes the display name changes
        // this output too.
        return getInternalDisplayName();
    }
}
