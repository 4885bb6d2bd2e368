/*
 * Holds one composable lambda, created once and then reused. It draws a location icon with
 * extra-small padding for the service points screen.
 */
package com.evtetec.android.feature.shipping.servicepoints

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.compose.theme.Spacing

/**
 * ComposableSingletons class à la Compose compiler: exposes `lambda-N` getters bound to
 * `composableLambdaInstance(...)` instances used by the service points screen.
 */
@Suppress("ktlint:standard:class-naming")
public object ComposableSingletonsServicePointsScreenKt {
    @JvmStatic
    internal val lambda1 =
        composableLambdaInstance(
            -407993721,
            false,
            @Composable {
                // The icon's content description is an empty string, not null.
                Icon(
                    painter = painterResource(DesignResources.Drawable.location),
                    contentDescription = "",
                    modifier = Modifier.padding(Spacing.spacingXxxs),
                )
            },
        )
}
