/*
 * Renders a scrollable list in which the user picks among buyers, each shown with their last
 * message, under a heading and above an optional "load more" link. BuyerReviewPickerScreen holds
 * no state: the items, their isSelected flags and whether the footer shows all come from the
 * caller. Taps go back out through onItemSelected and onLoadMoreItemsClicked. The checkmark only
 * changes once the caller passes a new list with updated flags. Each row is built by
 * RatingListItem from ProfileIcon, the buyer name, DeliveryStatusImage with the last message, the
 * message time and SelectedItemIndicator, while the preview functions feed it sample data.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.HzDimen
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyActionNew
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerViewModel.SelectableItem
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.LastMessage

/**
 * Lays out the list in a fixed order: the heading first, then each item followed by its own
 * divider, then the load-more footer only when showLoadMoreOption is true, so a list of six items
 * produces eight or nine lazy entries.
 */
@Composable
public fun BuyerReviewPickerScreen(
    reviewSelectionSubTitle: String,
    reviewSelectionExplanation: String,
    items: List<BuyerReviewPickerViewModel.SelectableItem>,
    showLoadMoreOption: Boolean,
    onItemSelected: (BuyerReviewPickerViewModel.SelectableItem) -> Unit,
    onLoadMoreItemsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier) {
        item {
            Heading(reviewSelectionSubTitle, reviewSelectionExplanation)
        }
        // Rows are keyed by their buyerDetails rather than their position, so row state follows an
        // item when the list is reordered or extended after loading more. Compose requires these
        // keys to be unique, and two items with equal buyerDetails would make LazyColumn throw. A
        // null contentType puts every row in one shared reuse pool.
        items(
            count = items.size,
            key = { items[it].buyerDetails },
            contentType = { null },
        ) { index ->
            RatingListItem(
                item = items[index],
                onItemSelected = onItemSelected
            )

            // Drawn inside the item block, so every row gets a divider under it, the last row
            // included, which also separates the last row from the footer.
            HzDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HzDimen.borderStandard),
                color = hzColors.t1Background03,
            )

        }

        // Whether more items exist is decided by the caller. This screen only hides or shows the
        // footer from the flag it is given.
        if (showLoadMoreOption) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(
                        modifier = Modifier.height(
                            Spacing.spacingS
                        )
                    )
                    // Only the Text itself is clickable, so the tap target is the text's own
                    // bounds and not the full-width column around it.
                    Text(
                        text = stringResource(R.string.reviewSelectionLoadMoreCTA),
                        modifier = Modifier.clickable {
                            onLoadMoreItemsClicked()
                        },
                        color = hzColors.signalActionDefault,
                        style = MaterialTheme.typography.typographyActionNew,
                    )
                    Spacer(
                        modifier = Modifier.height(
                            Spacing.spacingL
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows a delivery-state icon at a fixed 18 dp. The argument must be a drawable resource id
 * because painterResource loads it directly, and the null content description keeps screen readers
 * from announcing it.
 */
@Composable
private fun DeliveryStatusImage(messageStatusIcon: Int) {
    Image(
        painter = painterResource(messageStatusIcon),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
}

/**
 * Shows the subtitle in a strong large style with the explanation below it, both padded by
 * spacingS on every side so they line up with the rows' horizontal padding.
 */
@Composable
private fun Heading(
    reviewSelectionSubTitle: String,
    reviewSelectionExplanation: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacingS,
                vertical = Spacing.spacingS
            )
    ) {
        Text(
            text = reviewSelectionSubTitle,
            modifier = Modifier.padding(
                top = Spacing.spacingXxxxs
            ),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyLargeStrong,
        )

        // A maxLines of Int.MAX_VALUE lets the explanation wrap over as many lines as it needs
        // instead of being cut off.
        Text(
            text = reviewSelectionExplanation,
            modifier = Modifier.padding(
                top = Spacing.spacingXxxxs
            ),
            color = hzColors.textPrimary,
            maxLines = Int.MAX_VALUE,
            style = MaterialTheme.typography.typographyBodySmall,
        )
    }
}

/**
 * Renders one row in the selected state so the checkmark can be seen. The trailing empty lambda is
 * the no-op onItemSelected.
 */
@Preview
@Composable
private fun PreviewItem() {
    val messageSent = R.drawable.message_sent
    val message = LastMessage(messageSent, "Wish I could join you!", "Apr 25")

    val buyerDetails = BuyerDetails(
        bidderName = "Lisa",
        conversationId = "6",
        adId = "123",
        lastMessage = message
    )

    RatingListItem(item = SelectableItem(buyerDetails, isSelected = true)) { }
}

/**
 * Renders the whole screen with the six unselected sample rows and the load-more footer hidden.
 */
@Preview
@Composable
public fun PreviewRatingsSelectionWithMinItems() {
    BuyerReviewPickerScreen(
        reviewSelectionSubTitle = stringResource(R.string.reviewSelectionSubTitle),
        reviewSelectionExplanation = stringResource(R.string.reviewSelectionExplanation),
        items = previewSampleData(),
        showLoadMoreOption = false,
        onItemSelected = { },
        onLoadMoreItemsClicked = {  }
    )
}

/**
 * Draws the same generic profile drawable for every buyer, tinted textPrimary over a circular
 * backgroundLight fill. The caller's modifier carries the row weight.
 */
@Composable
private fun ProfileIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(com.evtetec.android.core.designsystemtokens.R.drawable.profile),
        contentDescription = null,
        modifier = modifier.background(
            color = hzColors.backgroundLight,
            shape = CircleShape,
        ),
        colorFilter = ColorFilter.tint(hzColors.textPrimary),
    )
}

