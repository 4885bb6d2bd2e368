/*
 * Adapts a PaddingValues object to the Compose WindowInsets interface so that fixed padding can be
 * used wherever insets are expected. Each side getter asks the padding for its Dp amount on that
 * side, resolving left and right against the layout direction, then rounds it to whole pixels with
 * the given density. Equality and hashing delegate to the wrapped padding values.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.LayoutDirection;

@DocumentedMarker
public final class PaddingValuesModifier implements androidx.compose.foundation.layout.WindowInsets {
	
	@NotNull
	private final PaddingValues paddingValues;

	public PaddingValuesModifier(@NotNull PaddingValues paddingValues) {
		this.paddingValues = paddingValues;
	}

	@Override
	public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaddingValuesModifier)) {
            return false;
        } else {
            // Two wrappers are equal exactly when their padding values are equal, which agrees
            // with hashCode returning the wrapped object's hash.
            return Intrinsics.areEqual(((PaddingValuesModifier)other).paddingValues, this.paddingValues);
        }
    }

	@Override
	public int getBottom(@NotNull Density density) {
        return density.roundToPx_0680j_4(this.paddingValues.calculateBottomPadding_D9Ej5fM());
    }

    @Override
    public int getLeft(@NotNull Density density, @NotNull LayoutDirection layoutDirection) {
        return density.roundToPx_0680j_4(this.paddingValues.calculateLeftPadding_u2uoSUM(layoutDirection));
    }

    @Override
    public int getRight(@NotNull Density density, @NotNull LayoutDirection layoutDirection) {
        return density.roundToPx_0680j_4(this.paddingValues.calculateRightPadding_u2uoSUM(layoutDirection));
    }

    @Override
    public int getTop(@NotNull Density density) {
        return density.roundToPx_0680j_4(this.paddingValues.calculateTopPadding_D9Ej5fM());
    }

    @Override
    public int hashCode() {
        return this.paddingValues.hashCode();
    }

	@Override
	@NotNull
    public String toString() {
        // toString always resolves sides with Ltr, so any direction-dependent padding is reported
        // as it resolves left to right, in the order left, top, right, bottom.
        LayoutDirection direction = LayoutDirection.Ltr;
        float padding = this.paddingValues.calculateLeftPadding_u2uoSUM(direction);
        String left = Dp.toString_impl(padding);
        padding = this.paddingValues.calculateTopPadding_D9Ej5fM();
        String top = Dp.toString_impl(padding);
        padding = this.paddingValues.calculateRightPadding_u2uoSUM(direction);
        String right = Dp.toString_impl(padding);
        padding = this.paddingValues.calculateBottomPadding_D9Ej5fM();
        return "PaddingValues(" + left + ", " + top + ", " + right + ", " + Dp.toString_impl(padding) + ")";
    }
}
