/*
 * Draws an advanced filter screen in Compose. It has a top bar with a close icon and a title, a
 * scrollable list with one row per search attribute, and a full-width apply button that shows the
 * result count. SearchRefineAdvancedScreen takes all display data from UiData and hands every
 * action, plus the text for each row's selected values, to callbacks from the caller, so it keeps
 * no filter state beyond scroll and scaffold state. Each row comes from FilterListItem. It either
 * draws a tappable row that reports the attribute key, or, when UiData asks for that filter to be
 * opened, starts the selection activity instead of drawing anything.
 */
package com.evtetec.android.feature.search.advanced

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.search.advanced.datamodel.SearchRefineAdvancedDataModel
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SearchRefineSelectionActivity
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import unnamed.CoreDesignsystem
import unnamed.ListItemDimens
import unnamed.LocaleConstants.LOCALE_DUTCH
import nl.brisabex.android.R
import unnamed.SearchRefineDimens
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge

/**
 * Screen entry point; for each attribute it builds the selected-values text through the caller's
 * getAttributesWithSelectedValues and looks up that attribute's current selection in selectedAtts.
 */
@Composable
fun SearchRefineAdvancedScreen(
    uiData: SearchRefineAdvancedDataModel.UiData,
    onCloseClick: () -> Unit,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    onItemClick: (String) -> Unit,
    getAttributesWithSelectedValues: (SearchAttribute, List<SearchAttribute>?) -> String,
    mapToItemAttributeSelection: (SearchAttributeValue) -> SearchItemAttributeSelection,
    modifier: Modifier = Modifier,
) {
    // Both states are remembered, so the list's scroll position survives recomposition when a new
    // uiData arrives.
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberLazyListState()

    HorizonTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    backgroundColor = hzColors.background,
                    actions = {},
                    title = {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The close icon and the title share one full-size Box, so the title
                            // stays centred on the bar whatever the icon's width.
                            Image(
                                modifier = Modifier
                                    .clickable(enabled = true, onClick = onCloseClick)
                                    .align(Alignment.CenterStart),
                                painter = painterResource(id = CoreDesignsystem.drawable.close),
                                contentDescription = null,
                            )
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = stringResource(id = R.string.filters),
                                color = hzColors.textPrimary,
                            )
                        }
                    },
                )
            },
            snackbarHost = {},
        ) { innerPadding ->
            Box(
                modifier = modifier.padding(innerPadding),
            ) {
            // With Arrangement.Bottom and a list weighted with fill set to false, a short list
            // sits just above the button at the bottom. A long list takes only the space that is
            // left and scrolls, so the button is never pushed off screen.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = Spacing.spacingS,
                        vertical = Spacing.spacingXs,
                    )
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                LazyColumn(
                    modifier = Modifier
                        .weight(1f, false)
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    state = scrollState,
                ) {
                    // Rows are built by index from attributes; an empty list shows no rows, only
                    // the apply button.
                    items(count = uiData.attributes.size) { index ->
                        val currentAttribute = uiData.attributes[index]
                        FilterListItem(
                            uiData = uiData,
                            searchAttribute = currentAttribute,
                            values = currentAttribute.values,
                            attribute = uiData.selectedAtts?.firstOrNull {
                                // The selection is matched by key; if selectedAtts is null or has
                                // no entry with this key, the row gets null, and if several share
                                // the key the first one wins.
                                it.key == currentAttribute.key
                            },
                            onItemClick = onItemClick,
                            mapToItemAttributeSelection = mapToItemAttributeSelection,
                            title = currentAttribute.name,
                            selectedValues = getAttributesWithSelectedValues(
                                currentAttribute,
                                uiData.selectedAtts,
                            ),
                        )
                    }
                }
                // The button sits outside the LazyColumn, so it stays fixed while the list
                // scrolls.
                SearchRefineApplyButton(uiData.totalSearchResult, onApplyClick)
            }
            }
        }
    }
}

/**
 * One list row. The default title and selectedValues are sample text, used only when a caller
 * leaves them out; the screen above always passes both.
 */
