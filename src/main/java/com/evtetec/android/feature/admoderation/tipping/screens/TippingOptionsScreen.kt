/*
 * Builds the Compose modal screens where a user picks a tipping option from a list and can add a
 * description before continuing. ReasonsScreen and SubReasonsScreen each wrap the shared private
 * TippingOptionsScreen in an HzModal, differing in title and navigation icon. Everything shown is
 * read from TippingUiState, and every user action is forwarded through
 * TippingOptionsScreenCallbacks, so selection and text changes only take effect once the caller
 * supplies a new state. The Continue footer is present only when the enableFooterAction extension
 * at the end passes.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzClickableText
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.HzTextField
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import com.evtetec.android.feature.admoderation.api.models.TipOption
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5
import unnamed.TippingOptionsScreenCallbacks
import unnamed.TippingUiState

/**
 * Top-level reason picker: the navigation icon is BACK when uiState.isBackEnabled is true and
 * CLOSE otherwise.
 */
@Composable
fun ReasonsScreen(
    windowSize: WindowSize,
    uiState: TippingUiState,
    tippingOptionsScreenCallbacks: TippingOptionsScreenCallbacks,
    modifier: Modifier = Modifier
) {
    HzModal(
        title = stringResource(Resources.StringIds.flagAdTitle),
        navigationIconType = if (uiState.isBackEnabled) {
            NavigationIconType.BACK
        } else {
            NavigationIconType.CLOSE
        },
        onNavigationClicked = tippingOptionsScreenCallbacks.onNavigationClicked,
        snackBarHost = {},
        footer = {
            if (uiState.enableFooterAction()) {
                HzModalFooter(
                    windowSize = windowSize,
                    footerFirstAction = ButtonConfig(
                        text = stringResource(Resources.StringIds.tipAddContinue),
                        onClick = tippingOptionsScreenCallbacks.onSubmitClicked,
                    ),
                )
            }
        },
        content = {
            TippingOptionsScreen(
                uiState = uiState,
                onDescriptionChanged = tippingOptionsScreenCallbacks.onDescriptionChanged,
                onItemClick = tippingOptionsScreenCallbacks.onItemClick,
                onPolicyLinkClick = tippingOptionsScreenCallbacks.onPolicyLinkClick,
                modifier = modifier
            )
        }
    )
}

/**
 * Same layout as ReasonsScreen but with the sub-reason title and a navigation icon that is always
 * BACK, regardless of isBackEnabled.
 */
@Composable
fun SubReasonsScreen(
    windowSize: WindowSize,
    uiState: TippingUiState,
    tippingOptionsScreenCallbacks: TippingOptionsScreenCallbacks,
    modifier: Modifier = Modifier
) {
    HzModal(
        title = stringResource(Resources.StringIds.tipAdSubReasonScreenTitle),
        navigationIconType = NavigationIconType.BACK,
        onNavigationClicked = tippingOptionsScreenCallbacks.onNavigationClicked,
        snackBarHost = {},
        footer = {
            if (uiState.enableFooterAction()) {
                HzModalFooter(
                    windowSize = windowSize,
                    footerFirstAction = ButtonConfig(
                        text = stringResource(Resources.StringIds.tipAddContinue),
                        onClick = tippingOptionsScreenCallbacks.onSubmitClicked,
                    ),
                )
            }
        },
        content = {
            TippingOptionsScreen(
                uiState = uiState,
                onDescriptionChanged = tippingOptionsScreenCallbacks.onDescriptionChanged,
                onItemClick = tippingOptionsScreenCallbacks.onItemClick,
                onPolicyLinkClick = tippingOptionsScreenCallbacks.onPolicyLinkClick,
                modifier = modifier
            )
        }
    )
}

