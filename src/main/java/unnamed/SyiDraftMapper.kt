/*
 * Converts between stored draft records and PartialSyiAd objects in both directions.
 * toPartialSyiAd parses the record's JSON into a ListingForm, then reads titles, descriptions,
 * price, contact fields, features, attributes, pictures and shipping out of its key-value map. In
 * that map, fixed fields use keys starting with "form_" and every other key is a category
 * attribute. toRecord goes the other way, rebuilding that map from the ad's fields and attributes
 * and serialising it with the same camel-case mapper. Attribute types are stored beside the map so
 * that multi-select values, kept as comma-joined strings, can be split and regrouped.
 */
package unnamed

import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.PriceType
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture
import com.evtetec.android.core.datamodel.syi.SyiAdStatus
import com.evtetec.android.core.datamodel.syi.SyiEndpoint
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import nl.brisabex.android.capi.json.UpdateAdData
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.persistence.Syi2Dao
import nl.brisabex.android.persistence.Syi2DaoLegacyIo as PictureFileCopier
import nl.brisabex.android.persistence.Syi2DraftDaoLegacy as ListingForm
import com.evtetec.android.core.base.Mapper as JsonMappers

private const val COLUMN_NAME_DATA = "data"

private const val COLUMN_NAME_ID = "id"

private const val TABLE_NAME = "syi2_drafts"

/**
 * Keeps only the String elements of a list and drops the rest; returns null when the value is not
 * a List at all.
 */
private fun asStringList(value: Any?): ArrayList<String>? {
    return (value as? List<*>)?.filterIsInstance<String>()?.let { ArrayList(it) }
}

/**
 * Builds attributes from every map key without the form_ prefix. Collection values are
 * comma-joined, and multi-select values are split back apart. Entries for which hasValue() is
 * false, or whose type is missing from attributeTypes, are dropped.
 */
private fun getAttributes(listingForm: ListingForm, adId: Long?): List<SyiSelectedAttribute> {
    val map = listingForm.map ?: emptyMap()
    val attributeTypes = listingForm.attributeTypes ?: emptyMap()
    return map.keys.filter { !it.startsWith("form_") }.map { key ->
        SyiSelectedAttribute(adId, key, toValueString(map[key]), attributeTypes[key])
    }.flatMap { splitMultiSelectValues(it) }.filter { it.hasValue() && !it.attributeType.isNullOrEmpty() }
}

/**
 * Safe casts mean a missing key and a value of another type both give null.
 */
private fun getBoolean(map: Map<String, Any>?, key: String) = (map ?: emptyMap())[key] as? Boolean

private fun getInt(map: Map<String, Any>?, key: String) = (map ?: emptyMap())[key] as? Int

/**
 * Accepts both Int and Long, since a number in the parsed map can come back as either type. For
 * example, Int 1500 becomes 1500L; any other type gives null.
 */
private fun getLong(map: Map<String, Any>?, key: String) = when ((map ?: emptyMap())[key]) {
    is Int -> ((map ?: emptyMap())[key] as Int).toLong()
    is Long -> (map ?: emptyMap())[key] as Long
    else -> null
}

/**
 * The shipping choice is stored as a plain form_shipping_option string and is rebuilt here as a
 * delivery attribute; it is null when that key is absent.
 */
private fun getShippingAttribute(map: Map<String, Any>?, adId: Long?): SyiSelectedAttribute? {
    return map?.let { getString(it, "form_shipping_option") }?.let {
        SyiSelectedAttribute.createShippingAttribute(adId, "delivery", it)
    }
}

private fun getString(map: Map<String, Any>?, key: String) = (map ?: emptyMap())[key] as? String

private fun getStringList(map: Map<String, Any>?, key: String) = (map ?: emptyMap())[key]?.let { asStringList(it) }

/**
 * Names for which AdFeatureType.forString gives null are skipped rather than failing.
 */
private fun setFeatures(ad: PartialSyiAd, featureNames: List<String>?) {
    val features = (featureNames ?: emptyList()).mapNotNull { AdFeatureType.forString(it) }
    features.forEach { ad.addFeature(it) }
}

