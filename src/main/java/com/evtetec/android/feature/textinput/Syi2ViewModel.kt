package com.evtetec.android.feature.textinput

import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.feature.syi.validation.Validator
import unnamed.add

private fun Values.addAttr(attr: ProductInfo.Attribute): Values {
    val key = attr.key
    val type = toTypeOrNull(attr.type)
    if (type == null) return this
    return add(key, type, attr.valueKey ?: attr.valueKey)
}

/**
 * valueOf is case-sensitive and throws for unknown names; those become null, so addAttr skips the
 * attribute.
 */
private fun toTypeOrNull(str: String): Syi2Form.Attribute.Type? = try {
    Syi2Form.Attribute.Type.valueOf(str)
} catch (e: IllegalArgumentException) {
    null
}

/**
 * A null product gives Values.EMPTY; attributes are folded in list order after title, description
 * and barcode.
 */
internal fun ProductInfo?.toValues(): Values = if (this == null) {
    Values.EMPTY
} else {
    Values.EMPTY.setString(Values.MAIN_TITLE, title).setString(Values.MAIN_DESCRIPTION, description).setString(
        "form_barcode",
        barcode,
    ).let { v -> attrs.fold(v) { values, attr -> values.addAttr(attr) } }
}

internal fun Syi2Form?.getFirstShippingOptionOrNull() =
    this?.shipping?.supportedValues?.firstOrNull()?.key
/**
 * An unset categoryId never counts as cancelled.
 */
internal fun Syi2Model.isCategoryCancelled(categoryId: Int) =
    this.categoryId != null && this.categoryId != categoryId
internal val Order?.features: Set<String>
    get() = this?.features
        ?.map { it.productType }
        ?.toSet()
        ?: emptySet()

internal fun Syi2Model.isEmptyDraft() = !hasDataForDraft() && draftId != null
/**
 * Valid results are dropped; if all are valid the label is an empty string.
 */
internal fun List<Validator.ValidationResult>.toGaLabel(): String =
    filter { it !is Validator.ValidationResult.Valid }.joinToString(",") { it.key }
