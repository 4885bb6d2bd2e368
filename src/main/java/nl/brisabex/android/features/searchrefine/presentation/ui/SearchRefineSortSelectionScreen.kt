/*
 * Shows a list of sort orders as radio buttons under a top bar titled with the sort string, all
 * inside the app theme and a Scaffold. The caller owns the selection: it passes `selected` in and
 * gets clicks back through `onItemClicked`, so a row only shows as checked once the caller feeds
 * the new value back. On first display the list scrolls once to the selected entry.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import nl.brisabex.android.activity.search.SearchParams.SortOrder
import com.evtetec.android.core.designsystem.compose.HzRadioButton
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing

@Composable
fun SearchRefineSortSelectionScreen(
    items: List<SortOrder>,
    onNavigationBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    selected: SortOrder? = null,
    onItemClicked: (SortOrder) -> Unit = { }
) {
    val scaffoldState = rememberScaffoldState()
    HorizonTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                SearchRefineSelectionTopAppBar(
                    title = stringResource(id = AppResources.StringIds.sort),
                    onNavigationBackClicked = onNavigationBackClicked
                )
            }
        ) { padding ->
            Box(modifier = modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                // The Box applies the Scaffold's inner padding on top of the caller's modifier,
                // which keeps the list below the top bar.
                SearchRefineSortSelectionList(
                    items = items,
                    selected = selected,
                    onItemClicked = onItemClicked
                )
            }
        }
    }
}

@Composable
private fun SearchRefineSortSelectionList(
    items: List<SortOrder>,
    selected: SortOrder? = null,
    onItemClicked: (SortOrder) -> Unit = { }
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Scroll to the selected item only once, also across configuration changes
    val scrollToSelected = rememberSaveable { mutableStateOf(true) }
    if (scrollToSelected.value) {
        // Keyed on the remembered coroutine scope, so the effect does not restart on later
        // recompositions while the flag stays true.
        LaunchedEffect(coroutineScope) {
            // With no selection the flag is not cleared, so the effect can run again if this list
            // re-enters composition.
            if (selected != null) {
                // If nothing matches, this gives -1. For example, with items [A, B, C] and C
                // selected, it gives 2 and the list animates to the third row.
                val index = items.indexOfFirst { it == selected }
                if (index >= 0) {
                    listState.animateScrollToItem(index)
                }
                // The flag is cleared even when the selection is not in the list, so there is no
                // retry.
                scrollToSelected.value = false
            }
        }
    }
    LazyColumn(
        state = listState
    ) {
        // A row is checked only when it equals `selected`, so a null selection leaves every row
        // unchecked.
        items(
            items = items,
            itemContent = { item ->
                HzRadioButton(
                    text = item.displayString,
                    checked = selected != null && selected == item,
                    onClick = { onItemClicked(item) },
                    modifier = Modifier.padding(horizontal = Spacing.spacingS)
                )
            }
        )
    }
}

/**
 * Each preview shows every SortOrder entry with no selection, on a different device size.
 */
@Preview(device = "id:pixel_2")
@Composable
private fun SearchRefineSortSelectionSmallPreview() {
    SearchRefineSortSelectionScreen(
        items = SortOrder.entries.toList(),
        onNavigationBackClicked = {}
    )
}

@Preview(device = "id:pixel_2_xl")
@Composable
private fun SearchRefineSortSelectionMediumPreview() {
    SearchRefineSortSelectionScreen(
        items = SortOrder.entries.toList(),
        onNavigationBackClicked = {}
    )
}

@Preview(device = "id:pixel_c")
@Composable
private fun SearchRefineSortSelectionLargePreview() {
    SearchRefineSortSelectionScreen(
        items = SortOrder.entries.toList(),
        onNavigationBackClicked = {}
    )
}
