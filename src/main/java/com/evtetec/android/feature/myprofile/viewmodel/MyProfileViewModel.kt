/*
 * Holds the state of the profile screen in one MediatorLiveData of ProfileViewState, which pairs
 * the user's info with a loading flag. The state is fed by the use case's userInfo stream and by
 * the short-lived LiveData of each profile update. Name, phone, postcode and NDFC declaration
 * changes go through awaitUpdate, and each Resource it receives is handled by handleResource. That
 * handler toggles the loading flag and posts snackbar events. Photo updates call handleResource
 * directly. Dialogs, link opening and scrolling are exposed as one-off LiveData events, and every
 * state write assumes userInfo has already emitted once.
 */
package com.evtetec.android.feature.myprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.datamodel.resource.ResourceStatus.ERROR
import com.evtetec.android.core.datamodel.resource.ResourceStatus.LOADING
import com.evtetec.android.core.datamodel.resource.ResourceStatus.SUCCESS
import com.evtetec.android.core.eventbus.UserInputStringEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory.MY_PROFILE
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.core.utils.viewmodel.Event
import com.evtetec.android.feature.myprofile.view.NdfcDeclarationWidgetState
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import nl.brisabex.android.R as AppR
import unnamed.BrowserLauncher
import unnamed.ExpandStateLiveData
import unnamed.NdfcDeclarationWidgetStateMapper
import unnamed.PhoneNumberValidator
import com.evtetec.android.feature.address.input.validation.PostcodeValidator
import unnamed.ProfileViewState
import unnamed.Resource
import com.evtetec.android.core.base.StringProvider
import unnamed.StringResource
import unnamed.UserInfoViewModel
import nl.brisabex.android.login.UserLogoutHelper

