/*
 * Shows a review's characteristics as a wrapping row of chips, with at most three visible until
 * the user expands the list. ReviewCharacteristicsList holds the expand state and the visible
 * count in saveable state, draws one ReviewCharacteristicItem per visible entry, and adds an
 * ExpandCollapseItem when there are more than three entries. Clicking that toggle chip updates
 * both state values together, so the list recomposes with the new count and the toggle's label and
 * icon change to match.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)

package com.evtetec.android.feature.reviews.detail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.reviews.model.ReviewCharacteristic
import unnamed.AppResources
import androidx.compose.ui.tooling.preview.Preview as ComponentPreview
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.StringIds
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

// Number of chips shown while the list is collapsed
private const val CHIPS_PREVIEW_COUNT = 3

/**
 * Draws a toggle chip that is never shown as selected. EXPAND means the list is currently
 * collapsed, so the chip offers "more" with a down arrow; any other state offers "less" with an up
 * arrow.
 */
@Composable
fun ExpandCollapseItem(
    chipsExpandState: ChipsExpandState,
    onExpandCollapseChipClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FilterChip(
        modifier = modifier.testTag("ExpandCollapseItem"),
        selected = false,
        onClick = onExpandCollapseChipClicked,
        colors =
            ChipDefaults.filterChipColors(
                backgroundColor = hzColors.t1Background04,
                contentColor = hzColors.t1Text02,
            ),
        trailingIcon = {
            val iconId =
                if (chipsExpandState == ChipsExpandState.EXPAND) {
                    AppResources.Drawable.arrow_down
                } else {
                    AppResources.Drawable.arrow_up_small
                }
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = "icon",
                modifier = Modifier.padding(Spacing.spacingXxxs).requiredSize(Spacing.spacingM),
                tint = hzColors.textPrimary,
            )
        },
        content = {
            val textRes =
                if (chipsExpandState == ChipsExpandState.EXPAND) {
                    StringIds.String.more
                } else {
                    StringIds.String.less
                }
            Text(
                text = stringResource(id = textRes),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        },
    )
}

/**
 * Draws one characteristic as a read-only chip. Its empty onClick means tapping it changes
 * nothing, and positive entries are drawn as selected with a success-coloured border and text.
 */
@Composable
fun ReviewCharacteristicItem(
    characteristic: ReviewCharacteristic,
    modifier: Modifier = Modifier,
) {
    FilterChip(
        modifier = modifier.padding(end = Spacing.spacingXxxs),
        selected = characteristic.isPositive,
        onClick = {},
        colors = ChipDefaults.characteristicChipColors(),
        border =
            BorderStroke(
                width = IconSizes.borderStandard,
                color =
                    if (characteristic.isPositive) {
                        hzColors.signalSuccessDefault
                    } else {
                        hzColors.t1Text02
                    },
            ),
        content = {
            characteristic.text?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier.padding(end = Spacing.spacingXxxs),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        },
    )
}

/**
 * The list starts collapsed in the EXPAND state. For example, 5 characteristics first show 3 chips
 * plus a "more" chip; a click shows all 5 and switches the toggle to "less"; a second click
 * returns to 3.
 */
@Composable
fun ReviewCharacteristicsList(
    characteristics: List<ReviewCharacteristic>,
    modifier: Modifier = Modifier,
) {
    var chipsExpandState by
        rememberSaveable {
            mutableStateOf(ChipsExpandState.EXPAND)
        }
    // The initial count is min(size, 3), so 2 characteristics give 2 and 7 give 3.
    // rememberSaveable computes this only on the first composition and keeps it across
    // configuration changes, and it is not recomputed if the list changes later.
    var showedItemsCount by
        rememberSaveable {
            mutableStateOf(
                if (characteristics.size <= CHIPS_PREVIEW_COUNT) {
                    characteristics.size
                } else {
                    CHIPS_PREVIEW_COUNT
                },
            )
        }
    FlowRow(
        modifier = modifier.testTag("CharacteristicsList"),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        // minOf keeps the index inside the current list when the saved count exceeds its size, for
        // example after the list shrinks while the count is still 5.
        for (i in 0..<minOf(showedItemsCount, characteristics.size)) {
            ReviewCharacteristicItem(characteristic = characteristics[i])
        }
        // With three or fewer characteristics, every chip already fits in the preview count, so no
        // toggle is drawn.
        if (characteristics.size > CHIPS_PREVIEW_COUNT) {
            ExpandCollapseItem(chipsExpandState = chipsExpandState, onExpandCollapseChipClicked = {
                when (chipsExpandState) {
                    // Expanding shows every current entry and flips the state so the toggle offers
                    // collapsing next.
                    ChipsExpandState.EXPAND -> {
                        showedItemsCount = characteristics.size
                        chipsExpandState = ChipsExpandState.COLLAPSE
                    }

                    ChipsExpandState.COLLAPSE -> {
                        showedItemsCount = CHIPS_PREVIEW_COUNT
                        chipsExpandState = ChipsExpandState.EXPAND
                    }

                    // NONE shows every entry but leaves the state unchanged, so the toggle keeps
                    // its "less" label and up arrow.
                    ChipsExpandState.NONE -> {
                        showedItemsCount = characteristics.size
                    }
                }
            })
        }
    }
}

/**
 * Four characteristics are one more than the preview count, so the preview shows three chips and
 * the "more" toggle.
 */
@ComponentPreview
@Composable
private fun ReviewCharacteristicsListPreview() {
    val characteristics =
        arrayOf(
            ReviewCharacteristic(id = 1, text = "c1").apply {
                this.isPositive = true
            },
            ReviewCharacteristic(id = 2, text = "c2").apply {
                this.isPositive = false
            },
            ReviewCharacteristic(id = 3, text = "c3").apply {
                this.isPositive = false
            },
            ReviewCharacteristic(id = 4, text = "c4").apply {
                this.isPositive = true
            },
        )
    ReviewCharacteristicsList(
        listOf(*characteristics),
    )
}

/**
 * Selected and unselected chips share the same background, so only the content colour marks a
 * positive characteristic.
 */
@Composable
fun ChipDefaults.characteristicChipColors() =
    filterChipColors(
        backgroundColor = hzColors.background,
        contentColor = hzColors.t1Text02,
        selectedBackgroundColor = hzColors.background,
        selectedContentColor = hzColors.signalSuccessDefault,
    )
