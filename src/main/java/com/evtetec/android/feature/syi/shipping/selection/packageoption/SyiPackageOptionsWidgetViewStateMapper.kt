/*
 * Turns the listing-form data into the package-option widget state, or into GONE. A chain of early
 * returns hides the widget when carriers and packages are off, when self shipping is shown and
 * selected, when the category check matches, when the option has no price or needs no shipping
 * info, or when no carrier options are selected. Only then are options built and priced.
 */
package com.evtetec.android.feature.syi.shipping.selection.packageoption

import com.evtetec.android.feature.syi.shipping.mapper.BaseShippingMapper
import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import com.evtetec.android.feature.syi.shipping.mapper.getDrawableForPackageSize
import com.evtetec.android.feature.syi.shipping.mapper.getPriceToShow
import com.evtetec.android.feature.syi.shipping.mapper.getSelectedCarrierOptions
import com.evtetec.android.feature.syi.shipping.mapper.isCarsOrCaravan
import com.evtetec.android.feature.syi.shipping.mapper.isDiySelected
import com.evtetec.android.feature.syi.shipping.mapper.selectedPackageOption
import com.evtetec.android.feature.syi.shipping.mapper.shippingAttribute
import com.evtetec.android.feature.syi.shipping.mapper.shippingInfoRequired
import com.evtetec.android.feature.syi.shipping.mapper.shippingOption
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.util.toErrorMessage

internal class SyiPackageOptionsWidgetViewStateMapper : BaseShippingMapper<PackageOptionsWidgetViewState>() {

    override fun map(data: Syi2Data): PackageOptionsWidgetViewState {
        if (!moduleConfig.shouldShowCarriersAndPackages()) {
            return PackageOptionsWidgetViewState.GONE
        }
        if (moduleConfig.shouldShowSelfShipping() && data.isDiySelected()) {
            return PackageOptionsWidgetViewState.GONE
        }

        if (data.categoryId().isCarsOrCaravan(categoryCache)) {
            return PackageOptionsWidgetViewState.GONE
        }

        // A null form or shipping block makes this call yield null, which also fails the != true
        // check and hides the widget.
        if (data.form?.shipping?.optionHasPrice(data.shippingOption()) != true) {
            return PackageOptionsWidgetViewState.GONE
        }

        if (!data.shippingOption().shippingInfoRequired(data.shippingAttribute())) {
            return PackageOptionsWidgetViewState.GONE
        }

        val selectedCarrierOptions = data.getSelectedCarrierOptions()?.toList()

        // Covers both a null result and an empty carrier list; each option's price below is
        // computed against this list.
        if (selectedCarrierOptions.isNullOrEmpty()) {
            return PackageOptionsWidgetViewState.GONE
        }

        // Runs before the options are built, and its result only feeds showError below.
        val validation = validators.validate("form_package_option", data)
        // Options whose id is null are dropped. A null form, shippingConfig or packageOptions
        // hides the widget, but an empty result still yields a state whose visibility is false.
        val packageOptions = data.form?.shippingConfig?.packageOptions?.mapNotNull { packageOption ->
            val packageOptionId = packageOption.id
            packageOptionId?.let {
                PackageOptionItem(
                    iconRes = getDrawableForPackageSize(packageOptionId),
                    packageId = packageOption.id.orEmpty(),
                    packageTypeString = packageOption.title.orEmpty(),
                    packageSizeString = packageOption.subTitle.orEmpty(),
                    shippingCostInCents = packageOption.getPriceToShow(selectedCarrierOptions)
                )
            }
        } ?: return PackageOptionsWidgetViewState.GONE

        // showError is true when validation yields any error message; the survey link needs the
        // mandatory-with-survey setting and a private seller, and a null form counts as false.
        return PackageOptionsWidgetViewState(
            packageOptions = packageOptions,
            selectedPackageOptionId = data.selectedPackageOption(),
            showError = validation.toErrorMessage(stringProvider, resourcesProvider) != null,
            showSurveyLink = moduleConfig.isIntegratedShippingMandatoryWithSurvey() && data.form?.isUserPrivateSeller == true
        )
    }
}
