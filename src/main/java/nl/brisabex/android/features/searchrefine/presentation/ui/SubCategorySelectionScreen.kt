/*
 * Renders the subcategory picker: a top bar with a back arrow, a centred title and, for some
 * selections, an erase action, then an optional loading bar over a radio-button list.
 * SubCategorySelectionScreen owns the scaffold and the error toast. SubCategoryList owns the
 * scroll state and checks the row whose id equals the selected item's id. Taps report only a
 * category id through onItemClick, so checked state changes only when the caller passes a new
 * selection. A non-blank error is shown once and reported through onErrorDismiss when dismissed.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.TypeToast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.designsystem.compose.HzRadioButton
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel
import com.evtetec.android.core.utils.indexOfFirstOrNull
import nl.brisabex.android.datamodel.MpCategoryCount
import nl.brisabex.android.R

/**
 * Shows every snackbar in this host as an error toast.
 */
private val snackbarHostLambda = @Composable { hostState: SnackbarHostState ->
    SnackbarHost(hostState = hostState, snackbar = feedbackToastLambda)
}

/**
 * Tapping the toast makes showSnackbar return ActionPerformed, so onErrorDismiss is not called for
 * that path.
 */
private val feedbackToastLambda = @Composable { data: SnackbarData ->
    FeedbackToast(
        text = data.message,
        type = TypeToast.ERROR,
        onClick = { data.performAction() },
    )
}

@Composable
private fun SubCategoryList(
    selected: SearchCategoryUiModel?,
    categories: List<MpCategoryCount>,
    onItemClick: (categoryId: Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Starts true and is saved across recreation, so the automatic scroll happens once instead of
    // on each return.
    val scrollToSelected = rememberSaveable { mutableStateOf(true) }
    // Scrolls to the selected category only once; the flag survives recreation.
    if (scrollToSelected.value) {
        // The remembered scope never changes, so this runs once per entry into composition while
        // the flag is true.
        LaunchedEffect(scope) {
            selected?.let {
                // Matches by id only. Selected id 42 over ids [40, 41, 42] scrolls to index 2, and
                // when nothing matches the list does not move.
                categories.indexOfFirstOrNull { it.id == selected.id }?.let { index ->
                    listState.animateScrollToItem(index)
                }
                // Left true when selected is null, so the effect runs again the next time this
                // list enters composition.
                scrollToSelected.value = false
            }
        }
    }
    LazyColumn(state = listState) {
        items(categories.size, contentType = { null }) { index ->
            val category = categories[index]
            // A null, zero or negative count yields a null suffix and no number is shown; 15 gives
            // "15".
            val count = category.count?.takeIf { it > 0 }?.toString()
            // Only rows whose id equals the selected id are checked, and none are when selected is
            // null.
            HzRadioButton(
                text = category.name,
                checked = category.id == selected?.id,
                onClick = {
                    onItemClick(category.id)
                },
                modifier = Modifier.padding(horizontal = Spacing.spacingS),
                suffix = count,
            )
        }
    }
}

@Composable
fun SubCategorySelectionScreen(
    title: String,
    categorySelected: SearchCategoryUiModel?,
    categories: List<MpCategoryCount>,
    onBackClicked: () -> Unit,
    onItemClick: (categoryId: Int) -> Unit,
    onEraseClicked: () -> Unit,
    onErrorDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    error: String? = null,
) {
    val scaffoldState = rememberScaffoldState()
    // Lets the running effect call the newest onErrorDismiss without restarting the snackbar.
    val latestOnErrorDismiss by rememberUpdatedState(newValue = onErrorDismiss)
    if (!error.isNullOrBlank()) {
        // Keyed on a stable host state, so a new non-blank message does not relaunch the effect
        // until error goes blank first.
        LaunchedEffect(scaffoldState.snackbarHostState) {
            val snackbarResult = scaffoldState.snackbarHostState.showSnackbar(error)
            // Only Dismissed, such as the snackbar timing out, is reported; ActionPerformed is
            // not.
            if (snackbarResult == SnackbarResult.Dismissed) {
                latestOnErrorDismiss()
            }
        }
    }
    HorizonTheme {
        // The caller's modifier only reaches the padded content box, not the top bar.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            Image(
                                modifier = Modifier
                                    .clickable(
                                        enabled = true,
                                        onClick = onBackClicked,
                                    )
                                    .align(Alignment.CenterStart),
                                painter = painterResource(
                                    id = R.drawable.arrow_left,
                                ),
                                contentDescription = "",
                            )
                            Text(
                                text = title,
                                modifier = Modifier.align(Alignment.Center),
                                color = hzColors.textPrimary,
                            )
                        }
                    },
                    actions = {
                        categorySelected?.let {
                            // The erase action appears only for a non-null selection whose isL1()
                            // is false; otherwise the actions slot stays empty.
                            if (!categorySelected.isL1()) {
                                Text(
                                    text = stringResource(id = R.string.eraseCapital),
                                    modifier = Modifier
                                        .padding(end = Spacing.spacingXs)
                                        .padding(end = Spacing.spacingXs)
                                        .clickable {
                                            onEraseClicked()
                                        },
                                    color = hzColors.signalLinkDefault,
                                    style = MaterialTheme.typography.typographyBodyRegularStrong,
                                )
                            }
                        }
                    },
                    backgroundColor = hzColors.background,
                )
            },
            snackbarHost = snackbarHostLambda,
            content = { contentPadding ->
                Box(
                    modifier = modifier.padding(contentPadding),
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The bar is stacked above the list, so rows stay usable while loading.
                        if (isLoading) {
                            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                        }
                        SubCategoryList(
                            selected = categorySelected,
                            categories = categories,
                            onItemClick = onItemClick,
                        )
                    }
                }
            },
        )
    }
}
