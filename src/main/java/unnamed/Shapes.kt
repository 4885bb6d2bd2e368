package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

/**
 * Small, medium and large corner based shapes.
 */
@Stable
data class Shapes(
    val small: CornerBasedShape = RoundedCornerShape(4.0.dp),
    val medium: CornerBasedShape = RoundedCornerShape(4.0.dp),
    val large: CornerBasedShape = RoundedCornerShape(0.dp)
)
