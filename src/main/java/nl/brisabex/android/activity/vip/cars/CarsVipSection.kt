/*
 * Renders a vehicle summary section as a stateless composable that reads everything from the view
 * state and reports clicks only through the callback. The section shows an optional headline
 * attribute, then a two-column attribute grid, then a full-width secondary button. CarsVipSection
 * hands each VipSectionAttribute to AttributeWidget, either directly or through the headline and
 * grid helpers. AttributeWidget draws an optional tinted label icon beside the label and value,
 * and passes the value to TextWithIcon when the attribute carries a value icon.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter as BaseColorFilter
import androidx.compose.runtime.Composable
import nl.brisabex.android.activity.vip.cars.mapper.CarVipSectionViewState as CarsVipSectionViewState
import androidx.annotation.DrawableRes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.MaterialTheme as TypographyHolder
import nl.brisabex.android.activity.vip.cars.mapper.VipSectionAttribute
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong

/**
 * The caller's modifier gets the outer spacingS padding added to it, so extra caller padding
 * stacks on top of that padding rather than replacing it.
 */
@Composable
fun CarsVipSection(
    carVipSectionViewState: CarsVipSectionViewState,
    ctaTitle: String,
    modifier: Modifier = Modifier,
    onSectionClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(Spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The make/model/edition row is drawn only when its attribute differs from
        // VipSectionAttribute.EmptyAttribute, so an unset attribute leaves no gap above the
        // two-column grid.
        if (carVipSectionViewState.makeModelEditionAttribute != VipSectionAttribute.EmptyAttribute) {
            MakeModelEditionWidget(carVipSectionViewState.makeModelEditionAttribute)
        }
        // The grid is composed even when both lists are empty, in which case it takes no height
        // and the button follows the headline directly.
        AdditionalAttributesSection(
            leftColumnAttributes = carVipSectionViewState.leftColumnAttributes,
            rightColumnAttributes = carVipSectionViewState.rightColumnAttributes,
        )
        Column(
            modifier = Modifier.padding(Spacing.spacingXxs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This button is the section's only click target: taps elsewhere in the section do not
            // call onSectionClick, which is passed through unchanged.
            HzButton(
                modifier = Modifier.fillMaxWidth(),
                text = ctaTitle,
                type = TypeButton.SECONDARY,
                onClick = onSectionClick,
            )
        }
    }
}

/**
 * Uses the same AttributeWidget layout as a grid cell, including its spacingM bottom padding, so
 * the headline reads as one more attribute row above the grid.
 */
@Composable
private fun MakeModelEditionWidget(
    attribute: VipSectionAttribute,
) {
    AttributeWidget(
        labelIcon = attribute.attributeIcon,
        labelText = attribute.label,
        value = attribute.value,
        valueIcon = attribute.valueIcon,
        modifier = Modifier.padding(bottom = Spacing.spacingM),
    )
}

/**
 * The two lists are laid out independently, so the left item at position i lines up with the right
 * item at position i only while every earlier pair has equal heights. A taller left entry shifts
 * the rest of the left column down.
 */
@Composable
private fun AdditionalAttributesSection(
    leftColumnAttributes: List<VipSectionAttribute>,
    rightColumnAttributes: List<VipSectionAttribute>,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Both columns use weight 1f, so each gets half the width the row is given; for example, a
        // 320dp row yields two 160dp columns regardless of how many items each list holds.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            leftColumnAttributes.forEach { attribute ->
                AttributeWidget(
                    labelIcon = attribute.attributeIcon,
                    labelText = attribute.label,
                    value = attribute.value,
                    valueIcon = attribute.valueIcon,
                    modifier = Modifier.padding(bottom = Spacing.spacingM),
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            rightColumnAttributes.forEach { attribute ->
                AttributeWidget(
                    labelIcon = attribute.attributeIcon,
                    labelText = attribute.label,
                    value = attribute.value,
                    valueIcon = attribute.valueIcon,
                    modifier = Modifier.padding(bottom = Spacing.spacingM),
                )
            }
        }
    }
}

/**
 * The two icon ids are checked differently: a label icon is drawn for any non-zero id, but a value
 * icon is used only when it is positive.
 */
@Composable
private fun AttributeWidget(
    labelIcon: Int,
    labelText: String,
    value: String,
    valueIcon: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint recolours the label icon to the action colour, so the drawable's own colours
        // are not shown.
        if (labelIcon != 0) {
            Image(
                painter = painterResource(labelIcon),
                contentDescription = labelText,
                modifier = Modifier.padding(end = Spacing.spacingXxs),
                colorFilter = BaseColorFilter.tint(hzColors.signalActionDefault),
            )
        }
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label also serves as the content description of the label icon, so screen
            // readers hear it for both.
            Text(
                text = labelText,
                modifier = Modifier.padding(bottom = Spacing.spacingXxxs),
                color = hzColors.textSecondary,
                style = TypographyHolder.typography.typographyBodyRegular,
            )
            // For example, valueIcon = 0 or -1 both fall through to the plain single-line text
            // below.
            if (valueIcon > 0) {
                TextWithIcon(
                    text = value,
                    icon = valueIcon,
                )
            } else {
                // Without an icon the value is capped at one line and cut with an ellipsis; the
                // icon variant sets no line limit and can wrap.
                Text(
                    text = value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = hzColors.textPrimary,
                    style = TypographyHolder.typography.typographyBodyLargeStrong,
                )
            }
        }
    }
}

@Composable
private fun TextWithIcon(text: String, @DrawableRes icon: Int) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodyRegularStrong,
        )
        // The value icon is untinted and marked decorative, and padding applied after the 46×24dp
        // size shrinks the drawn image inside that fixed box.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .width(46.dp)
                .height(24.dp)
                .padding(Spacing.spacingXxxs),
        )
    }
}
