/*
 * Builds the carrier options widget state from the form data. It returns the hidden GONE model
 * unless the module config, category, priced shipping option and required shipping info checks all
 * pass and the shipping config has a carrier list. GONE has an empty list, so isVisible is false.
 * Otherwise each carrier becomes an item marked from the stored selection, and the validators set
 * the error flag.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption

import com.evtetec.android.feature.syi.R
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.shipping.mapper.BaseShippingMapper
import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import com.evtetec.android.feature.syi.shipping.mapper.getDrawableForCarrier
import com.evtetec.android.feature.syi.shipping.mapper.isCarsOrCaravan
import com.evtetec.android.feature.syi.shipping.mapper.getSelectedCarrierOptions
import com.evtetec.android.feature.syi.shipping.mapper.shippingAttribute
import com.evtetec.android.feature.syi.shipping.mapper.shippingInfoRequired
import com.evtetec.android.feature.syi.shipping.mapper.shippingOption
import com.evtetec.android.feature.syi.util.toErrorMessage

/**
 * Mapper to map SYI Form data to [CarrierOptionsWidgetViewStateModel]
 */
class CarrierOptionsWidgetViewStateModelMapper : BaseShippingMapper<CarrierOptionsWidgetViewStateModel>() {
    override fun map(data: Syi2Data): CarrierOptionsWidgetViewStateModel {
        if (!moduleConfig.shouldShowCarriersAndPackages()) {
            return CarrierOptionsWidgetViewStateModel.GONE
        }

        // For cars / caravan, carrier options are not available
        if (data.categoryId().isCarsOrCaravan(categoryCache)) {
            return CarrierOptionsWidgetViewStateModel.GONE
        }
        // Carriers are only shown when the selected shipping option has a price
        if (data.form?.shipping?.optionHasPrice(data.shippingOption()) != true) {
            return CarrierOptionsWidgetViewStateModel.GONE
        }

        // Carrier options must only *show* when required
        if (!data.shippingOption().shippingInfoRequired(data.shippingAttribute())) {
            return CarrierOptionsWidgetViewStateModel.GONE
        }

        // Validation runs before the carrier list is read, and its result only decides showError,
        // by whether toErrorMessage yields a message.
        val validationErrors = validators.validate("form_selected_carriers", data)

        // A null carrier list hides the widget; an empty one gives an empty item list, which is
        // also invisible through isVisible.
        val carriers = data.form?.shippingConfig?.carriers ?: return CarrierOptionsWidgetViewStateModel.GONE

        // No stored selection counts as nothing selected.
        val carrierSelectionOptions = data.getSelectedCarrierOptions()?.toList() ?: emptyList()
        // Flags follow each carrier's position in the full, unfiltered list.
        val carrierSelection = carriers.map { carrierOption ->
            carrierSelectionOptions.contains(carrierOption.id)
        }

        return CarrierOptionsWidgetViewStateModel(
            title = stringProvider.getTranslatedString(
                R.string.carrier_option_header_title,
            ),
            carrierOptions = carriers.mapIndexedNotNull { index, carrier ->
                if (carrier.id == Carriers.DIY.id && !moduleConfig.shouldShowSelfShipping()) {
                    // Returning null drops the self-shipping (DIY) carrier when the config turns
                    // it off.
                    return@mapIndexedNotNull null
                }
                // index is the position in the unfiltered list, matching carrierSelection: for [A,
                // DIY, B] with only B stored, the flags are [false, false, true], so B at index 2
                // stays selected even when DIY is skipped.
                CarrierOptionItem(
                    id = carrier.id.orEmpty(),
                    iconRes = getDrawableForCarrier(carrier.id.orEmpty()),
                    carrierName = carrier.name.orEmpty(),
                    isSelected = carrierSelection[index],
                )
            },
            showError = validationErrors.toErrorMessage(stringProvider, resourcesProvider) != null,
        )
    }
}
