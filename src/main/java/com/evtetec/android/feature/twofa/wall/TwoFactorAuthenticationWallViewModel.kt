/*
 * Decides whether to show a phone verification wall and publishes each decision as an event that
 * views observe through LiveData. When the view model is created and on onUserLogin, a logged-in
 * user whose prompt interval has run out triggers an API request on viewModelScope, which emits
 * Show2FAWall (tracked in analytics) or HideTwoFAWall. on2FAWallClosed turns the wall's activity
 * result into a skipped or verified event and stores the current time in the schedule, which
 * starts the next interval.
 */
package com.evtetec.android.feature.twofa.wall

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.utils.viewmodel.ObservableValue
import com.evtetec.android.feature.twofa.api.TwoFactorAuthApi

import java.util.Calendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@OpenForTesting
class TwoFactorAuthenticationWallViewModel(
    private val twoFactorAuthApi: TwoFactorAuthApi,
    private val verifyPhonePromptSchedule: VerifyPhonePromptSchedule,
    private val analyticsTrackers: TwoFactorAuthenticationWallAnalyticsTrackers,
    private val hzUserSettings: HzUserSettings,
) : ViewModel() {

    /**
     * The first value is built with nonConsumable, while every later value is built with
     * consumable.
     */
    private val state = MutableStateFlow(ObservableValue.nonConsumable<TwoFAWallEvent>(TwoFAWallEvent.HideTwoFAWall))

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val twoFAStateLiveData: LiveData<ObservableValue<TwoFAWallEvent>> = state.asLiveData()

    /**
     * Building this view model can therefore start a network request straight away.
     */
    init {
        checkIfPhoneNumberIsVerified()
    }

    private fun checkIfPhoneNumberIsVerified() {
        // For a logged-out user nothing is emitted, and the state keeps its previous value.
        if (!hzUserSettings.isUserLoggedIn) return
        // With the schedule's default of 14 days, a last prompt 10 days ago skips the request, and
        // one 15 days ago makes it.
        if (verifyPhonePromptSchedule.isTimeToShow2FAWall(Calendar.getInstance().timeInMillis)) {
            viewModelScope.launch {
                // True when no recovery phone number is set; errors keep the wall hidden
                val isPhoneNumberVerified = try {
                    twoFactorAuthApi.get2FAVerifiedPhoneNumber().recoveryPhoneNumber.isNullOrEmpty()
                } catch (e: Exception) {
                    false
                }
                // This is set only after the call returns, and clearing the view model cancels the
                // coroutine first.
                state.value = ObservableValue.consumable(
                    if (isPhoneNumberVerified) {
                        analyticsTrackers.track2FAWallShown()
                        TwoFAWallEvent.Show2FAWall
                    } else {
                        TwoFAWallEvent.HideTwoFAWall
                    },
                )
            }
        }
    }

    /**
     * Any result other than RESULT_CANCELED, RESULT_OK included, counts as verified.
     */
    fun on2FAWallClosed(resultCode: Int) {
        state.value = ObservableValue.consumable(
            if (resultCode == Activity.RESULT_CANCELED) {
                TwoFAWallEvent.PhoneVerificationSkipped
            } else {
                TwoFAWallEvent.PhoneVerified
            },
        )
        // The timestamp is saved only here, so a wall that is shown but never closed does not
        // delay the next check.
        verifyPhonePromptSchedule.saveLastCheckedTimeStamp(Calendar.getInstance().timeInMillis)
    }

    fun onUserLogin() {
        checkIfPhoneNumberIsVerified()
    }

    fun perform(action: Action) {
        when(action) {
            Action.ShowProtectYourAccountOption -> state.value = ObservableValue.consumable(TwoFAWallEvent.ShowProtectYourAccount)
        }
    }

    sealed class TwoFAWallEvent {
        object PhoneVerificationSkipped : TwoFAWallEvent()
        object ShowProtectYourAccount : TwoFAWallEvent()
        object PhoneVerified : TwoFAWallEvent()
        object Show2FAWall : TwoFAWallEvent()
        object HideTwoFAWall : TwoFAWallEvent()
    }

    sealed class Action {
        object ShowProtectYourAccountOption : Action()
    }
}
