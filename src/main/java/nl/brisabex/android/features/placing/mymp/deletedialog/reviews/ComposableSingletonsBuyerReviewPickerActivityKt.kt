/*
 * Keeps one shared composable lambda that takes a SnackbarHostState and emits no UI. Because it is
 * a var, it can be replaced.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsBuyerReviewPickerActivityKt {
    // Snackbar host slot that renders nothing.
    internal var lambda1: @Composable (SnackbarHostState) -> Unit = {}
}
