/*
 * Holds the form state of a listing being created as an immutable string-keyed map, and every
 * setter returns a new Values, so callers chain calls as DEFAULT_FOR_SYI does and must keep the
 * returned instance. Keys starting with "form_" are form fields named in the companion, and any
 * other key counts as an attribute, which attributes() and removeAttributes() split apart.
 * Integers are stored as Long, and a null value means the key is absent. Jackson writes the map as
 * plain JSON through the JsonSerializable overrides, leaving out the similar-ads response.
 */
package com.evtetec.android.feature.textinput

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializable
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.jsontype.TypeSerializer
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.ShippingDetails
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.price.PriceType
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState
import java.io.IOException
import nl.brisabex.android.capi.json.SimilarAdsResponse
import unnamed.ListingForm
import com.evtetec.android.feature.syi.asPictureList
import com.evtetec.android.feature.syi.asStringSetOrNull

/** Interface to values. The values are placed inside a map, making it easy to serialize them to Json. */
public class Values private constructor(private val values: Map<String, Any>) : JsonSerializable {

    /**
     * Holds the factories, the key names and the locale-based title and description keys; EMPTY is
     * the usual starting point for building Values from scratch.
     */
    public companion object {
        /**
         * Starts from a fresh empty map rather than EMPTY, because EMPTY is declared further down
         * and is not yet assigned while this property initializes. The defaults give a fixed price
         * of 0, bidding on with a minimum bid of 0, and translations off.
         */
        public val DEFAULT_FOR_SYI: Values = Values(mapOf())
            .setInt(Values.PRICE_TYPE, PriceType.FIXED.id)
            .setInt(Values.PRICE, 0)
            .setBoolean(Values.BID_ENABLED, true)
            .setInt(Values.MIN_BID, 0)
            .setBoolean(Values.TRANSLATIONS_ENABLED, false)

        /**
         * Copies a loose map into Values, normalizing each entry by its runtime type: collections
         * become sets, so duplicates collapse, and null values produce no entry. Example: a=3,
         * b=listOf("x", "x"), c=null gives {a=3L, b=[x]}.
         */
        public fun of(map: Map<String, Any?>): Values {
            var result = EMPTY

            for (key in map.keys) {
                when {
                    map[key] is Collection<*> -> result = result.set(key, (map[key] as Collection<*>).toSet())
                    // Routing Int through setInt stores it as Long; stored as a plain Int, getInt
                    // (which casts to Long) would return null for it.
                    map[key] is Int -> result = result.setInt(key, map[key] as Int)
                    else -> result = result.set(key, map[key])
                }
            }

            return result
        }

        /**
         * Returns the short description key for a given [locale]
         */
        public fun descriptionForLocale(locale: String): String =
            ListingForm.Companion.descriptionForLocale(locale)

        /**
         * Return the title for a given [locale].
         */
        public fun titleForLocale(locale: String): String =
            ListingForm.Companion.titleForLocale(locale)

        /**
         * Returns the short description key for defined main locale
         */
        public val MAIN_DESCRIPTION: String
            get() = descriptionForLocale(Syi2Di.settings!!.mainLocale)

        /**
         * Returns the title for the main locale.
         */
        public val MAIN_TITLE: String
            get() = titleForLocale(Syi2Di.settings!!.mainLocale)

        /**
         * Returns the short title in the language for the translations
         */
        public val TRANSLATED_TITLE: String
            get() = titleForLocale(Syi2Di.settings!!.secondLocale)

        /**
         * Returns the description short_description in the language for the translations
         */
        public val TRANSLATED_DESCRIPTION: String
            get() = descriptionForLocale(Syi2Di.settings!!.secondLocale)

        /**
         * Every form key starts with FORM_PREFIX, and attributes() relies on that, so a new form
         * key without the prefix would be treated as an attribute.
         */
        internal const val UPLOAD_PROGRESS = "form_upload_progress"
        internal const val USER_ID = "form_user_id"
        internal const val USER_NAME = "form_user_name"
        internal const val EMAIL = "form_email"
        internal const val PHONE_NUMBER = "form_phone_number"

        internal const val PICTURES = "form_pictures"
        internal const val WEBSITE = "form_website"
        internal const val LICENCE_PLATE = "form_lp"
        internal const val WEBSITE_ENABLED = "form_website_enabled"
        internal const val FEATURES = "form_features"
        internal const val CATEGORY = "form_category"
        internal const val ATTRIBUTES = "form_attributes"
        internal const val PRICE_TYPE = "form_price_type"
        internal const val PRICE = "form_price"
        internal const val MIN_BID = "form_min_bid"
        internal const val POST_CODE = "form_post_code"

        internal const val URN = "form_urn"
        internal const val USER_INFO = "form_user_info"
        internal const val STATUS = "form_status"

        internal const val SHIPPING_METHOD = "form_shipping_method"
        internal const val SHIPPING_OPTION = "form_shipping_option"
        internal const val MAX_WEIGHT_FOR_PACKAGE_OPTION = "form_max_weight_for_package_option"
        internal const val PACKAGE_OPTION = "form_package_option"
        internal const val BARCODE = "form_barcode"

        internal const val BID_ENABLED = "form_bid_enabled"
        internal const val BUY_IT_NOW_ENABLED = "form_buy_it_now_enabled"

        internal const val BUYER_PROTECTION_NEW = "form_buyer_protection_new"
        internal const val BUYER_PROTECTION_AVAILABLE = "form_buyer_protection_available"
        internal const val BUYER_PROTECTION_CHECKED = "form_buyer_protection_checked"
        internal const val BUYER_ALLOWED_IN_SYI = "form_buyer_allowed_in_syi"
        internal const val TRANSLATIONS_ENABLED = "form_translations_enabled"
        internal const val AUTO_TRANSLATED_TITLE_HASH = "form_auto_translated_title_hash"
        internal const val AUTO_TRANSLATED_DESCRIPTION_HASH = "form_auto_translated_description_hash"
        internal const val BUNDLE = "form_bundle"
        internal const val SELECTED_CARRIERS = "form_selected_carriers"
        internal const val SHIPPING_DETAILS = "form_shipping_details"

        internal const val ORIGINAL_AD_URN = "form_original_ad_urn"
        internal const val MICROTIP = "form_microtip"

        internal const val SELECTED_SHIPPING_STATE_TAB = "form_selected_shipping_state_tab"
        internal const val PHONE_CALLS_ENABLED = "form_phone_calls_switch"

        internal const val DRAFT_ID = "form_draft_id"
        internal const val SESSION_ID = "form_session_id"

        internal const val DIY_PRICE_IN_CENTS = "form_dyi_price_in_cents"

        internal const val NETWORK_REQUESTS = "form_network_requests"

        internal const val SIMILAR_ADS = "form_similar_ads"

        /**
         * Can be shared because every method returns a new instance instead of changing the map.
         */
        public val EMPTY: Values = Values(mapOf())
        private const val FORM_PREFIX = "form_"
    }

