/*
 * Holds two reusable composable lambdas. The first draws nothing. The second draws the close icon
 * at the design system's default icon size, tinted with the tertiary button color.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R
object ComposableSingletonsCompareComposeItems {
    internal val lambda1: @Composable () -> Unit = {}

    /**
     * A null contentDescription makes accessibility services treat the icon as decorative.
     */
    internal val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.close),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.defaultIconSize),
            colorFilter = ColorFilter.tint(hzColors.buttonTertiaryDefault),
        )
    }
}
