/*
 * Holds the state of a sell form as an immutable map from string keys to values: every setter
 * returns a new Values and leaves the receiver as it was, so callers must keep the returned
 * instance. Keys starting with the form prefix hold form state such as price, pictures or pending
 * network requests. All other keys are treated as category attributes by attributes() and
 * removeAttributes(). Typed setters normalise what they store (ints become longs, and null or
 * empty strings remove the key), and the typed getters return null or a default for any other
 * shape.
 */
package com.evtetec.android.feature.syi

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializable
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.jsontype.TypeSerializer
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.price.PriceType
import nl.brisabex.android.capi.json.SimilarAdsResponse
import com.evtetec.android.core.datamodel.ShippingDetails
import nl.brisabex.android.persistence.Syi2DraftDaoLegacy

/**
 * The wrapped map is only replaced, never modified, by the members here, and equals and hashCode
 * depend on it alone.
 */
class Values private constructor(private val values: Map<String, Any>) : JsonSerializable {

    companion object {
        const val ATTRIBUTES = "form_attributes"
        /**
         * attributes() relies on this prefix to tell form state from category attributes, so a new
         * form key without it would be reported as an attribute.
         */
        private const val FORM_PREFIX = "form_"
        const val STATUS = "${FORM_PREFIX}status"
        const val SESSION_ID = "${FORM_PREFIX}session_id"
        const val CATEGORY = "${FORM_PREFIX}category"
        const val BUNDLE = "${FORM_PREFIX}bundle"

        const val PRICE_TYPE = "${FORM_PREFIX}price_type"
        const val PRICE = "${FORM_PREFIX}price"
        const val MIN_BID = "${FORM_PREFIX}min_bid"
        const val BID_ENABLED = "${FORM_PREFIX}bid_enabled"
        const val MICROTIP = "${FORM_PREFIX}microtip"

        const val PICTURES = "${FORM_PREFIX}pictures"
        const val USER_INFO = "${FORM_PREFIX}user_info"
        const val DRAFT_ID = "${FORM_PREFIX}draft_id"

        const val SIMILAR_ADS = "${FORM_PREFIX}similar_ads"

        const val DIY_PRICE_IN_CENTS = "${FORM_PREFIX}dyi_price_in_cents"

        const val ORIGINAL_AD_URN = "${FORM_PREFIX}original_ad_urn"

        /**
         * Key names come from Syi2DraftDaoLegacy, so attributes() counts them only if they lack
         * the form prefix; the MAIN_ and TRANSLATED_ getters below throw if Syi2Di.settings is
         * null.
         */
        fun titleForLocale(locale: String): String = Syi2DraftDaoLegacy.titleForLocale(locale)
        fun descriptionForLocale(locale: String): String = Syi2DraftDaoLegacy.descriptionForLocale(locale)

        /** Title for the [Syi2Settings.mainLocale]. */
        val MAIN_TITLE: String
            get() = titleForLocale(Syi2Di.settings!!.mainLocale)

        /** Description for the [Syi2Settings.mainLocale]. */
        val MAIN_DESCRIPTION: String
            get() = descriptionForLocale(Syi2Di.settings!!.mainLocale)

        /** Title for the [Syi2Settings.secondLocale]. */
        val TRANSLATED_TITLE: String
            get() = titleForLocale(Syi2Di.settings!!.secondLocale)

        /** Description for the [Syi2Settings.secondLocale]. */
        val TRANSLATED_DESCRIPTION: String
            get() = descriptionForLocale(Syi2Di.settings!!.secondLocale)


        const val AUTO_TRANSLATED_TITLE_HASH = "${FORM_PREFIX}auto_translated_title_hash"
        const val AUTO_TRANSLATED_DESCRIPTION_HASH = "${FORM_PREFIX}auto_translated_description_hash"
        const val USER_ID = "${FORM_PREFIX}user_id"
        const val POST_CODE = "${FORM_PREFIX}post_code"
        const val LICENCE_PLATE = "${FORM_PREFIX}lp"
        const val SHIPPING_OPTION = "${FORM_PREFIX}shipping_option"
        const val TRANSLATIONS_ENABLED = "${FORM_PREFIX}translations_enabled"
        const val URN = "${FORM_PREFIX}urn"
        const val USER_NAME = "${FORM_PREFIX}user_name"
        const val EMAIL = "${FORM_PREFIX}email"
        const val PHONE_NUMBER = "${FORM_PREFIX}phone_number"
        const val FEATURES = "${FORM_PREFIX}features"

        const val BUYER_PROTECTION_AVAILABLE = "${FORM_PREFIX}buyer_protection_available"
        const val BUYER_PROTECTION_CHECKED = "${FORM_PREFIX}buyer_protection_checked"
        const val BUYER_PROTECTION_NEW = "${FORM_PREFIX}buyer_protection_new"

        const val BUYER_ALLOWED_IN_SYI = "${FORM_PREFIX}buyer_allowed_in_syi"

        const val PHONE_CALLS_ENABLED = "${FORM_PREFIX}phone_calls_switch"
        const val WEBSITE_ENABLED = "${FORM_PREFIX}website_enabled"
        const val WEBSITE = "${FORM_PREFIX}website"
        const val SHIPPING_DETAILS = "${FORM_PREFIX}shipping_details"
        const val SHIPPING_METHOD = "${FORM_PREFIX}shipping_method"
        const val MAX_WEIGHT_FOR_PACKAGE_OPTION = "${FORM_PREFIX}max_weight_for_package_option"
        const val BARCODE = "${FORM_PREFIX}barcode"
        const val NETWORK_REQUESTS = "${FORM_PREFIX}network_requests" // which network requests are being made
        const val SELECTED_CARRIERS = "${FORM_PREFIX}selected_carriers"

        const val PACKAGE_OPTION = "${FORM_PREFIX}package_option"
        const val UPLOAD_PROGRESS = "${FORM_PREFIX}upload_progress"

        // Collections are stored as sets and ints as longs, like the typed setters do.
        fun of(map: Map<String, Any>) =
            map.keys.fold(EMPTY) { acc, next ->
                map[next].let { value ->
                    when (value) {
                        is Collection<*> -> acc.set(next, value.toSet())
                        is Int -> acc.setInt(next, value)
                        else -> acc.set(next, value)
                    }
                }
            }

        /**
         * Must stay above DEFAULT_FOR_SYI, because companion properties initialise in order and
         * DEFAULT_FOR_SYI builds on EMPTY.
         */
        val EMPTY = Values(emptyMap())

        /**
         * Starting state for a new form: fixed price type, price 0, bidding on with minimum bid 0,
         * translations off, with the ints stored as longs through setInt.
         */
        val DEFAULT_FOR_SYI = EMPTY
            .setInt(PRICE_TYPE, PriceType.FIXED.id)
            .setInt(PRICE, 0)
            .setBoolean(BID_ENABLED, true)
            .setInt(MIN_BID, 0)
            .setBoolean(TRANSLATIONS_ENABLED, false)
    }

