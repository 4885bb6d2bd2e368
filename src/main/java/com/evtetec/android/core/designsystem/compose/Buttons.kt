/*
 * Draws the design-system buttons in four variants: regular, small, round and small round. Each
 * public button composable only fixes the isSmall and isRound flags and hands everything else to
 * HzButtonComp. HzButtonComp derives height, corner shape, icon size, typography and padding from
 * those two flags, and colors from the TypeButton. Press and focus are read from one interaction
 * source shared with the Material Button, so the background switches to the active color while
 * either holds. ButtonVersions lays out a sample of the variants for one type, and the previews
 * render it in the light and dark theme.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry
import com.evtetec.android.core.designsystem.compose.theme.typographyAction
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge

/**
 * Sample sheet in three rows: full-size buttons with icon and text, text only and icon only; small
 * buttons with and without text; then the round and small round buttons, icon only. Every gap
 * between buttons and rows is Spacing.spacingS.
 */
@Composable
fun ButtonVersions(
    type: TypeButton,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The empty trailing lambda makes the sample button do nothing when clicked.
            HzButton(
                text = "Place Ad",
                iconId = R.drawable.cat_icon_1,
                type = type,
            ) { }
            Spacer(Modifier.requiredSize(Spacing.spacingS))
            HzButton(
                text = "Cancel",
                type = type,
            ) { }
            Spacer(Modifier.requiredSize(Spacing.spacingS))
            // Text stays null here, so the button holds just the icon and no spacer.
            HzButton(
                iconId = R.drawable.cat_icon_1098,
                type = type,
            ) { }
        }

        Spacer(Modifier.requiredSize(Spacing.spacingS))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            HzButtonSmall(
                iconId = R.drawable.cat_icon_322,
                type = type,
                text = "Small",
            ) { }
            Spacer(Modifier.requiredSize(Spacing.spacingS))
            HzButtonSmall(
                iconId = R.drawable.cat_icon_91,
                type = type,
            ) { }
        }

        Spacer(Modifier.requiredSize(Spacing.spacingS))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            HzButtonRound(
                iconId = R.drawable.cat_icon_378,
                type = type,
            ) { }
            Spacer(Modifier.requiredSize(Spacing.spacingS))
            HzButtonSmallRound(
                iconId = R.drawable.cat_icon_784,
                type = type,
            ) { }
        }

        Spacer(Modifier.requiredSize(Spacing.spacingS))
    }
}

/**
 * Full-height button with the medium theme shape. The default iconId of 0 fails the positive-id
 * check in HzButtonComp, so no icon is drawn unless a real id is passed.
 */
@Composable
fun HzButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes iconId: Int? = 0,
    type: TypeButton = TypeButton.PRIMARY,
    onClick: () -> Unit,
) {
    HzButtonComp(
        modifier = modifier,
        text = text,
        iconId = iconId,
        type = type,
        isSmall = false,
        isRound = false,
        onClick = onClick,
    )
}

@Composable
private
/**
 * Text and icon are each optional; with both missing the result is an empty button of the minimum
 * size.
 */
fun HzButtonComp(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes iconId: Int? = 0,
    type: TypeButton = TypeButton.PRIMARY,
    isSmall: Boolean = false,
    isRound: Boolean = false,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; it is handed to Button below, which
    // emits press and focus interactions into it, and without that the two states would stay
    // false.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Pressed or focused buttons use the active background color
    val bgColor = type.backgroundColor
        .let {
            // The chosen value is still a function of the palette; it is called with hzColors when
            // the button colors are built.
            if (isPressed || isFocused) type.backgroundColorActive else it
        }
    val size = if (isSmall) IconSizes.smallButtonHeight else IconSizes.minimumButtonHeight
    // A corner radius of half the height makes the ends fully round; for a height of 40.dp the
    // corners are 20.dp, and since the minimum width equals the height, a round icon-only button
    // is a circle as long as its content fits.
    val shape = if (isRound) RoundedCornerShape(size / 2) else TypographyHolder.shapes.medium
    // A null border color means no border stroke is drawn.
    val border = type.borderColor(hzColors)?.let { BorderStroke(IconSizes.borderStandard, it) }
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = bgColor(hzColors),
        contentColor = type.textColor(hzColors),
    )
    // Round buttons drop all content padding so the icon can center inside a width as small as the
    // height; other buttons get spacingXxs at start and end and no vertical padding.
    val childPadding = if (isRound) {
        PaddingValues(0.dp)
    } else {
        PaddingValues(start = Spacing.spacingXxs, end = Spacing.spacingXxs)
    }

    // requiredSizeIn comes before the caller's modifier, so the minimum width and height hold even
    // under tighter parent constraints, and anything the caller adds applies inside that box.
    // Passing null for elevation removes the shadow in every state.
    Button(
        onClick = onClick,
        modifier = Modifier
            .requiredSizeIn(minWidth = size, minHeight = size)
            .then(modifier),
        interactionSource = interactionSource,
        elevation = null,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = childPadding,

        ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null, zero or negative id means no icon, which is how the default of 0 ends up
            // iconless.
            if (iconId != null && iconId > 0) {
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = "icon",
                    modifier = Modifier.requiredSize(
                        if (isSmall) IconSizes.inlineIconSize else IconSizes.defaultIconSize,
                    ),
                    tint = type.textColor(hzColors),
                )
                // The gap is added only when text follows, so an icon-only button has no trailing
                // space pushing the icon off center.
                if (text != null && text.isNotEmpty()) {
                    Spacer(Modifier.size(Spacing.spacingXxs))
                }
            }
            if (text != null && text.isNotEmpty()) {
                Text(
                    text = text,
                    color = type.textColor(hzColors),
                    style = if (isSmall) {
                        TypographyHolder.typography.typographyBodyLarge
                    } else {
                        TypographyHolder.typography.typographyAction
                    },
                )
            }
        }
    }
}

/**
 * Full-height button whose corners are fully rounded and whose content has no padding.
 */
@Composable
fun HzButtonRound(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes iconId: Int? = 0,
    type: TypeButton = TypeButton.PRIMARY,
    onClick: () -> Unit,
) {
    HzButtonComp(
        modifier = modifier,
        text = text,
        iconId = iconId,
        type = type,
        isSmall = false,
        isRound = true,
        onClick = onClick,
    )
}

/**
 * Shorter button with the inline icon size, body typography and the medium theme shape.
 */
@Composable
fun HzButtonSmall(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes iconId: Int? = 0,
    type: TypeButton = TypeButton.PRIMARY,
    onClick: () -> Unit,
) {
    HzButtonComp(
        modifier = modifier,
        text = text,
        iconId = iconId,
        type = type,
        isSmall = true,
        isRound = false,
        onClick = onClick,
    )
}

/**
 * Combines the short height with fully rounded corners and no content padding.
 */
@Composable
fun HzButtonSmallRound(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes iconId: Int? = 0,
    type: TypeButton = TypeButton.PRIMARY,
    onClick: () -> Unit,
) {
    HzButtonComp(
        modifier = modifier,
        text = text,
        iconId = iconId,
        type = type,
        isSmall = true,
        isRound = true,
        onClick = onClick,
    )
}

/**
 * Renders the primary sample sheet in the default theme.
 */
@WallpaperColorEntry
@Composable
private fun PreviewButton() = HorizonTheme {
    ButtonVersions(TypeButton.PRIMARY)
}

/**
 * Same sample sheet with the dark theme switched on.
 */
@WallpaperColorEntry
@Composable
private fun PreviewButtonDark() = HorizonTheme(darkTheme = true) {
    ButtonVersions(TypeButton.PRIMARY)
}
