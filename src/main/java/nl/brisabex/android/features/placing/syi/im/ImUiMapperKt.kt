/*
 * Null-tolerant helpers for the image-mandatory mapper: category text lines, a recognition check
 * on the first image, price formatting, and flattening car details into one comma-separated line
 * by looking up each attribute in the car's supported definitions.
 */
package nl.brisabex.android.features.placing.syi.im

import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.utils.PriceUtils

/**
 * The cut-off passed to toRoundedFromCutOffString when the ads price range is formatted.
 */
internal const val CENTS_ROUNDING_CUT_OFF = 500L

internal fun MpCategory?.getExtractFirstLine(): String = this?.name ?: ""

/**
 * Returns null for a missing or L1 category, and otherwise the parent's name, which may itself be
 * null.
 */
internal fun MpCategory?.getExtractSecondLine(): String? {
    if (this == null) return null
    if (isL1) return null
    return parentCategory?.name
}

/**
 * True when there are no images or when the first image's id is null or empty. Later images are
 * not checked.
 */
internal fun ImDataModel.imageIsNotRecognizedYet() = images?.firstOrNull()?.id.isNullOrEmpty()

private fun CarDetails.valueWithUnits(attribute: NumericAttribute): String? {
    val attributeValue = attribute.value ?: return null
    if (supportedNumericAttributes == null) {
        return null
    }
    // For example, value 120 with unit "kW" gives "120 kW". A blank or unknown unit gives just
    // "120".
    val unit = supportedNumericAttributes!!
        .firstOrNull { it.key == attribute.key }
        ?.unit
    return if (!unit.isNullOrBlank()) {
        "$attributeValue $unit"
    } else {
        attributeValue.toString()
    }
}

private fun CarDetails.findValue(attribute: Attribute): String? {
    if (supportedAttributes == null) {
        return null
    }

    // Matches the attribute key first, then the chosen value key among that definition's values. A
    // miss at either step gives null.
    return supportedAttributes!!
        .firstOrNull { it.key == attribute.key }
        ?.values
        ?.firstOrNull { it.key == attribute.valueKey }
        ?.value
}

internal fun Long?.toFormattedPriceOrNull(): String? {
    return if (this != null) {
        PriceUtils.centsToEuroString(this)
    } else null
}

/**
 * Attribute values come before numeric ones, and unresolved entries are dropped. For example,
 * "Diesel" and "120 kW" give "Diesel, 120 kW".
 */
internal fun CarDetails.toText(): String = (attributes.orEmpty().map {
    findValue(it)
} + numericAttributes.orEmpty().map {
    valueWithUnits(it)
}).filterNotNull().joinToString(", ")
