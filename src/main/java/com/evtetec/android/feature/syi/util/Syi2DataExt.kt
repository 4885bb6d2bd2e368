/*
 * Converts the state of a sell-it form, a Syi2Data holding its form definition and a Values store,
 * into draft records and the post and update request bodies, and turns stored drafts back into
 * Values. Draft saving serializes a trimmed copy of the values into a Syi2Dao.Record, and toValues
 * rebuilds Values from that record. The request builders read keyed values and apply toggles such
 * as the phone, website, microtip and bid switches. They keep only features the form marks as on
 * sale and split multi-select attributes into one entry per choice. Label and price formatting use
 * Syi2Di's static providers, which must be set first.
 */
package com.evtetec.android.feature.syi.util

import com.evtetec.android.feature.syi.shipping.mapper.shippingDetails
import com.evtetec.android.core.base.Mapper
import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.datamodel.AdPrice
import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.datamodel.syi.BuyerProtection
import com.evtetec.android.core.datamodel.syi.ShippingConfigRequestBody
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.Syi2DraftDao
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2Form.Attribute.Type.MULTI_SELECT
import com.evtetec.android.feature.textinput.Syi2Form.Attribute.Type.SINGLE_SELECT
import unnamed.SyiUserDataProvider
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.attributes.AttributesFormatter
import com.evtetec.android.feature.syi.di.Syi2Di
import unnamed.SyiApi as Syi2Api
import unnamed.SyiApi.UpdateAdBody
import unnamed.SyiApi.UpdateAdBody.AttributesUpdate
import unnamed.SyiApi.UpdateAdBody.LocationUpdate
import unnamed.SyiApi.UpdateAdBody.PriceUpdate
import com.evtetec.android.feature.syi.price.PriceType
import java.util.AbstractMap.SimpleEntry
import nl.brisabex.android.persistence.Syi2Dao

//region Draft values

fun Syi2Data.toRecord(): Syi2Dao.Record {
    // The JSON comes from toDraftDao, so transient keys such as upload progress are never written
    // into the stored draft.
    val data = Mapper.getCamelCase().writeValueAsString(toDraftDao())
    val draftId = values.getLong("form_draft_id")
    return Syi2Dao.Record(draftId, data)
}

fun Syi2Dao.Record.toValues(): Values {
    // Decodes the draft JSON back into the same Syi2DraftDao shape that toRecord wrote.
    val readValue = Mapper.getCamelCase().readValue(data, Syi2DraftDao::class.java)
    // A missing value map gives empty Values, null picture entries are dropped, and the record id
    // is restored as form_draft_id so a later toRecord saves under the same id.
    return Values.of(readValue.map ?: emptyMap())
        .setPictures(readValue.pictures.orEmpty().filterNotNull())
        .setShippingDetails(readValue.shippingDetails)
        .setLong("form_draft_id", id)
}

/**
 * The number is sent only while the calls switch is on, so a typed number with the switch off
 * becomes null.
 */
val Values.phoneNumberIfEnabled: String?
    get() = if (getBoolean("form_phone_calls_switch")) getString("form_phone_number") else null

val Values.websiteIfEnabled: String?
    get() = if (getBoolean("form_website_enabled")) getString("form_website") else null

/**
 * Builds an attribute key to type name map for the draft, leaving out any attribute that lacks a
 * key or a type.
 */
private fun Syi2Data.getAttributeTypes() =
        (form?.syiAttributes.orEmpty())
                .map { it.key to it.attributeType?.name }
                .filter { it.first != null && it.second != null }
                .associate { it.first!! to it.second!! }


/**
 * When the form enables microtips, a missing tip becomes an empty string rather than null; when
 * disabled the result is always null.
 */
private fun Syi2Data.getMicroTipIfEnabled() =
        if (form?.isMicroTipEnabled == true) values.getString("form_microtip").orEmpty() else null

/**
 * Shared by the post body and the price update, so a stored minimum bid is ignored whenever
 * bidding is switched off.
 */
private fun Values.getMinBidIfEnabled(): Int? =
        if (getBoolean("form_bid_enabled")) getInt("form_min_bid") else null

//endregion

// region Ad price

