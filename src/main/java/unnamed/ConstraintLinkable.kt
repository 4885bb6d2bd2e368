/*
 * Lets an implementer link itself to an anchor, with both margins defaulting to zero.
 */
package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

interface ConstraintLinkable {
    fun linkTo(
        anchor: ConstraintLayoutBaseScope.c,
        margin: Dp = Dp(0f),
        goneMargin: Dp = Dp(0f),
    )
}
