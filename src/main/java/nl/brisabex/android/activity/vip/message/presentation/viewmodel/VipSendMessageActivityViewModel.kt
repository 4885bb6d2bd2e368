/*
 * Runs a send-message screen for an ad. The view passes Action values to perform, which hands them
 * to private handlers. These handlers fill the shared VipMessageModel, report analytics and push
 * one-off ViewEvent values through viewEvent. OnCreate has to come first, because it stores the
 * ad, the default text, the canned messages and the prefilled contact, location and trade-in data
 * that send later reads back through liveData. Sending closes the screen at once and reports the
 * result as a later event.
 */
package nl.brisabex.android.activity.vip.message.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import kotlinx.coroutines.launch
import nl.brisabex.android.activity.vip.message.VipSendMessageAnalyticsTracker
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData
import nl.brisabex.android.activity.vip.message.model.VipMessageModel
import nl.brisabex.android.activity.vip.message.model.VipMessageUseCase
import unnamed.ApiService2
import unnamed.AppResources
import unnamed.ExpandStateLiveData
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.datamodel.isBusinessAdvertiser

@ApiService2
class VipSendMessageActivityViewModel(
    private val useCase: VipMessageUseCase,
    private val stringProvider: StringProvider,
    private val model: VipMessageModel,
    private val vipSendMessageAnalyticsTracker: VipSendMessageAnalyticsTracker
) : ViewModel() {

    /**
     * Backed by the model, so every model setter below is seen by the view and by send.
     */
    val liveData = model.asLiveData()

    val viewEvent = ExpandStateLiveData<ViewEvent>()

    sealed class Action {
        data class OnCreate(val mpAd: MpAd) : Action()
        data class OnSend(val source: String) : Action()
        data class OnTermsAndConditionsReadMoreClicked(val isBusinessAdvertiser: Boolean) : Action()
        data class OnError(val message: String) : Action()
        object Dismiss : Action()
        object CloseClicked : Action()
    }

    sealed class ViewEvent {
        data class OnError(val message: String) : ViewEvent()
        data class OnShowDisclaimerReadMoreDialog(val isBusinessAdvertiser: Boolean) : ViewEvent()
        object Close : ViewEvent()
        object MessageSent : ViewEvent()
    }

    /**
     * Business advertisers get the C2B canned list, and every other ad gets the C2C list.
     */
    private fun getCannedMessages(ad: MpAd) = if (ad.isBusinessAdvertiser()) {
        VipMessageFormData.CannedMessageEnum.toListC2B()
    } else {
        VipMessageFormData.CannedMessageEnum.toListC2C()
    }

    /**
     * A missing user or nickname becomes an empty string, so the template is still filled with the
     * ad title.
     */
    private fun getMessageTemplate(ad: MpAd) = stringProvider.getTranslatedString(
        AppResources.StringIds.asqCarMessageDefaultBody,
        ad.user?.nickname ?: "",
        ad.title
    )

    private fun onCreate(ad: MpAd) {
        vipSendMessageAnalyticsTracker.trackOnCreateAsq(ad)
        model.setMpAd(ad)
        model.setMessage(getMessageTemplate(ad))
        model.setCannedMessages(getCannedMessages(ad))
        onCreateCarFormData()
        onCreateTradeInFormData()
    }

    private fun onCreateCarFormData() {
        val user = useCase.getCurrentUser()
        val carFromData = useCase.getCarFormData()

        // A null or blank stored name gives null, and the name fields are then left as they are.
        val name = carFromData?.name.takeIf { !it.isNullOrBlank() }
        // The stored phone is used unless it is blank. Otherwise the current user's phone is used,
        // which may also be null, and both phone setters still run with that null.
        val phoneNumber = if (carFromData?.phoneNumber.isNullOrBlank()) {
            user?.phone
        } else {
            carFromData?.phoneNumber
        }

        if (name != null) {
            model.setPrefillName(name)
            model.setName(name)
        }

        model.setPreFillPhone(phoneNumber)
        model.setPhone(phoneNumber)

        // Runs after name and phone are set, and fills the location later in a coroutine.
        preFillLocation()
    }

    private fun onCreateTradeInFormData() {
        val tradeInFromData = useCase.getTradeInFromData()
        if (tradeInFromData != null) {
            model.prefillTradeInForm(tradeInFromData)
            model.setTradeInForm(tradeInFromData)
        }
    }

    private fun preFillLocation() = viewModelScope.launch {
        // Takes the form at launch time. If liveData has no value yet, no location is filled.
        val currentFormData = liveData.value
        if (currentFormData?.shouldEnableLocationInput() == true) {
            // This lookup runs whenever location input is enabled, even when a stored location
            // ends up being used.
            val resourceCityName = useCase.getCityNameByUserLocation()

            // If the location entered above was NOT empty, pre-fill location with that value
            // Otherwise use the geocoding result
            val carFormData = useCase.getCarFormData()
            // When the stored location is blank and the lookup has no data, both location setters
            // get null.
            val locationToFill =
                if (carFormData?.location.isNullOrBlank()) resourceCityName.data else carFormData?.location

            model.setPreFillLocation(locationToFill)
            model.setLocation(locationToFill)
        }
    }

    private fun send(source: String) {
        // Without form data, nothing is tracked or sent.
        if (liveData.value == null) return

        vipSendMessageAnalyticsTracker.trackOnSendEvent(liveData.value!!, source)
        // Close is emitted before the request ends, so MessageSent or OnError arrives after the
        // screen was told to close.
        viewEvent.value = ViewEvent.Close

        viewModelScope.launch {
            val resource = useCase.send(liveData.value!!)
            // Any status other than SUCCESS or ERROR emits no event.
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    vipSendMessageAnalyticsTracker.trackOnSendSuccessEvent(liveData.value?.mpAd)
                    viewEvent.value = ViewEvent.MessageSent
                }
                ResourceStatus.ERROR -> {
                    viewEvent.value = ViewEvent.OnError(
                        stringProvider.getTranslatedString(AppResources.StringIds.sendMessageSentFailure)
                    )
                }
                else -> return@launch
            }
        }
    }

    /**
     * A null form counts as unchanged. This only tracks the click, and closing is done through
     * Dismiss.
     */
    private fun trackOnCloseClicked() {
        vipSendMessageAnalyticsTracker.trackOnCloseClicked(
            liveData.value?.mpAd,
            liveData.value?.isDataChanged() == true
        )
    }

    fun perform(action: Action) {
        when (action) {
            Action.Dismiss -> viewEvent.value = ViewEvent.Close
            is Action.OnCreate -> onCreate(action.mpAd)
            is Action.OnSend -> send(action.source)
            is Action.CloseClicked -> trackOnCloseClicked()
            is Action.OnTermsAndConditionsReadMoreClicked -> viewEvent.value =
                ViewEvent.OnShowDisclaimerReadMoreDialog(action.isBusinessAdvertiser)
            is Action.OnError -> viewEvent.value = ViewEvent.OnError(action.message)
        }
    }
}
