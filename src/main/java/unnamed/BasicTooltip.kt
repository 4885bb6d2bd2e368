package unnamed

import androidx.compose.foundation.BasicTooltipStateImpl
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

/**
 * Creates a [BasicTooltipState].
 *
 * @param initialIsVisible Specifies whether the tooltip is initially visible.
 * @param isPersistent Specifies whether the tooltip is persistent.
 * @param mutatorMutex The [MutatorMutex] handed to the tooltip state.
 */
@Stable
@ExperimentalFoundationApi
fun BasicTooltipState(
    initialIsVisible: Boolean = false,
    isPersistent: Boolean = true,
    mutatorMutex: MutatorMutex = BasicTooltipDefaults.globalMutatorMutex
): BasicTooltipState =
    BasicTooltipStateImpl(
        initialIsVisible = initialIsVisible,
        isPersistent = isPersistent,
        mutatorMutex = mutatorMutex
    )

/**
 * Creates and remembers a [BasicTooltipState].
 *
 * @param initialIsVisible Specifies whether the tooltip is initially visible.
 * @param isPersistent Specifies whether the tooltip is persistent.
 * @param mutatorMutex The [MutatorMutex] handed to the tooltip state.
 */
@ExperimentalFoundationApi
@Composable
fun rememberBasicTooltipState(
    initialIsVisible: Boolean = false,
    isPersistent: Boolean = true,
    mutatorMutex: MutatorMutex = BasicTooltipDefaults.globalMutatorMutex
): BasicTooltipState = remember(isPersistent, mutatorMutex) {
    // Keyed on isPersistent and mutatorMutex only. A later change to initialIsVisible is ignored,
    // while a change to either key builds a fresh state and drops the current visibility.
    BasicTooltipStateImpl(
        initialIsVisible = initialIsVisible,
        isPersistent = isPersistent,
        mutatorMutex = mutatorMutex
    )
}
