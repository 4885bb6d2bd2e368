package com.evtetec.android.core.designsystem.compose.scaffold

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import com.evtetec.android.core.designsystem.compose.theme.HorizonShapes
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingM
import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingS
import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingXxs
import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingXxxxs
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5
import nl.brisabex.android.R

/**
 * TopAppBar with text input field for searching.
 *
 * Note: this is a stateless composable. The state of TextField and its focus request handling need to be managed outside
 * of this composable.
 *
 * @param query Current text in the [TextField]
 * @param searchHint Placeholder text
 * @param focusRequester Used to manage the focus of [TextField]
 * @param onQueryChange Callback to update the [query]
 * @param onClearQuery Callback triggered when the clear icon in the [TextField] is clicked
 * @param onBack Callback triggered when the back navigation icon is clicked
 * @param backgroundColor The background for status bar and topAppBar
 */
@Composable
fun HzTopAppBarWithSearchInput(
    query: TextFieldValue,
    searchHint: String,
    focusRequester: FocusRequester,
    onQueryChange: (TextFieldValue) -> Unit,
    onClearQuery: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = hzColors.t1Brand01,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column {
        // The spacer paints the status bar area in the same color as the bar, so the two read as
        // one surface.
        StatusBarInset(color = backgroundColor)
        TopAppBar(
            modifier = Modifier.background(backgroundColor),
            backgroundColor = backgroundColor,
            content = {
                Row(
                    Modifier
                        .padding(vertical = spacingXxs)
                        .windowInsetsPadding(
                            WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal),
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Focus is force-cleared and the keyboard hidden before onBack runs, so the
                    // keyboard is dismissed before navigation starts.
                    IconButton(
                        onClick = {
                            focusManager.clearFocus(force = true)
                            keyboardController?.hide()
                            onBack()
                        },
                        modifier = Modifier.padding(start = spacingXxxxs),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.abc_ic_ab_back_material),
                            null,
                        )
                    }
                    // The caller's modifier goes to the search field, not to the outer Column. Its
                    // weight(1f) lets the field take all the Row width left over after the back
                    // button.
                    SearchTextField(
                        query,
                        searchHint,
                        focusRequester,
                        onQueryChange,
                        onClearQuery,
                        modifier.weight(1f),
                    )
                }
            },
        )
    }
}

/**
 * Horizon top bar. Can make use of a [NavigationIcon].
 * @param title main title string if displayed
 * @param navigationIconType The type [NavigationIconType] of [NavigationIcon] if it should be displayed
 * @param onNavigationClicked function to call when navigation icon is clicked
 * @param onMenuClick function to call when menu icon is clicked
 * @param badgeCount nullable value of the badge count, should only be provided if [navigationIconType] supplied
 * is [NavigationIconType.MENU]. When provided a value > 0 a badge will be displayed next to the menu icon.
 * @param titleColor the color of [title] and [subtitle] if they are provided, and the color of the [NavigationIcon]
 * @param backgroundColor backgroundColor of the TopAppBar
 * @param actions custom actions called over the end side of the top app bar
 * @param inContextMode When true, sets the top bar and status bar to the context mode background color.
 * @param subtitle secondary title displayed below the title
 */
@Composable
fun HzTopBar(
    title: String,
    navigationIconType: NavigationIconType,
    onNavigationClicked: () -> Unit,
    onMenuClick: () -> Unit,
    badgeCount: Int?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = hzColors.t1Brand01,
    titleColor: Color = hzColors.backgroundDefault,
    actions: @Composable (RowScope.() -> Unit) = {},
    inContextMode: Boolean = false,
    subtitle: String? = null,
) {
    // This shadows the parameter. In context mode the caller's backgroundColor is ignored for both
    // the status bar strip and the bar, while titleColor stays as passed.
    val backgroundColor = if (inContextMode) hzColors.backgroundDefaultInverse else backgroundColor

    // The horizontal system-bar padding wraps the status bar spacer as well as the TopAppBar, so
    // both are inset the same on the sides.
    Column(
        modifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)),
    ) {
        StatusBarInset(color = backgroundColor)
        TopAppBar(
            backgroundColor = backgroundColor,
            title = {
                Column() {
                    Text(
                        text = title,
                        color = titleColor,
                        style = MaterialTheme.typography.typographyTitle5,
                    )
                    subtitle?.let {
                        Text(text = it, color = titleColor, style = MaterialTheme.typography.typographyBodySmall)
                    }
                }
            },
            navigationIcon = {
                NavigationIcon(
                    navigationIconType,
                    onNavigationClicked,
                    titleColor = titleColor,
                    badgeCount = badgeCount,
                    onMenuClick = onMenuClick,
                )
            },
            actions = actions,
        )
    }
}

/**
 * Menu icon, with a numeric badge when badgeCount is positive. The content description is empty in
 * both branches.
 */
