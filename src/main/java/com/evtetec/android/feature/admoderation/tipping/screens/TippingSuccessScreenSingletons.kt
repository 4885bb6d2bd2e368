/*
 * Holds one shared composable lambda that takes a SnackbarHostState and draws nothing.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal object TippingSuccessScreenSingletons {

    @JvmField
    val lambda1: @Composable (snackbarHostState: SnackbarHostState) -> Unit = { }
}
