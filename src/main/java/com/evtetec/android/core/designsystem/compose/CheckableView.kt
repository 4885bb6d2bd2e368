/*
 * Builds selectable list rows (a grouped checkbox, a radio button and a switch) on one shared row
 * layout, plus a standalone checkbox that can show an inline error. HzCheckableView lays out an
 * optional icon, a title with optional subtitle, an optional suffix, and then the caller's
 * trailing control. Tapping anywhere on the row calls the callback with the inverse of the current
 * checked value. The wrappers hand the same value and callback to both the row and the control, so
 * both report through one path. No state is kept here: callers own checked and must pass the new
 * value back for the control to change. The file-level opt-in is needed because the material
 * library marks the clickable Surface overload as experimental.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.evtetec.android.core.designsystem.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Shared row for the checkable wrappers below. The whole row is the tap target, and content is
 * drawn as the trailing control.
 */
@Composable
fun HzCheckableView(
    text: String,
    checked: Boolean,
    onCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subText: String? = null,
    suffix: String? = null,
    @DrawableRes iconId: Int? = null,
    content: @Composable () -> Unit,
) {
    // The row reports the flipped value, not a fixed one. For example, if checked is false, a tap
    // calls onCheck(true), so the caller must store it for the next tap to flip back.
    Surface(
        onClick = { onCheck(!checked) }
    ) {
        // The caller's modifier goes on the inner Row, not on the Surface. requiredSizeIn keeps
        // the row at least checkableInputHeight tall even when the parent offers less.
        Row(
            modifier = modifier
                .requiredSizeIn(minHeight = IconSizes.checkableInputHeight)
                .background(color = hzColors.backgroundDefault)
                .padding(
                    top = Spacing.spacingXxs,
                    bottom = Spacing.spacingXxs
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both a null id and a non-positive id such as 0 skip the icon, so no painter is
            // loaded for an id that cannot be a resource.
            if (iconId != null && iconId > 0) {
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = "icon",
                    modifier = Modifier
                        .padding(end = Spacing.spacingXxs)
                        .requiredSize(IconSizes.inlineIconSize),
                    tint = hzColors.textPrimary,
                )
            }
            // weight(1f) gives the text column all width left after the icon, suffix and control.
            // This pushes those two to the trailing edge and lets long titles wrap instead of
            // squeezing the control.
            Column(
                modifier = Modifier
                    .padding(end = Spacing.spacingXs)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyLarge
                )
                // Null and "" are treated alike, so an empty subtitle adds no blank line.
                if (!subText.isNullOrEmpty()) {
                    Text(
                        text = subText,
                        color = hzColors.textSecondary,
                        style = MaterialTheme.typography.typographyBodyRegular
                    )
                }
            }
            // The suffix is drawn only when non-empty and sits between the text column and the
            // control.
            if (!suffix.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(
                        start = Spacing.spacingXxxs,
                        end = Spacing.spacingS
                    ),
                    text = suffix,
                    color = hzColors.textSecondary,
                    style = MaterialTheme.typography.typographyBodyLarge
                )
            }
            // Called last, so the control always renders at the end of the row, after the suffix.
            content()
        }
    }
}

@Composable
fun HzCheckboxGrouped(
    text: String,
    checked: Boolean,
    onCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subText: String? = null,
    suffix: String? = null,
    @DrawableRes iconId: Int? = null,
) {
    // The Checkbox receives the same onCheck, so a tap on the box or on the row both deliver the
    // inverted value.
    HzCheckableView(
        text = text,
        checked = checked,
        onCheck = onCheck,
        modifier = modifier,
        subText = subText,
        suffix = suffix,
        iconId = iconId
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheck
        )
    }
}

/**
 * Unlike the shared row, the checkbox comes first and the text follows. The Surface covers only
 * the checkbox-and-text row, not the error line beneath it.
 */
@Composable
fun HzCheckboxSingle(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    errorText: String? = null,
) {
    Column(
        modifier = modifier.padding(
            top = Spacing.spacingXxxs,
            bottom = Spacing.spacingXxxs
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            onClick = { onCheckedChange(!checked) }
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                )
                Spacer(modifier = Modifier.size(Spacing.spacingXxs))
                Text(
                    text = text,
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyLarge
                )
            }
        }

        // The error line appears below the clickable row only when errorText is non-empty, so
        // tapping it does not toggle the box.
        if (!errorText.isNullOrEmpty()) {
            FeedbackInline(
                errorText,
                modifier = Modifier.padding(top = Spacing.spacingXxs),
                type = TypeInline.ERROR
            )
        }
    }

}

/**
 * The Boolean from the row is dropped, and both row and radio taps just call onClick. The caller
 * alone decides what selection results.
 */
@Composable
fun HzRadioButton(
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subText: String? = null,
    suffix: String? = null,
    @DrawableRes iconId: Int? = null,
) {
    HzCheckableView(
        text = text,
        checked = checked,
        onCheck = { onClick() },
        modifier = modifier,
        subText = subText,
        suffix = suffix,
        iconId = iconId
    ) {
        // The radio's onClick, like the row's, passes no value, so both routes behave the same.
        RadioButton(
            selected = checked,
            onClick = onClick
        )
    }
}

/**
 * No suffix parameter is exposed, so the shared row's suffix stays null for switches.
 */
@Composable
fun HzSwitch(
    text: String,
    checked: Boolean,
    onCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    subText: String? = null,
    @DrawableRes iconId: Int? = null
) {
    HzCheckableView(
        text = text,
        checked = checked,
        onCheck = onCheck,
        modifier = modifier,
        subText = subText,
        iconId = iconId
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheck
        )
    }
}

@WallpaperColorEntry
@Composable
private fun Previews() {
    // remember keeps each flag across recompositions, so toggles in the preview persist while it
    // is interactive.
    var checkOne by remember { mutableStateOf(true) }
    var switchOne by remember { mutableStateOf(true) }
    var radioOne by remember { mutableStateOf(true) }

    HorizonTheme {
        Column {
            HzCheckboxGrouped(
                text = "Checkable",
                checked = checkOne,
                onCheck = { checkOne = it },
                subText = "Complementary Description",
                iconId = R.drawable.cat_icon_1085
            )
            HzDividerWithMargin()

            HzSwitch(
                text = "Checkable",
                checked = switchOne,
                onCheck = { newVal -> switchOne = newVal },
                subText = "Complementary Description",
                iconId = R.drawable.cat_icon_1776
            )
            HzDividerWithMargin()

            HzRadioButton(
                text = "Checkable",
                checked = radioOne,
                onClick = { radioOne = !radioOne },
                suffix = "1.234",
                iconId = R.drawable.cat_icon_1098
            )
            HzDividerWithMargin()
            // checked is fixed at true and the callback does nothing, so this entry always shows
            // the checked box with its error line.
            HzCheckboxSingle(
                text = "Checkbox",
                checked = true,
                onCheckedChange = {},
                modifier = Modifier.background(color = hzColors.backgroundDefault),
                errorText = "you made a Boo Boo!"
            )
        }
    }
}
