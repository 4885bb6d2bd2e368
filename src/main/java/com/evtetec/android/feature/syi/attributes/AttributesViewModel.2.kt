package com.evtetec.android.feature.syi.attributes

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form.Attribute
import com.evtetec.android.feature.syi.attributes.selection.AttributesCompletenessWidget
import com.evtetec.android.feature.syi.attributes.selection.AttributesLegalWidget
import unnamed.ResourceIds
import unnamed.StringProvider
import unnamed.containsExt

/**
 * Mandatory attributes get " *" after the label; optional ones keep the label unchanged.
 */
private fun getLabelWithStar(it: Attribute) = it.label + if (it.mandatory) " *" else ""

private fun Syi2Data.toCompletenessState(
    attributeFilter: (Attribute) -> Boolean,
    stringProvider: StringProvider,
): AttributesCompletenessWidget.ViewState {
    // A null form gives an empty list, which leads to the zero-count state below.
    val attributes = form?.syiAttributes.orEmpty().filter(attributeFilter)
    // Only values belonging to the filtered attributes are counted
    val attributeValues = values.attributes().filter { (key, _) ->
        attributes.containsExt { it.key == key }
    }

    val attributesCount = attributes.size
    val nonEmptyAttributesCount = attributeValues.size
    val containsMandatory = attributes.any { it.mandatory }

    // This return keeps the percentage below from dividing by zero.
    if (attributesCount == 0) {
        return AttributesCompletenessWidget.ViewState(
            hint = "",
            badgeText = "-/-",
            badgeBackgroundColor = ResourceIds.ColorIds.white,
            progress = 0,
            badgeTextColor = ResourceIds.ColorIds.white,
        )
    }

    val badgeText = "$nonEmptyAttributesCount/$attributesCount"
    // Integer division rounds down. For example, 2 of 3 filled gives 66 and 1 of 3 gives 33.
    val percentageFilled = nonEmptyAttributesCount.times(100).div(attributesCount)

    // From 50 percent up, the badge switches to the success colour and green background.
    val badgeTextColor = if (percentageFilled >= 50) {
        ResourceIds.ColorIds.success
    } else {
        ResourceIds.ColorIds.metaText
    }

    val badgeBackground = if (percentageFilled >= 50) {
        ResourceIds.DrawableResources.green_small_rounded_corner
    } else {
        ResourceIds.DrawableResources.terra_small_rounded_corner
    }

    val baseTip = stringProvider.getTranslatedString(ResourceIds.StringIds.attributesProgressTip)

    // The mandatory explanation is added on a new line only when a filtered attribute is
    // mandatory.
    val tip = if (containsMandatory) {
        baseTip + "\n" + stringProvider.getTranslatedString(
            ResourceIds.StringIds.syiAttributeMandatoryExplanation,
        )
    } else {
        baseTip
    }

    return AttributesCompletenessWidget.ViewState(
        hint = tip,
        badgeText = badgeText,
        badgeBackgroundColor = badgeTextColor,
        progress = percentageFilled,
        badgeTextColor = badgeBackground,
    )
}

/**
 * The legal widget is visible only when the form has legal text.
 */
private fun Syi2Data.toLegalViewState() = AttributesLegalWidget.LegalViewState(
    isVisible = form?.legalText != null,
    title = form?.legalText?.title,
    text = form?.legalText?.content,
)
