/*
 * Holds one shared composable lambda that draws a drop-down arrow icon tinted with the theme's
 * t1Text01 colour.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R as ResourcesR
object ComposableSingletonsNavigationDrawerComposeKt {
    /**
     * JvmField exposes this var as a static field, and reassigning it also changes what
     * getLambda_1 returns.
     */
    @kotlin.jvm.JvmField
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            painterResource(ResourcesR.drawable.arrow_down),
            "Drop-Down Arrow",
            tint = hzColors.t1Text01,
        )
    }

    internal fun getLambda_1() = lambda_1
}
