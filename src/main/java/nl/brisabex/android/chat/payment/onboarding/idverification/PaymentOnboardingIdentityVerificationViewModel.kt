/*
 * Holds the verification status and publishes cancel and continue requests as Event-wrapped
 * actions through read-only LiveData. Each call sets a new Event, so repeated taps emit again, and
 * setting value requires the main thread.
 */
package nl.brisabex.android.chat.payment.onboarding.idverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus
import com.evtetec.android.core.utils.viewmodel.Event

class PaymentOnboardingIdentityVerificationViewModel(
    val verificationStatus: IdentityVerificationStatus,
) : ViewModel() {

    private val _action = MutableLiveData<Event<Action>>()
    val action: LiveData<Event<Action>> = _action

    fun cancelOnboarding() {
        _action.value = Event(Action.Cancel)
    }

    fun continueOnboarding() {
        _action.value = Event(Action.Continue(verificationStatus.redirectUrl))
    }
}
