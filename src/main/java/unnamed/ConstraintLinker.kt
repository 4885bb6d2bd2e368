package unnamed

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Both margins default to zero, so linkTo(anchor) constrains with no spacing.
 */
public interface ConstraintLinker {
    /**
     * Create a constraint to the [anchor][ConstraintLayoutBaseScope.b] referenced object,
     * using the passed margins.
     */
    public fun linkTo(
        anchor: ConstraintLayoutBaseScope.b,
        margin: Dp = Dp(0f),
        goneMargin: Dp = Dp(0f),
    )
}
