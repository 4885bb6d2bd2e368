/*
 * Holds two composable lambdas as singletons: a white trash icon tinted with the theme's default
 * background colour, and an empty block with an nld receiver.
 */
package com.evtetec.android.feature.alertscompose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R
import unnamed.nld

internal object ComposableSingletonsMyAlertsActivityCompose {
    /**
     * Created once, when the object is first accessed, so every use shares this one lambda
     * instance.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.trash_icon_white),
            contentDescription = "",
            tint = hzColors.backgroundDefault,
        )
    }

    // Empty slot content
    val lambda2: @Composable nld.() -> Unit = {}
}
