/*
 * Renders the advanced search-refine screen as a themed Compose scaffold: a top bar with a close
 * icon and a centred title, a snackbar host, and a body that stacks a scrollable list above an
 * apply button. The screen holds no data of its own: it reads only totalSearchResult from the
 * caller's UiData and passes taps back through the callback parameters.
 */
package nl.brisabex.android.features.searchrefine.advanced.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseConstants
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystemtokens.R as TokensR
import nl.brisabex.android.features.searchrefine.advanced.presentation.datamodel.SearchRefineAdvancedDataModel

/**
 * The caller owns all state and reacts to the callbacks; the modifier parameter is applied to the
 * content Box inside the scaffold padding, not to the scaffold itself.
 */
@Composable
fun SearchRefineAdvancedScreen(
    uiData: SearchRefineAdvancedDataModel.UiData,
    onCloseClick: () -> Unit,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions; its snackbarHostState is what the snackbarHost lambda
    // receives, so any snackbar must be shown through this state to appear.
    val scaffoldState = rememberScaffoldState()
    // Keeps the list's scroll position across recompositions.
    val listState: LazyListState = rememberLazyListState()

    HorizonTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The close icon is the only tappable element in the top bar; with a
                            // null contentDescription, accessibility services do not announce it.
                            Image(
                                modifier = Modifier
                                    .clickable(onClick = onCloseClick)
                                    .align(Alignment.CenterStart),
                                painter = painterResource(TokensR.drawable.close),
                                contentDescription = null,
                            )
                            // The icon and title share one full-size Box, so the title stays
                            // centred in the bar whatever the icon's width.
                            Text(modifier = Modifier.align(Alignment.Center), text = stringResource(id = R.string.filters), color = hzColors.textPrimary)
                        }
                    },
                    backgroundColor = hzColors.background,
                    actions = {}
                )
            },
            snackbarHost = { scaffoldHostState ->
                SnackbarHost(
                    scaffoldHostState,
                    snackbar = {
                        Snackbar(
                            snackbarData = it,
                            backgroundColor = hzColors.backgroundDark,
                            contentColor = hzColors.textInvert
                        )
                    },
                )
            },
            content = { values ->
                Box(
                    modifier.padding(values)
                ) {
                //  Column placing the apply button below the scrollable list
                Column(
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f, fill = false) lets the list grow up to the height left after the
                    // button but shrink to its content. With Arrangement.Bottom, a short list sits
                    // just above the button, and a long list scrolls instead of pushing the button
                    // off screen.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.weight(1f, fill = false)
                    ) {
                    }
                    // The button label is derived from the same count the caller supplies, so it
                    // updates whenever UiData changes.
                    SearchRefineApplyButton(
                        uiData.totalSearchResult,
                        onClick = onApplyClick
                    )
                }
                }
            }
        )
    }

}

/**
 * Previews the screen with default UiData and no-op callbacks, so the label uses the default
 * totalSearchResult.
 */
@Composable
@Preview(device = "id:pixel_2")
fun SearchRefineAdvancedScreenPreview() {
    SearchRefineAdvancedScreen(
        uiData = SearchRefineAdvancedDataModel.UiData(),
        onCloseClick = {},
        onClearClick = {},
        onApplyClick = {},
    )
}

/**
 * The count is used twice: pluralStringResource uses it to pick the plural form, and String.format
 * uses it again to fill the placeholder under the Dutch locale constant. For example, 1 selects
 * the singular form and 5 the plural one.
 */
@Composable
private fun SearchRefineApplyButton(
    totalSearchResult: Int,
    onClick: () -> Unit
) {
    HzButton(
        modifier = Modifier.fillMaxWidth(),
        text = String.format(
            BaseConstants.LOCALE_DUTCH,
            pluralStringResource(
                id = com.evtetec.android.core.appresources.R.plurals.showSearchResultCountFormat,
                totalSearchResult
            ),
            totalSearchResult
        ),
        typeButton = TypeButton.PRIMARY,
        onClick = onClick
    )
}
