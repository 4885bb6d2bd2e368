/*
 * Wraps composable content and skips it when the composer allows, otherwise runs it.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.runtime.Composer

internal class OpenModalBottomSheetContent(
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // skip recomposition when nothing changed
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Content always receives 0 for its changed flags, not the incoming value.
            content(composer, 0)
        }
    }
}
