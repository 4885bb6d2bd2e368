/*
 * Converts the listing form's values, read by field key, into a CapiAd for posting. It fills
 * title, description, translations, website, category, postcode, shipping, price, seller details,
 * flags, attributes and pictures. Private helpers map pictures and seller data, and the
 * translation mappers turn post-body translations into the legacy Translation type.
 */
package unnamed

import com.evtetec.android.feature.syi.util.phoneNumberIfEnabled
import com.evtetec.android.feature.syi.util.websiteIfEnabled
import com.evtetec.android.feature.syi.util.toAdPrice
import com.evtetec.android.feature.syi.util.toCapiMpAttributes
import com.evtetec.android.feature.syi.util.toTranslations
import com.evtetec.android.core.datamodel.AdAddress
import com.evtetec.android.core.datamodel.AdFlags
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.SellerInformation
import com.evtetec.android.core.datamodel.Translation
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.io.Io

import java.util.Date

/**
 * Bidding and phone-call permission come from the two form switches.
 */
private fun Syi2Data.toAdFlags(): AdFlags {
    return AdFlags(
        allowBids = values.getBoolean("form_bid_enabled"),
        allowUpcall = values.getBoolean("form_phone_calls_switch")
    )
}

private fun SyiApi.PostAdBody.Translation.toLegacyTranslation() = Translation(
    locale,
    title,
    description
)

private fun SyiApi.PostAdBody.toLegacyTranslations(): Set<Translation> {
    // Null translations give an empty set, and entries that are equal after conversion collapse
    // into one.
    return translations.orEmpty().map { it.toLegacyTranslation() }.toSet()
}

fun Syi2Data.toMpAd(io: Io, settings: SyiUserDataProvider): CapiAd {
    val ad = CapiAd("").apply {
        // The ad is marked complete and its start time is set to the moment of conversion.
        setComplete(true)
        metaData = CapiAd.AdMetaData().apply {
            startDateTime = Date()
        }

        title = values.getString(Values.MAIN_TITLE)
        // With no description in the form, the title is reused.
        description = values.getString(Values.MAIN_DESCRIPTION) ?: title

        adCore.apply {
            translations = toTranslations(settings).map { it.toLegacyTranslation() }.toSet()
        }

        url = values.websiteIfEnabled

        // A missing category becomes 0.
        categoryId = values.getInt("form_category") ?: 0

        adAddress = AdAddress().apply {
            zipCode = values.getString("form_post_code")
        }

        shippingDetails = values.getShippingDetails()

        price = toAdPrice()

        sellerInformation = toSellerInformation()

        flags = toAdFlags()

        adCore.microTip = values.getString("form_microtip")

        setAttributes(toCapiMpAttributes())

        setPictures(values.getPictures().map { it.toMpPicture(io) })
    }

    return ad
}

private fun Picture.toMpPicture(io: Io) = MpPicture().apply {
    // File pictures are turned into a path through io; content URIs and HTTP links are used as
    // they are.
    val uri = when (val p = this@toMpPicture) {
        is Picture.FromFile -> io.fileNameToPath(p.fileName)
        is Picture.FromContent -> p.contentUri
        is Picture.FromHttpLink -> p.httpLink
    }
    // The same location fills every size slot.
    extraExtraLarge = uri
    large = uri
    medium = uri
    extraSmall = uri
}

private fun Syi2Data.toSellerInformation(): SellerInformation {
    return SellerInformation().apply {
        phone = values.phoneNumberIfEnabled
        name = values.getString("form_user_name")
        email = values.getString("form_email")
        // allow_asq is always set to true, whatever the form holds.
        allow_asq = true

        id = values.getString("form_user_id")
    }
}