fun Syi2Data.toAdPrice() = AdPrice().apply {
    // form_price_type must be present; a missing value throws here.
    priceType = com.evtetec.android.core.datamodel.PriceType.fromId(values.getInt("form_price_type")!!)
    priceAmount = values.getInt("form_price")?.toLong()
    initialMinimumBid = values.getInt("form_min_bid")?.toLong()

    priceTypeLabel = getPriceTypeLabel()
}

/**
 * FIXED prices show the amount itself, and other price types show a translated type name from
 * Syi2Di.stringProvider.
 */
private fun Syi2Data.getPriceTypeLabel(): String {
    val priceType = values.getInt("form_price_type")
    val priceInCents = values.getInt("form_price") ?: 0
    return when (val type = PriceType.byId(priceType!!)) {
        // A missing price counts as 0 cents and is formatted as such.
        PriceType.FIXED -> PriceUtils.centsToEuroString(priceInCents.toLong())
        else -> Syi2Di.stringProvider!!.getTranslatedString(type.userFriendlyName)
    }
}

//endregion

// region Attributes

fun Syi2Data.valueForUi(attrKey: String, value: Any?,
                        attributesFormatter: AttributesFormatter): String? =
        form?.syiAttributes.valueForUi(attrKey, value, attributesFormatter)

/**
 * Returns null when the value, the attribute list or an attribute with this key is missing.
 */
fun List<Syi2Form.Attribute>?.valueForUi(attrKey: String, value: Any?,
                                         attributesFormatter: AttributesFormatter): String? {
    if (value == null) return null
    if (this == null) return null

    val attribute = firstOrNull { it.key == attrKey } ?: return null

    // For select types the value is a supported-value key, and its label is shown; an unknown key
    // gives null.
    if ((attribute.attributeType == MULTI_SELECT) || (attribute.attributeType == SINGLE_SELECT)) {
        return attribute.supportedValues?.firstOrNull { it.key == value }?.label
    }

    // Other types go through the formatter, and the unit follows after a space when present. For
    // example, a formatted "120" with unit "cm" becomes "120 cm".
    return attributesFormatter.format(attribute, value) + if (attribute.unit.isNullOrEmpty()) "" else " ${attribute.unit}"
}

fun Syi2Data.websiteFee(): String {
    // An absent fee counts as 0, and the amount is narrowed to Int before formatting.
    val feeInCents = (form?.features?.featureFees?.urlFeeInCents ?: 0).toInt()
    // A zero fee gives an empty string; otherwise the amount gets a leading space so it can be
    // appended straight to a label.
    return if (feeInCents == 0) "" else " " + PriceUtils.centsToEuroString(feeInCents.toLong())
}

private fun Syi2Form.Attribute.toCapiMpAttribute(data: Syi2Data): CapiMpAttribute? {
    // Attributes with no stored value yield null and are skipped by the caller; a null key throws.
    val value = data.values.getRaw(key!!) ?: return null

    return CapiMpAttribute().apply {
        name = this@toCapiMpAttribute.label
        values = value.toValues(this@toCapiMpAttribute, data)
    }
}

fun Syi2Data.toCapiMpAttributes(): List<CapiMpAttribute> {
    val syiAttributes = form?.syiAttributes.orEmpty()
    // Only attributes that have a stored value reach the list, in the form's attribute order.
    return syiAttributes.mapNotNull { syiAttribute -> syiAttribute.toCapiMpAttribute(this) }
}

private fun Any.toValues(
        attribute: Syi2Form.Attribute,
        syi2Data: Syi2Data
): List<CapiMpAttribute.Value> {
    // A Set, as stored for multi-select attributes, yields one Value per element; any other value
    // yields a single Value.
    val attributeValues = when (this) {
        is Set<*> -> map { value -> CapiMpAttribute.Value(null, syi2Data.valueForUi(attribute.key!!, value, Syi2Di.attributesFormatter!!)) }
        else -> listOf(CapiMpAttribute.Value(null, syi2Data.valueForUi(attribute.key!!, this, Syi2Di.attributesFormatter!!)))
    }
    // Entries whose UI label resolved to null or empty are dropped, so unknown select keys
    // disappear from the result.
    return attributeValues.filter { !it.name.isNullOrEmpty() }
}

