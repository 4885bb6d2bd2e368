package nl.brisabex.android.utils.adobe

import android.text.TextUtils
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.config.TenantInfoProvider
import com.evtetec.android.core.tracking.adobe.IntentEvent
import com.evtetec.android.core.tracking.adobe.TraitsBuilder
import com.evtetec.android.core.utils.PostcodeUtils
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import java.util.Locale
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.SearchParams

/**
 * A TraitsBuilder class that constructs the traits map used for tracking.
 */
class TraitsBuilderImpl(
    intentEvent: IntentEvent,
    shouldPrefillWithSearchSettings: Boolean,
    private val tenantInfoProvider: TenantInfoProvider,
) : TraitsBuilder {

    private val map: MutableMap<String, Any> = HashMap()

    companion object {
        // Attribute keys
        private const val KEY_AD_TITLE = "ad_title"
        private const val KEY_CATEGORY_ID = "category_id"
        private const val KEY_CATEGORY_NAME = "category_name"
        private const val KEY_CITY = "city"
        private const val KEY_DEVICE = "device"
        private const val KEY_INTENT_EVENT = "intent_event"
        private const val KEY_LOCALE = "locale"
        private const val KEY_MAX_CONSTRUCTION_YEAR = "max_construction_year"
        private const val KEY_MAX_MILEAGE = "max_kilometer"
        private const val KEY_MAX_PRICE = "max_price"
        private const val KEY_MIN_CONSTRUCTION_YEAR = "min_construction_year"
        private const val KEY_MIN_MILEAGE = "min_kilometer"
        private const val KEY_MIN_PRICE = "min_price"
        private const val KEY_PLACED_SINCE = "live_since"
        private const val KEY_POSTAL_CODE = "postal_code"
        private const val KEY_SEARCH_QUERY = "search_query"
        private const val KEY_SORT_ORDER = "sort_order"
        private const val KEY_SORT_TYPE = "sort_type"
        private const val KEY_TENANT = "tenant"
        private const val KEY_THEME_ID = "theme_id"

        // Prefixes
        private const val SEARCH_PARAM_ATTRIBUTES_PREFIX = "attr_"

        // Value keys
        private const val VALUE_DEVICE_PHONE = "phone"
        private const val VALUE_DEVICE_TABLET = "tablet"
        private const val VALUE_SORT_ORDER_ASCENDING = "asc"
        private const val VALUE_SORT_ORDER_DESCENDING = "desc"

        // Separators
        private const val TRAIT_SEPARATOR = "|"
        private const val KEY_SUB_CATEGORY_ID = "sub_category_id"
        private const val KEY_SUB_CATEGORY_NAME = "sub_category_name"
        private const val KEY_SPONSORED_PAGE_ID = "sponsored_page_id"
    }

    /**
     * Translates sortOrder into an ascending or descending value, or null if it has no direction
     *
     * @param sortOrder sortOrder to be translated for tracking
     */
    private fun getOrderValue(sortOrder: SearchParams.SortOrder): String? = when (sortOrder) {
        // Each direction groups every sortable field. Orders not listed here fall through to null
        // and get no sort_type.
        SearchParams.SortOrder.PRICE_ASCENDING,
        SearchParams.SortOrder.MILEAGE_ASCENDING,
        SearchParams.SortOrder.DISTANCE_ASCENDING,
        SearchParams.SortOrder.CONSTRUCTION_YEAR_ASCENDING,
        -> VALUE_SORT_ORDER_ASCENDING
        SearchParams.SortOrder.PRICE_DESCENDING,
        SearchParams.SortOrder.MILEAGE_DESCENDING,
        SearchParams.SortOrder.DISTANCE_DESCENDING,
        SearchParams.SortOrder.CONSTRUCTION_YEAR_DESCENDING,
        -> VALUE_SORT_ORDER_DESCENDING
        else -> null
    }

    /**
     * Prefills the traits map with the user's last search settings
     */
    private fun prefillSearchTraits() {
        val searchSession = SearchController.getInstance().currentSearchSession
        // Without a session or search params the prefill adds nothing, leaving only intent_event,
        // locale, tenant and device.
        searchSession?.searchParams ?: return

        val searchParams = searchSession.searchParams
        setL1CategoryName(searchParams.mainCategoryName)
        setL1CategoryId(searchParams.mainCategoryId.toString())
        setL2CategoryName(searchParams.subCategoryName)
        setL2CategoryId(searchParams.subCategoryId)

        setSearchQuery(searchParams.searchTerm)
        setPostalCode(searchParams.postcode)
        setAttributes(searchSession.attributes, searchParams.attributes)
        setRangeAttributes(searchParams)
        setLiveSince(searchParams)
        setSortOrder(searchParams)
    }

    /**
     * Sets the readable names of the selected attribute values
     *
     * @param readableAttributes attributes of the current search session
     * @param attributesToTrack selected attribute value ids per attribute id
     */
    private fun setAttributes(readableAttributes: List<SearchAttribute>?, attributesToTrack: Map<String, ArrayList<String>>) {
        // Readable names come only from the session attributes, so when those are null or empty no
        // attr_ trait is added, even if attributesToTrack has entries.
        if (!readableAttributes.isNullOrEmpty()) {
            val attrMap = hashMapOf<String, String>()
            readableAttributes.forEach { searchAttribute ->
                if (attributesToTrack.containsKey(searchAttribute.id)) {
                    attributesToTrack[searchAttribute.id]?.let { attributeValues ->
                        val attributeSB = StringBuilder()
                        // An attribute whose values list is null gets no key. If the list exists
                        // but none of its values are selected, the key is still written with an
                        // empty string.
                        searchAttribute.values?.let { values ->
                            values.forEach { searchAttributeValue: SearchAttributeValue ->
                                if (attributeValues.contains(searchAttributeValue.id)) {
                                    // The separator goes only between names, e.g. selected "Red"
                                    // and "Blue" give "Red|Blue".
                                    if (attributeSB.isNotEmpty()) {
                                        attributeSB.append(TRAIT_SEPARATOR)
                                    }
                                    attributeSB.append(searchAttributeValue.name)
                                }
                            }
                            // The key is "attr_" plus the lowercased attribute name, e.g. "Colour"
                            // gives "attr_colour". Locale.ROOT keeps the lowercasing the same on
                            // every device locale. Names differing only in case map to one key,
                            // and the later attribute wins.
                            attrMap[SEARCH_PARAM_ATTRIBUTES_PREFIX + searchAttribute.name.lowercase(Locale.ROOT)] = attributeSB.toString()
                        }
                    }
                }
            }
            // Merged after the loop, so these values replace any attr_ keys already in the map.
            map.putAll(attrMap)
        }
    }

    /**
     * Sets a value to be used for device type
     *
     * @param device type of device
     */
    private fun setDevice(device: String): TraitsBuilder {
        map[KEY_DEVICE] = device
        return this
    }

    /**
     * Sets a value to be used for intent event
     *
     * @param intentEvent type of intent event
     */
    private fun setIntentEvent(intentEvent: IntentEvent) {
        map[KEY_INTENT_EVENT] = intentEvent.toString()
    }

    /**
     * Sets a value to be used for main category id
     *
     * @param l1CategoryId main category id
     */
    private fun setL1CategoryId(l1CategoryId: String?): TraitsBuilder {
        if (l1CategoryId != null) {
            map[KEY_CATEGORY_ID] = l1CategoryId
        }
        return this
    }

    /**
     * Sets a value to be used for main category name
     *
     * @param l1CategoryName main category name
     */
    private fun setL1CategoryName(l1CategoryName: String?): TraitsBuilder {
        if (l1CategoryName != null) {
            map[KEY_CATEGORY_NAME] = l1CategoryName
        }
        return this
    }

    /**
     * Sets a value to be used for sub category
     *
     * @param l2CategoryId sub category id
     */
    private fun setL2CategoryId(l2CategoryId: Int): TraitsBuilder {
        // Ids of zero or below are treated as no sub category and leave the key unset.
        if (l2CategoryId > 0) {
            map[KEY_SUB_CATEGORY_ID] = l2CategoryId.toString()
        }

        return this
    }

    /**
     * Sets a value to be used for l2CategoryName
     *
     * @param l2CategoryName sub category name
     */
    private fun setL2CategoryName(l2CategoryName: String?): TraitsBuilder {
        if (l2CategoryName != null) {
            map[KEY_SUB_CATEGORY_NAME] = l2CategoryName
        }
        return this
    }

    /**
     * Sets a value to be used for placed since
     *
     * @param searchParams params to use
     */
    private fun setLiveSince(searchParams: SearchParams) {
        // With no placed-since period selected, live_since is left out.
        val placedSincePeriod = searchParams.placedSinceSelection.placedSince ?: return

        map[KEY_PLACED_SINCE] = placedSincePeriod.name.lowercase(Locale.ROOT)
    }

    /**
     * Sets a value to be used for locale
     */
    private fun setLocale() {
        // The locale comes from a translated resource string, not from the device settings.
        map[KEY_LOCALE] = BaseApplication.stringProvider.getTranslatedString(R.string.locale)
    }

    /**
     * Sets a value to be used for post code
     *
     * @param postalCode postal code to set
     */
    private fun setPostalCode(postalCode: String?): TraitsBuilder {
        val extractedPostCode = PostcodeUtils.extractPostcode(postalCode)
        if (!extractedPostCode.isNullOrEmpty()) {
            // Stored lowercased and trimmed. Nothing is stored when extraction gives null or an
            // empty string.
            map[KEY_POSTAL_CODE] = extractedPostCode.lowercase(Locale.ROOT).trim()
        }

        return this
    }

    /**
     * Sets attributes to be used for range attributes
     *
     * @param params searchParams for range options
     */
    private fun setRangeAttributes(params: SearchParams) {
        // Prices are sent in cents as given, e.g. 1500 for 15.00.
        if (params.fromPriceInCents != null) {
            map[KEY_MIN_PRICE] = params.fromPriceInCents.toString()
        }

        if (params.toPriceInCents != null) {
            map[KEY_MAX_PRICE] = params.toPriceInCents.toString()
        }

        if (params.fromConstructionYear != null) {
            map[KEY_MIN_CONSTRUCTION_YEAR] = params.fromConstructionYear.toString()
        }

        if (params.toConstructionYear != null) {
            map[KEY_MAX_CONSTRUCTION_YEAR] = params.toConstructionYear.toString()
        }

        if (params.fromKilometers != null) {
            map[KEY_MIN_MILEAGE] = params.fromKilometers.toString()
        }

        if (params.toKilometers != null) {
            map[KEY_MAX_MILEAGE] = params.toKilometers.toString()
        }
    }

    /**
     * Sets a value to be used for search query
     *
     * @param searchQuery the last search term used on this session
     */
    private fun setSearchQuery(searchQuery: String?): TraitsBuilder {
        if (searchQuery != null) {
            map[KEY_SEARCH_QUERY] = searchQuery
        }

        return this
    }

    /**
     * Sets orderValue to be used for sortOrder attribute
     *
     * @param searchParams params of the current search
     */
    private fun setSortOrder(searchParams: SearchParams) {
        val sortOrder = searchParams.sortOrder
        // A null or UNKNOWN sort order writes neither sort_order nor sort_type.
        if (sortOrder == null || sortOrder == SearchParams.SortOrder.UNKNOWN) return

        val orderValue = getOrderValue(sortOrder)

        // sort_order holds the sortable field name, and sort_type holds the direction. Orders
        // without a direction still record the field.
        map[KEY_SORT_ORDER] = sortOrder.getSortableField().lowercase(Locale.ROOT)
        if (!orderValue.isNullOrEmpty()) {
            map[KEY_SORT_TYPE] = orderValue
        }
    }

    /**
     * Sets a value to be used for tenant
     */
    private fun setTenant() {
        map[KEY_TENANT] = tenantInfoProvider.tenantName
    }

    override fun setAd(adTitle: String): TraitsBuilder {
        // An empty title is ignored, while setCity below skips only null and keeps an empty
        // string.
        if (!TextUtils.isEmpty(adTitle)) {
            map[KEY_AD_TITLE] = adTitle
        }

        return this
    }

    override fun setCity(city: String?): TraitsBuilder {
        if (city != null) {
            map[KEY_CITY] = city
        }

        return this
    }

    /**
     * Stored unconditionally, replacing any earlier value.
     */
    override fun setSponsoredPage(sponsoredPageId: String): TraitsBuilder {
        map[KEY_SPONSORED_PAGE_ID] = sponsoredPageId
        return this
    }

    override fun setThemeId(themeId: String): TraitsBuilder {
        map[KEY_THEME_ID] = themeId
        return this
    }

    /**
     * Returns the live map rather than a copy, so setter calls made after build() still change
     * what the caller received.
     */
    override fun build(): Map<String, Any> = map

    /**
     * Kotlin runs property initializers and init blocks in textual order, so map is already
     * created when this block runs at the end of the class. The device trait is written last,
     * after any search prefill; its key is never written by the prefill.
     */
    init {
        setIntentEvent(intentEvent)
        setLocale()
        setTenant()
        if (shouldPrefillWithSearchSettings) {
            prefillSearchTraits()
        }
        // Use the resources to define the device type
        setDevice(if (BaseApplication.appContext.resources.getBoolean(R.bool.isTabletForVip)) VALUE_DEVICE_TABLET else VALUE_DEVICE_PHONE)
    }
}