/**
 * Example: a MULTI_SELECT value "red, blue" becomes two attributes valued "red" and "blue". A null
 * value yields one attribute with an empty string.
 */
private fun splitMultiSelectValues(attribute: SyiSelectedAttribute): List<SyiSelectedAttribute> {
    return if (attribute.attributeType == "MULTI_SELECT") {
        (attribute.value ?: "").split(",").map { SyiSelectedAttribute(attribute.partialAdId, attribute.key, it.trim(), attribute.attributeType) }
    } else {
        listOf(attribute)
    }
}

/**
 * Content pictures are copied to a file and that file's name is used, while file pictures keep
 * their name. Any other kind gives null and is later dropped by toSyiPictures.
 */
private fun toFilename(picture: Picture, pictureFileCopier: PictureFileCopier): String? =
    when (picture) {
        is Picture.FromContent -> pictureFileCopier.copyToFile(picture.contentUri)
        is Picture.FromFile -> picture.fileName
        else -> null
    }

// Groups the selected attribute values per key and converts them according to the attribute type.
private fun toMap(list: List<SyiSelectedAttribute>): Map<String, Any?> {
    val map = list.groupBy({ it.key }, { it.value })
    // If one key appears with several types, the type of its last occurrence wins.
    val types = list.map { it.key to it.attributeType }.toMap()
    return map.map {
        val key = it.key
        val values = it.value
        // Example: MULTI_SELECT values [red, blue] become a set, and NUMERIC ["12"] becomes 12. A
        // non-numeric NUMERIC value or an unknown type gives null, and the filter then removes
        // that key.
        key to when (types[key]) {
            "MULTI_SELECT" -> values.toSet()
            "NUMERIC" -> values.firstOrNull()?.toIntOrNull()
            "TEXT" -> values.firstOrNull()
            "SINGLE_SELECT" -> values.firstOrNull()
            else -> null
        }
    }.filter { null != it.second }.toMap()
}

/**
 * Rebuilds an in-progress ad from a stored draft; missing or wrongly typed fields become null
 * rather than failing.
 */
internal fun toPartialSyiAd(draftRecord: Syi2Dao.Record, pictureFileCopier: PictureFileCopier): PartialSyiAd {
    val listingForm: ListingForm = JsonMappers.getCamelCase().readValue(draftRecord.data, ListingForm::class.java)
    return PartialSyiAd().run {
        id = draftRecord.id
        setEndpoint(SyiEndpoint.BFF)
        status = SyiAdStatus.CREATING

        // Locales come from the part after '#' in title and description keys. For example,
        // form_title#nl and form_description#fr give {nl, fr}, while keys without '#' contribute
        // nothing.
        val titleDescriptionLocales: Set<String> = listingForm.map
            ?.keys
            ?.filter { key -> key.startsWith("form_title") || key.startsWith("form_description") }
            ?.mapNotNull { it.split("#").getOrNull(1) }
            ?.toSet() ?: emptySet()

        // Each locale gets both a title and a description set, so one of them may be null if only
        // the other was stored.
        titleDescriptionLocales.forEach { lang ->
            val title = getString(listingForm.map, ListingForm.titleForLocale(lang))
            val description = getString(listingForm.map, ListingForm.descriptionForLocale(lang))
            setTitle(lang, title)
            setDescription(lang, description)
        }

        // -1 marks "no category"; toRecord turns -1 back into an absent key.
        categoryId = getInt(listingForm.map, "form_category") ?: -1
        price = UpdateAdData.PriceUpdate().also { priceUpdate ->
            priceUpdate.priceInCents = getLong(listingForm.map, "form_price")
            // A missing price type defaults to FIXED.
            priceUpdate.priceType = PriceType.fromId(getInt(listingForm.map, "form_price_type") ?: PriceType.FIXED.id)
            priceUpdate.initialMinimumBid = getLong(listingForm.map, "form_min_bid")
            priceUpdate.biddingEnabled = getBoolean(listingForm.map, "form_bid_enabled")
        }
        url = getString(listingForm.map, "form_website")
        microTip = getString(listingForm.map, "form_microtip")
        postcode = getString(listingForm.map, "form_post_code")
        sellerName = getString(listingForm.map, "form_user_name")
        phoneNumber = getString(listingForm.map, "form_phone_number")
        userId = getString(listingForm.map, "form_user_id")

        setFeatures(this, getStringList(listingForm.map, "form_features"))
        syiSessionId = getString(listingForm.map, "form_session_id")

        setAttributes(getAttributes(listingForm, draftRecord.id))
        // Pictures whose file name cannot be resolved are dropped, so the ad may end up with fewer
        // pictures than the draft.
        setLocalePicturesLegacy(toSyiPictures(listingForm.pictures, draftRecord.id, pictureFileCopier))

        setShippingAttribute(getShippingAttribute(listingForm.map, draftRecord.id))
        setShippingDetails(listingForm.shippingDetails)
        setLicensePlate(getString(listingForm.map, "form_lp"))
        this
    }
}

