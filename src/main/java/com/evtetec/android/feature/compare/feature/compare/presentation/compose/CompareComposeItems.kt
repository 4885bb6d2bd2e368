/*
 * Draws the compare page in Compose: a modal top bar, a loading spinner, and the rows built from
 * the page items (header, action, category and attribute rows). Every multi-ad row gives each ad a
 * column of equal weight, so n ads split the width into n equal parts and column i shows ad i in
 * every row. Header clicks report the ad's index and action clicks report the whole item to
 * callbacks from the caller; no row keeps state of its own. The caller shows or hides
 * CompactHeaderRow through shouldCompactHeaderBeOnTop, and the row reports its measured height
 * back through onPlaced.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.compare.feature.compare.presentation.model.ActionPageItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.ActionValuePageItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.AttributePageItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.AttributeValuePageItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.CategoryPageItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.HeaderPageItem
import com.evtetec.android.feature.compare.feature.compare.presentation.model.IconKey
import com.evtetec.android.feature.compare.feature.compare.presentation.model.ItemImage

/** The compare page's rows: each row holds one column per compared ad, in the order of the ads. */

@Composable
internal fun HzModalAppBar(closeButtonClick: () -> Unit, title: String) {
    // The navigation icon is a close button that runs closeButtonClick; the bar uses the same
    // default background colour as the compact header.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = closeButtonClick, content = ComposableSingletonsCompareComposeItems.lambda2) },
        backgroundColor = hzColors.backgroundDefault,
    )
}

@Composable
internal fun LoadingItem() {
    // Takes all the space it is given and centres the spinner in both directions.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
internal fun FullHeaderRow(headerPageItem: HeaderPageItem, onHeaderItemsClick: (Int) -> Unit) {
    // Each ad gets a column of weight 1, so with three ads each column takes a third of the width
    // left after the spacingS gaps.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.spacingS)) {
        // The index passed to onHeaderItemsClick is the ad's position in headerPageItem.items, the
        // same order as the other rows' columns.
        headerPageItem.items.forEachIndexed { index, header ->
            Column(Modifier.weight(1f).clickable { onHeaderItemsClick(index) }) {
                // Without a URL no image is drawn, so that column's text starts higher than its
                // neighbours'. A URL image fills the column width at 96 dp high, cropped to fit.
                header.url?.let {
                    AsyncImage(model = it, contentDescription = null, modifier = Modifier.fillMaxWidth().height(96.dp), contentScale = ContentScale.Crop)
                }
                // A missing name or price shows as an empty Text rather than being skipped.
                Text(header.adName.orEmpty(), fontWeight = FontWeight.Bold)
                Text(header.price.orEmpty())
            }
        }
    }
}

/** The ads' names in one line; it shows above the table once the full header has scrolled away. */
@Composable
internal fun CompactHeaderRow(
    headerPageItem: HeaderPageItem,
    shouldCompactHeaderBeOnTop: Boolean,
    onHeaderItemsClick: (Int) -> Unit,
    onPlaced: (Int) -> Unit,
) {
    // The row is composed and placed in both states; only its z-order and opacity switch. Its
    // height is therefore measured and reported through onPlaced even while it is hidden, so the
    // caller has the height before it shows the row.
    Row(
        Modifier.fillMaxWidth().zIndex(if (shouldCompactHeaderBeOnTop) 1f else -1f)
            .alpha(if (shouldCompactHeaderBeOnTop) 1f else 0f)
            .background(hzColors.backgroundDefault).padding(Spacing.spacingS)
            .onPlaced { onPlaced(it.size.height) },
    ) {
        // Names are cut to one line so the columns keep one height; the whole text is the click
        // target for that ad's index.
        headerPageItem.items.forEachIndexed { index, header ->
            Text(header.adName.orEmpty(), Modifier.weight(1f).clickable { onHeaderItemsClick(index) }, maxLines = 1)
        }
    }
}

@Composable
internal fun ActionRow(actionPageItem: ActionPageItem, onActionButtonClick: (ActionValuePageItem) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = Spacing.spacingS), horizontalArrangement = Arrangement.spacedBy(Spacing.spacingS)) {
        actionPageItem.items.forEach { item ->
            Column(Modifier.weight(1f)) {
                // Name and location show only when hasInformationValues is true; the button can
                // still show without them.
                if (item.hasInformationValues()) {
                    item.name?.let { Text(it) }
                    item.location?.let { Text(it) }
                }
                // Without a buttonActionType there is no button. The drawable comes from the type,
                // and a click hands back the whole item, not just its type.
                item.buttonActionType?.let { type ->
                    IconButton(onClick = { onActionButtonClick(item) }) {
                        Image(painterResource(type.drawableId), contentDescription = null, Modifier.size(IconSizes.defaultIconSize))
                    }
                }
            }
        }
    }
}

@Composable
internal fun CategoryRow(categoryPageItem: CategoryPageItem) {
    // The top padding is larger than the attribute rows' vertical padding, which sets each
    // category apart from the rows before it.
    Row(Modifier.fillMaxWidth().padding(top = Spacing.spacingL), verticalAlignment = Alignment.CenterVertically) {
        categoryPageItem.image?.let { ItemIcon(it) }
        Text(categoryPageItem.title, fontWeight = FontWeight.Bold)
    }
}

@Composable
internal fun AttributeRow(attributePageItem: AttributePageItem) {
    Column(Modifier.fillMaxWidth().padding(vertical = Spacing.spacingS)) {
        Text(attributePageItem.title, color = hzColors.textSecondary)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.spacingS)) {
            attributePageItem.values.forEach { value ->
                Box(Modifier.weight(1f), contentAlignment = if (value.shouldBeTopAligned) Alignment.TopStart else Alignment.CenterStart) {
                    when (value) {
                        is AttributeValuePageItem.TextPageItem -> Row(verticalAlignment = Alignment.CenterVertically) {
                            value.image?.let { ItemIcon(it) }
                            Text(value.text)
                        }
                        is AttributeValuePageItem.ImagePageItem -> value.image?.let { ItemIcon(it) }
                        is AttributeValuePageItem.BulletPointPageItem -> Column {
                            // Each string becomes its own line with a bullet prefix; for example
                            // ["a", "b"] gives "• a" and "• b".
                            value.values.forEach { Text("• $it") }
                        }
                    }
                }
            }
        }
    }
}

/** An image by its icon key (one of the app's drawables), else by its address. */
@Composable
private fun ItemIcon(image: ItemImage) {
    // The key is tried first. The lookup yields null for a null key or for a key with no matching
    // drawable.
    val icon = image.key?.let { IconKey.findDrawableOrNull(it) }
    if (icon != null) {
        Image(painterResource(icon.id), contentDescription = null, Modifier.size(IconSizes.defaultIconSize))
    } else if (image.url != null) {
        AsyncImage(model = image.url, contentDescription = null, modifier = Modifier.size(IconSizes.defaultIconSize))
    }
}
