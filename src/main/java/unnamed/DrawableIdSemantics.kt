package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The drawable resource a composable shows, exposed in its semantics so tests can tell icons apart.
 */
val DrawableId = SemanticsPropertyKey<Int>("DrawableId")

var SemanticsPropertyReceiver.drawableId by DrawableId
