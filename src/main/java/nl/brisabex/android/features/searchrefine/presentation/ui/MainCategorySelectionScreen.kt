/*
 * Renders a full-screen picker of main search categories: a top bar with a close icon and a
 * centred title, an optional loading bar, and a scrollable list whose row taps go to onItemClick.
 * MainCategorySelectionScreen owns the scaffold and the error toast. MainCategoryList owns the
 * scroll state and derives each row's count text and secondary label from the selected category.
 * The caller holds the selection and the error, and the screen only reads them. A non-blank error
 * is shown once through the snackbar host, and a dismissal is reported back through onErrorDismiss
 * so the caller can clear it.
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel
import com.evtetec.android.feature.search.refine.presentation.ui.widget.CategorySelectionRow
import unnamed.AppResources
import nl.brisabex.android.R as IconResources
import com.evtetec.android.core.utils.indexOfFirstOrNull

/**
 * Sends every snackbar in this host to the error toast; feedbackToastLambda is only read when the
 * host composes, so declaring it further down works.
 */
private val snackbarHostLambda = @Composable { hostState: SnackbarHostState ->
    SnackbarHost(hostState = hostState, snackbar = feedbackToastLambda)
}

/**
 * Tapping the toast calls performAction, which ends showSnackbar with ActionPerformed instead of
 * Dismissed, so that path does not call onErrorDismiss.
 */
private val feedbackToastLambda = @Composable { data: SnackbarData ->
    FeedbackToast(
        text = data.message,
        type = TypeToast.ERROR,
        onClick = { data.performAction() },
    )
}

@Composable
fun MainCategorySelectionScreen(
    mainCategorySelected: SearchCategoryUiModel?,
    categories: List<SearchCategoryUiModel>,
    onBackClicked: () -> Unit,
    onItemClick: (SearchCategoryUiModel) -> Unit,
    onErrorDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    title: String = stringResource(AppResources.string.categorySearchTitle),
    error: String? = null,
) {
    val scaffoldState: ScaffoldState = rememberScaffoldState()

    // Lets the running effect call the newest onErrorDismiss without restarting the snackbar when
    // the caller passes a fresh lambda.
    val latestOnErrorDismiss by rememberUpdatedState(newValue = onErrorDismiss)

    if (!error.isNullOrBlank()) {
        // The key stays the same across recompositions. The effect starts when error becomes
        // non-blank and is cancelled when it goes blank, but switching from one non-blank message
        // to another does not relaunch it.
        LaunchedEffect(scaffoldState.snackbarHostState) {
            val result: SnackbarResult = scaffoldState.snackbarHostState.showSnackbar(error)
            if (result == SnackbarResult.Dismissed) {
                latestOnErrorDismiss()
            }
        }
    }

    HorizonTheme {
        // The caller's modifier is applied only to the padded content box, so it never reaches the
        // top bar or the snackbar.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Image(
                                painter = painterResource(IconResources.drawable.close),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable(enabled = true, onClick = onBackClicked)
                                    .align(Alignment.CenterStart),
                            )
                            Text(
                                text = title,
                                modifier = Modifier.align(Alignment.Center),
                                color = hzColors.textPrimary,
                            )
                        }
                    },
                    backgroundColor = hzColors.background,
                )
            },
            snackbarHost = snackbarHostLambda,
            content = { contentPadding ->
                Box(modifier = modifier.padding(contentPadding)) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The bar sits above the list instead of replacing it, so rows stay
                        // visible and clickable while loading.
                        if (isLoading) {
                            LinearProgressIndicator(
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                        MainCategoryList(
                            selected = mainCategorySelected,
                            categories = categories,
                            onItemClick = onItemClick,
                        )
                    }
                }
            },
        )
    }
}

@Composable
private fun MainCategoryList(
    selected: SearchCategoryUiModel?,
    categories: List<SearchCategoryUiModel>,
    onItemClick: (SearchCategoryUiModel) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val listState: LazyListState = rememberLazyListState()
    // Scroll to the selected category only once; the flag survives recreation.
    val scrollToSelected = rememberSaveable { mutableStateOf(true) }
    if (scrollToSelected.value) {
        // The remembered scope never changes, so this runs once per entry into composition while
        // the flag is still true.
        LaunchedEffect(coroutineScope) {
            selected?.let {
                // The first row matching either the selected item's parentId or its id wins:
                // selected id 12 with parentId 3 over ids [1, 3, 7] gives index 1, so a selected
                // subcategory scrolls to its main row.
                val indexOfSelected = categories.indexOfFirstOrNull { category ->
                    (selected.parentId != null && category.id == selected.parentId) || category.id == selected.id
                }
                if (indexOfSelected != null) {
                    listState.animateScrollToItem(indexOfSelected)
                }
                // Cleared even when nothing matched, but only for a non-null selection; with no
                // selection the flag stays true and the effect runs again on the next entry.
                scrollToSelected.value = false
            }
        }
    }
    LazyColumn(state = listState) {
        items(categories) { category ->
            val title = category.name
            // A count of 232 shows "232"; zero or negative shows an empty string.
            val numberOfAds: String = if (category.count > 0) {
                category.count.toString()
            } else {
                ""
            }
            // The first matching branch wins. A non-root row whose id equals the selected parentId
            // shows the selected name, so parentId 5 and name X put X under row 5. The selected
            // row itself shows the "all" string only when isParentCategoryRoot is true, and every
            // other row shows nothing.
            val secondaryName = when {
                selected == null -> null
                category.isRoot().not() && (selected.parentId != null && category.id == selected.parentId) -> selected.name
                selected.isParentCategoryRoot() && selected.id == category.id -> stringResource(AppResources.string.all)
                else -> null
            }
            CategorySelectionRow(
                text = title,
                categoryCount = numberOfAds,
                modifier = Modifier.clickable(onClick = { onItemClick(category) }),
                selectedText = secondaryName,
                iconId = category.iconResId,
            )
        }
    }
}

@Preview(device = "id:pixel_2")
@Composable
private fun PreviewCategorySelectionCompactScreen() {
    val selectedCategory = SearchCategoryUiModel(
        id = 1,
        name = "Category Selected",
        count = 123,
    )
    val displayedCategories = listOf(
        SearchCategoryUiModel(
            id = 1,
            name = "Category Item",
            count = 232,
        ),
    )
    MainCategorySelectionScreen(
        mainCategorySelected = selectedCategory,
        categories = displayedCategories,
        onBackClicked = {},
        onItemClick = {},
        onErrorDismiss = {},
        isLoading = true,
    )
}

/**
 * Same data plus an error, so the snackbar effect runs and the error toast appears.
 */
@Preview(device = "id:pixel_2")
@Composable
private fun PreviewCategorySelectionCompactScreenError() {
    val selectedCategory = SearchCategoryUiModel(
        id = 1,
        name = "Category Selected",
        count = 123,
    )
    val displayedCategories = listOf(
        SearchCategoryUiModel(
            id = 1,
            name = "Category Item",
            count = 232,
        ),
    )
    MainCategorySelectionScreen(
        mainCategorySelected = selectedCategory,
        categories = displayedCategories,
        onBackClicked = {},
        onItemClick = {},
        onErrorDismiss = {},
        isLoading = true,
        error = "Something went wrong",
    )
}
