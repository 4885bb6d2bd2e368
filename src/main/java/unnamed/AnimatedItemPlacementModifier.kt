/*
 * Scope contract for lazy list items: animateItemPlacement returns a modifier that animates item
 * moves, by default with a medium-low stiffness spring.
 */
package unnamed

import androidx.compose.ui.Modifier

@LazyScopeMarker
@Stable
interface AnimatedItemPlacementModifier {
    @ExperimentalFoundationApi
    fun animateItemPlacement(
        modifier: Modifier,
        animationSpec: Vectorizable<IntOffset> = spring(
            stiffness = Spring.StiffnessMediumLow,
            visibilityThreshold = IntOffset.VisibilityThreshold
        )
    ): Modifier
}