    /**
     * The resulting set will be all elements of this set, and [newValue].
     */
    fun addToSet(key: String, newValue: String?): Values {
        // A null value leaves the instance unchanged rather than adding null to the set.
        if (newValue == null) {
            return this
        }
        val set = getStringSet(key)
        // When getStringSet returns null the set starts empty, so the first add creates a
        // one-element set; adding an element already present yields an equal set.
        return set(key, set.orEmpty() + newValue)
    }

    /**
     * The resulting set will be all elements of this set, minus [value].
     */
    fun removeFromSet(key: String, value: String?): Values {
        val set = getStringSet(key)
        if (set == null || value == null) return this
        val newSet = set - value
        // An emptied set is removed rather than stored, so the key disappears from the map and
        // from the JSON.
        if (newSet.isEmpty()) {
            return remove(key)
        }
        return set(key, newSet)
    }

    fun getString(key: String): String? = values[key] as? String
    /**
     * Returns default both when the key is missing and when it holds a non-Boolean value.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean = values[key] as? Boolean ?: default
    fun getRaw(key: String): Any? = values[key]
    fun getSelectedShippingStateTab(): ShippingState? = values[SELECTED_SHIPPING_STATE_TAB] as? ShippingState

    /**
     * Returns the Int belonging to [key], or null if there is no integer value.
     */
    fun getInt(key: String): Int? = (values[key] as? Long)?.toInt()

    /**
     * Returns the Long belonging to [key], or null if there is no long value.
     */
    fun getLong(key: String): Long? = values[key] as? Long

    /**
     * Gives the same result as getBoolean(BUY_IT_NOW_ENABLED).
     */
    fun getBuyItNowStatus(): Boolean = values[BUY_IT_NOW_ENABLED] as? Boolean ?: false

    /**
     * Returns whether the checkbox for the buyer protection program is checked.
     */
    fun getBuyerProtectionCheckedStatus(): Boolean = values[BUYER_PROTECTION_CHECKED] as? Boolean ?: false

    fun getStringSet(key: String): Set<String>? = values[key].asStringSetOrNull()

    fun getPictures(): List<Picture> = values[PICTURES].asPictureList()

    fun getSimilarAds(): SimilarAdsResponse? = values[SIMILAR_ADS] as? SimilarAdsResponse

    fun getUploadProgress(): Syi2Repo.UploadProgress? = values[UPLOAD_PROGRESS] as? Syi2Repo.UploadProgress

    /**
     * Null and empty strings both remove the key, so an empty text field never appears in the map.
     */
    fun setString(key: String, value: String?): Values =
        if (value.isNullOrEmpty()) remove(key) else set(key, value)

