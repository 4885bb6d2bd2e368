/*
 * Insets modifier that adds a fixed PaddingValues to the insets passed to it. Equality and hashing
 * depend only on the wrapped padding, so two instances holding equal padding compare equal and
 * hash the same.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

@StableMarker
public final class PaddingValuesInsets extends InsetsConsumingModifier {
    @NonNull
    private final PaddingValues paddingValues;

    public PaddingValuesInsets(@NonNull PaddingValues paddingValues) {
        super(null);
        this.paddingValues = paddingValues;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingValuesInsets)) {
            return false;
        }
        PaddingValuesInsets paddingValuesInsets = (PaddingValuesInsets) obj;
        // Intrinsics.areEqual compares with equals, so this relies on PaddingValues defining
        // equality by value.
        if (Intrinsics.areEqual(paddingValuesInsets.paddingValues, this.paddingValues)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.paddingValues.hashCode();
    }

    @Override
    @NonNull
    public androidx.compose.foundation.layout.k calculateInsets(@NonNull androidx.compose.foundation.layout.k insets) {
        // The padding is converted to insets first and then added to the incoming insets, so the
        // result is the incoming insets plus this padding.
        return InsetsUtils.add(InsetsUtils.asInsets(this.paddingValues), insets);
    }
}
