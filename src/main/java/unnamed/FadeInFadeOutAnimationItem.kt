/*
 * Pairs a key of any type with a composable that wraps other composable content.
 */
package unnamed

import androidx.compose.runtime.Composable

data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (@Composable () -> Unit) -> Unit
)
