package com.evtetec.android.core.designsystem.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Badge content showing the badge number.
private fun hzBareNavigationRowBadgeContent(
    badgeIconNumber: Int,
): @Composable RowScope.() -> Unit = {
    Text(text = badgeIconNumber.toString())
}
