/*
 * View model for the screen where a user enters a recovery phone number for two-factor
 * verification. It requests dial codes once at construction. A mediator merges the chosen dial
 * code and the typed number into PhoneNumberData, and submit hands that data to the send use case,
 * whose result is exposed as LiveData. The session key, confirmation and event set are public vars
 * that the caller fills in. They are read each time a number is built and are not observed.
 */
package com.evtetec.android.feature.twofa.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import com.evtetec.android.feature.twofa.analytics.TwoFactorGaEvents
import com.evtetec.android.feature.twofa.api.models.RecoveryPhoneNumber
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.ApiService2
import unnamed.Consumable
import com.evtetec.android.feature.twofa.api.models.CountryDialCode
import com.evtetec.android.feature.twofa.api.models.DialCodesResponse
import androidx.annotation.VisibleForTesting as Internal
import androidx.lifecycle.MediatorLiveData
import unnamed.MutableLiveData
import com.evtetec.android.feature.twofa.api.models.PhoneNumberData
import unnamed.PhoneNumberInput
import unnamed.Resource
import androidx.lifecycle.ViewModel

@ApiService2
internal class TwoFactorVerificationEnterPhoneViewModel(
    dialCodeUseCase: DialCodeUseCase,
    hzUserSettings: HzUserSettings,
    private val sendPhoneNumberUseCase: SendPhoneNumberFor2FAUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    init {
        // Runs once per view model instance, so the dial code list is fetched one time and
        // delivered through dialCodes.
        dialCodeUseCase.requestDialCodes()
    }

    val dialCodes: LiveData<Consumable<Resource<DialCodesResponse>>> = dialCodeUseCase.dialCodes
    val sendPhoneResult: LiveData<Consumable<Resource<PhoneNumberInput>>> = sendPhoneNumberUseCase.result
    val promptLoginFromUser: LiveData<Boolean> = hzUserSettings.userIdLiveData.map { userId ->
        // prompt to login if user id is not set
        userId.isNullOrEmpty()
    }

    val enteredDialCode = MutableLiveData<CountryDialCode>()
    private val enteredPhoneNumber = MutableLiveData<String>()

    /**
     * Each source delivers only its own value, so the last dial code and number are kept in locals
     * and the whole object is rebuilt on either change. The value stays null until the first input
     * arrives.
     */
    val phoneNumberData: LiveData<PhoneNumberData?> = MediatorLiveData<PhoneNumberData?>().apply {
        var lastDialCode: CountryDialCode? = null
        var lastNumber: String? = null

        addSource(enteredDialCode) {
            lastDialCode = it
            value = createPhoneNumberData(lastDialCode, lastNumber)
        }

        addSource(enteredPhoneNumber) {
            lastNumber = it
            value = createPhoneNumberData(lastDialCode, lastNumber)
        }
    }

    private fun trackEvent(command: SendEventCommand) {
        analyticsTracker.sendEvent(command.gaEventCategory, command.action, command.label)
    }

    /**
     * Changing these after input does not refresh phoneNumberData. The new values take effect only
     * on the next dial code or number change.
     */
    var twoFAWallSessionKey: String? = null
    var confirmation: Confirmation? = null
    var twoFactorGaEvents: TwoFactorGaEvents? = null

    @Internal
    fun createPhoneNumberData(dialCode: CountryDialCode?, enteredNumber: String?): PhoneNumberData? = PhoneNumberData(
        createRecoveryPhoneNumber(dialCode?.countryCode ?: "", enteredNumber ?: ""),
        dialCode?.dialCode.orEmpty(),
    )

    @Internal
    fun createRecoveryPhoneNumber(regionCode: String, phoneNumber: String): RecoveryPhoneNumber {
        val sessionKey = twoFAWallSessionKey
        val currentConfirmation = confirmation
        // A session key takes precedence over a confirmation, and its magic token is always null.
        // With neither set, the two-argument constructor is used.
        return when {
            sessionKey != null -> RecoveryPhoneNumber(
                phoneNumber = phoneNumber,
                regionCode = regionCode,
                key = sessionKey,
                magicToken = null,
            )

            currentConfirmation != null -> {
                RecoveryPhoneNumber(
                    phoneNumber = phoneNumber,
                    regionCode = regionCode,
                    key = currentConfirmation.key,
                    magicToken = currentConfirmation.magicToken,
                )
            }

            else -> RecoveryPhoneNumber(phoneNumber, regionCode)
        }
    }

    fun onDialCodeChanged(dialCode: CountryDialCode) {
        enteredDialCode.value = dialCode
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        enteredPhoneNumber.value = phoneNumber
    }

    fun submit() {
        var phoneNumberData = this.phoneNumberData.value
        // Elvis binds tighter than the comparison, so this reads as (length ?: 0) <= 0. Data that
        // is absent or has an empty dial code is treated as null. The number itself is not
        // checked, so an empty number with a dial code is still sent.
        if (phoneNumberData?.dialCode?.length ?: 0 <= 0) {
            phoneNumberData = null
        }
        if (phoneNumberData == null) {
            return
        }
        // The click event is sent only after the check passes, and before the request is made.
        twoFactorGaEvents?.clickPhoneNumberSendEvent?.let { trackEvent(it) }
        sendPhoneNumberUseCase.send(phoneNumberData)
    }

    /**
     * These helpers return null without sending anything when twoFactorGaEvents or the matching
     * event is unset.
     */
    fun trackPageViewEventIfExists(): Unit? = twoFactorGaEvents?.enterPhonePageViewEvent?.let { pageViewGaEvent ->
        analyticsTracker.sendPageView(pageViewGaEvent.url, pageViewGaEvent.pageType)
    }

    fun trackStartEventIfExists(): Unit? = twoFactorGaEvents?.enterPhoneStartEvent?.let { sendEventCommand ->
        trackEvent(sendEventCommand)
    }

    fun trackSuccessEventIfExists(): Unit? = twoFactorGaEvents?.enterPhoneSuccessEvent?.let { sendEventCommand ->
        trackEvent(sendEventCommand)
    }

    fun trackErrorEventIfExists(): Unit? = twoFactorGaEvents?.enterPhoneErrorEvent?.let { sendEventCommand ->
        trackEvent(sendEventCommand)
    }

    fun trackCancelEventIfExists(): Unit? = twoFactorGaEvents?.enterPhoneCancelEvent?.let { sendEventCommand ->
        trackEvent(sendEventCommand)
    }

    /**
     * This does not depend on twoFactorGaEvents and always sends an empty label.
     */
    fun trackMandatoryTwoFaWallShown() {
        analyticsTracker.sendEvent(
            GAEventCategory.TWO_FA_PHONE,
            GoogleAnalyticsEvents.TWO_FA_WALL_SHOWN.value,
            "",
        )
    }
}
