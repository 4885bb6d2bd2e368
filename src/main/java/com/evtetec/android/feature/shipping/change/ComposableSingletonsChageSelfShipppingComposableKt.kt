/*
 * Holds two shared composable lambdas: an empty snackbar host, and one that shows
 * ChangeSelfShippingScreen with no arguments.
 */
package com.evtetec.android.feature.shipping.change

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

object ComposableSingletonsChageSelfShipppingComposableKt {

    // Snackbar host that renders nothing
    internal val lambda_1: @Composable (SnackbarHostState) -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = { ChangeSelfShippingScreen() }
}
