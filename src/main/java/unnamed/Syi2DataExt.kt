/*
 * Turns the sell-form state in Syi2Data and its Values into ad post and update request bodies,
 * display attributes, a price model, and stored draft records, and turns draft records back into
 * Values. Most conversions read fixed "form_..." keys from Values and check the form's attribute
 * definitions to decide how each value is labelled, typed or split. toPostAdBody and
 * toUpdateAdBody share the helpers for translations, price type, attributes and shipping config,
 * so a change to one helper affects both bodies. toRecord saves a trimmed copy of the values as
 * camel-case JSON, and DraftRecord.toValues reads that JSON back.
 */
package unnamed

import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.datamodel.AdPrice
import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.datamodel.syi.BuyerProtection
import com.evtetec.android.core.datamodel.syi.ShippingConfigRequestBody
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.attributes.AttributesFormatter
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.price.PriceType

/**
 * Each element of a Set becomes its own value and any other raw value becomes a single one.
 * Entries whose UI label is null or empty are then dropped, so a select value with no matching
 * label gives an empty list. attribute.key and Syi2Di.attributesFormatter must be non-null, or the
 * !! throws.
 */
private fun toValues(rawValue: Any?, attribute: Syi2Form.Attribute, data: Syi2Data) =
    (if (rawValue is Set<*>) {
        rawValue.map { attributeValue ->
            CapiMpAttribute.Value(null, data.valueForUi(attribute.key!!, attributeValue, Syi2Di.attributesFormatter!!))
        }
    } else {
        listOf(CapiMpAttribute.Value(null, data.valueForUi(attribute.key!!, rawValue, Syi2Di.attributesFormatter!!)))
    }).filter { (it.name?.isNotEmpty() == true) }

fun Syi2Data.valueForUi(attrKey: String, value: Any?, attributesFormatter: AttributesFormatter) =
    form?.syiAttributes.valueForUi(attrKey, value, attributesFormatter)

/**
 * Returns null when value is null or no attribute has attrKey. Select types return the label of
 * the supported value whose key equals value, or null if none matches. Other types get the
 * formatter output followed by a space and the unit, so a formatted "120" with unit "cm" gives
 * "120 cm".
 */
fun List<Syi2Form.Attribute>?.valueForUi(attrKey: String, value: Any?, attributesFormatter: AttributesFormatter): String? {
    if (value == null) return null
    val attribute = this?.find { it.key == attrKey } ?: return null

    return when (attribute.attributeType) {
        Syi2Form.Attribute.Type.MULTI_SELECT, Syi2Form.Attribute.Type.SINGLE_SELECT -> {
            attribute.supportedValues?.find { supportedValue -> supportedValue.key == value }?.label
        }
        else -> {
            val fmt = attributesFormatter.format(attribute, value)
            val unit = attribute.unit
            fmt + (if (unit.isNullOrEmpty()) "" else " ${attribute.unit}")
        }
    }
}

/**
 * Reads JSON written by toRecord. A missing map or picture list becomes empty, and null pictures
 * are removed. The record id is stored again under form_draft_id, so the next toRecord writes to
 * the same record.
 */
fun Syi2Dao.DraftRecord.toValues(): Values {
    val draftDao = JsonMappers.camelCase.readValue(data, DraftDao::class.java)
    return Values.of(draftDao.map.orEmpty())
        .setPictures(draftDao.pictures.orEmpty().filterNotNull())
        .setShippingDetails(draftDao.shippingDetails)
        .setLong("form_draft_id", id)
}

/**
 * Keeps only attributes whose key and type are both non-null and maps each key to its type name.
 * The cast is what gives the map non-null types. When two attributes share a key, associateBy
 * keeps the later one.
 */
private fun Syi2Data.getAttributeTypes() = form
    ?.syiAttributes
    .orEmpty()
    .map { Pair(it.key, it.attributeType?.name) }
    .filter { it.first != null && it.second != null }
    .associateBy({ it.first }, { it.second }) as Map<String, String>

/**
 * Gives an empty string when the micro tip is enabled but unset. It gives null when the tip is
 * disabled or the form is null.
 */
private fun Syi2Data.getMicroTipIfEnabled() = if (form?.isMicroTipEnabled == true) {
    values.getString("form_microtip").orEmpty()
} else {
    null
}

private fun Values.getMinBidIfEnabled() = if (getBoolean("form_bid_enabled")) getInt("form_min_bid") else null

fun Values.getPhoneNumberIfEnabled() = if (getBoolean("form_phone_calls_switch")) getString("form_phone_number") else null

/**
 * form_price_type must be set, or the !! throws. A fixed price is shown as a euro string, and a
 * missing price counts as 0 cents. Every other type shows its translated name.
 */
