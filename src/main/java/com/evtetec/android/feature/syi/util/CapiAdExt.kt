/*
 * Turns a CapiAd into the form's Values so an existing ad can be edited. toValues starts from
 * Values.EMPTY and chains setters for titles, descriptions, price, contact, shipping and picture
 * fields, reading localized text through SyiUserDataProvider and cleaning descriptions with
 * HtmlCleaner. While building the picture list, it registers each picture's media id with the view
 * model. Carrier and package selections are then applied, and each ad attribute is converted into
 * a Values transform and folded in last, in list order.
 */
package com.evtetec.android.feature.syi.util

import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.feature.textinput.Syi2ViewModel
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.price.PriceType
import com.evtetec.android.feature.syi.ryi.HtmlCleaner
import unnamed.SyiUserDataProvider

private fun CapiAd.cleanMainDescription(settings: SyiUserDataProvider, htmlCleaner: HtmlCleaner) =
    htmlCleaner.clean(getDescription(settings.mainLocale))

private fun CapiAd.cleanTranslatedDescription(settings: SyiUserDataProvider, htmlCleaner: HtmlCleaner) =
    htmlCleaner.clean(getDescription(settings.secondLocale))

/**
 * Translation is considered enabled only when a second-locale title is present; a translated
 * description without a title does not count.
 */
private fun CapiAd.hasTranslatedTitle(settings: SyiUserDataProvider) =
    this.getTitle(settings.secondLocale).orEmpty().isNotEmpty()

/**
 * A carrier counts as selected only when isSelected is exactly true, so null is treated as
 * unselected. When the carriers list is null, setSelectedCarrierOptions is not called at all,
 * rather than being called with an empty list.
 */
private fun setShippingConfig(ad: CapiAd, values: Values): Values {
    var result = values
    ad.shippingConfigApiModel?.carriers?.let { carriers ->
        result = result.setSelectedCarrierOptions(
            carriers.mapNotNull { carrier ->
                carrier.id.takeIf { carrier.isSelected == true }
            }
        )
    }
    // Every selected package option writes the same key, so if several are selected, the last one
    // in list order is written last.
    ad.shippingConfigApiModel?.packageOptions?.forEach { option ->
        if (option.isSelected == true) {
            result = result.setString("form_package_option", option.id)
        }
    }
    return result
}

/**
 * Picks a transform from attributeType, and any other type returns the Values unchanged. NUMERIC
 * parses the first value's name, so a name such as "12a" yields null. MULTI_SELECT adds each
 * value's key to the set under this attribute's key.
 */
private fun CapiMpAttribute.toAction(): (Values) -> Values = when (attributeType) {
    "NUMERIC" -> { values ->
        values.setLong(key, this.values?.firstOrNull()?.name?.toLongOrNull())
    }
    "MULTI_SELECT" -> { values ->
        this.values
            .orEmpty()
            .fold(values) { acc, value ->
                acc.addToSet(key, value.key)
            }
    }
    "SINGLE_SELECT" -> { values ->
        values.setString(key, this.values?.firstOrNull()?.key)
    }
    "TEXT" -> { values ->
        values.setString(key, this.values?.firstOrNull()?.name)
    }
    else -> { values -> values }
}

/**
 * An ad priced as MIN_BID is shown in the form as FIXED; the bid amount itself is carried
 * separately in form_min_bid.
 */
private fun CapiAd.toPriceType() = PriceType.byId(priceType?.id).let { type ->
    if (type == PriceType.MIN_BID) {
        PriceType.FIXED
    } else {
        type
    }
}

/**
 * A null ad gives Values.EMPTY and registers no picture ids with the view model.
 */
internal fun CapiAd?.toValues(
    viewModel: Syi2ViewModel,
    settings: SyiUserDataProvider,
    htmlCleaner: HtmlCleaner
): Values = if (this == null) {
    Values.EMPTY
} else {
    // The phone-calls and website switches are derived from whether a phone number or url is
    // present, not from stored flags.
    Values.EMPTY
            .setString("form_urn", urn)
            .setString(Values.MAIN_TITLE, getTitle(settings.mainLocale))
            .setString(Values.MAIN_DESCRIPTION, cleanMainDescription(settings, htmlCleaner))
            .setString(Values.TRANSLATED_TITLE, getTitle(settings.secondLocale))
            .setString(Values.TRANSLATED_DESCRIPTION, cleanTranslatedDescription(settings, htmlCleaner))
            .setBoolean("form_translations_enabled", hasTranslatedTitle(settings))
            .setString("form_user_name", sellerInformation?.name)
            .setInt("form_category", categoryId)
            .setString("form_microtip", microTip)
            .setInt("form_price", priceInCents?.toInt())
            .setInt("form_price_type", toPriceType().id)
            .setInt("form_min_bid", price?.initialMinimumBid?.toInt())
            .setBoolean("form_bid_enabled", flags?.allowBids == true)
            .setString("form_post_code", adAddress?.zipCode)
            .setString("form_phone_number", sellerInformation?.phone)
            .setBoolean("form_phone_calls_switch", !sellerInformation?.phone.isNullOrEmpty())
            .setString("form_website", url)
            .setBoolean("form_website_enabled", url.orEmpty().isNotEmpty())
            .setShippingDetails(shippingDetails)
            .setString("form_shipping_method", shippingDetails?.provider)
            .setString("form_shipping_option", shipping?.values?.firstOrNull()?.id)
            .setBoolean("form_buyer_allowed_in_syi", buyerProtection?.enabled)
            .setBoolean("form_buyer_protection_checked", buyerProtection?.value)
            .setBoolean("form_buy_it_now_enabled", flags?.buyItNowEnabled == true)
            .setPictures(
                pictures
                    .orEmpty()
                    .map { picture ->
                        Picture.FromHttpLink(picture.urlXXL) to picture.mediaId
                    }.also { pictures ->
                        pictures.forEach { (picture, mediaId) ->
                            viewModel.setUploadedPictureId(picture, mediaId)
                        }
                    }.map { it.first as Picture.FromHttpLink }
            ).let { setShippingConfig(this, it) }.let { updated ->
                attributes
                    .orEmpty()
                    .map { it.toAction() }
                    .fold(updated) { acc, action ->
                        action(acc)
                    }
            }
}
