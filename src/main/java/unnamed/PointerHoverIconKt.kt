package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.PointerIcon

/**
 * Sets [icon] as the [PointerIcon] shown while the mouse pointer hovers over this element.
 * [overrideDescendants] is passed on to the modifier element.
 */
@Stable
fun Modifier.pointerHoverIcon(icon: PointerIcon, overrideDescendants: Boolean = false): Modifier =
    this then PointerHoverIconModifierElement(icon, overrideDescendants)