/**
 * Splits the row into three weighted slots of 0.1, 0.8 and 0.1. The icon and the checkmark use
 * fill = false, so they may be smaller than their share, while the text column always takes its
 * full share. For example, with 300 dp left after padding, the column is exactly 240 dp wide and
 * each side slot is at most 30 dp.
 */
@Composable
private fun RatingListItem(
    item: SelectableItem,
    onItemSelected: (SelectableItem) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(item) }
            .padding(
                horizontal = Spacing.spacingS,
                vertical = Spacing.spacingS
            )
    ) {
        ProfileIcon(modifier = Modifier.weight(0.1f, fill = false))

        Column(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacingXxs
                )
                .weight(0.8f)
        ) {

            // SpaceBetween puts the name at the start and the fixed Spacer at the end. The
            // Spacer's spacingM height sets a minimum height for this line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Cut to one line with an ellipsis, so a long buyer name stays inside the 0.8
                // column instead of pushing the checkmark out.
                Text(
                    text = item.buyerDetails.bidderName,
                    modifier = Modifier.padding(
                        top = Spacing.spacingXxxxs
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.typographyBodyRegularStrong,
                )

                Spacer(
                    modifier = Modifier
                        .width(
                            Spacing.spacingS
                        )
                        .height(
                            Spacing.spacingM
                        )
                )
            }

            // Children of this Row are measured in order with no weights. The message can
            // therefore take all the width left after the icon and the first spacer, and the
            // trailing spacer gets whatever remains, possibly nothing.
            Row {
                DeliveryStatusImage(item.buyerDetails.lastMessage.messageStatusIcon)

                Spacer(
                    modifier = Modifier.width(
                        Spacing.spacingXxs
                    )
                )

                Text(
                    text = item.buyerDetails.lastMessage.message,
                    modifier = Modifier.padding(
                        top = Spacing.spacingXxxxs
                    ),
                    color = hzColors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.typographyBodySmall,
                )

                Spacer(
                    modifier = Modifier.width(
                        Spacing.spacingXxs
                    )
                )
            }

            // The message time sits on its own line below the message, so a long message never
            // squeezes it.
            Text(
                text = item.buyerDetails.lastMessage.messageTime,
                modifier = Modifier.padding(
                    top = Spacing.spacingXxxxs
                ),
                color = hzColors.textSecondary,
                style = MaterialTheme.typography.typographyBodySmall,
            )
        }


        // Always laid out, even when the item is unselected, so the middle column keeps the same
        // width when the selection changes.
        SelectedItemIndicator(
            isSelected = item.isSelected,
            modifier = Modifier.weight(0.1f, fill = false)
        )
    }
}

/**
 * Hides the checkmark through alpha 0 instead of leaving it out of the layout. The icon still
 * takes inlineIconSize, so rows do not shift when selection toggles.
 */
@Composable
private fun SelectedItemIndicator(isSelected: Boolean, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(com.evtetec.android.core.designsystemtokens.R.drawable.checkmark),
        contentDescription = "",
        modifier = modifier
            .alpha(if (isSelected) 1f else 0f)
            .size(HzDimen.inlineIconSize)
    )
}

/**
 * Builds six sample buyers, each its own object with a distinct conversationId, all on the same
 * adId. The first has an overly long name and message to exercise the one-line ellipsis in
 * RatingListItem.
 */
private fun previewSampleData(): List<SelectableItem> {
    val messageSent = R.drawable.message_sent

    val buyerDetailsList = listOf(
        BuyerDetails(
            bidderName = "David with a really long username for an edge case",
            conversationId = "1",
            adId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = messageSent,
                message = "Hey, how are you? i am just checking if really long messages ellipsize ",
                messageTime = "Apr 20"
            )
        ),
        BuyerDetails(
            bidderName = "Mary",
            conversationId = "2",
            adId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = messageSent,
                message = "I'm good, thanks!",
                messageTime = "Apr 21"
            )
        ),
        BuyerDetails(
            bidderName = "David",
            conversationId = "3",
            adId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = messageSent,
                message = "What are you up to?",
                messageTime = "Apr 22"
            )
        ),
        BuyerDetails(
            bidderName = "Sarah",
            conversationId = "4",
            adId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = messageSent,
                message = "Just finished work for the day",
                messageTime = "Apr 23"
            )
        ),
        BuyerDetails(
            bidderName = "Michael",
            conversationId = "5",
            adId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = messageSent,
                message = "Heading out for a run",
                messageTime = "Apr 24"
            )
        ),
        BuyerDetails(
            bidderName = "Lisa",
            conversationId = "6",
            adId = "1",
            lastMessage = LastMessage(
                messageStatusIcon = messageSent,
                message = "Wish I could join you!",
                messageTime = "Apr 25"
            )
        )
    )

    // Wraps every sample buyer with isSelected = false, so no row in this preview shows a
    // checkmark.
    return buyerDetailsList.map { item ->
        SelectableItem(item, isSelected = false)
    }
}