private fun Syi2Data.getPriceTypeLabel(): String {
    val priceType = PriceType.byId(values.getInt("form_price_type")!!)
    val priceInCents = values.getInt("form_price") ?: 0
    return when (priceType) {
        PriceType.FIXED -> PriceUtils.centsToEuroString(priceInCents)
        else -> Syi2Di.stringProvider!!.getTranslatedString(priceType.userFriendlyName)
    }
}

fun Values.getWebsiteIfEnabled() = if (getBoolean("form_website_enabled")) getString("form_website") else null

/**
 * Any feature name not listed here is inactive, so toFeatures leaves it out of the body.
 */
private fun Syi2Form.isActiveFeature(feature: String): Boolean = when (feature) {
    "DAG_TOPPER" -> features?.featuresForSale?.dagTopper == true
    "DAG_TOPPER_3DAYS" -> features?.featuresForSale?.dagTopper3Days == true
    "DAG_TOPPER_7DAYS" -> features?.featuresForSale?.dagTopper7Days == true
    "EXTRA_IMAGES_SNIPPET" -> features?.featuresForSale?.extraImagesSnippet == true
    "ETALAGE" -> features?.featuresForSale?.etalage == true
    "ADVERTISEMENT_BOOSTER" -> features?.featuresForSale?.advertisementBooster == true
    "UP_CALL" -> features?.featuresForSale?.upCall == true
    "URGENCY" -> features?.featuresForSale?.urgency == true
    else -> false
}

/**
 * This is false when form_price_type is unset.
 */
val Syi2Data.isReserved: Boolean
    get() = values.getInt("form_price_type") == PriceType.RESERVED.id

// A multi-select value becomes one entry per selected option; unknown attributes are dropped.
private fun splitMultiSelectValues(
    entry: Map.Entry<String, Any?>,
    attributes: Map<String?, Syi2Form.Attribute.Type?>,
): List<Map.Entry<String, Any?>> {
    // The elvis return leaves the whole function with an empty list when the key has no attribute
    // type. A multi-select value that is not a Set also yields no entries.
    return when (attributes[entry.key] ?: return emptyList()) {
        Syi2Form.Attribute.Type.MULTI_SELECT -> (entry.value as? Set<Any> ?: emptySet<Any>()).map {
                ReadOnlyEntry(entry.key, it)
            }
        else -> listOf(entry)
    }
}

/**
 * This uses the core datamodel PriceType, not the feature PriceType used elsewhere in this file.
 * form_price_type must be set.
 */
fun Syi2Data.toAdPrice() = AdPrice().also {
    it.priceType = com.evtetec.android.core.datamodel.PriceType.fromId(values.getInt("form_price_type")!!)
    it.priceAmount = values.getInt("form_price")?.toLong()
    it.initialMinimumBid = values.getInt("form_min_bid")?.toLong()
    it.priceTypeLabel = getPriceTypeLabel()
}

private fun Syi2Data.toAttributes(): List<SyiApi.PostAdBody.Attribute> {
    // With duplicate keys, toMap keeps the last type. A null value is sent as "", and so is a key
    // with no known type.
    val attributesMap = (form?.syiAttributes.orEmpty()).map { Pair(it.key, it.attributeType) }.toMap()
    return values.attributes()
        .flatMap { entry: Map.Entry<String, Any?> -> splitMultiSelectValues(entry, attributesMap) }
        .map {
            SyiApi.PostAdBody.Attribute(
                it.key,
                it.value?.toString() ?: "",
                attributesMap[it.key]?.name ?: "",
            )
        }
}

private fun Syi2Form.Attribute.toCapiMpAttribute(data: Syi2Data): CapiMpAttribute? {
    // Returns null when no raw value is stored, so toCapiMpAttributes drops that attribute.
    val value = data.values.getRaw(key!!) ?: return null
    return CapiMpAttribute().also {
        it.name = label
        it.values = toValues(value, this, data)
    }
}

fun Syi2Data.toCapiMpAttributes(): List<CapiMpAttribute> = (form?.syiAttributes.orEmpty()).mapNotNull { it.toCapiMpAttribute(this) }

private fun Syi2Data.toContactDetailsUpdate() = SyiApi.UpdateAdBody.ContactDetailsUpdate(
    locationUpdate = SyiApi.UpdateAdBody.LocationUpdate(values.getString("form_post_code")),
    phoneNumber = values.getPhoneNumberIfEnabled(),
    name = values.getString("form_user_name"),
    url = values.getWebsiteIfEnabled(),
)

/**
 * Transient entries are removed before saving: similar ads, upload progress, network requests and
 * the auto-translation hashes. Pictures and shipping details are saved in their own fields rather
 * than in the map.
 */
