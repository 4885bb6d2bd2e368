/*
 * Loads one seller's profile once per ViewModel, turns it into LiveData view states for the
 * profile screen, and exposes one-shot triggers the screen observes to navigate, share, send email
 * or show feedback. viewLoaded fetches through the repository; a usable success response becomes a
 * SellerProfile stored in _sellerProfile, and the business hours, company, location and map states
 * are derived from it by UI mappers. Failed loads are routed to either the finish trigger or the
 * SOI trigger. Click handlers read the current profile, send an analytics event under the
 * SELLER_PROFILE category and set a trigger, and most of them do nothing until a profile has
 * loaded.
 */
package com.evtetec.android.feature.seller.profile.viewmodel

import androidx.lifecycle.LiveData
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.SellerInformation
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import com.evtetec.android.core.utils.mapAll
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.seller.profile.model.dto.SellerProfileResponse
import com.evtetec.android.feature.seller.profile.view.BusinessHoursDetailDialog
import com.evtetec.android.feature.seller.profile.view.BusinessHoursSummaryWidget
import com.evtetec.android.feature.seller.profile.view.CompanyInfoWidget
import com.evtetec.android.feature.seller.profile.view.LocationWidget
import com.evtetec.android.feature.seller.profile.view.dto.SellerProfilePreview
import nl.brisabex.android.features.vip.controllers.VipSaveSellerController
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.ApiErrorResponse2
import unnamed.ApiNetworkErrorResponse
import unnamed.ApiSuccessResponse
import unnamed.AppResources
import nl.brisabex.android.activity.seller.profile.viewmodel.BusinessHoursDetailUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.BusinessHoursSummaryUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.ButtonsUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.CompanyInfoUiMapper
import unnamed.ExpandStateLiveData
import nl.brisabex.android.activity.seller.profile.viewmodel.LocationUiMapper
import androidx.lifecycle.MediatorLiveData
import unnamed.MutableLiveData
import unnamed.SellerProfile
import nl.brisabex.android.activity.seller.profile.model.SellerProfileRepo
import unnamed.ShareIntentTrigger
import com.evtetec.android.core.base.StringProvider
import androidx.lifecycle.ViewModel
import unnamed.launch
import androidx.lifecycle.viewModelScope

/**
 * The mapper constructor parameters without val are used only by the property initializers below,
 * so they are not kept as fields.
 */
