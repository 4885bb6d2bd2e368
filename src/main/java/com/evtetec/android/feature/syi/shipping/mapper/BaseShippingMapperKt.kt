/*
 * Extension helpers that read shipping entries from Syi2Data values by fixed keys, map package and
 * carrier ids to drawable resources, and pick a price to show. Most readers return null when a key
 * is absent. shippingAttribute instead needs form and shipping to be set, and isDiySelected treats
 * a missing carrier set as empty.
 */
@file:JvmName("BaseShippingMapperKt")

package com.evtetec.android.feature.syi.shipping.mapper

import androidx.annotation.DrawableRes
import com.evtetec.android.core.datamodel.syi.PackageOption
import com.evtetec.android.core.designsystemtokens.R as DesignSystemR
import com.evtetec.android.feature.syi.R
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.syi.shipping.carrieroption.Carriers
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageType
import com.evtetec.android.core.datamodel.ShippingDetails
import com.evtetec.android.core.utils.category.CategoryCache

internal fun Syi2Data.shippingAttribute(): Syi2Form.ShippingAttribute {
    // Throws NullPointerException when form or shipping is null, so call it only once the form
    // carries a shipping attribute.
    return form!!.shipping!!
}

internal fun Syi2Data.categoryId(): Int? = values.getInt("form_category")

internal fun Syi2Data.shippingDetails(): ShippingDetails? =
    values.getShippingDetails()

internal fun Syi2Data.selectedPackageOption(): String? {
    return values.getString("form_package_option")
}

internal fun Syi2Data.getSelectedCarrierOptions(): Set<String>? =
    values.getStringSet("form_selected_carriers")

internal fun Syi2Data.shippingOption(): String? =
    values.getString("form_shipping_option")

internal fun String?.shippingInfoRequired(shippingAttribute: Syi2Form.ShippingAttribute): Boolean {
    // A null option, or a key not found in supportedValues, yields false rather than an error.
    if (this == null) return false
    return shippingAttribute.supportedValues.orEmpty().firstOrNull { value ->
        value.key == this
    }?.shippingInfoRequired ?: false
}

@DrawableRes
internal fun getDrawableForPackageSize(id: String): Int {
    // An unknown id yields 0, which is no valid drawable.
    return when (id) {
        PackageType.SMALL_PACKAGE.id -> R.drawable.shipping_mailbox_package
        PackageType.MEDIUM_PACKAGE.id -> R.drawable.shipping_medium_package
        PackageType.LARGE_PACKAGE.id -> R.drawable.shipping_medium_package
        else -> 0
    }
}

@DrawableRes
internal fun getDrawableForCarrier(id: String): Int {
    return when (id) {
        Carriers.POSTNL.id -> R.drawable.shipping_postnl_logo
        Carriers.DHL.id -> R.drawable.shipping_dhl_logo
        Carriers.DIY.id -> DesignSystemR.drawable.delivery
        else -> 0
    }
}

internal fun PackageOption.getPriceToShow(selectedCarrierOptions: List<String>?): Int {
    // A null or empty carrier list gives a price of 0 without looking at the options.
    if (selectedCarrierOptions.isNullOrEmpty()) return 0
    // Sorting by ascending cost means the first match is the cheapest option among the selected
    // carriers. With carrier A at cost 5, carrier B at 3 and only A selected, the result is 5.
    // Null options or no match give 0.
    return options
        ?.sortedBy { it.cost }
        ?.firstOrNull { option ->
            option.carrierId in selectedCarrierOptions
        }?.cost
        ?.toInt() ?: 0
}

internal fun Syi2Data.isDiySelected(): Boolean {
    // A missing carrier set counts as empty, so the result is false.
    return values.getStringSet("form_selected_carriers")
        .orEmpty()
        .contains(Carriers.DIY.id)
}

/**
 * Because this is inline, both lambdas may return from the enclosing function.
 */
internal inline fun <T> Iterable<T>.forEachIf(
    predicate: (T) -> Boolean,
    action: (T) -> Unit,
) {
    forEach { element ->
        if (predicate(element)) {
            action(element)
        }
    }
}

// Checks the parent category id against the cars and caravan category ids
internal fun Int?.isCarsOrCaravan(
    categoryCache: CategoryCache,
): Boolean = when (categoryCache.getCachedCategory(this)?.parentCategory?.categoryId) {
    91 -> true
    289 -> true
    else -> false
}
