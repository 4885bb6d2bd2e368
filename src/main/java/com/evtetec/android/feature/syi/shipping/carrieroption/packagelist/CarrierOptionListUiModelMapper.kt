/*
 * Flattens the shipping config's package options into one list for the package picker. Each
 * section with options adds a size header, then one row per option, and every row in a section
 * uses that section's icon. The list is wrapped with translated title and close-button text, or
 * EMPTY is returned when there are no sections.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption.packagelist

import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.syi.R
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.shipping.mapper.BaseShippingMapper

/**
 * Mapper implementation to create a [CarrierOptionListUiModel]
 */
class CarrierOptionListUiModelMapper : BaseShippingMapper<CarrierOptionListUiModel>() {
    override fun map(data: Syi2Data): CarrierOptionListUiModel {
        // A null or empty section list returns EMPTY before any strings are translated.
        val packageOptions = data.form?.shippingConfig
            ?.packageOptions
            ?.takeIf { it.isNotEmpty() }
            ?: return CarrierOptionListUiModel.EMPTY

        val packages = mutableListOf<PackageListItem>()

        // A section whose options are null or empty adds nothing, not even its header, so a header
        // never appears without rows under it.
        packageOptions.forEach { packageSection ->
            packageSection.options?.takeIf { it.isNotEmpty() }?.let { options ->
                packages.add(
                    PackageListItem.TextItemModel(
                        packageSizeText = packageSection.title.orEmpty(),
                    ),
                )
                packages.addAll(
                    options.map { packageOption ->
                        PackageListItem.PackageItemModel(
                            iconUrl = packageSection.iconUrl.orEmpty(),
                            packageTypeText = packageOption.label.orEmpty(),
                            packageDimensionText = packageOption.description.orEmpty(),
                            priceText = PriceUtils.centsToEuroString(packageOption.cost ?: 0L),
                        )
                    },
                )
            }
        }

        return CarrierOptionListUiModel(
            titleText = stringProvider.getTranslatedString(R.string.packageType_header_title),
            buttonText = stringProvider.getTranslatedString(R.string.packageType_details_close),
            packageItems = packages,
        )
    }
}
