/*
 * Holds the three registration tracking events, all in the create-account category. Each event
 * passes one string constant as both its second and third constructor arguments.
 */
package nl.brisabex.android.login

import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import kotlin.jvm.JvmField

object AnalyticsLoginAndRegistration {
    const val REGISTRATION_BEGIN = "UserRegistrationBegin"
    const val REGISTRATION_SUCCESS = "UserRegistrationSuccess"
    const val REGISTRATION_CANCEL = "UserRegistrationCancel"

    @JvmField
    val REGISTRATION_BEGIN_EVENT = AnalyticsEventData(
        GAEventCategory.CREATE_ACCOUNT.labelForTracking,
        REGISTRATION_BEGIN,
        REGISTRATION_BEGIN,
    )

    @JvmField
    val REGISTRATION_SUCCESS_EVENT = AnalyticsEventData(
        GAEventCategory.CREATE_ACCOUNT.labelForTracking,
        REGISTRATION_SUCCESS,
        REGISTRATION_SUCCESS,
    )

    @JvmField
    val REGISTRATION_CANCEL_EVENT = AnalyticsEventData(
        GAEventCategory.CREATE_ACCOUNT.labelForTracking,
        REGISTRATION_CANCEL,
        REGISTRATION_CANCEL,
    )
}
