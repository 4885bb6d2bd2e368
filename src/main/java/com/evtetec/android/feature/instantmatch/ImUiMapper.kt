package com.evtetec.android.feature.instantmatch

import com.evtetec.android.core.datamodel.MpCategory

const val CENTS_ROUNDING_CUT_OFF = 500L

internal fun MpCategory?.getExtractFirstLine(): String {
    return this?.name ?: ""
}

internal fun MpCategory?.getExtractSecondLine(): String? {
    return when {
        this == null -> null
        // Top-level (L1) categories have no second line. Deeper ones show their parent's name.
        this.isL1 -> null
        else -> this.parentCategory?.name
    }
}

/**
 * True while the first image has no id yet, and also when there are no images at all.
 */
internal fun ImDataModel.imageIsNotRecognizedYet() = images?.firstOrNull()?.id.isNullOrEmpty()

/**
 * Null when attributes is null. For example, values Red and Large give "Red, Large".
 */
internal fun ImDataModel.toProductSummary() = attributes?.joinToString(separator = ", ") { it.valueName }

internal fun CarDetails.toText(): String {
    val attributes = attributes?.map { attribute -> findValue(attribute, supportedAttributes) } ?: listOf()
    val numericAttributes = numericAttributes?.map { attribute -> valueWithUnits(attribute, supportedNumericAttributes) } ?: listOf()
    // Attributes with no display value are dropped. The rest are joined with ", ", e.g. "Diesel,
    // 150 kW".
    return (attributes + numericAttributes).filterNotNull().joinToString()
}

/**
 * Get the value to display from of SupportedAttribute attribute
 * When an attribute is not found we just don't add it to a summary
 */
private fun findValue(attribute: Attribute, list: List<SupportedAttribute>?): String? {
    return list?.firstOrNull { it.key == attribute.key }?.values?.firstOrNull { it.key == attribute.valueKey }?.value
}

/**
 * Get the value to display from of SupportedNumericAttribute attribute
 * When there is no list of supported attributes, or user not selected any value then we just don't add it to summary
 */
private fun valueWithUnits(
    attribute: NumericAttribute,
    list: List<SupportedNumericAttribute>?,
): String? {
    val value = attribute.value
    if (list == null || value == null) return null

    val unit = list.firstOrNull { it.key == attribute.key }?.unit

    // A blank unit is left off: 150 with unit kW gives "150 kW", and with no unit just "150".
    return if (unit.isNullOrBlank()) value.toString() else "$value $unit"
}

internal fun Long?.toFormattedPriceOrNull() = this?.let { PriceFormatter.centsToEuroString(it) }