private fun Syi2Data.toDraftDao() = DraftDao(
    values.all()
        .minus("form_similar_ads")
        .minus("form_pictures")
        .minus("form_shipping_details")
        .minus("form_upload_progress")
        .minus("form_network_requests")
        .minus("form_auto_translated_title_hash")
        .minus("form_auto_translated_description_hash"),
    values.pictures,
    values.shippingDetails,
    getAttributeTypes(),
)

private fun Syi2Data.toFeatures() = values.getStringSet("form_features")
    .orEmpty().filter { form?.isActiveFeature(it) == true }
    .map { SyiApi.PostAdBody.Feature(it) }
    .toSet()

/**
 * The arguments are positional, so their order must match the SyiApi.PostAdBody constructor.
 */
fun Syi2Data.toPostAdBody(
    settings: SyiUserDataProvider,
    pictures: List<String>,
    addToPaymentCart: Boolean,
) = SyiApi.PostAdBody(
    toTranslations(settings),
    values.getInt("form_category"),
    values.getString("form_post_code"),
    values.getPhoneNumberIfEnabled(),
    values.getString("form_user_name"),
    values.getWebsiteIfEnabled(),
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
    values.shippingDetails,
    values.getBoolean("form_buyer_protection_checked"),
    values.getString("form_original_ad_urn"),
    addToPaymentCart,
    toShippingConfigRequestBody(),
    values.buyItNowStatus,
)

/**
 * A fixed price with a positive minimum bid is sent as "MIN_BID". For example, FIXED with
 * form_min_bid 500 gives "MIN_BID", while an unset or 0 bid gives the enum name "FIXED". This
 * check reads form_min_bid directly and does not look at the bid switch.
 */
private fun Syi2Data.toPriceType() = with(PriceType.byId(values.getInt("form_price_type"))) {
    val minimumBid = values.getInt("form_min_bid") ?: 0
    when {
        this == PriceType.FIXED && minimumBid > 0 -> "MIN_BID"
        else -> name
    }
}

private fun Syi2Data.toPriceUpdate() = SyiApi.UpdateAdBody.PriceUpdate(
    biddingEnabled = values.getBoolean("form_bid_enabled"),
    minimumBid = values.getMinBidIfEnabled(),
    priceInCents = values.getInt("form_price"),
    priceType = toPriceType(),
)

fun Syi2Data.toRecord() = Syi2Dao.DraftRecord(
    values.getLong("form_draft_id"),
    JsonMappers.camelCase.writeValueAsString(toDraftDao()),
)

private fun Syi2Data.toShippingConfigRequestBody() = ShippingConfigRequestBody(
    selectedCarriers = values.getStringSet("form_selected_carriers")?.toList(),
    packageOption = values.getString("form_package_option"),
    priceInCents = values.getInt("form_dyi_price_in_cents"),
)

/**
 * When the description is missing, the title is sent in its place.
 */
private fun Values.toTranslation(locale: String): SyiApi.PostAdBody.Translation {
    val title = getString(Values.titleForLocale(locale))
    val description = getString(Values.descriptionForLocale(locale))
    return SyiApi.PostAdBody.Translation(
        language = locale,
        title = title,
        description = description ?: title,
    )
}

/**
 * The main-locale translation is always included. The second-locale one is added only when
 * form_translations_enabled is true, because setOfNotNull drops the null from takeIf.
 */
fun Syi2Data.toTranslations(settings: SyiUserDataProvider) = setOfNotNull(
    values.toTranslation(settings.mainLocale),
    values.takeIf { values.getBoolean("form_translations_enabled") == true }
        ?.toTranslation(settings.secondLocale),
)

fun Syi2Data.toUpdateAdBody(
    settings: SyiUserDataProvider,
    pictures: List<String>,
) = SyiApi.UpdateAdBody(
    toTranslations(settings),
    getMicroTipIfEnabled(),
    values.getInt("form_category"),
    values.getString("form_shipping_option"),
    toPriceUpdate(),
    values.shippingDetails,
    toContactDetailsUpdate(),
    SyiApi.UpdateAdBody.AttributesUpdate(toAttributes()),
    SyiApi.UpdateAdBody.PicturesUpdate(pictures),
    BuyerProtection(buyerProtectionChecked = values.buyerProtectionCheckedStatus),
    toShippingConfigRequestBody(),
    values.buyItNowStatus,
)

/**
 * Returns an empty string when the fee is zero or unknown. Otherwise it returns the euro amount
 * with a leading space, ready to append to a label.
 */
fun Syi2Data.websiteFee(): String {
    val feeInCents = form?.features?.featureFees?.urlFeeInCents ?: 0
    return if (feeInCents == 0) "" else " ${PriceUtils.centsToEuroString(feeInCents)}"
}
