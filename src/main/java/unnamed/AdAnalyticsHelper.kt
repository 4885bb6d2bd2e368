/*
 * Builds analytics commands for ads: page views, events, and custom-dimension updates. Their
 * dimensions come from a category cache, category and automotive dimension providers, and user
 * settings, all looked up through Koin on each call. Page-view paths turn a category into
 * hierarchical category dimensions; the ad variant then adds the ad URN and, for ads that are not
 * expired, automotive dimensions. Event paths fill a dimension map in a fixed order, so a later
 * put replaces any value already stored under the same key. A null category id or ad yields a null
 * command or empty dimensions instead of failing.
 */
package unnamed

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import com.evtetec.android.core.tracking.analytics.SendPageViewCommand
import com.evtetec.android.core.tracking.analytics.SetCustomDimensionsCommand
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object AdAnalyticsHelper : KoinComponent {

    @Suppress("ComplexMethod")
    private fun getTrackPageViewCommandWithCategory(
        baseUrl: String,
        category: MpCategory?,
        pageType: AnalyticsPageType,
    ): SendPageViewCommand {
        // A null category produces a command with no custom dimensions. The true argument is the
        // same hierarchy flag that the event builders pass as keepHierarchy.
        val dimensions = if (category != null) {
            getCategoryCustomDimensions()(category, true)
        } else {
            emptyMap()
        }
        return SendPageViewCommand(baseUrl, pageType, dimensions)
    }

    /**
     * Every accessor resolves its dependency from Koin when it is called, so the object keeps no
     * state of its own. Koin must be started before any method here runs.
     */
    private fun getAutomotiveCustomDimensions() = get<AutomotiveCustomDimensions>()
    private fun getCategoryCustomDimensions() = get<CategoryCustomDimensions>()
    private fun getCategoryCache() = get<CategoryCache>()
    private fun getUserSettings() = get<HzUserSettings>()

    @JvmStatic
    fun getTrackPageViewCommandWithCategory(
        pageUrl: String,
        categoryId: Int?,
        pageType: AnalyticsPageType,
    ): SendPageViewCommand? {
        // A null id yields no command at all. An id that is missing from the cache still yields a
        // command, just without category dimensions.
        if (categoryId == null) {
            return null
        }
        val category = getCategoryCache().getCachedCategory(categoryId)
        val dimensions = if (category != null) {
            getCategoryCustomDimensions()(category, true)
        } else {
            emptyMap()
        }
        return SendPageViewCommand(pageUrl, pageType, dimensions)
    }

    /**
     * Only ads in the cars category get a value: "no" when the plate is null or empty, "yes"
     * otherwise. Any other category returns null, and the caller then skips the dimension.
     */
    private fun getLicensePlateCustomDimension(ad: MpAd): String? = if (CategorySelectionHelper(ad.categoryId).isCarsCategorySelected) {
        if (ad.licensePlate.isNullOrEmpty()) "no" else "yes"
    } else {
        null
    }

    /**
     * Adds AD_ID on top of the category dimensions; adUrn may be null.
     */
    private fun getTrackPageViewCommandForAd(baseUrl: String, adUrn: String?, category: MpCategory?, pageType: AnalyticsPageType): SendPageViewCommand = getTrackPageViewCommandWithCategory(baseUrl, category, pageType)
        .addCustomDimension(CustomDimension.AD_ID, adUrn)

    fun getContactOptionsCustomDimension(ad: MpAd?): SetCustomDimensionsCommand {
        // userIsOwner is called on the nullable ad, so a null ad is handled by that extension. The
        // owner of the ad gets an empty dimension update.
        if (ad.userIsOwner()) return SetCustomDimensionsCommand(emptyMap())
        // Available options are joined in a fixed order. For example, if only the email and bid
        // options are shown, the value is "email/bidding".
        val contactOptions = listOfNotNull(
            "email".takeIf { ad.showEmailOption(checkDialog = false) },
            "phone".takeIf { ad.showCallOption(checkDialog = false) },
            "bidding".takeIf { ad.showBidOption(checkDialog = false) },
            "website".takeIf { ad.showWebsiteOption(checkDialog = false) },
        ).joinToString("/")
        // When no option is available, the map is left empty instead of storing an empty string.
        return if (contactOptions.isNotEmpty()) {
            SetCustomDimensionsCommand(mapOf(CustomDimension.CONTACT_OPTIONS to contactOptions))
        } else {
            SetCustomDimensionsCommand(emptyMap())
        }
    }

    @JvmStatic
    fun getTrackEventCommandForSVipAd(
        pageType: AnalyticsPageType,
        eventCategory: GAEventCategory,
        action: String,
        label: String?,
        adId: String?,
        categoryId: Int?,
    ): SendEventCommand {
        // PAGE_TYPE goes in first, then the category dimensions, then AD_ID and the hashed seller
        // id. The hashed seller id comes from the current user's settings, not from the ad.
        val customDimensions = buildMap<CustomDimension, String?> {
            put(CustomDimension.PAGE_TYPE, pageType.labelForTracking)

            if (categoryId != null) {
                // The cached category may be null and is passed to the provider unchanged.
                val cachedCategory = getCategoryCache().getCachedCategory(categoryId)
                putAll(getCategoryCustomDimensions()(cachedCategory, keepHierarchy = true))
            }

            put(CustomDimension.AD_ID, adId)
            put(CustomDimension.HASHED_SELLER_ID, getUserSettings().currentEncryptedUserId)
        }

        return SendEventCommand(
            eventCategory = eventCategory,
            eventAction = action,
            eventLabel = label,
            customDimensions = customDimensions,
        )
    }

    @Suppress("ComplexMethod")
    @JvmStatic
    fun getTrackEventCommandForVipAd(
        eventCategory: GAEventCategory,
        action: String,
        label: String?,
        ad: MpAd?,
    ): SendEventCommand {
        // A null ad, or an ad without a user, sends the event with no dimensions.
        val customDimensions = if (ad != null && ad.user != null) {
            buildMap<CustomDimension, String?> {
                // Expired ads skip the seller, price, licence-plate, price-type, seller-type and
                // automotive dimensions. They still get the booster flag, AD_ID and category
                // dimensions.
                if (!ad.isExpired) {
                    put(CustomDimension.SELLER_ID, ad.user.userId)
                    put(CustomDimension.HASHED_SELLER_ID, ad.user.encryptedId)
                    // A missing price is reported as "0".
                    put(CustomDimension.AD_ASKING_PRICE, (ad.priceInCents ?: 0L).toString())
                    getLicensePlateCustomDimension(ad)?.let { put(CustomDimension.CARS_LICENSE_PLATE, it) }
                    ad.priceType?.let { put(CustomDimension.AD_PRICE_TYPE, it.name) }
                    ad.sellerType?.let { put(CustomDimension.SELLER_IDENTITY, it.name) }

                    // Automotive dimensions are added only when the ad's category id is found in
                    // the cache.
                    val category = getCategoryCache().getCachedCategory(ad.categoryId)
                    if (category != null) {
                        putAll(getAutomotiveCustomDimensions()(category, ad.attributes, ad.user))
                    }
                }
                put(CustomDimension.BOOSTER_AD, (if (ad.isBoosted) "1" else "0"))
                put(CustomDimension.AD_ID, ad.adUrn)
                // Uses ad.adCategory directly rather than the cached category looked up above.
                putAll(getCategoryCustomDimensions()(ad.adCategory, keepHierarchy = true))
            }
        } else {
            mapOf()
        }

        return SendEventCommand(eventCategory, action, label, customDimensions = customDimensions)
    }

    @JvmStatic
    fun getTrackEventCommandForVipSimilarItem(
        ad: MpAd?,
        eventCategory: GAEventCategory,
        eventAction: String,
    ): SendEventCommand? {
        if (ad == null) {
            return null
        }
        // An L1 category reports its own id, a deeper category reports its parent's id, and a null
        // category reports nothing.
        val categoryL1 = when {
            ad.adCategory?.isL1 == true -> ad.adCategory.categoryId
            ad.adCategory?.isL1 == false -> ad.adCategory.parentCategory.categoryId
            else -> null
        }

        val customDimensions = buildMap<CustomDimension, String?> {
            if (categoryL1 != null) {
                put(CustomDimension.CATEGORY_ID_L1, categoryL1.toString())
            }
        }
        // The label is always an empty string for this event.
        return SendEventCommand(
            eventCategory = eventCategory,
            eventAction = eventAction,
            eventLabel = "",
            customDimensions = customDimensions,
        )
    }

    @JvmStatic
    fun getTrackPageViewCommandForVipAd(url: String, ad: MpAd, pageType: AnalyticsPageType): SendPageViewCommand {
        val category = ad.adCategory
        val adUrn = ad.adUrn

        // Expired ads are always tracked as EVIP, whatever pageType was passed, and get no
        // automotive dimensions.
        return if (ad.isExpired) {
            getTrackPageViewCommandForAd(url, adUrn, category, AnalyticsPageType.EVIP)
        } else {
            getTrackPageViewCommandForAd(url, adUrn, category, pageType)
                .addCustomDimensions(getAutomotiveCustomDimensions()(category, ad.attributes, ad.user))
        }
    }
}
