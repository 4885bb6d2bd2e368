/*
 * Renders a single alert as a card that can be swiped away, with an overflow dropdown for
 * per-alert actions and an icon picked from the alert's notification type. AlertItem fixes up the
 * image URL, ties swipe dismissal to onDelete, and passes rendering of the card body to
 * AlertItemContent. The overflow menu lists alert.getMenuItems() and reports the chosen Action
 * back through a callback. The caller owns selection and action mode; this code only reads them to
 * pick a background color and to turn swiping on or off.
 */
package com.evtetec.android.feature.alertscompose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.utils.action.Action
import java.util.Date
import com.evtetec.android.feature.alertscompose.datamodel.Alert
import unnamed.AppResources
import unnamed.AppResources2
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.setDrawableId

/**
 * Swiping in either direction deletes the alert. A tap calls onClick, a long press calls
 * onLongPress, and a selected card takes the borderLight background instead of backgroundDefault.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AlertItem(
    alert: Alert,
    isSelected: Boolean,
    inActionMode: Boolean,
    onDelete: () -> Unit,
    onClick: () -> Unit,
    onActionSelected: (Action) -> Unit,
    onLongPress: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Protocol-relative image URLs get an explicit https scheme
    val imageUri = alert.body.image?.let {
        if (it.startsWith("//")) {
            "https:$it"
        } else
            it
    }

    // confirmStateChange returns true for every target value, so the state always accepts the
    // change.
    val dismissState =
        rememberDismissState(
            confirmStateChange = { toValue ->
                if (toValue == DismissValue.DismissedToEnd || toValue == DismissValue.DismissedToStart) {
                    // onDelete runs when the swipe settles past the threshold at either end.
                    onDelete()
                }
                true
            },
        )

    // In action mode the direction set is empty, so swiping is disabled and cannot delete an item
    // during multi-select. The background lambda is empty, so nothing is drawn behind the card
    // while it slides.
    SwipeToDismiss(
        state = dismissState,
        directions = if (inActionMode) setOf() else setOf(DismissDirection.EndToStart, DismissDirection.StartToEnd),
        background = { },
        dismissContent = {
            Card(
                modifier = modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        onLongClick = onLongPress,
                        onClick = onClick,
                    )
                    .padding(Spacing.spacingXxxs),
                backgroundColor = if (isSelected) hzColors.borderLight else hzColors.backgroundDefault,
            ) {
                // Receives the normalized imageUri rather than alert.body.image.
                AlertItemContent(imageUri, alert, inActionMode, onActionSelected)
            }
        },
    )
}

/**
 * Shows a vertical-ellipsis button that opens a dropdown with one entry per action the alert
 * offers.
 */
@Composable
internal fun AlertOverflowMenu(alert: Alert, onActionSelected: (Action) -> Unit, modifier: Modifier = Modifier) {
    // The open flag is kept only while this composable stays in the composition.
    var menuOpen by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Tapping the icon toggles the menu, so a second tap closes it again.
        Image(
            painter = painterResource(id = AppResources2.Drawable2.vertical_ellipsis),
            contentDescription = null,
            modifier = Modifier
                .size(Spacing.spacingXl)
                .padding(start = Spacing.spacingM, top = Spacing.spacingXxs, bottom = Spacing.spacingM)
                .clickable(onClick = { menuOpen = !menuOpen })
                .testTag("OverflowMenu"),
        )
        // onDismissRequest closes the menu when the user taps outside it.
        DropdownMenu(
            expanded = menuOpen,
            onDismissRequest = { menuOpen = false },
        ) {
            // Entries keep the order returned by getMenuItems. Choosing one first reports the
            // action and then closes the menu.
            alert.getMenuItems().forEach { action: Action ->
                DropdownMenuItem(onClick = {
                    onActionSelected(action)
                    menuOpen = false
                } ) {
                    AlertOverflowMenuItemContent(action = action)
                }
            }
        }
    }
}

/**
 * Builds a sample announcement alert dated now, with every callback left empty.
 */
@Preview(showBackground = true)
@Composable
private fun AlertPreview() {
    val testAlert = Alert().apply {
        id = ""
        body = Alert.Body().apply { message = "something something whatver lorrum ipsem etc etc" }
        notificationType = "announcement"
        creationDate = Date(System.currentTimeMillis())
    }
    AlertItem(
        alert = testAlert,
        isSelected = false,
        inActionMode = false,
        onDelete = { },
        onClick = { },
        onActionSelected = { },
        onLongPress = { },
    )
}


/**
 * Picks a drawable from notificationType and shows it small, tinted with t1Text02.
 */
@Composable
internal fun TypeIcon(alert: Alert) {
    // priceDrop and overbid share the same icon, and announcement, accountCreated and
    // notificationCenterActivated all use the megaphone. Any type not listed here falls back to
    // the generic notification icon.
    val iconResource = when (alert.notificationType) {
        "priceDrop" -> AppResources.DrawableIds.placebid
        "overbid" -> AppResources.DrawableIds.placebid
        "yourAdIsAboutToExpire" -> AppResources2.Drawable2.expired
        "announcement" -> AppResources2.Drawable2.megaphone
        "manyViews" -> AppResources2.Drawable2.medal
        "favoriteSellerPostedNewAds" -> AppResources2.Drawable2.profile_22dp
        "accountCreated" -> AppResources2.Drawable2.megaphone
        "notificationCenterActivated" -> AppResources2.Drawable2.megaphone
        else -> AppResources2.Drawable2.notification
    }
    // The raw notificationType string is used as the content description.
    Image(
        painter = painterResource(id = iconResource),
        contentDescription = alert.notificationType,
        modifier = Modifier
            .size(Spacing.spacingS)
            .semantics {
                // Stores the chosen resource id in the image's semantics through setDrawableId.
                this.setDrawableId(iconResource)
            },
        colorFilter = ColorFilter.tint(hzColors.t1Text02),
    )
}
