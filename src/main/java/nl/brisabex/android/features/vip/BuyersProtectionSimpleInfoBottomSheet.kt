/*
 * Shows a modal bottom sheet explaining buyer protection and builds its scrollable content. show
 * opens the sheet with a title, a close icon and a single button, and passes BpBottomSheetScreen
 * as the content. That screen stacks a header image above three InfoItem rows. Each row is a
 * checkmark icon beside a bold title, with regular-weight text beneath it. The image width depends
 * on a flag computed in show from the screen width and applied through the conditional
 * Modifier.then overload at the end.
 */
package nl.brisabex.android.features.vip

import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.d
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import unnamed.AppResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.ResourceIds
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.getTypographyBodyRegular
import unnamed.getTypographyBodyRegularStrong

class BuyersProtectionSimpleInfoBottomSheet {

    companion object {
        /**
         * The title and button label are read from resources immediately, but the content lambda
         * reads LocalConfiguration only when it is composed. Example: a 720dp-wide screen gives
         * isSmallImage true, so the image is capped at 400dp. A 411dp screen gives false, so the
         * image spans the full width.
         */
        fun show(activity: d) {
            activity.openModalBottomSheet(
                title = activity.getString(AppResources.StringIds.buyerProtectionInfoSheetTitle),
                navigationIconType = NavigationIconType.CLOSE,
                buttonConfig = ButtonConfig(activity.getString(AppResources.StringIds.buyerProtectionInfoSheetClose)),
                onClick = {},
                showDragHandle = true,
                content = {
                    BpBottomSheetScreen(
                        isSmallImage = LocalConfiguration.current.screenWidthDp > 600,
                    )
                },
            )
        }
    }
}

@Composable
fun BpBottomSheetScreen(isSmallImage: Boolean) {
    // The scroll state lets the image and all three rows be reached when the sheet is shorter than
    // its content.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        ScreenCenterImage(isSmallImage)

        InfoItem(
            title = stringResource(id = ResourceIds.StringRes.buyerProtectionInfoSheetTitleExtraSecurity),
            description = stringResource(id = ResourceIds.StringRes.buyerProtectionInfoSheetContentExtraSecurity),
        )

        InfoItem(
            title = stringResource(id = ResourceIds.StringRes.buyerProtectionInfoSheetTitleMoneySafe),
            description = stringResource(id = ResourceIds.StringRes.buyerProtectionInfoSheetContentMoneySafe),
        )

        InfoItem(
            title = stringResource(id = ResourceIds.StringRes.buyerProtectionInfoSheetTitleMoneyBack),
            description = stringResource(id = ResourceIds.StringRes.buyerProtectionInfoSheetContentMoneyBack),
        )
    }
}

@Composable
private fun InfoItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // The title sits between the icon's end and the parent's end. The description reuses the
    // title's start and end, so both texts share one left edge.
    ConstraintLayout(modifier = modifier) {
        val (icon, titleRef, descriptionRef) = createRefs()

        Icon(
            painter = painterResource(id = AppResources.Drawable.ic_checkmark_circle),
            contentDescription = "icon",
            modifier = Modifier.constrainAs(icon) {
                start.linkTo(parent.start, margin = Spacing.spacingS)
                // The icon is centred on the title line only, so a multi-line description does not
                // push it down.
                centerVerticallyTo(titleRef)
            },
            tint = hzColors.t1Signal01,
        )

        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(icon.end, margin = Spacing.spacingXs)
                top.linkTo(parent.top, margin = Spacing.spacingS)
                end.linkTo(parent.end, margin = Spacing.spacingS)

                // fillToConstraints makes the title exactly as wide as the space between the icon
                // and the parent's end margin, so long titles wrap instead of overflowing.
                width = Dimension.fillToConstraints
            },
            color = hzColors.textPrimary,
            style = getTypographyBodyRegularStrong(MaterialTheme.typography),
        )

        Text(
            text = description,
            modifier = Modifier.constrainAs(descriptionRef) {
                start.linkTo(titleRef.start)
                end.linkTo(titleRef.end)
                top.linkTo(titleRef.bottom, margin = Spacing.spacingXxxs)

                // preferredWrapContent keeps the description as narrow as its text, but never
                // wider than the title's column.
                width = Dimension.preferredWrapContent
            },
            color = hzColors.textPrimary,
            style = getTypographyBodyRegular(MaterialTheme.typography),
        )
    }
}

@Composable
@Preview(device = Devices.PIXEL_3, showBackground = true, showSystemUi = true)
private fun Render() {
    // Previews the phone case, where the image is not capped.
    BpBottomSheetScreen(false)
}

@Composable
@Suppress("CodeSmellStatefulComposable")
private fun ScreenCenterImage(isSmallImage: Boolean) {
    // The modifier order matters. fillMaxWidth takes the full incoming width, then the optional
    // requiredWidthIn caps it at 400dp, and the padding is applied inside that box. FillWidth
    // scales the drawable to the resulting width and keeps its aspect ratio.
    Image(
        painter = painterResource(id = AppResources.Drawable.bp_explanation_seller),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .then(isSmallImage) { requiredWidthIn(max = 400.dp) }
            .padding(
                start = Spacing.spacingXl,
                top = Spacing.spacingL,
                end = Spacing.spacingXl,
            ),
        contentScale = ContentScale.FillWidth,
    )
}

// Appends the modifier built by [block] only when [condition] holds.
private fun Modifier.then(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(block(Modifier)) else this