class SellerProfileActivityViewModel(
    private val sellerProfileRepo: SellerProfileRepo,
    private val stringProvider: StringProvider,
    val analyticsTracker: AnalyticsTracker,
    businessHoursSummaryUiMapper: BusinessHoursSummaryUiMapper,
    private val businessHoursDetailUiMapper: BusinessHoursDetailUiMapper,
    companyInfoUiMapper: CompanyInfoUiMapper,
    locationUiMapper: LocationUiMapper,
    mapUiMapper: AddressToLocationMapper,
    locationSectionUiMapper: SectionsVisibleMapper,
    private val buttonsUiMapper: ButtonsUiMapper,
    private val hzUserSettings: HzUserSettings,
) : ViewModel() {

    /**
     * Stays null until viewLoaded runs and is set only once, so it also acts as the marker that
     * the fetch has already started.
     */
    private var userId: String? = null
    /**
     * Used as the label for the ad, ads tab and info tab events; the other events send a null
     * label.
     */
    private var pageOriginEventLabel: String? = null

    /**
     * Remains null until a successful load creates it, so toggleSellerSaved does nothing before
     * then.
     */
    private var savedSellerController: VipSaveSellerController? = null

    /**
     * Must be declared before the derived view states below, because Kotlin runs property
     * initializers in declaration order and those states read sellerProfile while the object is
     * being built.
     */
    private val _sellerProfile: MediatorLiveData<SellerProfile> = MediatorLiveData()
    val sellerProfile: MediatorLiveData<SellerProfile>
        get() = _sellerProfile

    /**
     * Carries no data; observers react to the emission itself, which is always null.
     */
    private val _finishActivityTriggerState = MediatorLiveData<Void?>()
    val finishActivityTriggerState: MediatorLiveData<Void?>
        get() = _finishActivityTriggerState

    /**
     * Receives the requested userId when the profile request fails with HTTP 404.
     */
    private val _openSoiTriggerState = MediatorLiveData<String?>()
    val openSoiTriggerState: MediatorLiveData<String?>
        get() = _openSoiTriggerState

    private val _userReviewsTriggerState = ExpandStateLiveData<UserReviewsTriggerState>()

    /**
     * These [LiveData] observables will emit a value when user reviews is clicked.
     */
    val userReviewsTriggerState: LiveData<UserReviewsTriggerState> = _userReviewsTriggerState

    private val _editTriggerState = ExpandStateLiveData<EditTriggerState>()

    /**
     * This [LiveData] observable emits an [EditTriggerState] with the user id when the user clicks the edit button.
     */
    val editTriggerState: LiveData<EditTriggerState> = _editTriggerState

    private val _infoButtonsViewState: MutableLiveData<ButtonsPanel.ViewState> = MutableLiveData()

    /**
     * These [LiveData] observables contain the view state (visibility or data) of the view elements on the Info Tab of the
     * Seller Profile.
     */

    val infoButtonsViewState: LiveData<ButtonsPanel.ViewState>
        get() = _infoButtonsViewState

    /**
     * This, companyInfoViewState, locationViewState and mapViewState each re-map whenever
     * _sellerProfile changes, including when the saved flag is toggled.
     */
    val businessHoursSummaryViewState: LiveData<BusinessHoursSummaryWidget.ViewState> =
        sellerProfile.mapWithUiMapper(businessHoursSummaryUiMapper)

    private val _seeAllBusinessHoursTrigger = ExpandStateLiveData<BusinessHoursDetailDialog.ViewState>()

    /**
     * This [LiveData] observable emits the business hours detail view state when the user clicks the see all business
     * hours button.
     */
    val seeAllBusinessHoursTrigger: LiveData<BusinessHoursDetailDialog.ViewState> = _seeAllBusinessHoursTrigger

    val companyInfoViewState: LiveData<CompanyInfoWidget.ViewState> =
        sellerProfile.mapWithUiMapper(companyInfoUiMapper)

    val locationViewState: LiveData<LocationWidget.ViewState> =
        sellerProfile.mapWithUiMapper(locationUiMapper)

    val mapViewState: LiveData<MapViewState> =
        sellerProfile.mapWithUiMapper(mapUiMapper)

    private val _viewTermsAndConditionsTrigger = ExpandStateLiveData<String>()

    /**
     * These [LiveData] observables will emit a value when the corresponding actions are triggered.
     */
    val viewTermsAndConditionsTrigger: LiveData<String> = _viewTermsAndConditionsTrigger

    private val _sendEmailTrigger = ExpandStateLiveData<SendEmailTrigger>()

    internal val sendEmailTrigger: LiveData<SendEmailTrigger> = _sendEmailTrigger

    private val _openMapTrigger = ExpandStateLiveData<SellerProfile>()

    internal val openMapTrigger: LiveData<SellerProfile> = _openMapTrigger

    private val _shareProfileTrigger = ExpandStateLiveData<ShareIntentTrigger>()

    internal val shareProfileTrigger: LiveData<ShareIntentTrigger> = _shareProfileTrigger

    private val _openAllAdsTrigger = ExpandStateLiveData<String?>()

    internal val openAllAdsTrigger: LiveData<String?> = _openAllAdsTrigger

    private val _sellerSavedFeedbackTrigger = ExpandStateLiveData<SellerSavedFeedback>()

    /**
     * This [LiveData] observable will emit a value when the save/unsave seller feedback should be shown.
     */
    internal val sellerSavedFeedbackTrigger: LiveData<SellerSavedFeedback> = _sellerSavedFeedbackTrigger

    /**
     * Combines the three location-related states through the sections mapper; it has to stay below
     * them so that they are already initialized when mapAll receives them.
     */
    val locationSectionLabelState: LiveData<Boolean> = locationSectionUiMapper.mapAll(
        businessHoursSummaryViewState,
        locationViewState,
        mapViewState,
    )

    /**
     * Captures the profile passed in, so the feedback callback always reports that profile's id
     * even after _sellerProfile is replaced.
     */
    private fun createSavedSellerController(sellerProfile: SellerProfile) =
        VipSaveSellerController(
            hzUserSettings,
            object : VipSaveSellerController.SaveSellerView {
                // The waiting bar callbacks are intentionally empty, so saving the seller gives no
                // progress UI from this ViewModel.
                override fun showWaitingBar() {
                    // Nothing here
                }

                override fun hideWaitingBar() {
                    // Nothing here
                }

                // Called back by the controller after the saved state changes; the controller
                // exists only after successResponseReceived has set _sellerProfile, which is what
                // the non-null assertion depends on.
                override fun sellerSavedStatusChanged(saved: Boolean) {
                    // Copies the profile with only savedForUser changed; the derived view states
                    // then re-emit.
                    _sellerProfile.value = _sellerProfile.value!!.copy(savedForUser = saved)
                    _sellerSavedFeedbackTrigger.value =
                        SellerSavedFeedback(sellerId = sellerProfile.id!!, saved = saved)
                }
            },
            analyticsTracker,
            toSellerInformationForSavedSellerController(sellerProfile),
            SendEventCommand(GAEventCategory.SELLER_PROFILE, "", "/SELLERPROFILE"),
        )

    /**
     * For example, a 404 opens the SOI flow for the requested userId, while a 500 or 403 closes
     * the screen.
     */
    private fun errorResponseReceived(response: ApiErrorResponse2<SellerProfileResponse>) {
        if (response.httpStatusCode != 404) {
            _finishActivityTriggerState.postValue(null)
        } else {
            _openSoiTriggerState.postValue(userId)
        }
    }

    /**
     * Returns null only when the id is missing; missing booleans default to false and a missing ad
     * count defaults to 0, while every other field is passed on as it is, null included.
     */
    private fun processSellerProfileResponse(sellerProfileResponse: SellerProfileResponse): SellerProfile? {
        // Id is mandatory
        if (sellerProfileResponse.id == null) {
            return null
        }
        return SellerProfile(
            sellerProfileResponse.id,
            sellerProfileResponse.title,
            sellerProfileResponse.description,
            sellerProfileResponse.activeSince,
            sellerProfileResponse.mission,
            sellerProfileResponse.phone,
            sellerProfileResponse.awards,
            sellerProfileResponse.website,
            sellerProfileResponse.videoUrl,
            sellerProfileResponse.address,
            sellerProfileResponse.dealerPackage,
            sellerProfileResponse.savingSellerEnabled ?: false,
            sellerProfileResponse.savedForUser ?: false,
            sellerProfileResponse.showAdsFirst,
            sellerProfileResponse.adsNumber ?: 0,
            sellerProfileResponse.listings,
            sellerProfileResponse.uniqueSellingPoints,
            sellerProfileResponse.kycState,
            sellerProfileResponse.logoImage,
            sellerProfileResponse.profileImage,
            sellerProfileResponse.backgroundImage,
            sellerProfileResponse.reviewSummary,
            sellerProfileResponse.brands,
            sellerProfileResponse.responseData,
            sellerProfileResponse.verified,
            sellerProfileResponse.userReviewSummary,
            sellerProfileResponse.salesReps,
            sellerProfileResponse.isFinanceAvailable,
            sellerProfileResponse.businessHours,
            sellerProfileResponse.companyRegistrationInfo,
            sellerProfileResponse.hasTermsAndConditions,
            sellerProfileResponse.email,
            sellerProfileResponse.shortLink,
            sellerProfileResponse.dsaFlags,
        )
    }

    private fun setPageOrigin(pageOrigin: String?) {
        pageOriginEventLabel = pageOrigin
    }

    private fun successResponseReceived(
        sellerProfileResponse: ApiSuccessResponse<SellerProfileResponse>,
        sellerProfilePreview: SellerProfilePreview?,
        forSelf: Boolean,
    ) {
        // A response without an id is treated like a failed load and closes the screen.
        val sellerProfile = processSellerProfileResponse(sellerProfileResponse.body)
        if (sellerProfile == null) {
            _finishActivityTriggerState.postValue(null)
        } else {
            // The stored profile is the result of copyOverNonNullValuesFrom with the preview,
            // while the saved-seller controller below is built from the unmerged profile.
            _sellerProfile.value = sellerProfile.copyOverNonNullValuesFrom(sellerProfilePreview)
            _infoButtonsViewState.value = buttonsUiMapper.map(forSelf)
            // Replaces any earlier controller, although the guard in viewLoaded means this runs at
            // most once per ViewModel.
            savedSellerController = createSavedSellerController(sellerProfile)
        }
    }

    /**
     * Built from the profile passed in on each call, so toggleSellerSaved hands the controller the
     * latest savedForUser value held in _sellerProfile.
     */
    private fun toSellerInformationForSavedSellerController(sellerProfile: SellerProfile) =
        SellerInformation().run {
            id = sellerProfile.id
            savedForUser = sellerProfile.savedForUser
            savingSellerEnabled = sellerProfile.savingSellerEnabled
            this
        }

    fun adClicked() {
        analyticsTracker.sendEvent(
            GAEventCategory.SELLER_PROFILE,
            "AdClicked",
            pageOriginEventLabel,
        )
    }

    fun adsTabSelected() {
        analyticsTracker.sendEvent(
            GAEventCategory.SELLER_PROFILE,
            "AdsTabClicked",
            pageOriginEventLabel,
        )
    }

    /**
     * Requires viewLoaded to have run first, because userId is asserted non-null.
     */
    fun editButtonClicked() {
        _editTriggerState.value = EditTriggerState(userId!!)
    }

    fun infoTabSelected() {
        analyticsTracker.sendEvent(
            GAEventCategory.SELLER_PROFILE,
            "AboutUsClicked",
            pageOriginEventLabel,
        )
    }

    /**
     * Does nothing before a profile has loaded.
     */
    fun openMap() {
        sellerProfile.value?.let { _openMapTrigger.value = it }
    }

    /**
     * Before viewLoaded, neither the trigger nor the analytics event is sent.
     */
    fun seeAllAdsClicked() {
        if (userId != null) {
            _openAllAdsTrigger.value = userId
            analyticsTracker.sendEvent(
                GAEventCategory.SELLER_PROFILE,
                "ShowAllAdsClicked",
                pageOriginEventLabel,
            )
        }
    }

    /**
     * Returns null, with no event and no dialog, when there is no profile or it has no business
     * hours; otherwise it returns Unit after emitting the detail view state.
     */
    fun seeAllBusinessHoursClicked(): Unit? =
        sellerProfile.value?.businessHours?.let { businessHours ->
            analyticsTracker.sendEvent(
                GAEventCategory.SELLER_PROFILE,
                GoogleAnalyticsEvents.SELLER_PROFILE_SEE_BUSINESS_HOURS.value,
                null,
            )
            _seeAllBusinessHoursTrigger.value = businessHoursDetailUiMapper.map(businessHours)
        }

    /**
     * A null, empty or whitespace-only email sends neither the event nor the trigger.
     */
    fun sendEmailClicked() {
        sellerProfile.value?.email?.let { sellerEmail ->
            if (sellerEmail.isNotBlank()) {
                analyticsTracker.sendEvent(
                    GAEventCategory.SELLER_PROFILE,
                    GoogleAnalyticsEvents.SELLER_PROFILE_SEND_EMAIL.value,
                    null,
                )

                // The subject is the translated string resource; only the recipient comes from the
                // profile.
                _sendEmailTrigger.value = SendEmailTrigger(
                    to = sellerEmail,
                    subject = stringProvider.getTranslatedString(AppResources.string.sellerProfileInfoSendEmailSubject),
                )
            }
        }
    }

    /**
     * Both values are read from the same current profile, and the share happens only if both are
     * present.
     */
    fun shareClicked() {
        val shortLink = sellerProfile.value?.shortLink
        val title = sellerProfile.value?.title

        if (shortLink != null && title != null) {
            analyticsTracker.sendEvent(
                GAEventCategory.SELLER_PROFILE,
                GoogleAnalyticsEvents.SELLER_PROFILE_SHARE_PROFILE.value,
                null,
            )

            // Posted rather than set directly, so the value reaches observers on a later
            // main-thread pass instead of synchronously.
            _shareProfileTrigger.postValue(
                ShareIntentTrigger(
                    title = stringProvider.getTranslatedString(AppResources.string.sellerProfileShareTitle),
                    text = stringProvider.getTranslatedString(AppResources.string.sellerProfileShareText, title, shortLink),
                ),
            )
        }
    }

    /**
     * With a safe call, the argument is not evaluated when the controller is null, so the profile
     * assertion is only reached after a successful load.
     */
    fun toggleSellerSaved() {
        savedSellerController?.toggleSavedSellerListener(
            toSellerInformationForSavedSellerController(sellerProfile.value!!),
        )
    }

    /**
     * A missing title is sent as an empty string, while the id is asserted non-null.
     */
    fun userReviewsClicked() {
        sellerProfile.value?.let { sellerProfile ->
            _userReviewsTriggerState.value = UserReviewsTriggerState(sellerProfile.id!!, sellerProfile.title ?: "")
        }
    }

    /**
     * This method should be called when the View is created.
     *
     * @param userId the Id of the user whose profile we need
     */
    internal fun viewLoaded(
        userId: String,
        forSelf: Boolean,
        sellerProfilePreview: SellerProfilePreview? = null,
        pageOrigin: String? = null,
    ) {
        // The fetch runs inside viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Repeated calls, for example when the view is recreated while this ViewModel
            // survives, return without fetching again.
            if (this@SellerProfileActivityViewModel.userId != null) {
                return@launch
            }
            // Set before the suspending fetch, so a second call made while the request is still in
            // flight also hits the guard above.
            this@SellerProfileActivityViewModel.userId = userId

            val response = sellerProfileRepo.fetchSellerProfile(userId)

            // A network failure closes the screen just like a non-404 error, and only
            // ApiErrorResponse2 is inspected for the status code.
            when (response) {
                is ApiSuccessResponse -> successResponseReceived(response, sellerProfilePreview, forSelf)
                is ApiErrorResponse2 -> errorResponseReceived(response)
                is ApiNetworkErrorResponse -> _finishActivityTriggerState.postValue(null)
            }
        }
        // Runs on every call, outside the guard, so a later call can replace the analytics label
        // even though the profile is not fetched again.
        setPageOrigin(pageOrigin)
    }

    /**
     * Emits the seller id, which the observer uses to open the terms; nothing happens while no
     * profile or id is present.
     */
    fun viewTermsAndConditionsClicked() {
        sellerProfile.value?.id?.let { sellerId ->
            analyticsTracker.sendEvent(
                GAEventCategory.SELLER_PROFILE,
                GoogleAnalyticsEvents.SELLER_PROFILE_SEE_TERMS_AND_CONDITIONS.value,
                null,
            )

            _viewTermsAndConditionsTrigger.value = sellerId
        }
    }

    /**
     * The title defaults to an empty string when the profile has none; see userReviewsClicked.
     */
    data class UserReviewsTriggerState(val sellerId: String, val sellerTitle: String)

    /**
     * Data class for the edit button.
     */
    data class EditTriggerState(val sellerId: String)

    /**
     * Data class for sending an email [to] the seller.
     */
    data class SendEmailTrigger(val to: String, val subject: String)

    /**
     * Data class for the state of the map for a seller.
     */
    data class MapViewState(val visible: Boolean, val latitude: Double?, val longitude: Double?)

    /**
     * Emitted from the save controller callback with the new saved state, so observers can tell a
     * save from an unsave.
     */
    data class SellerSavedFeedback(val sellerId: String, val saved: Boolean)
}
