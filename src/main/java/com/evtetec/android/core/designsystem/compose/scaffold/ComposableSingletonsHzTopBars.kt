/*
 * Holds reusable composable lambdas for the top bar: a trash action image, a preview that stacks
 * four HzTopBar variants, an empty actions slot and three navigation icons. The preview passes
 * each variant's title, navigation icon type, two empty lambdas and an integer by position, then
 * adds actions or subtitle by name where a variant needs them. All three navigation icons share
 * the same tint, hzColors.backgroundDefault.
 */
package com.evtetec.android.core.designsystem.compose.scaffold

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing

// Trash icon used as action in the top bar preview.
internal val trashActionIcon: @Composable ((RowScope.() -> Unit)) = {
    Image(
        painter = painterResource(AppResources.Drawable.trash_icon_white),
        contentDescription = null,
        modifier = Modifier.size(IconSizes.defaultIconSize),
    )
}

// Preview of the top bar variants stacked in a column.
internal val topBarPreview: @Composable (() -> Unit) = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Menu variant with 4 as the fifth argument; it gives no actions or subtitle, so HzTopBar
        // falls back on its own values for those.
        HzTopBar("Ruilplein", NavigationIconType.MENU, {}, {}, 4)
        // requiredSize sets both width and height to Spacing.spacingS even if the column's
        // constraints differ, so the gap between stacked bars stays the same.
        Spacer(
            modifier = Modifier.requiredSize(Spacing.spacingS),
        )
        // Back variant that shows the optional action slot. It is passed by name after the five
        // positional arguments.
        HzTopBar(
            "2 items",
            NavigationIconType.BACK,
            {},
            {},
            4,
            actions = trashActionIcon,
        )
        Spacer(
            modifier = Modifier.requiredSize(Spacing.spacingS),
        )
        // Close variant passes 0 as the fifth argument where the first two pass 4, so the preview
        // shows both values.
        HzTopBar("Ruilplein", NavigationIconType.CLOSE, {}, {}, 0)
        Spacer(
            modifier = Modifier.requiredSize(Spacing.spacingS),
        )
        // This is the only variant that sets subtitle, passed by name like actions above.
        HzTopBar(
            "Kies foto's",
            NavigationIconType.BACK,
            {},
            {},
            0,
            subtitle = "1 van 6",
        )
    }
}

// Empty actions slot.
internal val emptyActions: @Composable ((BoxScope.() -> Unit)) = {}

/**
 * Menu icon; like the back and close icons below, it is tinted with hzColors.backgroundDefault.
 */
internal val menuNavigationIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Menu,
        contentDescription = "",
        tint = hzColors.backgroundDefault,
    )
}

internal val backNavigationIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "",
        tint = hzColors.backgroundDefault,
    )
}

internal val closeNavigationIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = "",
        tint = hzColors.backgroundDefault,
    )
}
