/*
 * Builds and opens a bottom sheet that describes a car inspection service tied to an ad, and
 * reports its use through ad analytics. showCarInspectionSheet is the entry point: it records a
 * shown event, then opens a dismissible modal sheet whose body is CarInspectionSheet and whose
 * confirm button records interest and opens an external page in the browser. CarInspectionSheet
 * places a heading, a description, three icon-and-text option rows and a bottom illustration with
 * a message in one scrollable ConstraintLayout. The message is a styled string resource, which
 * toAnnotatedString converts so its bold parts still show in Compose Text.
 */
package nl.brisabex.android.chat.banners.cars

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.datamodel.newapi.Ad
import unnamed.AdAnalyticsTracker
import unnamed.AnalyticsTracker
import unnamed.AppResources.StringIds
import unnamed.AppResources2.Drawable2
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.utils.BrowserUtils.openUrlInBrowser
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Takes no parameters and holds no state except the scroll position, so every call shows the same
 * content; all text comes from string resources resolved in the current configuration.
 */
@Composable
private fun CarInspectionSheet() {
    // Local helper used for the three option rows; the icon gets a minimum width of
    // defaultIconSize, so when icons are narrower than that the texts of all rows start at the
    // same x position.
    @Composable
    fun RowIconAndTextWidget(
        @DrawableRes icon: Int,
        @StringRes text: Int,
        ) {
        // The row aligns children to the top, but the text overrides this with CenterVertically,
        // so a one-line text is centered against the icon while a taller wrapped text leaves the
        // icon at the top.
        Row(
            modifier = Modifier.padding(bottom = Spacing.spacingS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            //options icon
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.defaultMinSize(minWidth = IconSizes.defaultIconSize),
                tint = hzColors.signalActionDefault,
            )
            //options text
            Text(
                text = stringResource(text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.spacingXxs)
                    .align(Alignment.CenterVertically),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
    }

    // Remembered so the scroll offset survives recomposition of the sheet content.
    val scrollableState = rememberScrollState()
    val colModifier = Modifier
        .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingM)
        .fillMaxWidth()
        .fillMaxHeight()
        .verticalScroll(scrollableState)

    ConstraintLayout(
        colModifier,
    ) {

        // constraints refs
        val (topSection, bottomContainer) = createRefs()

        Column(
            modifier = Modifier.constrainAs(topSection) {
                // Only the top edge is constrained, so the column's height follows its content;
                // the bottom row links to that content-sized bottom edge.
                top.linkTo(parent.top)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //title
            Text(
                text = stringResource(StringIds.carInspectionSheetHeading),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacingS),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyLargeStrong,
            )
            //description
            Text(
                text = stringResource(StringIds.carInspectionCompanyDetails),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacingS),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
            //options subtitle
            Text(
                text = stringResource(StringIds.carInspectionServiceOptions),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacingM),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
            //options row #1
            RowIconAndTextWidget(
                Drawable2.car_body,
                StringIds.carInspectionServiceOptionsOne,
            )
            //options row #2
            RowIconAndTextWidget(
                Drawable2.car_history,
                StringIds.carInspectionServiceOptionsTwo,
            )
            //options row #3
            RowIconAndTextWidget(
                Drawable2.euros,
                StringIds.carInspectionServiceOptionsThree,
            )

            // Only in landscape, an extra spacingL gap ends the column, which grows the top
            // section so the bottom row starts at least that far below the last option row.
            if(LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Spacer(modifier = Modifier
                    .height(Spacing.spacingL)
                    .fillMaxWidth()
                )
            }
        }
        // With bias 1f the row is placed as far down as the space between topSection's bottom and
        // the parent's bottom allows; with no space left it sits directly under topSection. Its
        // message keeps the bold parts of the resource through toAnnotatedString.
        Row(
            modifier = Modifier.constrainAs(bottomContainer) {
                // link start and end to parent
                start.linkTo(parent.start)
                end.linkTo(parent.end)

                // push the bottom container to the bottom, below the top section
                linkTo(topSection.bottom, parent.bottom, bias = 1f)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            //service image
            Image(
                painter = painterResource(Drawable2.car_inspection_illustration),
                contentDescription = "",
            )
            //service message
            Text(
                text = SpannableString(textResource(StringIds.carInspectionServiceMessage)).toAnnotatedString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.spacingXs)
                    .align(Alignment.CenterVertically),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
    }
}


/**
 * Renders only the sheet body; the title, close icon and confirm button come from
 * openModalBottomSheet and are absent here.
 */
@Preview
@Composable
private fun CarInspectionSheetPreview() {
    CarInspectionSheet()
}

/**
 * The Activity both hosts the modal sheet and resolves the title, button text and page URL
 * strings.
 */
fun showCarInspectionSheet(
    activity: Activity,
    analytics: AnalyticsTracker,
    ad: Ad
){
    // One tracker per call, captured by the dismiss and confirm lambdas, so all three events of a
    // sheet go through the same instance with the same ad.
    val carAnalyticsTracker = AdAnalyticsTracker(analytics)
    // Sent once per call, before openModalBottomSheet runs.
    carAnalyticsTracker.sendInspectionSheetShownEvent(ad)
    // On confirm, the interest event is recorded before the browser page opens; the dismiss event
    // is sent from onDismiss, whose timing is decided by openModalBottomSheet.
    activity.openModalBottomSheet(
        title = activity.getString(StringIds.carInspectionSheetTitle),
        navigationType = NavigationIconType.CLOSE,
        onDismiss = { carAnalyticsTracker.sendDismissInspectionSheetEvent(ad) },
        isFullScreen = false,
        isDismissible = true,
        onNavigationClick = {},
        confirmCTAConfig = ButtonConfig(
            text = activity.getString(StringIds.carInspectionScheduleAppointmentCTA),
            onClick = {
                carAnalyticsTracker.sendInspectionInterestClickEvent(ad)
                openUrlInBrowser(
                    activity.getString(StringIds.externalCarInspectionPage)
                )
            }
        )
    ) {
        CarInspectionSheet()
    }
}

// Converts the text, keeping only bold style spans as bold font weight.
private fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // Captures the receiver, because inside buildAnnotatedString this refers to the builder.
    val spanned = this@toAnnotatedString
    // The whole plain text is appended first, so every span offset of the Spanned maps directly
    // onto the same builder position.
    append(spanned.toString())
    // Every span type is fetched and filtered below; for example, a bold StyleSpan over 5..8 in
    // "Book now" makes "now" bold, while a BOLD_ITALIC span is dropped because its style is not
    // equal to BOLD.
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        if (span is StyleSpan && span.style == Typeface.BOLD) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
        }
    }
}
