/*
 * Draws a screen for searching and picking a service point: a search box, and below it whatever
 * the current list state calls for. The list state can be nothing, a spinner, an empty message
 * with a zero count, or a count followed by scrollable rows. The screen keeps no state of its own
 * and reads everything from ServicePointsViewState, so the display changes only when the caller
 * passes a new view state. User input leaves only through perform as ServicePointsAction values:
 * typing sends EnterQuery, the keyboard's search key sends Search, and tapping a row sends
 * Respond. The preview functions at the end render each list state with sample data.
 */
package com.evtetec.android.feature.shipping.servicepoints

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.HzTextField
import com.evtetec.android.core.designsystem.compose.HzRow
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsAction.EnterQuery
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsAction.Search
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsListState.Empty
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsListState.Idle
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsListState.Loading
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsListState.Results
import nl.brisabex.android.R as Drawables
import unnamed.SearchBoxViewState
import unnamed.ServicePoint
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import nl.brisabex.android.R as Strings
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * The default perform does nothing, which lets the previews call this screen without supplying a
 * handler.
 */
@Composable
@Suppress("LongMethod")
fun SelectServicePointScreen(
    viewState: ServicePointsViewState,
    modifier: Modifier = Modifier,
    perform: (ServicePointsAction) -> Unit = {},
) {
    // remember keyed on perform keeps the same two lambda instances across recompositions for as
    // long as perform stays the same, so SearchBox receives stable callbacks; passing a new
    // perform rebuilds both.
    val onQueryChanged = remember(perform) { { query: String -> perform(EnterQuery(query)) } }
    val onSearch = remember(perform) { { perform(Search) } }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The search box comes first in the column and is drawn for every list state, including
        // Idle, so it always stays above whatever the list shows.
        SearchBox(viewState.searchBoxViewState, onQueryChanged, onSearch)

        when (val listState = viewState.listViewState) {
            // Idle adds nothing below the search box.
            Idle -> {}
            Loading -> {
                // The box fills the remaining space with the light background. The spinner is
                // centred by its own align modifier, which overrides the box's TopStart content
                // alignment.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(hzColors.backgroundLight),
                    contentAlignment = Alignment.TopStart,
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            Empty -> {
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                    // The empty state still shows the count header, with zero picking the plural
                    // form, so the header sits in the same place it takes in Results.
                    ResultCount(0)
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(Spacing.spacingL),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The image, title and body are stacked and centred within the padded area
                        // that fills the rest of the screen.
                        Image(
                            painter = painterResource(id = Drawables.drawable.service_point_empty),
                            contentDescription = "",
                        )
                        Spacer(Modifier.size(Spacing.spacingM))
                        Text(
                            text = stringResource(Strings.string.servicePointSelectionEmptyTitle),
                            color = hzColors.textPrimary,
                            style = MaterialTheme.typography.typographyTitle5,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(Modifier.size(Spacing.spacingXxs))
                        Text(
                            text = stringResource(Strings.string.servicePointSelectionEmptyBody),
                            color = hzColors.textSecondary,
                            style = MaterialTheme.typography.typographyBodyRegular,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            is Results -> {
                // The header count is the size of the list itself. For example, the two service
                // points in ListPreview make it pick the plural form for 2. Here the header and
                // the LazyColumn sit directly in the outer column, without the extra wrapper used
                // in Empty.
                ResultCount(listState.servicePoints.size)
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Each row's click sends a Respond carrying that row's own service point and
                    // its index, which only tracking reads.
                    itemsIndexed(listState.servicePoints) { index, servicePoint ->
                        ServicePointRow(
                            company = servicePoint.company,
                            address = servicePoint.address,
                            distance = servicePoint.distance,
                            onClick = { perform(ServicePointsAction.Respond(servicePoint, index)) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ResultCount(count: Int) {
    // count is passed twice: the first time it selects the plural form, and the second time it is
    // the format argument inserted into the chosen text.
    Text(
        text = pluralStringResource(
            id = Strings.plurals.servicePointSelectionNumberOfResults,
            count = count,
            count,
        ),
        modifier = Modifier
            .background(hzColors.backgroundLight)
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXxs),
        color = hzColors.textSecondary,
        style = MaterialTheme.typography.typographyBodyRegularStrong,
    )
}

@Composable
private fun SearchBox(
    viewState: SearchBoxViewState,
    onQueryChanged: (String) -> Unit,
    onSearch: () -> Unit,
) {
    // The text input service can be null, so it is only used through a safe call when hiding the
    // keyboard.
    val keyboardController = LocalTextInputService.current
    Row(verticalAlignment = Alignment.Top) {
        // The error message is shown only when the query is invalid and showErrors is set. For
        // example, valid=false with showErrors=true gives the search error string, while
        // valid=false with showErrors=false gives an empty errorText.
        val error = if (viewState.valid || !viewState.showErrors) {
            ""
        } else {
            stringResource(id = Strings.string.servicePointSelectionSearchError)
        }
        // The field shows viewState.query rather than keeping text of its own. Each keystroke goes
        // out through onQueryChanged, and the typed text only appears once the caller passes back
        // an updated query.
        HzTextField(
            textFieldTitle = stringResource(id = Strings.string.servicePointSelectionSearchHint),
            modifier = Modifier.padding(Spacing.spacingS),
            text = viewState.query,
            errorText = error,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onSearch()
                    keyboardController?.hideSoftwareKeyboard()
                },
            ),
            onValueChange = onQueryChanged,
        )
    }
}

/**
 * One row in the results list: company as the title, address as the description, and distance on
 * the right side only when it is not null. The caller supplies the click handler.
 */
@Composable
internal fun ServicePointRow(
    company: String,
    address: String,
    distance: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    HzRow(
        title = company,
        modifier = modifier,
        description = address,
        leftAddOns = {},
        rightAddOns = {
            if (distance != null) {
                Text(
                    text = distance,
                    modifier = Modifier.padding(Spacing.spacingXxxs),
                    color = hzColors.textSecondary,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        },
        onClick = onClick,
    )
}

/**
 * Every preview passes only a view state, so the default no-op perform is used and taps do
 * nothing. All four share the same carrier and query, so they differ only in listViewState.
 */
@Preview
@Composable
private fun EmptyPreview() {
    SelectServicePointScreen(
        ServicePointsViewState(
            carrierId = "dhl-nl",
            searchBoxViewState = SearchBoxViewState(
                query = "1000AA",
            ),
            listViewState = Empty,
        ),
    )
}

@Preview(name = "Initial")
@Composable
private fun InitialPreview() {
    SelectServicePointScreen(
        ServicePointsViewState(
            carrierId = "dhl-nl",
            searchBoxViewState = SearchBoxViewState(
                query = "1000AA",
            ),
            listViewState = Idle,
        ),
    )
}

/**
 * With two results, the header uses the plural form for 2 and the LazyColumn draws two
 * ServicePointRow entries, each with a distance on the right.
 */
@Preview
@Composable
private fun ListPreview() {
    SelectServicePointScreen(
        ServicePointsViewState(
            carrierId = "dhl-nl",
            searchBoxViewState = SearchBoxViewState(
                query = "1000AA",
            ),
            listViewState = Results(
                listOf(
                    ServicePoint(
                        "xxx",
                        "Company1",
                        "Examplestraat 1, 1000AA Sampletown",
                        "0,3km",
                    ),
                    ServicePoint(
                        "xyz",
                        "Company2",
                        "Examplestraat 2, 1000AA Sampletown",
                        "0,5km",
                    ),
                ),
            ),
        ),
    )
}

/**
 * Shows the spinner filling the space below the search box.
 */
@Preview(name = "Loading")
@Composable
private fun LoadingPreview() {
    SelectServicePointScreen(
        ServicePointsViewState(
            carrierId = "dhl-nl",
            searchBoxViewState = SearchBoxViewState(
                query = "1000AA",
            ),
            listViewState = Loading,
        ),
    )
}
