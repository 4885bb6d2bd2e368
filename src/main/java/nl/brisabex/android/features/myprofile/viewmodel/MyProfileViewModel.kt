/*
 * Holds the state of the my-profile screen and turns user edits into profile updates. User info
 * from MyProfileUseCase feeds profileViewStateMediator. Each update's Resource LiveData is
 * attached to the same mediator until it finishes, and handleResource maps its status onto the
 * loading flag and a snackbar event. An invalid postcode or phone number raises an info dialog
 * event instead of a request. The mediator must hold a state before any update is handled, because
 * getCurrentViewState reads its value without a check.
 */
package nl.brisabex.android.features.myprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import nl.brisabex.android.R
import com.evtetec.android.core.eventbus.UserInputStringEvent
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.utils.PhoneValidator
import nl.brisabex.android.utils.PostcodeUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import com.evtetec.android.core.ui.view.UITextConfig
import com.evtetec.android.core.utils.viewmodel.Event

class MyProfileViewModel(
    private val myProfileUseCase: MyProfileUseCase,
    private val analyticsTracker: MpAnalyticsTracker
 ) : ViewModel() {

    /**
     * MediatorLiveData observes its sources only while profileViewState has an active observer, so
     * update results are processed only while the screen is observing.
     */
    private val profileViewStateMediator = MediatorLiveData<ProfileViewState>()
    private val mutableSnackbarEvent = MutableLiveData<Event<UITextConfig>>()
    val snackbarEvent: LiveData<Event<UITextConfig>> = mutableSnackbarEvent
    private val mutableInfoDialogEvent = MutableLiveData<Event<Pair<Int, UITextConfig>>>()
    val infoDialogEvent: LiveData<Event<Pair<Int, UITextConfig>>> = mutableInfoDialogEvent
    val profileViewState: LiveData<ProfileViewState> = profileViewStateMediator

    init {
        refreshUserInfo()
        // Each user info emission rebuilds the whole state with loading false, so data that
        // arrives during an update also sets loading to false.
        profileViewStateMediator.addSource(myProfileUseCase.getUserInfo()) {
            profileViewStateMediator.value = ProfileViewState(userInfo = it, loading = false)
        }
    }

    /* Methods */

    private fun <T> awaitUpdate(updateField: LiveData<Resource<T>>, successStringRes: Int = R.string.yourProfileHasBeenChanged) {
        // Attaches the update's LiveData to the mediator so that each of its statuses goes through
        // handleResource; successStringRes picks the snackbar text shown on success.
        profileViewStateMediator.addSource(updateField) { resource ->
            handleResource(resource, successStringRes)

            // The source is dropped once it reaches SUCCESS or ERROR, so later emissions from that
            // LiveData no longer touch the state; while it reports LOADING it stays attached.
            when (resource.status) {
                ResourceStatus.SUCCESS, ResourceStatus.ERROR -> profileViewStateMediator.removeSource(updateField)
                else -> {}
            }
        }
    }

    private fun getCurrentViewState(): ProfileViewState {
        // Throws NullPointerException if the user info source has not emitted yet, because the
        // mediator has no value until then.
        return profileViewStateMediator.value!!
    }

    /**
     * Maps a status onto a copy of the current state. LOADING sets loading true. SUCCESS sets it
     * false and posts the given success text. ERROR sets it false and posts the resource message
     * with the generic try-again text. For example, a phone update that emits LOADING and then
     * SUCCESS shows loading, then clears it with the profile-changed snackbar.
     */
    private fun <T> handleResource(resource: Resource<T>, successStringRes: Int) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                profileViewStateMediator.value = getCurrentViewState().copy(loading = false)
                mutableSnackbarEvent.value = Event(UITextConfig(successStringRes))
            }

            ResourceStatus.ERROR -> {
                profileViewStateMediator.value = getCurrentViewState().copy(loading = false)
                mutableSnackbarEvent.value = Event(UITextConfig(resource.message, R.string.errorTryAgainLater))
            }

            ResourceStatus.LOADING -> {
                profileViewStateMediator.value = getCurrentViewState().copy(loading = true)
            }
        }
    }

    private fun updateName(userName: String?) {
        // Unlike the phone number and postcode, a null name is not turned into an empty string;
        // the !! throws instead.
        awaitUpdate(myProfileUseCase.updateUsername(userName!!))
    }

    private fun updatePhonenumber(phonenumber: String?) {
        // A null number is sent as an empty string.
        awaitUpdate(myProfileUseCase.updatePhonenumber(phonenumber.orEmpty()))
    }

    private fun updatePostcode(postCode: String?) {
        awaitUpdate(myProfileUseCase.updatePostcode(postCode.orEmpty()))
    }


    /* Interactions */

    fun handleUserInput(event: UserInputStringEvent) {
        // Canceled input is ignored, and so is any tag other than the three constants.
        if (!event.isCanceled) {
            val input = event.input
            when (event.tag) {
                POSTCODE_TAG -> {
                    // Null or empty input skips validation and reaches updatePostcode as an empty
                    // string. A non-empty value that fails PostcodeUtils.isValidForSyi shows the
                    // format dialog with the entered text and sends nothing. Analytics is tracked
                    // only for changes that are sent.
                    if (!input.isNullOrEmpty() && !PostcodeUtils.isValidForSyi(input)) {
                        mutableInfoDialogEvent.value = Event(
                            Pair(
                                R.string.syiErrorPostcodeTitle,
                                UITextConfig(R.string.syiErrorPostcodeInvalidFormat, input)
                            )
                        )
                    } else {
                        analyticsTracker.trackEventOnInstance(GAEventCategory.MY_PROFILE, "ChangeData", POSTCODE_TAG)
                        updatePostcode(input)
                    }
                }
                USERNAME_TAG -> {
                    // The name is not validated here.
                    analyticsTracker.trackEventOnInstance(GAEventCategory.MY_PROFILE, "ChangeData", USERNAME_TAG)
                    updateName(input)
                }
                PHONENUMBER_TAG -> {
                    // Same rule as the postcode branch, with PhoneValidator deciding validity.
                    if (!input.isNullOrEmpty() && !PhoneValidator.isValid(input)) {
                        mutableInfoDialogEvent.value = Event(
                            Pair(
                                R.string.syiErrorPhonenumberTitle,
                                UITextConfig(R.string.syiErrorPhonenumberInvalidFormat, input)
                            )
                        )
                    } else {
                        analyticsTracker.trackEventOnInstance(GAEventCategory.MY_PROFILE, "ChangeData", PHONENUMBER_TAG)
                        updatePhonenumber(input)
                    }
                }
            }
        }
    }

    fun refreshUserInfo() {
        myProfileUseCase.refreshUserInfo()
    }

    fun removeProfilePhoto() {
        awaitUpdate(
            myProfileUseCase.removeProfilePhoto(),
            R.string.yourProfilePictureHasBeenRemoved
        )
    }

    fun updateProfileImage(outputPath: String?) {
        // A missing path only produces the generic error snackbar; no request is made and loading
        // is not set.
        if (outputPath == null) {
            mutableSnackbarEvent.value =
                Event(UITextConfig(R.string.errorTryAgainLater))
        } else {
            viewModelScope.launch {
                // Loading is set by hand because the suspend call returns one Resource and emits
                // no LOADING state. The coroutine belongs to viewModelScope and is cancelled when
                // the view model is cleared.
                profileViewStateMediator.value = getCurrentViewState().copy(loading = true)

                val resource = myProfileUseCase.updateProfileImage(outputPath)
                handleResource(resource, R.string.yourProfilePictureHasBeenChanged)
            }
        }
    }

    companion object {
        /**
         * These values must equal the tags carried by UserInputStringEvent for handleUserInput to
         * route the input.
         */
        const val PHONENUMBER_TAG = "phonenumber"
        const val POSTCODE_TAG = "postcode"
        const val USERNAME_MAX_CHARS = 70
        const val USERNAME_TAG = "userName"
    }
}
