package unnamed

import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * The Google Analytics event category of a payment origin, as the placing feature's
 * PaymentOrigin of the same name defines it.
 */
object GaEventMapper {
    @JvmStatic
    fun getEventCategoryForGA(origin: PaymentOrigin): GAEventCategory =
        nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin.valueOf(origin.name).eventCategoryForGA
}
