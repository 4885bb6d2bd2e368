/*
 * Holds two shared composable lambdas: an empty one, and one that places it inside a Material
 * Surface.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object SignInOptionsSheetSingletons {

    @JvmField
    val lambda1: @Composable () -> Unit = { }

    /**
     * This draws an empty Surface, because its content is lambda1.
     */
    @JvmField
    internal val lambda2: @Composable () -> Unit = { Surface(content = lambda1) }
}
