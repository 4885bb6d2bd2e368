/*
 * Builds analytics commands (events, page views and custom-dimension sets) for ad detail screens,
 * and fills their custom dimensions from the ad, its category and the signed-in user. The public
 * builders only return command objects and never send them. The page-view paths go through the
 * private category-based builder, then add the ad id and, for ads that have not expired, the
 * automotive dimensions. The category cache, settings and dimension helpers are looked up from
 * Koin on each access, so the object keeps no state between calls.
 */
package nl.brisabex.android.utils.analytics

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import com.evtetec.android.core.tracking.analytics.SendPageViewCommand
import com.evtetec.android.core.tracking.analytics.SetCustomDimensionsCommand
import kotlin.jvm.JvmStatic
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import nl.brisabex.android.features.vip.VipUtils
import com.evtetec.android.core.utils.category.CategoryCache
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object AdAnalyticsHelper: KoinComponent {
    @JvmStatic
    fun getTrackEventCommandForVipAd(eventCategory: GAEventCategory, action: String, label: String?, ad: MpAd?): SendEventCommand {

        val user = ad?.user
        // Custom dimensions are built only when the ad has a user; a null ad or a missing user
        // gives an event with an empty map.
        val customDimensions = if (user != null && ad != null) {
            buildMap {
                // Seller, price, plate, price type, seller type and automotive dimensions are
                // added only for ads that have not expired; the booster, ad id and category
                // dimensions below are added in both cases.
                if (!ad.isExpired) {
                    put(CustomDimension.SELLER_ID, user.userId)
                    put(CustomDimension.HASHED_SELLER_ID, user.encryptedId)
                    // A null price is reported as "0", and priceInCents 12500 becomes "12500".
                    put(CustomDimension.AD_ASKING_PRICE, (ad.priceInCents ?: 0L).toString())//asking price
                    getLicensePlateCustomDimension(ad)?.let {
                        put(CustomDimension.CARS_LICENSE_PLATE, it)
                    }
                    ad.priceType?.let {
                        put(CustomDimension.AD_PRICE_TYPE, it.name)
                    }
                    ad.sellerType?.let {
                        put(CustomDimension.SELLER_IDENTITY, it.name)
                    }

                    // Automotive dimensions are added only when the category is found in the
                    // cache, and they use that cached category rather than ad.adCategory.
                    categoryCache.getCachedCategory(ad.categoryId)?.let {
                        putAll(getAutomotiveCustomDimensions(it, ad.attributes,ad))
                    }
                }
                put(CustomDimension.BOOSTER_AD, if (ad.isBoosted) "1" else "0")
                put(CustomDimension.AD_ID, ad.adUrn)
                // Category dimensions are added last, so any key they share with an earlier put
                // replaces that earlier value.
                putAll(getCategoryCustomDimensions(ad.adCategory, true))
            }
        } else {
            mapOf()
        }

        return SendEventCommand(
            gaEventCategory = eventCategory,
            action = action,
            label = label,
            customDimensions = customDimensions
        )
    }
    @JvmStatic
    fun getTrackEventCommandForSVipAd(
        pageType: AnalyticsPageType,
        eventCategory: GAEventCategory,
        action: String,
        label: String?,
        urn: String?,
        categoryId: Int?,
    ): SendEventCommand {
        // The value type is nullable because both the urn and the current user's encrypted id may
        // be null.
        val customDimensions = buildMap<CustomDimension, String?> {
            put(CustomDimension.PAGE_TYPE, pageType.labelForTracking)
            categoryId?.let {
                val category = categoryCache.getCachedCategory(categoryId)
                val categoryNavNodeList = getCategoryCustomDimensions(category, true)
                putAll(categoryNavNodeList)
            }


            put(CustomDimension.AD_ID, urn)
            // This is the signed-in user's encrypted id from settings, not the seller of the ad.
            put(CustomDimension.HASHED_SELLER_ID, userSettings.currentEncryptedUserId)
        }

        return SendEventCommand(
            gaEventCategory = eventCategory,
            action = action,
            label = label,
            customDimensions = customDimensions
        )
    }
    @JvmStatic
    fun getTrackEventCommandForVipSimilarItem(ad: MpAd?, eventCategory: GAEventCategory, eventAction: String): SendEventCommand? {
        // A null ad produces no command at all.
        ad?: return null
        // An L1 category reports its own id, and an L2 category reports its parent's id. For
        // example, category 10 with parent 5 gives "5". An ad without a category gets no
        // dimension.
        val l1IdFromL2IfApplicable = when(ad.adCategory?.isL1) {
            true -> ad.adCategory.categoryId
            false -> ad.adCategory.parentCategory.categoryId
            null -> null
        }

        val customDimensions = buildMap {
            l1IdFromL2IfApplicable?.let { put(CustomDimension.CATEGORY_ID_L1, it.toString()) }
        }

        return SendEventCommand(
            gaEventCategory = eventCategory,
            action = eventAction,
            label = "",
            customDimensions = customDimensions
        )
    }

    @JvmStatic
    fun getTrackPageViewCommandForVipAd(url: String, ad: MpAd, pageType: AnalyticsPageType): SendPageViewCommand {
        val category = ad.adCategory
        val adUrn = ad.adUrn

        // Expired ads are always tracked as EVIP, which ignores the pageType argument, and they
        // get no automotive dimensions.
        return if (ad.isExpired) {
            getTrackPageViewCommandForAd(url, adUrn, category, AnalyticsPageType.EVIP)
        } else {
            // Automotive dimensions are appended after the category and ad id dimensions.
            getTrackPageViewCommandForAd(url, adUrn, category, pageType)
                .addCustomDimensions(getAutomotiveCustomDimensions(category, ad.attributes,ad))
        }
    }

    private fun getTrackPageViewCommandForAd(url: String, adUrn: String?, category: MpCategory?, pageType: AnalyticsPageType): SendPageViewCommand {
        return getTrackPageViewCommandWithCategory(url, category, pageType)
            .addCustomDimension(CustomDimension.AD_ID, adUrn)
    }

    /**
     * Returns "yes" or "no" only when CategorySelectionHelper reports isCarsCategorySelected. A
     * null return makes the caller leave out the license plate dimension.
     */
    private fun getLicensePlateCustomDimension(ad: MpAd): String? {
        return when {
            CategorySelectionHelper(ad.categoryId).isCarsCategorySelected -> {
                if (ad.licensePlate.isNullOrEmpty()) "no"
                else "yes"
            }
            else -> null
        }
    }


    /**
     * Owners get an empty command. For everyone else the visible options are joined with "/" in
     * the fixed order email, phone, bidding, website, so email plus bidding gives "email/bidding".
     * If no option is shown, the dimension is left out.
     */
    fun getContactOptionsCustomDimension(ad: MpAd?): SetCustomDimensionsCommand {
        if (VipUtils.userIsOwner(ad)) {
            return SetCustomDimensionsCommand(mapOf())
        }
        val showEmail = VipUtils.showEmailOption(ad, false)
        val showCall = VipUtils.showCallOption(ad, false)
        val showBidding = VipUtils.showBidOption(ad, false)
        val showWebsite = VipUtils.showWebsiteOption(ad, false)

        val contactOptions = listOfNotNull(
            if (showEmail) "email" else null,
            if (showCall) "phone" else null,
            if (showBidding) "bidding" else null,
            if (showWebsite) "website" else null
        ).joinToString("/")

        return SetCustomDimensionsCommand(
            if (contactOptions.isNotEmpty()) {
                mapOf(CustomDimension.CONTACT_OPTIONS to contactOptions)
            } else {
                mapOf()
            }
        )
    }


    /**
     * @param categoryId may be null, in which case no command is created.
     */
    @JvmStatic
    fun getTrackPageViewCommandWithCategory(pageUrl: String, categoryId: Int?, pageType: AnalyticsPageType): SendPageViewCommand? {
        // A null id returns null. A category missing from the cache still yields a page view, but
        // with no custom dimensions.
        categoryId?:return null
        val category = categoryCache.getCachedCategory(categoryId)
        val categoryNavNodeList = category?.let { getCategoryCustomDimensions(it, true) }

        return SendPageViewCommand(
            url = pageUrl,
            pageType = pageType,
            customDimensions = categoryNavNodeList ?: emptyMap()
        )
    }

    /**
     * This private overload takes the category object rather than an id and is picked by argument
     * type. A null category gives empty dimensions.
     */
    private fun getTrackPageViewCommandWithCategory(url: String, pageCategory: MpCategory?, pageType: AnalyticsPageType): SendPageViewCommand {
        val customDimensions = pageCategory?.let { getCategoryCustomDimensions(it, true) } ?: emptyMap()

        return SendPageViewCommand(
            url = url,
            pageType = pageType,
            customDimensions = customDimensions
        )
    }

    /**
     * These getters resolve from Koin on every access. The two util properties are called like
     * functions through their invoke operators.
     */
    private val getCategoryCustomDimensions: CategoryAnalyticsUtil get() = get()
    private val getAutomotiveCustomDimensions: AutomotiveAnalyticsUtil get() = get()
    private val categoryCache: CategoryCache get() = get()
    private val userSettings: HzUserSettings get() = get()

}