/**
 * Each option row animates its placement (animateItem).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TippingOptionsScreen(
    uiState: TippingUiState,
    onDescriptionChanged: (String) -> Unit,
    onItemClick: (TipOption) -> Unit,
    onPolicyLinkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While busy, only the scrim is drawn in place of the list and text field; the footer is not
    // tied to isBusy, so it can still appear if the state allows it.
    if (uiState.isBusy) {
        BusyScrim()
    } else {
        LazyColumn(
            modifier = modifier
        ) {
            // The heading and subtitle are the first two list items, so they scroll with the
            // options instead of staying fixed.
            item {
                Heading(onPolicyLinkClick)
            }

            item {
                SubTitle()
            }

            // LazyColumn needs each key to be unique within the list, so two options sharing a key
            // would fail at runtime; stable keys also let animateItem follow a row when the list
            // changes.
            items(
                items = uiState.availableTippingOptions,
                key = { it.key },
            ) { tipOption ->
                TippingOption(
                    isSelected = uiState.selectedTipOption == tipOption,
                    tipOption = tipOption,
                    modifier = Modifier
                        .clickable {
                            onItemClick(tipOption)
                        }
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacingS)
                        .defaultMinSize(minHeight = IconSizes.inlineIconSize)
                        .animateItem()
                )
                // A divider follows every option row, including the last one before the text
                // field.
                HzDivider(color = hzColors.borderLight)
            }

            item {
                // The field counts up to 500 characters. It is marked
                // optional exactly when the state does not require a description.
                HzTextField(
                    text = uiState.tipDescription,
                    onValueChange = { onDescriptionChanged(it) },
                    textFieldTitle = stringResource(Resources.StringIds.tipAdReasonUserDescriptionTitle),
                    modifier = Modifier.padding(vertical = Spacing.spacingS),
                    maxChars = 500,
                    isOptional = !uiState.isTipDescriptionRequired
                )
            }
        }
    }
}

/**
 * Lays out one option: its name at the start, then an arrow when it has sub-reasons and a
 * checkmark when selected; both icons can show together.
 */
@Composable
private fun TippingOption(
    isSelected: Boolean,
    tipOption: TipOption,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        Text(
            text = tipOption.name,
            modifier = Modifier.wrapContentSize(),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyLarge
        )
        // A null list and an empty list are treated the same: neither shows the arrow.
        if (!tipOption.subReasons.isNullOrEmpty()) {
            Image(
                painter = painterResource(IconResources.Drawable.arrow_right_small),
                contentDescription = "",
                modifier = Modifier.size(IconSizes.inlineIconSize),
                alignment = Alignment.TopEnd
            )
        }
        // A selected option that also has sub-reasons shows the arrow and the checkmark side by
        // side at the end of the row.
        if (isSelected) {
            Image(
                painter = painterResource(IconResources.Drawable.checkmark),
                contentDescription = "",
                modifier = Modifier.size(IconSizes.inlineIconSize),
                alignment = Alignment.TopEnd
            )
        }
    }
}

/**
 * Shows the reason description as clickable text; the one listener supplied calls
 * onPolicyLinkClick.
 */
@Composable
private fun Heading(onPolicyLinkClick: () -> Unit) {
    HzClickableText(
        text = textResource(Resources.StringIds.tipAdReasonDescription),
        style = MaterialTheme.typography.typographyBodyRegular,
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = Spacing.spacingS),
        clickListeners = arrayOf({ onPolicyLinkClick() })
    )
}

/**
 * Plain title text above the option rows; it is internal, so other code in the module can also use
 * it.
 */
@Composable
internal fun SubTitle() {
    Text(
        text = stringResource(Resources.StringIds.tipAdReasonSubTitle),
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = Spacing.spacingXxs),
        style = MaterialTheme.typography.typographyTitle5,
        color = hzColors.textPrimary,
        textAlign = TextAlign.Start
    )
}

/**
 * Continue is offered only when an option is selected, the description is at most 500 characters,
 * and, if a description is required, it is not empty. A description of exactly 500 characters
 * keeps the footer shown.
 */
private fun TippingUiState.enableFooterAction(): Boolean {
    // With an option selected and a required description, "" gives false and "abc" gives true; if
    // no description is required, "" gives true; with 501 characters the result is false in either
    // case.
    return this.selectedTipOption != null &&
        this.tipDescription.length <= 500 &&
        (!this.isTipDescriptionRequired || this.tipDescription.isNotEmpty())
}
