/*
 * Holds two shared composable lambdas with empty bodies, each created once with its own fixed key
 * and tracking off, then cast to a plain (Composer, Int) function.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsButtons {
    val `lambda-1`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1775874762, false) { _: Composer, _: Int ->
        } as (Composer, Int) -> Unit

    val `lambda-2`: (Composer, Int) -> Unit =
        composableLambdaInstance(185702092, false) { _: Composer, _: Int ->
        } as (Composer, Int) -> Unit
}
