/*
 * Converts the listing form data (Syi2Data) into view-state models for the shipping widgets:
 * carrier choice, package list, package options, shipping cost and shipping options. Each
 * converter checks a fixed series of gates in turn and returns that widget's GONE or EMPTY state
 * at the first one that fails. The gates are module config flags, a cars-or-caravan category,
 * whether the chosen shipping option has a price, and whether it needs shipping info. Selections
 * are read from string keys in the form values, and carrier selections come from the Syi2Model.
 * The map helper turns the model into LiveData so these converters can be observed.
 */
package com.evtetec.android.feature.syi.shipping.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.syi.PackageOption
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.syi.R
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionItem
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel
import com.evtetec.android.feature.syi.shipping.carrieroption.Carriers
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionListUiModel
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.PackageListItem
import com.evtetec.android.feature.syi.shipping.selection.ShippingCostWidget.ViewState
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionItem
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidgetViewState
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageType
import com.evtetec.android.core.utils.category.CategoryCache

private inline fun <T> Iterable<T>.forEachIf(predicate: (T) -> Boolean, action: (T) -> Unit) {
    forEach { element ->
        if (predicate(element)) action(element)
    }
}

private fun Syi2Data.getCategoryId() = values.getInt("form_category")

/**
 * Returns 0 for an unknown id, which is never a valid Android resource id, so callers get no logo
 * rather than a wrong one.
 */
private fun getDrawableForCarrier(id: String): Int = when {
    id == Carriers.POSTNL.id -> R.drawable.shipping_postnl_logo
    id == Carriers.DHL.id -> R.drawable.shipping_dhl_logo
    id == Carriers.DIY.id -> com.evtetec.android.core.designsystemtokens.R.drawable.delivery
    else -> 0
}

/**
 * Returns 0 for ids outside the three package types, in the same way as the carrier logos.
 */
fun getDrawableForPackageSize(id: String): Int = when {
    id == PackageType.SMALL_PACKAGE.id -> R.drawable.shipping_mailbox_package
    id == PackageType.MEDIUM_PACKAGE.id -> R.drawable.shipping_medium_package
    id == PackageType.LARGE_PACKAGE.id -> R.drawable.shipping_medium_package
    else -> 0
}

/**
 * Gives the cheapest cost among options whose carrier is selected. For example, with options
 * PostNL 450 and DHL 695 and only DHL selected, sorting gives [450, 695], and the first match is
 * DHL, so the result is 695. A null or empty selection, no matching option, or a null cost all
 * give 0.
 */
fun PackageOption.getPriceToShow(selectedCarrierOptions: List<String>?): Int {
    var priceToShow = 0
    if (!selectedCarrierOptions.isNullOrEmpty()) {
        val optionsSortedByPrice = this.options?.sortedBy { it.cost }
        val cheapestPriceItem =
            optionsSortedByPrice?.firstOrNull { selectedCarrierOptions.contains(it.carrierId) }
        priceToShow = cheapestPriceItem?.cost?.toInt() ?: 0
    }
    return priceToShow
}

private fun Syi2Data.getSelectedPackageOption() = values.getString("form_package_option")

/**
 * Requires a non-null form and a non-null shipping attribute; otherwise it throws
 * NullPointerException. Every converter below reaches this once its price gate passes.
 */
private fun Syi2Data.getShippingAttribute() = form!!.shipping!!

private fun Syi2Data.getShippingDetails() = values.getShippingDetails()

private fun Syi2Data.getShippingOption() = values.getString("form_shipping_option")

// Parent categories 91 and 289 hold cars and caravans
private fun Int?.isCarsOrCaravan(categoryCache: CategoryCache): Boolean =
    categoryCache.getCachedCategory(this)?.parentCategory?.categoryId
        .let { it == 91 || it == 289 }

/**
 * A missing carrier set is treated as empty, so DIY counts as not selected.
 */
private fun Syi2Data.isDiySelected(): Boolean {
    val selectedCarriers =
        values.getStringSet("form_selected_carriers") ?: emptySet()
    return selectedCarriers.contains(Carriers.DIY.id)
}

/**
 * distinctUntilChanged passes on a mapped value only when it differs by equals from the previous
 * one. This keeps unrelated form edits from re-emitting identical view states.
 */
internal fun <T> Syi2Model.map(map: (Syi2Data) -> T): LiveData<T> {
    return asLiveData().map(map).distinctUntilChanged()
}