    /**
     * Passing null removes the key, so getBoolean then falls back to its default.
     */
    fun setBoolean(key: String, value: Boolean?): Values = set(key, value)
    fun setRaw(key: String, value: Any?): Values = set(key, value)

    /**
     * Requests are kept as a set of enum names; valueOf throws IllegalArgumentException for a
     * stored name that matches no NetworkRequest constant.
     */
    fun getNetworkRequests(): Set<Syi2Model.NetworkRequest> =
        getStringSet(NETWORK_REQUESTS).orEmpty().map { Syi2Model.NetworkRequest.valueOf(it) }.toSet()

    fun addNetworkRequest(request: Syi2Model.NetworkRequest): Values =
        addToSet(NETWORK_REQUESTS, request.name)

    fun removeNetworkRequest(request: Syi2Model.NetworkRequest): Values =
        removeFromSet(NETWORK_REQUESTS, request.name)

    /**
     * @param value can be null in order to remove the value from the map
     */
    private operator fun set(key: String, value: Any?): Values =
        when (value) {
            // Each write copies the map; null removes the key, so no entry ever holds null, as the
            // Map<String, Any> type requires.
            null -> Values(values - key)
            else -> Values(values + (key to value))
        }

    /**
     * Stores the Long as is, so both getLong and getInt can read it back.
     */
    fun setLong(key: String, value: Long?): Values = set(key, value)

    /**
     * @param value can be null in order to remove the value from the map
     */
    fun setInt(key: String, value: Int?): Values =
        when (value) {
            // Int is widened to Long so that getInt and getLong both read it back; setInt(PRICE,
            // 5) stores 5L.
            null -> Values(values - key)
            else -> Values(values + (key to value.toLong()))
        }

    fun setSelectedShippingStateTab(shippingState: ShippingState): Values = set(SELECTED_SHIPPING_STATE_TAB, shippingState)
    /**
     * The ids are stored as a set, dropping duplicates and their order.
     */
    fun setSelectedCarrierOptions(ids: List<String>) = set(SELECTED_CARRIERS, ids.toSet())
    fun getShippingDetails(): ShippingDetails? = values[SHIPPING_DETAILS] as? ShippingDetails
    fun setBuyItNowStatus(enabled: Boolean) = set(BUY_IT_NOW_ENABLED, enabled)
    /**
     * The list is stored as given; getPictures reads it back through asPictureList.
     */
    fun setPictures(pictures: List<Picture>): Values = set(PICTURES, pictures)
    fun setShippingDetails(details: ShippingDetails?): Values =
        if (details == null) remove(SHIPPING_DETAILS) else set(SHIPPING_DETAILS, details)
    /**
     * A null response removes the key, the same as remove(SIMILAR_ADS).
     */
    fun setSimilarAds(response: SimilarAdsResponse?): Values = set(SIMILAR_ADS, response)
    fun setUploadProgress(value: Syi2Repo.UploadProgress?) = set(UPLOAD_PROGRESS, value)

    /**
     * Merges entries with the right-hand Values winning on duplicate keys: {a=1} + {a=2, b=3}
     * gives {a=2, b=3}.
     */
    operator fun plus(values: Values): Values = Values(this.values + values.values)

    /**
     * Delegates to set with null, which copies the map without the key; a missing key yields an
     * equal Values.
     */
    fun remove(key: String): Values = set(key, null)

    /**
     * Returns the backing map itself, including SIMILAR_ADS, which serialize leaves out.
     */
    fun all(): Map<String, Any> = values

    /**
     * Keeps only keys without the form prefix; {form_price=5, color=red} gives {color=red}.
     */
    fun attributes(): Map<String, Any> = values.filterKeys { !it.startsWith(FORM_PREFIX) }

    /**
     * Removes all attributes, keeping only the form values.
     */
    fun removeAttributes(): Values = Values(values - attributes().keys)

    override fun toString(): String = values.toString()

    /**
     * Equality and hashCode both go by map contents only, so two Values built by different call
     * chains are equal when they end with the same entries.
     */
    override fun equals(other: Any?): Boolean =
        when (other) {
            is Values -> values == other.values
            else -> false
        }

    override fun hashCode(): Int = values.hashCode()

    @Throws(IOException::class)
    override fun serialize(generator: JsonGenerator?, serializers: SerializerProvider?) {
        // Looks up Jackson's serializer for the map's class and writes a copy without SIMILAR_ADS,
        // so the similar-ads response never reaches the JSON; the !! throws NullPointerException
        // if Jackson passes no provider.
        serializers!!.findTypedValueSerializer(values.javaClass, false, null)
            .serialize(values - SIMILAR_ADS, generator, serializers)
    }

    @Throws(IOException::class)
    override fun serializeWithType(generator: JsonGenerator?, serializers: SerializerProvider?, typeSer: TypeSerializer?) {
        // The typeSer argument is ignored, so polymorphic serialization writes the same plain map
        // as serialize, with no type id.
        serialize(generator, serializers)
    }
}
