package unnamed

import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * The Google Analytics event category and page type of a payment origin, as the placing
 * feature's PaymentOrigin of the same name defines them.
 */
object GaEventMapper {
    @JvmStatic
    fun getEventCategoryForGA(origin: PaymentOrigin): GAEventCategory =
        nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin.valueOf(origin.name).eventCategoryForGA

    @JvmStatic
    fun getPageTypeForGA(origin: PaymentOrigin): AnalyticsPageType =
        nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin.valueOf(origin.name).pageTypeForGA
}