@Composable
private fun MenuBadge(
    badgeCount: Int?,
    modifier: Modifier = Modifier,
    onMenuClick: () -> Unit,
) {
    // The badge shows only for a positive count. Null, zero and negative values all fall back to
    // the plain menu button without a badge.
    if (badgeCount != null && badgeCount > 0) {
        BadgedBox(
            badge = {
                Badge {
                    Text(text = badgeCount.toString())
                }
            },
        ) {
            // In the badged branch the icon is a clickable Image tinted with backgroundDefault. In
            // the other branch it is an IconButton that takes its color from the content color.
            Image(
                imageVector = Icons.Default.Menu,
                contentDescription = "",
                modifier = modifier
                    .padding(start = spacingXxs)
                    .clickable(onClick = onMenuClick),
                colorFilter = ColorFilter.tint(hzColors.backgroundDefault),
            )
        }
    } else {
        IconButton(onClick = onMenuClick) {
            Icon(Icons.Default.Menu, contentDescription = "")
        }
    }
}

/**
 * Horizon nav icon. Shows the X or back icon, or the menu icon for [NavigationIconType.MENU].
 * @param navigationIconType Type of [NavigationIcon] to be shown.
 * @param onNavigationClicked callback when icon is clicked
 * @param titleColor color of the back and close icons
 * @param modifier applied to the back and close icons
 * @param badgeCount nullable value of the badge count. If not supplied it will NOT be shown.
 * @param onMenuClick callback when menu icon is clicked
 */
@Composable
fun NavigationIcon(
    navigationIconType: NavigationIconType,
    onNavigationClicked: () -> Unit,
    titleColor: Color,
    modifier: Modifier = Modifier,
    badgeCount: Int? = 0,
    onMenuClick: () -> Unit = {},
) {
    when (navigationIconType) {
        // The MENU branch passes neither titleColor nor modifier, so those only affect the back
        // and close icons.
        NavigationIconType.MENU -> MenuBadge(badgeCount, onMenuClick = onMenuClick)
        else -> {
            Image(
                painter = painterResource(
                    id = when (navigationIconType) {
                        // Only CLOSE maps to the close drawable. Every other non-MENU type gets
                        // the back arrow.
                        NavigationIconType.CLOSE -> R.drawable.close
                        else -> R.drawable.abc_ic_ab_back_material
                    },
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(titleColor),
                modifier = modifier
                    .padding(spacingXxs)
                    .size(IconSizes.defaultIconSize)
                    .clickable(onClick = onNavigationClicked),
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun PreviewHzTopBar() {
    HorizonTheme {
        // Arguments are positional: title, icon type, onNavigationClicked, onMenuClick, then
        // badgeCount 0, which shows no badge.
        HzTopBar(
            "Title",
            NavigationIconType.BACK,
            {},
            {},
            0,
            titleColor = hzColors.backgroundDefault,
        )
    }
}

@Composable
private fun SearchHint(
    searchHint: String,
    modifier: Modifier = Modifier,
) {
    // Filling the whole Box lets the hint center vertically within the field's height.
    Row(
        modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            searchHint,
            color = hzColors.backgroundDefault, // The hint should NOT be medium alpha
        )
    }
}

@Composable
private fun SearchTextField(
    query: TextFieldValue,
    searchHint: String,
    focusRequester: FocusRequester,
    onQueryChange: (TextFieldValue) -> Unit,
    onClearQuery: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Medium alpha applies to content that takes its color from LocalContentAlpha, such as the
    // clear icon. The hint and the typed text set their color explicitly.
    CompositionLocalProvider(
        LocalContentAlpha provides ContentAlpha.medium,
    ) {
        Box(
            modifier
                .padding(start = spacingS)
                .clip(HorizonShapes.large) // Rounded corners
                .background(hzColors.overlayDefault.copy(alpha = 0.1f)),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The Box stacks its children, so the hint sits underneath the text field. It is drawn
            // only while the query is empty.
            val isEmpty = query.text.isEmpty()
            if (isEmpty) {
                SearchHint(
                    searchHint = searchHint,
                    modifier = Modifier.padding(start = spacingM, end = spacingXxs),
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = spacingXxs)
                        .focusRequester(focusRequester),
                    textStyle = MaterialTheme.typography.typographyBodyRegular.copy(color = hzColors.backgroundDefault),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    singleLine = true,
                )
                // The clear button appears only when there is text. The query is passed in from
                // outside, so the hint comes back only after onClearQuery makes the caller supply
                // an empty value.
                if (!isEmpty) {
                    IconButton(
                        onClick = onClearQuery,
                    ) {
                        Icon(Icons.Default.Close, contentDescription = "")
                    }
                }
            }
        }
    }
}

/**
 * Draws a full-width strip of the given color whose height follows the status bar top inset. The
 * height is zero when no status bar inset is reported.
 */
@Composable
fun StatusBarInset(
    color: Color,
    modifier: Modifier = Modifier,
) {
    Spacer(
        modifier
            .background(color)
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .fillMaxWidth(),
    )
}
