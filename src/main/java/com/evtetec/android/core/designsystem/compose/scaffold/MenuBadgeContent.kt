package com.evtetec.android.core.designsystem.compose.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.evtetec.android.core.designsystem.compose.theme.hzColors

// Badge content showing the count, capped at "+99".
private fun menuBadgeContent(
    badgeCount: Int,
): @Composable RowScope.() -> Unit = {
    val value = if (badgeCount > 99) "+99" else badgeCount.toString()
    Text(
        text = value,
        color = hzColors.backgroundDefault,
    )
}