@Composable
fun FilterListItem(
    uiData: SearchRefineAdvancedDataModel.UiData,
    searchAttribute: SearchAttribute,
    values: List<SearchAttributeValue>,
    attribute: SearchAttribute?,
    onItemClick: (String) -> Unit,
    mapToItemAttributeSelection: (SearchAttributeValue) -> SearchItemAttributeSelection,
    modifier: Modifier = Modifier,
    title: String = "Model",
    selectedValues: String = "Beetle, Golf, Polo, Transporter, Porter",
) {
    // When UiData says this attribute's filter should open, nothing is drawn for the row; the
    // selection screen is started instead.
    if (uiData.shouldOpenFilter(searchAttribute.key)) {
        // Opens the selection screen directly instead of showing the row
        val activity = LocalContext.current as Activity
        // The cast above needs the composition's context to be an Activity itself, or it throws
        // ClassCastException. Keyed on the attribute key, the effect starts the activity once on
        // entering composition, and again only if the key changes or the branch leaves and
        // re-enters composition.
        LaunchedEffect(searchAttribute.key) {
            // The selection screen opens in MULTIPLE mode, with every value of the attribute
            // mapped by the caller, plus the current selection, which may be null.
            activity.startActivity(
                SearchRefineSelectionActivity.createIntent(
                    activity,
                    searchAttribute.name,
                    SelectionTypeEnum.MULTIPLE,
                    searchAttribute,
                    values.map { mapToItemAttributeSelection(it) },
                    attribute,
                ),
            )
        }
    } else {
        // The whole fixed-height row is clickable and only reports the key; the caller decides
        // what a tap leads to.
        Row(
            modifier = modifier
                .background(hzColors.background)
                .fillMaxWidth()
                .height(ListItemDimens.rowMinHeight)
                .clickable { onItemClick(searchAttribute.key) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Title and values each get the same fixed width and are cut to one line with an
            // ellipsis, so long text cannot push the arrow out of the row.
            Text(
                modifier = Modifier.width(SearchRefineDimens.advancedFilterListItemMaxTextWidth),
                text = title,
                color = hzColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
            Spacer(modifier = Modifier.width(Spacing.spacingS))
            // Selected values are right-aligned next to the arrow; a long joined list such as
            // "Beetle, Golf, Polo, Transporter, Porter" ends in an ellipsis once it passes the
            // fixed width.
            Text(
                modifier = Modifier.width(SearchRefineDimens.advancedFilterListItemMaxTextWidth),
                text = selectedValues,
                color = hzColors.textSecondary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
            Image(
                painter = painterResource(id = CoreDesignsystem.drawable.arrow_right_small),
                contentDescription = "",
                modifier = Modifier,
            )
        }
    }
}

/**
 * Preview with a default UiData, no-op callbacks and an empty selected-values string for every
 * row.
 */
@Preview(device = "id:pixel_2")
@Composable
private fun SearchRefineAdvancedScreenPreview() {
    SearchRefineAdvancedScreen(
        uiData = SearchRefineAdvancedDataModel.UiData(),
        onCloseClick = {},
        onClearClick = {},
        onApplyClick = {},
        onItemClick = {},
        getAttributesWithSelectedValues = { _, _ -> "" },
        mapToItemAttributeSelection = {
            SearchItemAttributeSelection("", "", 0)
        },
    )
}

/**
 * The count does two jobs. It picks the plural form, so 1 takes the singular entry and 25 the
 * plural one, and it fills the format argument. Formatting always uses the Dutch locale, whatever
 * the device locale is.
 */
@Composable
private fun SearchRefineApplyButton(totalSearchResult: Int, onClick: () -> Unit) {
    val buttonText = pluralStringResource(
        R.plurals.showSearchResultCountFormat,
        totalSearchResult,
    ).format(LOCALE_DUTCH, totalSearchResult)

    // Full-width primary button; a tap goes straight to the caller's apply callback.
    HzButton(
        modifier = Modifier.fillMaxWidth(),
        text = buttonText,
        type = TypeButton.PRIMARY,
        onClick = onClick,
    )
}