/**
 * False when the option is null, when it is not among the supported values, or when its flag is
 * null.
 */
private fun String?.shippingInfoRequired(shippingAttribute: Syi2Form.ShippingAttribute): Boolean {
    return this?.let {
        shippingAttribute.supportedValues?.firstOrNull { it.key == this }?.shippingInfoRequired
    } ?: false
}

/**
 * Gates run in order: config flag, cars or caravan category, priced shipping option, then shipping
 * info required. The widget also stays GONE when the form has no carrier config.
 */
internal fun Syi2Data.toCarrierOptionsWidgetViewStateModel(
    syiModel: Syi2Model,
    categoryCache: CategoryCache,
    stringProvider: StringProvider,
    moduleConfig: ModuleConfig,
): CarrierOptionsWidgetViewStateModel {
    if (!moduleConfig.shouldShowCarriersAndPackages()) {
        return CarrierOptionsWidgetViewStateModel.GONE
    }
    val categoryId = getCategoryId()
    if (categoryId.isCarsOrCaravan(categoryCache)) {
        return CarrierOptionsWidgetViewStateModel.GONE
    }
    val shippingOptionHasPrice = form?.shipping?.optionHasPrice(getShippingOption()) ?: false
    if (!shippingOptionHasPrice) {
        return CarrierOptionsWidgetViewStateModel.GONE
    }
    if (getShippingOption().shippingInfoRequired(getShippingAttribute())) {
        form?.shippingConfig?.carriers?.let { carriers ->
            val selectedCarrierOptions = syiModel.getSelectedCarrierOptions()?.toList() ?: emptyList()
            // This is built over the full carrier list so that carrierIsSelected[index] matches
            // mapIndexedNotNull's index. That index still counts DIY entries that are dropped
            // below.
            val carrierIsSelected = carriers.map { carrier -> selectedCarrierOptions.contains(carrier.id) }
            val title = stringProvider.getTranslatedString(R.string.carrier_option_header_title)
            val carrierOptionItems = carriers.mapIndexedNotNull { index, carrier ->
                if (carrier.id == Carriers.DIY.id && !moduleConfig.shouldShowSelfShipping()) {
                    null
                } else {
                    CarrierOptionItem(
                        carrier.id.orEmpty(),
                        getDrawableForCarrier(carrier.id.orEmpty()),
                        carrier.name.orEmpty(),
                        carrierIsSelected[index],
                    )
                }
            }
            // The error shows only when integrated shipping is mandatory, the seller is private
            // and no carrier is selected.
            val showSelectCarriersError =
                moduleConfig.isIntegratedShippingMandatory() &&
                    form?.isUserPrivateSeller == true && selectedCarrierOptions.isEmpty()
            return CarrierOptionsWidgetViewStateModel(title, carrierOptionItems, showSelectCarriersError)
        }
    }
    return CarrierOptionsWidgetViewStateModel.GONE
}

/**
 * Produces a flat list: a title row for each package option, followed by one row per priced option
 * in it. Package options with no sub-options add nothing, not even their title. A null or empty
 * package list gives EMPTY, and a null cost is shown as 0 cents.
 */
internal fun Syi2Data.toPackageOptionListUiModel(
    stringProvider: StringProvider,
): CarrierOptionListUiModel {
    return form?.shippingConfig?.packageOptions?.takeIf { it.isNotEmpty() }?.let { packageOptions ->
        val packageOptionListItemModels = mutableListOf<PackageListItem>()
        for (packageOption in packageOptions) {
            if (!packageOption.options.isNullOrEmpty()) {
                packageOptionListItemModels.add(PackageListItem.TextItemModel(packageOption.title.orEmpty()))
                packageOptionListItemModels.addAll(
                    packageOption.options?.map { option ->
                        PackageListItem.PackageItemModel(
                            packageOption.iconUrl.orEmpty(),
                            option.label.orEmpty(),
                            option.description.orEmpty(),
                            PriceUtils.centsToEuroString(option.cost ?: 0L),
                        )
                    }.orEmpty(),
                )
            }
        }
        CarrierOptionListUiModel(
            stringProvider.getTranslatedString(R.string.packageType_header_title),
            packageOptionListItemModels,
            stringProvider.getTranslatedString(R.string.packageType_details_close),
        )
    } ?: CarrierOptionListUiModel.EMPTY
}

/**
 * Uses the same gates as the carrier widget, plus the package-options flag, and it is also hidden
 * when self shipping is enabled and DIY is chosen.
 */