    /**
     * Every setter ends here. A null value deletes the key instead of storing null, which keeps
     * the map non-null; e.g. set(PRICE, 5L) on an empty map gives {form_price=5}, while the
     * receiver stays empty.
     */
    private fun set(key: String, value: Any?): Values {
        if (value == null) {
            return Values(values = values - key)
        }

        return Values(values = values + (key to value))
    }

    fun setString(key: String, value: String?): Values {
        // Empty strings count as null, so setString(k, "") deletes k and getString(k) then returns
        // null.
        return if (value.isNullOrEmpty()) remove(key) else set(key, value)
    }

    /**
     * Also null when the stored value is not a String, not only when the key is absent.
     */
    fun getString(key: String): String? = values[key] as? String

    /**
     * Widening to Long lets getInt and getLong read the same entry; e.g. setInt(PRICE, 250) stores
     * 250L.
     */
    fun setInt(key: String, value: Int?): Values = set(key, value?.toLong())
    fun setLong(key: String, value: Long?) = set(key, value)
    /**
     * Both getters return null for a value stored as an Int, for example through setRaw, and
     * getInt truncates longs outside the Int range.
     */
    fun getLong(key: String) = values[key] as? Long?
    fun getInt(key: String) = values[key].let { it as? Long }?.toInt()

    fun setBoolean(key: String, value: Boolean?) = set(key, value)
    /**
     * A missing key and a non-Boolean value both give the default.
     */
    fun getBoolean(key: String, default: Boolean = false) = values[key].let { it as? Boolean } ?: default

    fun setShippingDetails(details: ShippingDetails?) = if (details == null) remove(SHIPPING_DETAILS) else set(SHIPPING_DETAILS, details)

    val shippingDetails: ShippingDetails?
        get() = values[SHIPPING_DETAILS] as? ShippingDetails

    val buyerProtectionCheckedStatus: Boolean
        get() = values[BUYER_PROTECTION_CHECKED] as? Boolean ?: false

