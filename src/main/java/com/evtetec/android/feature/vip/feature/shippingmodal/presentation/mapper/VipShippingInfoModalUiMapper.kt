/*
 * Turns the remote shipping info response into the flat, ordered list of modal rows. Bullet points
 * come first, then for each shipping type an optional title row and one row per option, with its
 * carrier icon looked up by id. A divider separates consecutive types.
 */
package com.evtetec.android.feature.vip.feature.shippingmodal.presentation.mapper

import com.evtetec.android.core.utils.shipping.CarrierIconMapper
import com.evtetec.android.feature.vip.feature.shippingmodal.data.remote.VipShippingInfoModalResponse
import com.evtetec.android.feature.vip.feature.shippingmodal.presentation.VipShippingModalItem

internal class VipShippingInfoModalUiMapper(private val getCarrierIcon: CarrierIconMapper) {

    fun mapToItem(infoData: VipShippingInfoModalResponse?): List<VipShippingModalItem> = buildList {
        // A null response yields an empty list.
        infoData ?: return@buildList

        infoData.bulletPoints?.ifEmpty { null }?.let {
            add(VipShippingModalItem.BulletPointsItem(it))
        }

        val shippingTypes = infoData.shippingTypes

        // A type without a title still adds its option rows, and the promotion view is flagged
        // only when the campaign label is non-empty.
        shippingTypes?.forEachIndexed { index, shippingTypeDto ->
            shippingTypeDto.title?.ifEmpty { null }?.let { title ->
                add(
                    VipShippingModalItem.ShippingTypeTitle(
                        text = title,
                        shouldShowPromotionView = !shippingTypeDto.campaignLabel.isNullOrEmpty(),
                        campaignLabel = shippingTypeDto.campaignLabel,
                    ),
                )
            }

            // A missing price becomes an empty string, while the strikethrough price stays null.
            shippingTypeDto.options?.forEach { option ->
                add(
                    VipShippingModalItem.ShippingOptionItem(
                        carrierIcon = getCarrierIcon(carrierId = option.carrierId),
                        title = option.title,
                        subTitle = option.subTitle,
                        price = option.price.orEmpty(),
                        strikethroughPrice = option.strikeThroughPrice,
                    ),
                )
            }

            // Dividers go only between types: with three types, they follow indices 0 and 1.
            if (index != shippingTypes.lastIndex) {
                add(VipShippingModalItem.DividerItem)
            }
        }
    }
}
