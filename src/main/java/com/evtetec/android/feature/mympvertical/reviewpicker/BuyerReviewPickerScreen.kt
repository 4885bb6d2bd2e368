/*
 * Renders a scrollable picker of buyer conversations, each showing the bidder's name, last
 * message, a delivery-status icon and the message time. BuyerReviewPickerScreen builds a lazy list
 * from a heading, one row per SelectableItem and an optional load-more link, and RatingListItem
 * draws each row from its sub-composables. The screen keeps no state of its own: which row shows
 * as selected comes from each item's isSelected flag, and taps go back to the caller through
 * onItemSelected and onLoadMoreItemsClicked, so the caller must supply a new list for a tap to
 * change the display. The preview functions feed it fixed sample data.
 */
package com.evtetec.android.feature.mympvertical.reviewpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.datamodel.mymp.reviews.BuyerDetails
import com.evtetec.android.core.datamodel.mymp.reviews.LastMessage
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import unnamed.AppResources
import unnamed.AppResources2
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry
import com.evtetec.android.core.designsystem.compose.theme.typographyActionNew
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall

/**
 * Stateless entry point: the caller owns both the selection and the paging. A tap only invokes a
 * callback, and the display changes only after the caller recomposes this screen with updated
 * items or an updated showLoadMoreOption.
 */
@Composable
internal fun BuyerReviewPickerScreen(
    reviewSelectionSubTitle: String,
    reviewSelectionExplanation: String,
    items: List<BuyerReviewPickerViewModel.SelectableItem>,
    showLoadMoreOption: Boolean,
    onItemSelected: (BuyerReviewPickerViewModel.SelectableItem) -> Unit,
    onLoadMoreItemsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content order is fixed: heading first, then the buyer rows, then the load-more item, so
    // load-more always sits after the last loaded row.
    LazyColumn(modifier = modifier) {
        item {
            Heading(
                reviewSelectionSubTitle = reviewSelectionSubTitle,
                reviewSelectionExplanation = reviewSelectionExplanation,
            )
        }

        // Each row is keyed by its buyerDetails value, so Compose can keep a row's state when
        // items are inserted or reordered. Lazy-list keys must be unique, so two items whose
        // buyerDetails compare equal would make the list throw.
        items(
            items = items,
            key = { it.buyerDetails },
        ) { buyerMessage ->
            RatingListItem(
                item = buyerMessage,
                onItemSelected = onItemSelected,
            )
            // A divider follows every row, including the last one, so the load-more item is also
            // separated from the rows by a divider.
            HzDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IconSizes.borderStandard),
                color = hzColors.t1Background03,
            )
        }

        // When the flag is false nothing is emitted, and the list simply ends after the last row's
        // divider.
        if (showLoadMoreOption) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The spacing is uneven: spacingS above the link and spacingL below it, so the
                    // link sits nearer the rows than the bottom edge.
                    Spacer(modifier = Modifier.height(Spacing.spacingS))
                    // Only the text itself is clickable, not the whole full-width column, so taps
                    // beside the label do nothing.
                    Text(
                        text = stringResource(id = AppResources.StringIds.reviewSelectionLoadMoreCTA),
                        modifier = Modifier.clickable { onLoadMoreItemsClicked() },
                        color = hzColors.signalActionDefault,
                        style = TypographyHolder.typography.typographyActionNew,
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacingL))
                }
            }
        }
    }
}

/**
 * Draws the status drawable whose resource id comes from the last message, at a fixed 18dp. The
 * null content description makes screen readers skip it.
 */
@Composable
private fun DeliveryStatusImage(messageStatusIcon: Int) {
    Image(
        painter = painterResource(id = messageStatusIcon),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
}

/**
 * Top item of the list with the subtitle and the explanation stacked and start-aligned. The
 * explanation is limited to one line, and because no overflow mode is set, longer text is clipped
 * rather than ellipsized.
 */
@Composable
private fun Heading(
    reviewSelectionSubTitle: String,
    reviewSelectionExplanation: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = reviewSelectionSubTitle,
            modifier = Modifier.padding(top = Spacing.spacingXxxxs),
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodyLargeStrong,
        )
        Text(
            text = reviewSelectionExplanation,
            modifier = Modifier.padding(top = Spacing.spacingXxxxs),
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodySmall,
            maxLines = 1,
        )
    }
}

/**
 * Shows a single row in its selected state, so the checkmark is visible.
 */
@Composable
@WallpaperColorEntry
private fun PreviewItem() {
    RatingListItem(
        item = BuyerReviewPickerViewModel.SelectableItem(
            buyerDetails = BuyerDetails(
                bidderName = "Lisa",
                conversationUUID = "6",
                advertId = "123",
                lastMessage = LastMessage(
                    messageStatusIcon = AppResources.DrawableIds.message_sent,
                    message = "Wish I could join you!",
                    messageTime = "Apr 25",
                ),
            ),
            isSelected = true,
        ),
        onItemSelected = {},
    )
}

/**
 * Shows the whole screen with the six sample rows, all unselected and with no load-more link.
 */
@Composable
@WallpaperColorEntry
private fun PreviewRatingsSelectionWithMinItems() {
    BuyerReviewPickerScreen(
        reviewSelectionSubTitle = stringResource(id = AppResources.StringIds.reviewSelectionSubTitle),
        reviewSelectionExplanation = stringResource(id = AppResources.StringIds.reviewSelectionExplanation),
        items = previewSampleData(),
        showLoadMoreOption = false,
        onItemSelected = {},
        onLoadMoreItemsClicked = {},
    )
}