internal fun Syi2Data.toPackageOptionsViewState(
    syiModel: Syi2Model,
    categoryCache: CategoryCache,
    moduleConfig: ModuleConfig,
): PackageOptionsWidgetViewState {
    if (!moduleConfig.shouldShowCarriersAndPackages()) {
        return PackageOptionsWidgetViewState.GONE
    }
    if (!moduleConfig.showPackageOptionsOnSyi()) {
        return PackageOptionsWidgetViewState.GONE
    }
    if (moduleConfig.shouldShowSelfShipping() && isDiySelected()) {
        return PackageOptionsWidgetViewState.GONE
    }
    val categoryId = getCategoryId()
    if (categoryId.isCarsOrCaravan(categoryCache)) {
        return PackageOptionsWidgetViewState.GONE
    }
    val shippingOptionHasPrice = form?.shipping?.optionHasPrice(getShippingOption()) ?: false
    if (!shippingOptionHasPrice) {
        return PackageOptionsWidgetViewState.GONE
    }
    if (getShippingOption().shippingInfoRequired(getShippingAttribute())) {
        val selectedCarrierOptions = syiModel.getSelectedCarrierOptions()?.toList()
        // Prices depend on the chosen carriers, so without any the widget is hidden.
        if (selectedCarrierOptions.isNullOrEmpty()) {
            return PackageOptionsWidgetViewState.GONE
        }
        form?.shippingConfig?.packageOptions?.let { packageOptions ->
            return PackageOptionsWidgetViewState(
                packageOptions.mapNotNull { option ->
                    option.id?.let {
                        PackageOptionItem(
                            getDrawableForPackageSize(it),
                            option.id.orEmpty(),
                            option.title.orEmpty(),
                            option.subTitle.orEmpty(),
                            option.getPriceToShow(selectedCarrierOptions),
                        )
                    }
                },
                getSelectedPackageOption(),
            )
        }
    }
    return PackageOptionsWidgetViewState.GONE
}

/**
 * Where the carrier widgets apply, the cost is shown only for self shipping. When self shipping is
 * enabled, that means DIY is selected. When it is disabled, that means no carrier is selected.
 * Both of these shown states use the self-shipping footer.
 */
internal fun Syi2Data.toShippingCostState(
    syiModel: Syi2Model,
    categoryCache: CategoryCache,
    stringProvider: StringProvider,
    moduleConfig: ModuleConfig,
): ViewState {
    if (form?.shipping?.optionHasPrice(getShippingOption()) == false) {
        return ViewState.GONE
    }
    if (getShippingOption().shippingInfoRequired(getShippingAttribute())) {
        val shippingDetails = getShippingDetails()
        val pricingInCentsToShow = shippingDetails?.price
        if (moduleConfig.shouldShowCarriersAndPackages() &&
            !getCategoryId().isCarsOrCaravan(categoryCache)
        ) {
            // Mandatory integrated shipping means private sellers must use a carrier, so no manual
            // cost is shown.
            if (moduleConfig.isIntegratedShippingMandatory() && form?.isUserPrivateSeller == true) {
                return ViewState.GONE
            }
            val selectedCarrierOptions = syiModel.getSelectedCarrierOptions()?.toList()
            return if (moduleConfig.shouldShowSelfShipping()) {
                if (isDiySelected()) {
                    ViewState(
                        true,
                        pricingInCentsToShow,
                        stringProvider.getTranslatedString(R.string.self_shipping_footer),
                        true,
                    )
                } else {
                    ViewState.GONE
                }
            } else {
                if (selectedCarrierOptions.isNullOrEmpty()) {
                    ViewState(
                        true,
                        pricingInCentsToShow,
                        stringProvider.getTranslatedString(R.string.self_shipping_footer),
                        true,
                    )
                } else {
                    ViewState.GONE
                }
            }
        } else {
            // For cars, caravans or with the carrier config off, the stored price is shown without
            // a footer, whatever the carrier selection.
            return ViewState(true, pricingInCentsToShow)
        }
    }
    return ViewState.GONE
}

/**
 * A null supportedValues becomes an empty list. The selected option may be null.
 */
internal fun Syi2Data.toShippingOptionsState(): ShippingOptionsWidget.ViewState {
    return ShippingOptionsWidget.ViewState(
        getShippingAttribute().supportedValues.orEmpty(),
        getShippingOption(),
    )
}