    val pictures: List<Picture>
        get() = values[PICTURES].asPictureList()

    /**
     * Stored as the list itself, not as a set, because asPictureList only accepts a List.
     */
    fun setPictures(pictures: List<Picture>) = set(PICTURES, pictures)

    val uploadProgress: Syi2Repo.UploadProgress?
        get() = values[UPLOAD_PROGRESS] as? Syi2Repo.UploadProgress

    fun setUploadProgress(progress: Syi2Repo.UploadProgress?) = set(UPLOAD_PROGRESS, progress)

    /**
     * Requests are kept as enum names in a string set; valueOf throws IllegalArgumentException for
     * a name that is not a NetworkRequest constant.
     */
    val networkRequests: Set<Syi2Model.NetworkRequest>
        get() = (getStringSet(NETWORK_REQUESTS) ?: emptySet()).map { Syi2Model.NetworkRequest.valueOf(it) }.toSet()

    val similarAds: SimilarAdsResponse?
        get() = values[SIMILAR_ADS] as? SimilarAdsResponse

    fun remove(key: String) = set(key, null)
    /**
     * Both use the enum name with the set helpers, so adding twice keeps one entry and removing
     * the last one deletes NETWORK_REQUESTS.
     */
    fun removeNetworkRequest(request: Syi2Model.NetworkRequest) = removeFromSet(NETWORK_REQUESTS, request.name)
    fun addNetworkRequest(request: Syi2Model.NetworkRequest) = addToSet(NETWORK_REQUESTS, request.name)

    fun setSimilarAds(ads: SimilarAdsResponse?) = set(SIMILAR_ADS, ads)

    fun getStringSet(key: String): Set<String>? = values[key].asStringSetOrNull()

    /**
     * A null value returns this unchanged. A value under key that is not a non-empty string set is
     * replaced rather than merged, e.g. {k=[a]} plus b gives {k=[a, b]}.
     */
    fun addToSet(key: String, value: String?): Values {
        if (value == null) return this

        val set = (getStringSet(key) ?: emptySet()) + value

        return set(key, set)
    }

    /** Removes the key entirely once its set becomes empty. */
    fun removeFromSet(key: String, value: String?): Values {
        val set = getStringSet(key)

        if (set == null || value == null) {
            return this
        }

        // Removing a value that is not in the set stores an equal set again.
        val removedSelects = set - value

        return if (removedSelects.isEmpty()) {
            remove(key)
        } else {
            set(key, removedSelects)
        }
    }

    /**
     * Entries of the right-hand side win on duplicate keys, e.g. {a=1} + {a=2, b=3} gives {a=2,
     * b=3}.
     */
    operator fun plus(values: Values): Values = Values(this.values + values.values)

    /**
     * Exposes the backing map itself, with no copy made here.
     */
    fun all(): Map<String, Any> {
        return values
    }

    /**
     * Stored as a set, so duplicate ids collapse into one entry.
     */
    fun setSelectedCarrierOptions(ids: List<String>) = set(SELECTED_CARRIERS, ids.toSet())

    fun getRaw(key: String): Any? = values[key]
    /**
     * Stores the value as given, without widening Int to Long; null removes the key.
     */
    fun setRaw(key: String, value: Any?): Values = set(key, value)

    /** All entries whose key does not start with the form prefix. */
    fun attributes(): Map<String, Any> =
        values.filterKeys {
            !it.startsWith(FORM_PREFIX)
        }

    /**
     * Keeps only the form-prefixed keys.
     */
    fun removeAttributes(): Values =
        Values(values - attributes().map { (k, _) -> k })

    override fun toString() = values.toString()

    /**
     * Delegates to the serializer Jackson finds for the backing map's class, so the JSON is a
     * plain object of the entries; a null provider throws.
     */
    override fun serialize(gen: JsonGenerator?, serializers: SerializerProvider?) {
        // The similar ads are left out of the serialized form.
        serializers!!.findTypedValueSerializer(values.javaClass, false, null).serialize(values - SIMILAR_ADS, gen, serializers)
    }

    /**
     * The type serializer is ignored, so no type id is written even under polymorphic typing.
     */
    override fun serializeWithType(gen: JsonGenerator?, serializers: SerializerProvider?, typeSer: TypeSerializer?) {
        serialize(gen, serializers)
    }

    /**
     * Matches equals, which also depends only on the map.
     */
    override fun hashCode() = values.hashCode()

    /**
     *  Same behavior as Map<A,B> ==, which compares values by their equals().
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Values) return false

        return this.values == other.values
    }
}
