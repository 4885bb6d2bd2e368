/*
 * Declares a scope interface whose modifier extension animates changes to an item's position
 * within a lazy list, using a spring with medium-low stiffness by default.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyScopeMarker
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * LazyScopeMarker keeps receivers from enclosing lazy scopes from being used implicitly inside
 * this scope; implementers provide the actual modifier.
 */
@LazyScopeMarker
@Stable
interface ItemPlacementAnimator {
  /**
   * Makes the placement changes of this item within the lazy list animated.
   */
  @ExperimentalFoundationApi
  fun Modifier.animateItemPlacement(
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(
      stiffness = Spring.StiffnessMediumLow,
      visibilityThreshold = IntOffset.VisibilityThreshold
    )
  ): Modifier
}
