package com.evtetec.android.feature.vip.feature.shippingmodal.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes

/**
 * Empty space as wide as a default icon.
 */
internal val defaultIconSizeSpacer: @Composable () -> Unit = {
    Spacer(
        modifier = Modifier.width(IconSizes.defaultIconSize),
    )
}
