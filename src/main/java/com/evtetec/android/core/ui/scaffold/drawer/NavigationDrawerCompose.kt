/*
 * Renders a scrollable navigation drawer: a header that opens the profile, then one row per drawer
 * option, each of which can expand in place to show child rows. NavDrawer passes each option's
 * parent and child list to DrawerMenuOptionItem, which draws an optional divider and a
 * NavigationItemRow. A row with children keeps its own expanded flag and, when expanded, draws the
 * children through ExpandableListCompose, which feeds back into DrawerMenuOptionItem. Every click
 * ends in the single onItemSelected callback, tagged with a DrawerAction.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.core.ui.scaffold.drawer.DrawerOption
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

@Composable
private fun DrawerMenuOptionItem(
    item: NavigationDrawerItem,
    list: List<NavigationDrawerItem>? = null,
    onItemSelected: (DrawerAction, NavigationDrawerItem?) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only these two items get a divider drawn above them, which separates them from the rows
        // before them.
        if (item == NavigationDrawerItem.NAVIGATION_CARS ||
            item == NavigationDrawerItem.NAVIGATION_CONTACT_CS
        ) {
            HzDivider()
        }
        NavigationItemRow(item, childList = list, onItemSelected = onItemSelected)
    }
}

// Shows every item of the list together with the items whose parent it is
@Composable
private fun ExpandableListCompose(
    list: List<NavigationDrawerItem>,
    onItemSelected: (DrawerAction, NavigationDrawerItem?) -> Unit,
) {
    // The parent of each entry is looked up only within this same list. For example, with [A, B]
    // where B's parentItem is A, A is drawn with children [B] and B with none.
    list.forEach { currentItem ->

        val childList = ArrayList<NavigationDrawerItem>()
        list.forEach { item ->
            if (item.parentItem == currentItem) {
                childList.add(item)
            }
        }
        DrawerMenuOptionItem(currentItem, childList, onItemSelected)
    }
}

@Composable
fun NavDrawer(
    hzUserSettings: HzUserSettings,
    isNdfcDeclaredProfessionalSeller: Boolean,
    isUserLoggedIn: Boolean,
    drawerOptions: List<DrawerOption>,
    modifier: Modifier = Modifier,
    onItemSelected: (DrawerAction, NavigationDrawerItem?) -> Unit,
) {
    // The scroll state is remembered here, so the scroll position survives recomposition while the
    // drawer stays composed.
    Column(
        modifier = modifier
            .navigationBarsPadding()
            .width(IconSizes.navigationDrawerWidth)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A header click is reported as OPEN_PROFILE with a null item, since it does not stand for
        // any NavigationDrawerItem.
        NavigationDrawerHeaderCompose(
            hzUserSettings = hzUserSettings,
            isNdfcDeclaredProfessionalSeller = isNdfcDeclaredProfessionalSeller,
            isUserLoggedIn = isUserLoggedIn,
            onHeaderClick = { onItemSelected(DrawerAction.OPEN_PROFILE, null) },
        )
        // Each option is drawn as its parent row, and its child list is handed down so that the
        // row can expand.
        drawerOptions.forEach { rc ->
            DrawerMenuOptionItem(rc.parentOption, rc.childOptionList, onItemSelected)
        }
    }
}

@Composable
private fun NavigationItemImage(drawableId: Int, modifier: Modifier = Modifier) {
    // The tint is applied to every drawer icon, so the drawables render in the border colour
    // whatever colours they were made with.
    Image(
        painter = painterResource(drawableId),
        contentDescription = "",
        modifier = modifier.size(IconSizes.defaultIconSize),
        colorFilter = ColorFilter.tint(hzColors.borderStrong),
    )
}

/**
 * The badge's count, in the badge's own content colour.
 */
@Composable
private fun BadgeNumberText(text: String) {
    Text(text = text)
}

/**
 * The drop-down arrow of a row with children.
 */
@Composable
private fun NavigationItemRowIcon() {
    ComposableSingletonsNavigationDrawerComposeKt.lambda_1()
}

@Composable
private fun NavigationItemRow(
    item: NavigationDrawerItem,
    modifier: Modifier = Modifier,
    childList: List<NavigationDrawerItem>? = null,
    onItemSelected: (DrawerAction, NavigationDrawerItem?) -> Unit,
) {
    // The expanded flag belongs to this row only, is remembered, and starts collapsed each time
    // the row enters composition.
    var expanded by remember { mutableStateOf(false) }

    // The angle animates between 0 (collapsed) and 180 (expanded), so the arrow turns upside down
    // while the row opens.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
    )

    Row(
        modifier = modifier.height(IconSizes.minimumButtonHeight)
            .padding(start = Spacing.spacingXxs, end = Spacing.spacingXxs)
            .clickable {
                // A row with at least one child only toggles open or closed; only a row with a
                // null or empty child list reports LAUNCH_ACTIVITY for its item.
                if (childList.isNullOrEmpty().not()) {
                    expanded = !expanded
                } else {
                    onItemSelected(DrawerAction.LAUNCH_ACTIVITY, item)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(Modifier.align(alignment = Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
            if (item.drawableId != 0) {
                if (item.hasBadgeNumber()) {
                    // Counts above 99 are shown as "99+"
                    val badgeNumber = remember(item.badgeNumber) {
                        if (item.badgeNumber > 99) {
                            "99+"
                        } else {
                            item.badgeNumber.toString()
                        }
                    }
                    BadgedBox(
                        badge = {
                            Badge {
                                BadgeNumberText(text = badgeNumber)
                            }
                        },
                        content = { NavigationItemImage(item.drawableId) },
                    )
                } else {
                    NavigationItemImage(item.drawableId)
                }
            } else {
                // The empty box is as big as an icon, so the title stays in line with the titles
                // of rows that do have an icon.
                Box(Modifier.size(IconSizes.defaultIconSize))
            }
        }
        // Weight 1 lets the text take all the width left over, which pushes any arrow button to
        // the end of the row.
        NavigationItemText(item, Modifier.padding(start = Spacing.spacingS).weight(1f).align(alignment = Alignment.CenterVertically))
        if (childList.isNullOrEmpty().not()) {
            // The button toggles the same flag as a click on the row, and its rotation follows the
            // animated angle.
            IconButton(
                onClick = {
                    expanded = !expanded
                },
                modifier = Modifier.alpha(ContentAlpha.medium).rotate(rotation),
                content = {
                    NavigationItemRowIcon()
                },
            )
        }
    }

    // The children are drawn below the row rather than inside it, so they push the following rows
    // down.
    if (expanded) {
        // The non-null assertion holds because expanded can only become true through the two
        // toggles, and both run only when childList is non-empty.
        ExpandableListCompose(childList!!, onItemSelected)
    }
}

@Composable
private fun NavigationItemText(
    item: NavigationDrawerItem,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(item.title),
            style = TypographyHolder.typography.typographyBodyRegular,
            color = hzColors.textPrimary,
        )
        // The subtitle is resolved through the application context and not the composition's, so
        // it does not follow configuration changes local to the composition.
        val subtitle = item.getSubtitle(BaseApplication.appContext)
        // The second line is drawn only when the subtitle has text, so a row without one stays a
        // single line.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                style = TypographyHolder.typography.typographyBodyRegular,
                color = hzColors.t1Text02,
            )
        }
    }
}