class MyProfileViewModel(
    private val myProfileUseCase: UserInfoViewModel,
    private val analyticsTracker: AnalyticsTracker,
    private val userLogoutHelper: UserLogoutHelper,
    private val stringProvider: StringProvider,
    ndfcDeclarationUiMapper: NdfcDeclarationWidgetStateMapper,
) : ViewModel() {

    /**
     * Its sources are the userInfo stream and any update still in flight. As with any
     * MediatorLiveData, sources are only observed while the mediator itself has an active
     * observer.
     */
    private val profileViewStateMediator = MediatorLiveData<ProfileViewState>()

    /**
     * The `!!` throws if read before the first userInfo emission, so every handler that copies the
     * current state depends on that emission having happened.
     */
    private val currentViewState
        get() = profileViewStateMediator.value!!

    private val mutableSnackbarEvent = MutableLiveData<Event<StringResource>>()
    val snackbarEvent: LiveData<Event<StringResource>> = mutableSnackbarEvent

    /**
     * The first value is the dialog title's string resource id and the second is its message.
     */
    private val mutableInfoDialogEvent = MutableLiveData<Event<Pair<Int, StringResource>>>()
    val infoDialogEvent: LiveData<Event<Pair<Int, StringResource>>> = mutableInfoDialogEvent

    private val mutableDeleteAccountDialogEvent = MutableLiveData<Event<Unit>>()
    val deleteAccountDialogEvent: LiveData<Event<Unit>> = mutableDeleteAccountDialogEvent

    /**
     * These tags are matched against UserInputStringEvent.tag in handleUserInput to decide which
     * field the input updates.
     */
    companion object {
        const val PHONENUMBER_TAG = "phonenumber"
        const val POSTCODE_TAG = "postcode"
        const val USERNAME_TAG = "userName"
        const val USERNAME_MAX_CHARS = 70
    }

    val profileViewState: LiveData<ProfileViewState> = profileViewStateMediator
    init {
        // Each userInfo emission replaces the whole state with loading set to false. A refresh
        // that lands mid-update therefore clears the loading flag and overwrites any optimistic
        // NDFC selection.
        profileViewStateMediator.addSource(myProfileUseCase.userInfo) { userInfo ->
            profileViewStateMediator.setValue(
                ProfileViewState(
                    userInfo,
                    false,
                ),
            )
        }

        // Triggers the first load so that the userInfo source emits and currentViewState becomes
        // readable.
        refreshUserInfo()
    }

    /**
     * Uses the provider passed in, not the injected one, to look up the URL to open, then discards
     * the stored user settings.
     */
    fun deleteAccount(stringProvider: StringProvider) {
        BrowserLauncher.openUrlInBrowser(stringProvider.getTranslatedString(AppR.string.settingsDeleteAccount))
        userLogoutHelper.discardUserSettings()
    }

    /**
     * Only asks the view to show a confirmation dialog; the actual deletion flow is deleteAccount.
     */
    fun deleteAccountRequested() {
        mutableDeleteAccountDialogEvent.value = Event(Unit)
    }

    fun refreshUserInfo() {
        myProfileUseCase.refreshUserInfo()
    }

    /**
     * Same flow as the text fields, but with a photo-specific success message instead of the
     * default one.
     */
    fun removeProfilePhoto() {
        awaitUpdate(
            myProfileUseCase.removeProfilePhoto(),
            AppR.string.yourProfilePictureHasBeenRemoved,
        )
    }

    /**
     * A null path shows the generic error snackbar without touching the loading state.
     */
    fun updateProfileImage(outputPath: String?) {
        if (outputPath == null) {
            mutableSnackbarEvent.value = Event(StringResource(AppR.string.errorTryAgainLater))
        } else {
            viewModelScope.launch {
                // Sets loading before the call because this update returns a single Resource
                // rather than a LiveData stream, so no LOADING status will arrive to set it.
                profileViewStateMediator.setValue(
                    currentViewState.copy(currentViewState.userInfo, true),
                )
                handleResource(
                    myProfileUseCase.updateProfileImage(outputPath),
                    AppR.string.yourProfilePictureHasBeenChanged,
                )
            }
        }
    }

    fun handleUserInput(event: UserInputStringEvent) {
        // Cancelled events and tags not listed below are ignored.
        if (!event.isCanceled) {
            when (event.tag) {
                USERNAME_TAG -> {
                    analyticsTracker.sendEvent(MY_PROFILE, "ChangeData", USERNAME_TAG)

                    // The `!!` throws if a username event arrives with null input.
                    updateName(event.input!!)
                }
                PHONENUMBER_TAG -> {
                    // Empty input skips the validator, so an empty string is passed on as the new
                    // value, which lets the user clear the field.
                    if (event.input.isNullOrEmpty() ||
                        PhoneNumberValidator.isValid(event.input)
                    ) {
                        analyticsTracker.sendEvent(MY_PROFILE, "ChangeData", PHONENUMBER_TAG)

                        updatePhonenumber(event.input!!)
                    } else {
                        // Rejected input sends no analytics and no update; the dialog message is
                        // built with the rejected text.
                        mutableInfoDialogEvent.value =
                            Event(
                                Pair(
                                    AppR.string.syiErrorPhonenumberTitle,
                                    StringResource(
                                        AppR.string.syiErrorPhonenumberInvalidFormat,
                                        event.input,
                                    ),
                                ),
                            )
                    }
                }
                POSTCODE_TAG -> {
                    // Uses the same empty-input rule as the phone number, with
                    // PostcodeValidator.isValidForSyi as the format check.
                    if (event.input.isNullOrEmpty() ||
                        PostcodeValidator.isValidForSyi(
                            event.input,
                        )
                    ) {
                        analyticsTracker.sendEvent(MY_PROFILE, "ChangeData", POSTCODE_TAG)
                        updatePostcode(event.input!!)
                    } else {
                        mutableInfoDialogEvent.value =
                            Event(
                                Pair(
                                    AppR.string.syiErrorPostcodeTitle,
                                    StringResource(
                                        AppR.string.syiErrorPostcodeInvalidFormat,
                                        event.input,
                                    ),
                                ),
                            )
                    }
                }
            }
        }
    }

    private fun updateName(username: String) {
        awaitUpdate(
            myProfileUseCase.updateUsername(username),
        )
    }

    private fun updatePhonenumber(phonenumber: String) {
        awaitUpdate(
            myProfileUseCase.updatePhonenumber(phonenumber),
        )
    }

    private fun updatePostcode(postcode: String) {
        awaitUpdate(
            myProfileUseCase.updatePostcode(postcode),
        )
    }

    /**
     * Attaches the update stream to the mediator and forwards every emission to handleResource.
     * The source is detached on SUCCESS or ERROR, so later emissions are ignored, while LOADING
     * keeps it attached. For example, LOADING then SUCCESS gives loading true, then loading false,
     * a success snackbar and removal of the source.
     */
    private fun <T> awaitUpdate(
        updateField: LiveData<Resource<T>>,
        successStringRes: Int = AppR.string.yourProfileHasBeenChanged,
        onError: (() -> Unit)? = null,
    ) {
        profileViewStateMediator.addSource(updateField) { resource ->
            handleResource(resource, successStringRes, onError)

            // The removal happens after handleResource, so the final status is still applied to
            // the state and the snackbar.
            when (resource.status) {
                SUCCESS, ERROR -> profileViewStateMediator.removeSource(updateField)
                else -> Unit
            }
        }
    }

    private fun <T> handleResource(
        resource: Resource<T>,
        successStringRes: Int,
        onError: (() -> Unit)? = null,
    ) {
        // Any status other than these three leaves the state untouched.
        when (resource.status) {
            SUCCESS -> {
                profileViewStateMediator.setValue(
                    currentViewState.copy(
                        currentViewState.userInfo,
                        false,
                    ),
                )
                mutableSnackbarEvent.value = Event(StringResource(successStringRes))
            }
            ERROR -> {
                // The loading flag is cleared before the snackbar and onError run, so onError sees
                // a state that is no longer loading.
                profileViewStateMediator.setValue(
                    currentViewState.copy(
                        currentViewState.userInfo,
                        false,
                    ),
                )
                // The snackbar text is built from the resource's message together with
                // errorTryAgainLater.
                mutableSnackbarEvent.value =
                    Event(StringResource(resource.message, AppR.string.errorTryAgainLater))
                onError?.invoke()
            }
            LOADING -> profileViewStateMediator.setValue(
                currentViewState.copy(
                    currentViewState.userInfo,
                    true,
                ),
            )
            else -> Unit
        }
    }

    /**
     * Recomputed through the UI mapper on every state emission, including optimistic NDFC changes
     * and their rollback.
     */
    val ndfcDeclarationState: LiveData<NdfcDeclarationWidgetState> =
        profileViewState.mapWithUiMapper(ndfcDeclarationUiMapper)

    private val _openLinkTrigger = ExpandStateLiveData<String>()
    val openLinkTrigger: LiveData<String> = _openLinkTrigger

    private val _scrollToNdfcTrigger = ExpandStateLiveData<Void>()
    val scrollToNdfcTrigger: LiveData<Void> = _scrollToNdfcTrigger

    /**
     * Actions the view sends to perform; ViewCreated carries whether the screen should scroll to
     * the NDFC section.
     */
    sealed class ViewAction2 {
        object BusinessSellerSelected : ViewAction2()
        object PrivateSellerSelected : ViewAction2()
        data class ViewCreated(val scrollToNdfc: Boolean) : ViewAction2()
        object HelpClicked : ViewAction2()
    }

    fun perform(action: ViewAction2) {
        when (action) {
            is ViewAction2.BusinessSellerSelected -> ndfcSelfDeclarationSelected(
                UserInfo.NdfcDeclaration.BusinessSeller,
            )

            ViewAction2.HelpClicked -> ndfcSelfDeclarationHelpClicked()
            is ViewAction2.PrivateSellerSelected -> ndfcSelfDeclarationSelected(
                UserInfo.NdfcDeclaration.PrivateSeller,
            )
            is ViewAction2.ViewCreated -> viewCreated(action.scrollToNdfc)
        }
    }

    private fun ndfcSelfDeclarationHelpClicked() {
        analyticsTracker.sendEvent(MY_PROFILE, "NdfcDeclarationHelpClicked", null)
        // Sends the translated help link to the view to open.
        _openLinkTrigger.value =
            stringProvider.getTranslatedString(AppR.string.myProfileNdfcSelfDeclarationHelpLink)
    }

    /**
     * The first let returns null when the chosen declaration already matches the current one, so
     * reselecting it sends no analytics and no request. A null userInfo likewise does nothing.
     */
    private fun ndfcSelfDeclarationSelected(declaration: UserInfo.NdfcDeclaration) {
        currentViewState.userInfo
            ?.let { if (it.ndfcDeclarationStatus == declaration) null else it }
            ?.let { userInfo ->
                analyticsTracker.sendEvent(
                    MY_PROFILE,
                    "NdfcDeclarationSelected",
                    declaration.name,
                )

                // Show the new selection right away and restore the previous one if the update fails.
                val previousValue = userInfo.ndfcDeclarationStatus
                // Setting loading here covers the time before the update stream's first emission.
                profileViewStateMediator.value = currentViewState.let {
                    it.copy(
                        userInfo = it.userInfo?.copy(ndfcDeclarationStatus = declaration),
                        isViewLoading = true,
                    )
                }

                // For example, with PrivateSeller stored and BusinessSeller chosen, the screen
                // shows BusinessSeller while loading. On ERROR, handleResource clears loading and
                // posts the snackbar, then onError restores PrivateSeller.
                awaitUpdate(
                    myProfileUseCase.updateNdfcDeclaration(declaration.name),
                    onError = {
                        profileViewStateMediator.value = currentViewState.let {
                            // The copy keeps isViewLoading as handleResource already left it,
                            // which is false.
                            it.copy(
                                userInfo = it.userInfo?.copy(ndfcDeclarationStatus = previousValue),
                            )
                        }
                    },
                )
            }
    }

    private fun viewCreated(scrollToNdfc: Boolean) {
        // The scroll trigger fires only when the view asked for it at creation.
        if (scrollToNdfc) {
            _scrollToNdfcTrigger.call()
        }
    }
}
