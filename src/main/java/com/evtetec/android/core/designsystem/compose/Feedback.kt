/*
 * Stateless Compose feedback elements: a coloured text badge, an inline icon-and-text row, an
 * in-page message box, and a dismissable toast. Each composable takes a type object and reads its
 * look from it. Colours come from `type.color(hzColors)` and `type.backgroundColor(hzColors)`, and
 * the icon comes from `type.iconDrawable`, so one value keeps the icon tint, text colour and
 * background consistent. Spacing, shapes and typography come from the `Spacing` tokens and
 * `MaterialTheme`, and the preview wraps everything in `HorizonTheme`. None of the components
 * keeps its own state.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R

/**
 * Pill-shaped label. The caller's modifier starts the chain, so anything it adds applies outside
 * the background. Because background comes before padding, the coloured shape also covers the
 * padded area around the text.
 */
@Composable
fun FeedbackBadge(
    text: String,
    modifier: Modifier = Modifier,
    type: TypeBadge = TypeBadge.SUCCESS,
) {
    Text(
        modifier = modifier
            .background(type.backgroundColor(hzColors), MaterialTheme.shapes.medium)
            .padding(
                start = Spacing.spacingXxs,
                top = Spacing.spacingXxxs,
                end = Spacing.spacingXxs,
                bottom = Spacing.spacingXxxs,
            ),
        text = text,
        color = type.color(hzColors),
        style = MaterialTheme.typography.typographyBodyRegularStrong,
    )
}

/**
 * Renders one of each variant on a neutral background so all types can be compared side by side.
 * Badges use an explicit list of three types, while the other components iterate `entries`, which
 * yields every constant in declaration order.
 */
@Preview
@Composable
private fun FeedbackComponents() {
    HorizonTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingXs),
            modifier = Modifier
                .background(hzColors.backgroundUtilityNeutralDefault)
                .padding(Spacing.spacingS),
        ) {
            listOf(TypeBadge.SUCCESS, TypeBadge.INFO, TypeBadge.ERROR).forEach {
                FeedbackBadge(
                    text = it.name,
                    type = it,
                )
            }

            TypeInline.entries.forEach {
                FeedbackInline(text = it.name, type = it)
            }

            TypeInpage.entries.forEach {
                FeedbackInpage(
                    text = it.name,
                    subText = "Hallo // Youâ€™re now managing your listing. If you have any question or doubts please go to help centre.",
                    type = it,
                )
            }

            TypeToast.entries.forEach {
                FeedbackToast(
                    text = "test",
                    type = it,
                    onClick = {},
                )
            }
        }
    }
}

/**
 * No background or shape. The icon and the text share `type.color`, so both always carry the same
 * tint.
 */
@Composable
fun FeedbackInline(
    text: String,
    modifier: Modifier = Modifier,
    type: TypeInline = TypeInline.SUCCESS,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `requiredSize` ignores the parent's constraints, so the icon stays at `spacingS`, plus
        // `spacingXxxs` padding on each side, even in a narrow row.
        Icon(
            modifier = Modifier
                .padding(Spacing.spacingXxxs)
                .requiredSize(Spacing.spacingS),
            painter = painterResource(type.iconDrawable),
            contentDescription = "icon",
            tint = type.color(hzColors),
        )
        Text(
            text = text,
            color = type.color(hzColors),
            style = MaterialTheme.typography.typographyBodyRegular,
        )
    }
}

/**
 * `subText` is always shown. `text` is an optional bold title above it, and `spannableSubText`
 * selects which composable renders `subText`.
 */
@Composable
fun FeedbackInpage(
    subText: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    type: TypeInpage = TypeInpage.SUCCESS,
    spannableSubText: Boolean = false,
) {
    Row(
        modifier = modifier
            .background(type.backgroundColor(hzColors), MaterialTheme.shapes.medium)
            .padding(Spacing.spacingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is `spacingM` (larger than the inline variant's `spacingS`) and is centred
        // vertically against the whole text column.
        Icon(
            modifier = Modifier.requiredSize(Spacing.spacingM),
            painter = painterResource(type.iconDrawable),
            contentDescription = "icon",
            tint = type.color(hzColors),
        )
        Column(
            modifier = Modifier.padding(start = Spacing.spacingXs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When `text` is null nothing is emitted, so `subText` alone sits at the top of the
            // column.
            text?.let {
                Text(
                    text = text,
                    color = type.color(hzColors),
                    style = MaterialTheme.typography.typographyBodyLargeStrong,
                )
            }
            // The flag picks `HzSpannableClickableText` over plain `Text`. Both get the same style
            // and colour, so only the rendering component differs.
            if (spannableSubText) {
                HzSpannableClickableText(
                    text = subText,
                    style = MaterialTheme.typography.typographyBodyRegular,
                    color = type.color(hzColors),
                )
            } else {
                Text(
                    text = subText,
                    color = type.color(hzColors),
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }
    }
}

/**
 * The toast does not hide itself. To dismiss it, the caller must stop composing it in response to
 * `onClick`.
 */
@Composable
fun FeedbackToast(
    text: String,
    modifier: Modifier = Modifier,
    type: TypeToast = TypeToast.SUCCESS,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The first `spacingXs` padding sits outside the border and acts
    // as a margin. The border and background then draw on the same medium shape. The last padding
    // insets the content inside that shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacingXs)
            .border(IconSizes.borderStandard, type.color(hzColors), MaterialTheme.shapes.medium)
            .background(type.backgroundColor(hzColors), MaterialTheme.shapes.medium)
            .padding(
                start = Spacing.spacingXs,
                top = Spacing.spacingS,
                end = Spacing.spacingXs,
                bottom = Spacing.spacingS,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .padding(end = Spacing.spacingXxs)
                .requiredSize(Spacing.spacingM),
            painter = painterResource(type.iconDrawable),
            contentDescription = "icon",
            tint = type.color(hzColors),
        )

        // `weight(1f)` gives the text all the width left over after the two icons. This keeps the
        // close button at the end of the row and makes long text wrap. It also leaves no free
        // space for the row's `Center` arrangement to distribute.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = type.color(hzColors),
            style = MaterialTheme.typography.typographyBodyLargeStrong,
        )

        // The button forwards the click to `onClick` unchanged. `requiredSize` overrides
        // `IconButton`'s own sizing, so it matches the leading icon at `spacingM`.
        IconButton(
            modifier = Modifier
                .padding(start = Spacing.spacingXxs)
                .requiredSize(Spacing.spacingM),
            onClick = onClick,
        ) {
            // The close glyph is a fixed drawable, not taken from the type, but it is tinted with
            // the type colour like the rest of the toast.
            Icon(
                painter = painterResource(id = R.drawable.close_small),
                contentDescription = "icon",
                tint = type.color(hzColors),
            )
        }
    }
}
