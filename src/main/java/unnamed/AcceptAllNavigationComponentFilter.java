/*
 * Accepts every item it is asked about and gives no view name for any, while all instances of this
 * class compare equal to each other.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public class AcceptAllNavigationComponentFilter implements ViewNamedFilter<androidx.navigation.g> {
    @Override
    public boolean accept(@NotNull androidx.navigation.g item) {
        // Still throws on a null item, though the result never depends on the item.
        Intrinsics.checkNotNullParameter(item, "component");
        return true;
    }

    @Nullable
    @Override
    public String getViewName(@NotNull androidx.navigation.g item) {
        Intrinsics.checkNotNullParameter(item, "component");
        return null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Equality needs exactly the same runtime class, so a subclass instance is never equal;
        // hashCode matches this by hashing the class.
        if (!Intrinsics.areEqual(this.getClass(), other != null ? other.getClass() : null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.getClass().hashCode();
    }
}
