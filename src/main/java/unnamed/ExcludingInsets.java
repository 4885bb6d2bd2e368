/*
 * Combines two k values into one. For each side it reports what is left of the included value
 * after subtracting the excluded value, with MathUtils2.coerceAtLeast given a floor of 0. Both
 * values are queried again on every call, with the density and, for left and right, the layout
 * direction, so nothing is cached.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@DocumentedMarker
public final class ExcludingInsets implements androidx.compose.foundation.layout.k {

    @NonNull
    private final androidx.compose.foundation.layout.k included;
    @NonNull
    private final androidx.compose.foundation.layout.k excluded;

    public ExcludingInsets(@NonNull androidx.compose.foundation.layout.k included, @NonNull androidx.compose.foundation.layout.k excluded) {
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExcludingInsets)) {
            return false;
        }
        ExcludingInsets excludingInsets = (ExcludingInsets) obj;
        if (!Intrinsics.areEqual(excludingInsets.included, included) || !Intrinsics.areEqual(excludingInsets.excluded, excluded)) return false;
        return true;
    }

    @Override
    public int getBottom(@NonNull Density density) {
        // Example: an included bottom of 48 and an excluded bottom of 16 give 32. An included 10
        // and an excluded 24 give -14, which the floor raises to 0.
        return MathUtils2.coerceAtLeast(included.getBottom(density) - excluded.getBottom(density), 0);
    }

    @Override
    public int getLeft(@NonNull Density density, @NonNull LayoutDirection layoutDirection) {
        return MathUtils2.coerceAtLeast(included.getLeft(density, layoutDirection) - excluded.getLeft(density, layoutDirection), 0);
    }

    @Override
    public int getRight(@NonNull Density density, @NonNull LayoutDirection layoutDirection) {
        return MathUtils2.coerceAtLeast(included.getRight(density, layoutDirection) - excluded.getRight(density, layoutDirection), 0);
    }

    @Override
    public int getTop(@NonNull Density density) {
        return MathUtils2.coerceAtLeast(included.getTop(density) - excluded.getTop(density), 0);
    }

    @Override
    public int hashCode() {
        // The order of the fields matters, as it does in equals. Swapping the included and
        // excluded values gives a different hash and an unequal object.
        return (included.hashCode() * 31) + excluded.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "(" + included + " - " + excluded + ")";
    }
}