/**
 * Reverse of toPartialSyiAd: fixed fields go under form_ keys, titles and descriptions under
 * per-locale keys, and attributes under their own keys.
 */
@Suppress("ComplexMethod", "LongMethod")
internal fun PartialSyiAd.toRecord(): Syi2Dao.Record {
    val mapOfStandardFormKeys = mapOf("form_user_id" to userId,
        "form_user_name" to sellerName,
        "form_category" to if (categoryId != -1) categoryId else null,
        "form_price" to price?.priceInCents,
        "form_price_type" to price?.priceType?.id,
        "form_min_bid" to price?.initialMinimumBid,
        "form_bid_enabled" to price?.biddingEnabled,
        "form_post_code" to postcode,
        "form_phone_number" to phoneNumber,
        "form_website" to url,
        "form_microtip" to microTip,
        "form_session_id" to syiSessionId,
        "form_features" to selectedFeatures.map { it.name },
        "form_shipping_option" to shippingAttribute?.value,
        "form_shipping_method" to shippingDetails?.provider,
        "form_lp" to licensePlate
    )
    val titleMap = (titles ?: emptyMap()).map { ListingForm.titleForLocale(it.key) to it.value }
    val descriptionMap = (descriptions ?: emptyMap()).map { ListingForm.descriptionForLocale(it.key) to it.value }
    // Null values are removed so that absent fields leave no key. The features list is never null,
    // so form_features is always written, even when empty.
    val map = (mapOfStandardFormKeys + titleMap + descriptionMap).filterValues { it != null }
    // Only pictures with a file location are kept, and they are stored as file-based pictures.
    val pictures = (localePictures ?: emptyList())
        .filterNot { it?.fileLocation.isNullOrEmpty() }
        .map { Picture.FromFile(it!!.fileLocation!!) }

    // Types are saved so that getAttributes can split multi-select values when the draft is read
    // back.
    val attributeTypes = attributes.map { it.key to it.attributeType }.toMap()
    // An id of null or -1 is stored as null. Attribute entries are added after the fixed map, so
    // an attribute key equal to a form_ key would override it.
    return Syi2Dao.Record(
        if ((id ?: -1L) == -1L) null else id,
        JsonMappers.getCamelCase().writeValueAsString(
            ListingForm(
                map = (map + toMap(attributes)) as Map<String, Any>,
                pictures = pictures,
                attributeTypes = attributeTypes,
                shippingDetails = shippingDetails
            )
        )
    )
}

/**
 * Resolves each picture to a file name tagged with the draft id and drops those without one.
 */
private fun toSyiPictures(value: List<Picture>?, adId: Long?, pictureFileCopier: PictureFileCopier): List<PartialSyiAdPicture> =
    (value ?: emptyList()).map { PartialSyiAdPicture(adId, toFilename(it, pictureFileCopier)) }.filter { !it.fileLocation.isNullOrEmpty() }

/**
 * Collections are joined with "," and no spaces, matching the split in splitMultiSelectValues; for
 * example, [red, blue] gives "red,blue". Null stays null.
 */
private fun toValueString(value: Any?): String? =
    if (value is Collection<*>) {
        value.joinToString(",")
    } else {
        value?.toString()
    }