//endregion

// region Post ad body

fun Syi2Data.toPostAdBody(
        settings: SyiUserDataProvider,
        pictures: List<String>,
        addToPaymentCart: Boolean): Syi2Api.PostAdBody {
    // Arguments are positional and must stay in the PostAdBody constructor's parameter order.
    return Syi2Api.PostAdBody(
            toTranslations(settings),
            values.getInt("form_category"),
            values.getString("form_post_code"),
            values.phoneNumberIfEnabled,
            values.getString("form_user_name"),
            values.websiteIfEnabled,
            getMicroTipIfEnabled(),
            pictures,
            toAttributes(),
            values.getString("form_lp"),
            toFeatures(),
            values.getString("form_bundle"),
            values.getMinBidIfEnabled(),
            values.getInt("form_price"),
            toPriceType(),
            values.getBoolean("form_bid_enabled"),
            values.getString("form_session_id"),
            values.getString("form_shipping_option"),
            values.getShippingDetails(),
            values.getBoolean("form_buyer_protection_checked"),
            values.getString("form_original_ad_urn"),
            addToPaymentCart,
            toShippingConfigRequestBody()
    )
}

private fun Syi2Data.toPriceType(): String {
    val type = values.getInt("form_price_type")
    val minBidCents = values.getInt("form_min_bid") ?: 0
    val priceType = PriceType.byId(type)
    // A FIXED price with a positive minimum bid is sent as MIN_BID. For example, FIXED with min
    // bid 500 gives "MIN_BID", and with 0 or no min bid gives "FIXED". The bid switch is not
    // checked here.
    return if (priceType == PriceType.FIXED && minBidCents > 0) PriceType.MIN_BID.name else priceType.name
}

fun Syi2Data.toTranslations(settings: SyiUserDataProvider): Set<Syi2Api.PostAdBody.Translation> {
    val firstLanguage = toTranslation(settings.mainLocale)
    // The main locale is always sent; the second locale is added only when translations are
    // switched on.
    if (!values.getBoolean("form_translations_enabled")) return setOf(firstLanguage)

    val secondLanguage = toTranslation(settings.secondLocale)
    return setOf(firstLanguage, secondLanguage)
}

private fun Syi2Data.toTranslation(locale: String): Syi2Api.PostAdBody.Translation {
    val title = values.getString(Values.titleForLocale(locale))
    // A missing description falls back to the title for the same locale.
    val description = values.getString(Values.descriptionForLocale(locale)) ?: title
    return Syi2Api.PostAdBody.Translation(locale, title, description)
}

private fun Syi2Data.toFeatures(): Set<Syi2Api.PostAdBody.Feature> {
    val ids = values.getStringSet("form_features") ?: setOf<String>()
    // Feature ids are kept only if the form marks them as on sale; with no form, every feature is
    // dropped.
    return ids.filter { form?.isActiveFeature(it) == true }.map { Syi2Api.PostAdBody.Feature(it) }.toSet()
}

/**
 * Any feature name not listed below, and any sale flag that is missing, counts as not active.
 */
private fun Syi2Form.isActiveFeature(featureName: String): Boolean = when (featureName) {
    AdFeatureType.UP_CALL.name -> features?.featuresForSale?.upCall ?: false
    AdFeatureType.ETALAGE.name -> features?.featuresForSale?.etalage ?: false
    AdFeatureType.DAG_TOPPER.name -> features?.featuresForSale?.dagTopper ?: false
    AdFeatureType.DAG_TOPPER_3DAYS.name -> features?.featuresForSale?.dagTopper3Days ?: false
    AdFeatureType.DAG_TOPPER_7DAYS.name -> features?.featuresForSale?.dagTopper7Days ?: false
    AdFeatureType.URGENCY.name -> features?.featuresForSale?.urgency ?: false
    AdFeatureType.EXTRA_IMAGES_SNIPPET.name -> features?.featuresForSale?.extraImagesSnippet ?: false
    AdFeatureType.ADVERTISEMENT_BOOSTER.name -> features?.featuresForSale?.advertisementBooster ?: false
    else -> false
}

