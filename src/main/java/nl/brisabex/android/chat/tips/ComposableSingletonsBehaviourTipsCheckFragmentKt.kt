package nl.brisabex.android.chat.tips

import androidx.compose.runtime.Composable

/**
 * Composable content shown by the behaviour tips check fragment.
 */
object ComposableSingletonsBehaviourTipsCheckFragmentKt {
    /**
     * Held in an object, so every caller shares this one lambda instance.
     */
    internal val lambda1: @Composable () -> Unit = {
        BehaviouralTipsScreen()
    }
}
