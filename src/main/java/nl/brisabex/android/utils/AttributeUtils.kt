/*
 * Helpers that classify marketplace attributes by comparing their id, key or value ids with fixed
 * constants, and that turn selected attributes into display text. An attribute counts as the
 * delivery attribute when its id (for CapiMpAttribute) or key (for display and selected
 * attributes) equals the delivery id. Its value ids then tell shipping from pickup.
 * getProductSelectedAttributesText converts the selection, drops the delivery attribute and joins
 * the rest into one string.
 */
@file:JvmName("AttributeUtils")

package nl.brisabex.android.utils

import com.evtetec.android.core.datamodel.CapiMpAttribute
import nl.brisabex.android.datamodel.DisplayAttribute
import nl.brisabex.android.datamodel.SyiSelectedAttribute
import nl.brisabex.android.datamodel.convert.SyiSelectedAttributeToCapiMpAttributeConverter
import java.io.IOException

const val ATTRIBUTE_DELIVERY_ID = "8"
const val ATTRIBUTE_DELIVERY_PICKUP_VALUE = "33"
const val ATTRIBUTE_DELIVERY_SHIPPING_VALUE = "34"
/**
 * This combined value satisfies both isShippingDeliveryAttribute and isPickupDeliveryAttribute.
 */
const val ATTRIBUTE_DELIVERY_PICKUP_AND_SHIPPING_VALUE = "35"

const val ATTRIBUTE_CONDITION_KEY = "condition"

/**
 * The type is fixed to SINGLE_SELECT, and adId and value pass through unchanged even when null.
 */
fun createShippingAttribute(adId: Long?, attributeId: String, value: String?): SyiSelectedAttribute? =
    SyiSelectedAttribute(adId, attributeId, value, "SINGLE_SELECT")

/**
 * A null receiver or a null values list yields false rather than throwing.
 */
fun CapiMpAttribute?.isShippingDeliveryAttribute(): Boolean =
    this?.values?.any { it.id == ATTRIBUTE_DELIVERY_SHIPPING_VALUE || it.id == ATTRIBUTE_DELIVERY_PICKUP_AND_SHIPPING_VALUE } ?: false

fun CapiMpAttribute?.isPickupDeliveryAttribute(): Boolean =
    this?.values?.any { it.id == ATTRIBUTE_DELIVERY_PICKUP_VALUE || it.id == ATTRIBUTE_DELIVERY_PICKUP_AND_SHIPPING_VALUE }
        ?: false

/**
 * Returns null for a null list or when no element's id matches the delivery id.
 */
fun List<CapiMpAttribute>?.getCapiDeliveryAttribute(): CapiMpAttribute? =
    this?.firstOrNull { it.isCapiDeliveryAttribute() }

fun CapiMpAttribute?.isConditionAttribute(): Boolean =
    this?.key == ATTRIBUTE_CONDITION_KEY

/**
 * Returns null when the list is null or no element has the condition key.
 */
fun List<CapiMpAttribute>?.getCondition(): String? = this?.firstOrNull { it.isConditionAttribute() }?.getFirstValueName()

internal fun getAttributeDisplayValue(attribute: CapiMpAttribute): String {
    val attributeDisplayValue: String = attribute.getDisplayLabelFromValues()
    // A label "10" with unit "kg" gives "10 kg"; a null unit leaves the label alone.
    return attribute.unit?.let { "$attributeDisplayValue $it" } ?: attributeDisplayValue
}

fun CapiMpAttribute?.isCapiDeliveryAttribute(): Boolean =
    this?.id == ATTRIBUTE_DELIVERY_ID

fun DisplayAttribute?.isCapiDeliveryAttribute(): Boolean =
    this?.key == ATTRIBUTE_DELIVERY_ID

/**
 * A selected attribute is matched on its key against the delivery id, like a display attribute.
 */
fun SyiSelectedAttribute?.isCapiDeliveryAttribute(): Boolean =
    this?.key == ATTRIBUTE_DELIVERY_ID

// Counts the distinct non-null keys of the non-null elements.
private fun <T> Iterable<T>?.countDistinctNotNullBy(keySelector: (T) -> String?): Int {
    // Null elements and null keys are skipped, so keys "a", "a", null count as 1.
    val set = HashSet<String>()
    this?.forEach { item ->
        if (item != null) {
            keySelector(item)?.let { set.add(it) }
        }
    }
    return set.size
}

fun List<DisplayAttribute>?.getDistinctCountOfProductDisplayAttributes(): Int =
    countDistinctNotNullBy { it.key }

fun List<SyiSelectedAttribute>?.getDistinctCountOfProductSelectedAttributes(): Int =
    countDistinctNotNullBy { it.key }

/**
 * The delivery attribute is filtered out and joinToString uses its default ", " separator, so two
 * remaining attributes give text like "New, 10 kg".
 */
@Throws(IOException::class)
fun getProductSelectedAttributesText(selectedAttributes: List<SyiSelectedAttribute>?, displayAttributes: List<DisplayAttribute>?): String =
    SyiSelectedAttributeToCapiMpAttributeConverter.convert(selectedAttributes, displayAttributes)!!
        .asSequence()
        .filter { !it.isCapiDeliveryAttribute() }
        .joinToString { getAttributeDisplayValue(it) }
