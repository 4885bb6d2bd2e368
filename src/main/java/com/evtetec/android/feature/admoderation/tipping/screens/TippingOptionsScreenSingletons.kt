/*
 * Keeps composable lambdas as single shared instances: one list-item lambda that calls SubTitle,
 * and two empty lambdas that take a SnackbarHostState.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal object TippingOptionsScreenSingletons {
    /**
     * Its LazyItemScope receiver lets it serve as a lazy list item's content.
     */
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        SubTitle()
    }

    @JvmField
    val lambda2: @Composable (snackbarHostState: SnackbarHostState) -> Unit = { }

    @JvmField
    val  lambda3: @Composable (snackbarHostState: SnackbarHostState) -> Unit = { }
}