/**
 * Every row uses the same profile drawable, tinted with textPrimary over a circular
 * backgroundLight fill. It has no intrinsic size here, so its width comes from the weight modifier
 * passed in by the caller.
 */
@Composable
private fun ProfileIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = AppResources2.DrawableIds.profile),
        contentDescription = null,
        modifier = modifier.background(hzColors.backgroundLight, CircleShape),
        colorFilter = ColorFilter.tint(hzColors.textPrimary),
    )
}

/**
 * Lays out avatar, text column and checkmark with weights 0.1, 0.8 and 0.1. For 300dp of inner
 * width this allows at most 30dp for the avatar, 240dp for the text and 30dp for the checkmark.
 * Because the outer two use fill = false they may take less, and the unused width is left empty
 * rather than given to the text. clickable comes before padding, so the padding area also responds
 * to taps. The tapped item is passed back unchanged.
 */
@Composable
private fun RatingListItem(
    item: BuyerReviewPickerViewModel.SelectableItem,
    onItemSelected: (BuyerReviewPickerViewModel.SelectableItem) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(item) }
            .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ProfileIcon(Modifier.weight(0.1f, fill = false))
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.spacingXxs)
                .weight(fill = true, weight = 0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween places the name at the start and the spacer at the end. The spacer's
            // spacingM height sets a minimum height for this line even when the name is short.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Long bidder names are cut to one line with an ellipsis, as the first preview
                // entry exercises.
                Text(
                    text = item.buyerDetails.bidderName,
                    modifier = Modifier.padding(top = Spacing.spacingXxxxs),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyHolder.typography.typographyBodyRegularStrong,
                )
                Spacer(modifier = Modifier.width(Spacing.spacingS).height(Spacing.spacingM))
            }
            // Status icon, then the last message on one ellipsized line, followed by a trailing
            // gap.
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                DeliveryStatusImage(item.buyerDetails.lastMessage.messageStatusIcon)
                Spacer(modifier = Modifier.width(Spacing.spacingXxs))
                Text(
                    text = item.buyerDetails.lastMessage.message,
                    modifier = Modifier.padding(top = Spacing.spacingXxxxs),
                    color = hzColors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyHolder.typography.typographyBodySmall,
                )
                Spacer(modifier = Modifier.width(Spacing.spacingXxs))
            }
            // The message time is drawn as-is on its own line, with no formatting applied here.
            Text(
                text = item.buyerDetails.lastMessage.messageTime,
                modifier = Modifier.padding(top = Spacing.spacingXxxxs),
                color = hzColors.textSecondary,
                style = TypographyHolder.typography.typographyBodySmall,
            )
        }
        // The indicator keeps its weighted slot whether or not the row is selected.
        SelectedItemIndicator(
            isSelected = item.isSelected,
            modifier = Modifier.weight(.1f, fill = false),
        )
    }
}

/**
 * Because the checkmark is always laid out at inlineIconSize, selecting or deselecting a row never
 * changes the width of the text column, so names and messages do not shift or re-ellipsize when
 * selection changes.
 */
@Composable
private fun SelectedItemIndicator(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The image is always composed & only the alpha is toggled.
    Image(
        modifier = modifier
            .alpha(alpha = if (isSelected) 1f else 0f)
            .size(IconSizes.inlineIconSize),
        painter = painterResource(id = AppResources2.DrawableIds.checkmark),
        contentDescription = "",
    )
}

/**
 * Six sample buyers sharing advertId "1", each with a distinct conversationUUID so their
 * buyerDetails keys differ. The first entry has a very long name and message to check ellipsizing.
 */
private fun previewSampleData(): List<BuyerReviewPickerViewModel.SelectableItem> {
    val buyerDetails = listOf(
        BuyerDetails(
            bidderName = "David with a really long username for an edge case",
            conversationUUID = "1",
            advertId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = AppResources.DrawableIds.message_sent,
                message = "Hey, how are you? i am just checking if really long messages ellipsize ",
                messageTime = "Apr 20",
            ),
        ),
        BuyerDetails(
            bidderName = "Mary",
            conversationUUID = "2",
            advertId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = AppResources.DrawableIds.message_sent,
                message = "I'm good, thanks!",
                messageTime = "Apr 21",
            ),
        ),
        BuyerDetails(
            bidderName = "David",
            conversationUUID = "3",
            advertId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = AppResources.DrawableIds.message_sent,
                message = "What are you up to?",
                messageTime = "Apr 22",
            ),
        ),
        BuyerDetails(
            bidderName = "Sarah",
            conversationUUID = "4",
            advertId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = AppResources.DrawableIds.message_sent,
                message = "Just finished work for the day",
                messageTime = "Apr 23",
            ),
        ),
        BuyerDetails(
            bidderName = "Michael",
            conversationUUID = "5",
            advertId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = AppResources.DrawableIds.message_sent,
                message = "Heading out for a run",
                messageTime = "Apr 24",
            ),
        ),
        BuyerDetails(
            bidderName = "Lisa",
            conversationUUID = "6",
            advertId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = AppResources.DrawableIds.message_sent,
                message = "Wish I could join you!",
                messageTime = "Apr 25",
            ),
        ),
    )

    // Wraps every sample in an unselected SelectableItem, so no checkmark shows in the full-screen
    // preview.
    return buyerDetails.map { BuyerReviewPickerViewModel.SelectableItem(buyerDetails = it, isSelected = false) }
}