private fun Syi2Data.toAttributes(): List<Syi2Api.PostAdBody.Attribute> {
    // Null attribute keys map to an empty string, and with duplicate keys the later attribute's
    // type wins.
    val attributesToTypes = form?.syiAttributes
            .orEmpty()
            .map { it.key.orEmpty() to it.attributeType }
            .toMap()

    // Entries whose key has no known type are dropped before mapping, a null value is sent as an
    // empty string, and the type name is sent alongside each entry.
    return values.attributes()
            .flatMap { entry -> attributesToTypes.splitMultiSelectValues(entry) }
            .map { entry ->
                Syi2Api.PostAdBody.Attribute(
                        entry.key,
                        entry.value?.toString().orEmpty(),
                        attributesToTypes[entry.key]?.name.orEmpty()
                )
            }
}

// Attributes without a known type are dropped; multi-select sets become one entry per selected value
private fun Map<String, Syi2Form.Attribute.Type?>.splitMultiSelectValues(entry: Map.Entry<String, Any?>): List<Map.Entry<String, Any?>> =
        when (get(entry.key) ?: return emptyList()) {
            // For example, colour={red, blue} becomes two entries, colour=red and colour=blue; a
            // value that is not a Set yields no entries.
            MULTI_SELECT -> {
                val selectedValues = (entry.value as? Set<*>).orEmpty()
                selectedValues.map { SimpleEntry(entry.key, it) }
            }
            else -> listOf(entry)
        }

/**
 * Reuses the post-body helpers so updates apply the same translation, price type and attribute
 * rules as new ads.
 */
fun Syi2Data.toUpdateAdBody(
        settings: SyiUserDataProvider,
        pictures: List<String>): UpdateAdBody {
    return UpdateAdBody(
            toTranslations(settings),
            getMicroTipIfEnabled(),
            values.getInt("form_category"),
            values.getString("form_shipping_option"),
            toPriceUpdate(),
            values.getShippingDetails(),
            toContactDetailsUpdate(),
            toAttributesUpdate(),
            toPicturesUpdate(pictures),
            BuyerProtection(value = values.getBuyerProtectionCheckedStatus()),
            toShippingConfigRequestBody()
    )
}

private fun Syi2Data.toAttributesUpdate() = AttributesUpdate(toAttributes())

/**
 * Carries the same bid, min bid, price and derived price type as the post body.
 */
private fun Syi2Data.toPriceUpdate() = PriceUpdate(
        values.getBoolean("form_bid_enabled"),
        values.getMinBidIfEnabled(),
        values.getInt("form_price"),
        toPriceType()
)

private fun Syi2Data.toPicturesUpdate(pictures: List<String>) =
        UpdateAdBody.PicturesUpdate(pictures)

private fun Syi2Data.toContactDetailsUpdate() = UpdateAdBody.ContactDetailsUpdate(
        LocationUpdate(values.getString("form_post_code")),
        values.phoneNumberIfEnabled,
        values.getString("form_user_name"),
        values.websiteIfEnabled)

private fun Syi2Data.toShippingConfigRequestBody(): ShippingConfigRequestBody {
    // Carriers stay null when none were stored, and their list order follows the stored set's
    // iteration order.
    val carriersSet = values.getStringSet("form_selected_carriers")
    val carriers = carriersSet?.toList()
    val packageOption = values.getString("form_package_option")
    val openBoxCarrierPrice = values.getInt("form_dyi_price_in_cents")
    return ShippingConfigRequestBody(carriers, packageOption, openBoxCarrierPrice)
}

private fun Syi2Data.toDraftDao(): Syi2DraftDao {
    // Pictures and shipping details are removed from the map but passed as separate fields, which
    // toValues restores; the other removed keys are not persisted at all.
    val date = values.all()
            .minus("form_similar_ads")
            .minus("form_pictures")
            .minus("form_shipping_details")
            .minus("form_upload_progress")
            .minus("form_network_requests")
            .minus("form_auto_translated_title_hash")
            .minus("form_auto_translated_description_hash")
    return Syi2DraftDao(date,
                        values.getPictures(),
                        values.getShippingDetails(),
                        getAttributeTypes())
}


// endregion
