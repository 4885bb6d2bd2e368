/*
 * Renders a multi-select image picker from a MultiselectGalleryViewModel.ViewState. It shows a
 * loading spinner, an empty-result message, or a grid of thumbnails with an optional limit notice
 * and a clear/accept button bar. The public entry point only routes to one of these views. The
 * image-click, clear and submit callbacks pass unchanged down to the grid items and the button
 * bar. Which images are selected, and in what order, comes entirely from the view state. Functions
 * annotated with WallpaperColorEntry, an alias of the Compose Preview annotation, render the empty
 * view, the button bar and one selected thumbnail.
 */
package com.evtetec.android.core.ui.gallery.select

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import com.evtetec.android.core.designsystem.compose.FeedbackInline
import com.evtetec.android.core.designsystem.compose.HzAsyncImage
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.TypeInline
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall

@Composable
fun MultiselectGalleryView(
    viewState: MultiselectGalleryViewModel.ViewState,
    onImageClick: (GalleryImageData) -> Unit,
    onClearClick: () -> Unit,
    onSubmitClick: () -> Unit,
) {
    // Branch order decides precedence: loading is checked first, so a state that is both loading
    // and empty shows the spinner, and the content grid appears only when neither flag is set.
    when {
        viewState.loading -> LoadingView()
        viewState.showEmptyView -> EmptyView()
        else -> ContentView(
            viewState = viewState,
            onImageClick = onImageClick,
            onClearClick = onClearClick,
            onSubmitClick = onSubmitClick,
        )
    }
}

@Composable
private fun ContentView(
    viewState: MultiselectGalleryViewModel.ViewState,
    onImageClick: (GalleryImageData) -> Unit,
    onClearClick: () -> Unit,
    onSubmitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The grid scroll position is remembered for as long as ContentView stays in composition, so
    // it survives selection changes but resets if the state switches to loading or empty and back.
    val state = rememberLazyGridState()
    Column {
        if (viewState.showSelectionLimitMessage) {
            FeedbackInline(
                text = stringResource(AppResources.StringIds.syiPhotoSelectionLimitReached),
                type = TypeInline.HELPER,
            )
        }
        // weight(1f) gives the grid only the height left after the optional limit message and
        // button bar, which keeps the bar pinned at the bottom. The caller's modifier is applied
        // here rather than to the Column.
        Row(modifier = modifier.weight(1f)) {
            // Adaptive cells fit as many columns of at least 120dp as the width allows and share
            // the leftover space: 360dp gives three 120dp columns, 400dp gives three of about
            // 133dp.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                state = state,
            ) {
                // Items carry no explicit key, so they are identified by position. The click
                // passes the inner GalleryImageData rather than the SelectableImage wrapper, so
                // the callback never sees the ordinal.
                items(viewState.selectableImages) { image ->
                    GalleryItemView(
                        imageData = image,
                        onClick = { onImageClick(image.data) },
                    )
                }
            }
        }
        if (viewState.showButtonBar) {
            ButtonBar(
                onSecondaryClick = onClearClick,
                onPrimaryClick = onSubmitClick,
            )
        }
    }
}

@Composable
private fun LoadingView(modifier: Modifier = Modifier) {
    // Filling the whole area and then wrapping content to center places the indicator in the
    // middle of the available space, with padding applied inside that area.
    CircularProgressIndicator(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(Spacing.spacingS)
            .wrapContentSize(Alignment.Center),
        color = hzColors.signalActionDefault,
    )
}

@Composable
private fun EmptyView(modifier: Modifier = Modifier) {
    // The Box aligns children to TopStart, but the Text overrides this with its own Center
    // alignment.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Text(
            text = stringResource(AppResources.StringIds.galleryNothingFound),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.typographyBodyRegularStrong,
        )
    }
}

@WallpaperColorEntry
@Composable
private fun EmptyViewPreview() {
    EmptyView()
}

@Composable
private fun ButtonBar(
    modifier: Modifier = Modifier,
    onSecondaryClick: () -> Unit = { },
    onPrimaryClick: () -> Unit = { },
) = Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // A thin divider separates the button bar from the grid above it.
    HzDivider(
        modifier = Modifier.padding(top = Spacing.spacingXxxs),
        color = hzColors.borderLight,
    )
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Both buttons reuse this modifier, so each gets weight 1 and they split the row equally:
        // a 360dp row gives each 180dp before horizontal padding.
        val buttonModifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacingXxs, vertical = Spacing.spacingXxxs)
        HzButton(
            modifier = buttonModifier,
            text = stringResource(AppResources.StringIds.clearSelection),
            type = TypeButton.SECONDARY,
            onClick = onSecondaryClick,
        )
        HzButton(
            modifier = buttonModifier,
            text = stringResource(AppResources.StringIds.acceptSelection),
            type = TypeButton.PRIMARY,
            onClick = onPrimaryClick,
        )
    }
}

@WallpaperColorEntry
@Composable
private fun ButtonBarPreview() {
    ButtonBar()
}

@WallpaperColorEntry
@Composable
private fun GalleryItemPreview() {
    // selectedOrdinal 5 makes the preview draw the selection border and a badge reading 6.
    GalleryItemView(
        imageData = MultiselectGalleryViewModel.SelectableImage(
            data = GalleryImageData(imagePath = "", imageId = 1, creationDate = 1L),
            selectedOrdinal = 5,
        ),
        onClick = { },
    )
}

/**
 * A square cell whose selection is shown by switching the border width between borderLarge and
 * 0dp. Padding comes before the border, so the border is drawn inside the padded area, and the
 * click target covers the same bordered region.
 */
@Composable
internal fun GalleryItemView(
    imageData: MultiselectGalleryViewModel.SelectableImage,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .aspectRatio(1f)
        .padding(Spacing.spacingXxxs)
        .border(
            BorderStroke(
                width = if (imageData.selectedOrdinal != null) IconSizes.borderLarge else 0.dp,
                color = hzColors.signalActionDefault,
            ),
        )
        .clickable(onClick = onClick),
) {
    HzAsyncImage(
        model = imageData.data.imagePath,
        contentDescription = "Image",
        modifier = Modifier.fillMaxSize(),
        placeholder = painterResource(AppResources.DrawableIds.photo_default_small),
        contentScale = ContentScale.Crop,
    )
    // selectedOrdinal is zero-based and null means unselected, so ordinal 0 shows 1 and an
    // unselected image gets no badge.
    if (imageData.selectedOrdinal != null) {
        // The badge is declared after the image, so it draws on top of it as a square of
        // inlineIconSize in the top-right corner.
        Box(
            modifier = Modifier
                .background(hzColors.signalActionDefault)
                .size(IconSizes.inlineIconSize)
                .aspectRatio(1f)
                .align(Alignment.TopEnd),
        ) {
            Text(
                text = (imageData.selectedOrdinal + 1).toString(),
                modifier = Modifier.align(Alignment.Center),
                color = hzColors.textPrimaryInverse,
                style = MaterialTheme.typography.typographyBodySmall,
            )
        }
    }
}
