package unnamed

import androidx.compose.ui.unit.dp

/** The top app bar's height, which the survey dialog's header takes. */
object AppBarDimensions {
    val AppBarHeight = 56.dp
}
