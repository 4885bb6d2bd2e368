/*
 * Sends analytics events for the listing form, first filling the shared analytics tracker's custom
 * dimensions from the form model, the user settings and the cached category. track calls
 * setCustomDimensions, which resolves the category and passes it to addCustomDimensions, and only
 * then sends the event under this tracker's event category. The companion factories build
 * preconfigured trackers from the Syi2Di fields, which must be set before any factory is called.
 */
package com.evtetec.android.feature.syi.ga

import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.SyiUserDataProvider

@Suppress("UNUSED")
open class BaseGaTracker(
    internal val category: GAEventCategory,
    val model: Syi2Model,
    val settings: SyiUserDataProvider,
    val categoryCache: CategoryCache,
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * An L1 category fills the L1 and most-detailed slots with its own id and name. Any other
     * category fills the L2 and most-detailed slots with itself and takes the L1 slots from its
     * parent. A null category writes no category dimensions.
     */
    private fun addCustomDimensions(
        tracker: AnalyticsTracker,
        category: MpCategory?,
    ) {
        category ?: return

        if (category.isL1()) {
            tracker[CustomDimension.CATEGORY_ID_L1] = category.categoryId.toString()
            tracker[CustomDimension.CATEGORY_NAME_L1] = category.name
            tracker[CustomDimension.CATEGORY_ID_MOST_DETAILED] = category.categoryId.toString() + ""
            tracker[CustomDimension.CATEGORY_NAME_MOST_DETAILED] = category.name
        } else {
            tracker[CustomDimension.CATEGORY_ID_L1] = category.getParentCategory()?.categoryId.toString()
            tracker[CustomDimension.CATEGORY_NAME_L1] = category.getParentCategory()?.name
            tracker[CustomDimension.CATEGORY_ID_L2] = category.categoryId.toString()
            tracker[CustomDimension.CATEGORY_NAME_L2] = category.name
            tracker[CustomDimension.CATEGORY_ID_MOST_DETAILED] = category.categoryId.toString() + ""
            tracker[CustomDimension.CATEGORY_NAME_MOST_DETAILED] = category.name
        }
    }

    /**
     * Rewrites the page, seller, session, ad and category dimensions on every call. An explicit
     * categoryId takes precedence over the model's category. For example, track("x", categoryId =
     * 5) looks up category 5 in the cache even if the model holds another category.
     */
    private fun setCustomDimensions(categoryId: Int? = null) {
        // The page type comes from the label of this tracker's event category, so each factory
        // variant reports its own page type.
        analyticsTracker[CustomDimension.PAGE_TYPE] = category.labelForTracking
        analyticsTracker[CustomDimension.SELLER_ID] = settings.userId
        analyticsTracker[CustomDimension.HASHED_SELLER_ID] = settings.currentEncryptedUserId
        analyticsTracker[CustomDimension.SYI_SESSION_ID] = model.data.values.getString("form_session_id")
        analyticsTracker[CustomDimension.AD_ID] = model.getUrn()

        // Whatever the cache returns, including null, goes to addCustomDimensions, which skips the
        // category dimensions on null.
        val realCat = categoryCache.getCachedCategory(categoryId ?: model.getCategoryId())

        addCustomDimensions(analyticsTracker, realCat)

        // Set original ad's target info if it's available
        analyticsTracker[CustomDimension.ORIGINAL_AD_URN] = model.getOriginalAdUrn()
        analyticsTracker[CustomDimension.ORIGINAL_AD_STATUS] = model.getStatus()
    }

    /**
     * Writes a single dimension straight to the shared analytics tracker, separately from the
     * values that track fills in.
     */
    open fun setCd(
        cd: CustomDimension,
        value: String,
    ) {
        analyticsTracker[cd] = value
    }

    open fun setMetric(
        cm: CustomMetric,
        value: Float,
    ) {
        analyticsTracker[cm] = value
    }

    /**
     * The dimensions are set before sendEvent so the event carries the current form state. The
     * label defaults to null, and the categoryId defaults to the model's category.
     */
    open fun track(
        action: String,
        label: String? = null,
        categoryId: Int? = null,
    ) {
        setCustomDimensions(categoryId)
        analyticsTracker.sendEvent(category, action, label)
    }

    @Suppress("KotlinConstantConditions")
    companion object {
        /**
         * Each factory reads the Syi2Di fields with !!, so calling one before those fields are set
         * throws NullPointerException.
         */
        fun forCategory(): CategoryTracker {
            val di = Syi2Di

            return CategoryTracker(
                di.syiModel!!,
                di.settings!!,
                di.categoryCache!!,
                GAEventCategory.POSTAD_CATEGORY,
                di.analyticsTracker!!,
            )
        }

        /**
         * Builds a tracker under the RYI event category, with both the free-or-paid infix and the
         * start event turned off.
         */
        fun forRyi(): SyiTracker {
            val di = Syi2Di

            return SyiTracker(
                model = di.syiModel!!,
                settings = di.settings!!,
                categoryCache = di.categoryCache!!,
                category = GAEventCategory.RYI,
                adjustTracker = di.adjustTracker!!,
                stringProvider = di.stringProvider!!,
                shouldUseFreeOrPaidInfix = false,
                shouldSendStart = false,
                fbEventsTracker = di.fbEventsTracker!!,
                analyticsTracker = di.analyticsTracker!!,
            )
        }

        /**
         * Differs from forRyi only in the SYI event category and in turning on shouldUseFreeOrPaidInfix and
         * shouldSendStart.
         */
        fun forSyi(): SyiTracker {
            val di = Syi2Di

            return SyiTracker(
                model = di.syiModel!!,
                settings = di.settings!!,
                categoryCache = di.categoryCache!!,
                category = GAEventCategory.SYI,
                adjustTracker = di.adjustTracker!!,
                stringProvider = di.stringProvider!!,
                shouldUseFreeOrPaidInfix = true,
                shouldSendStart = true,
                fbEventsTracker = di.fbEventsTracker!!,
                analyticsTracker = di.analyticsTracker!!,
            )
        }
    }
}
