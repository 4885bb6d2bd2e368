/*
 * Loads one seller's profile through SellerProfileRepo and exposes it, along with widget view
 * states derived from it, as LiveData for a seller profile screen. viewLoaded starts the fetch. A
 * success stores a SellerProfile in _sellerProfile, and the business hours, company info, location
 * and map states are mapped from it. Failures post either a finish trigger or an open-Soi trigger.
 * Click handlers read the stored profile or userId, send an analytics event under the
 * SELLER_PROFILE category, and set a trigger LiveData for the view to act on. Saving the seller
 * goes through a VipSaveSellerController created after a successful load, whose callback writes
 * the new saved flag back into the profile.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.networking.ApiEmptyResponse
import com.evtetec.android.core.networking.ApiErrorResponse
import com.evtetec.android.core.networking.ApiSuccessResponse
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import com.evtetec.android.core.utils.mapAll
import com.evtetec.android.core.utils.mapWithUiMapper
import unnamed.ExpandStateLiveData as SingleLiveEvent

import kotlinx.coroutines.launch

import nl.brisabex.android.activity.seller.profile.model.SellerProfileRepo
import nl.brisabex.android.activity.seller.profile.model.dto.SellerProfileResponse
import nl.brisabex.android.activity.seller.profile.view.BusinessHoursDetailDialog
import nl.brisabex.android.activity.seller.profile.view.BusinessHoursSummaryWidget
import nl.brisabex.android.activity.seller.profile.view.CompanyInfoWidget
import nl.brisabex.android.activity.seller.profile.view.LocationWidget
import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePageOrigin
import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePreview
import com.evtetec.android.core.datamodel.SellerInformation
import nl.brisabex.android.features.vip.controllers.VipSaveSellerController

/**
 * Most handlers that read the profile do nothing while _sellerProfile is empty; editButtonClicked
 * instead requires userId to have been set by viewLoaded.
 */
class SellerProfileActivityViewModel(
    private val sellerProfileRepo: SellerProfileRepo,
    private val stringProvider: StringProvider,
    val analyticsTracker: AnalyticsTracker,
    businessHoursSummaryUiMapper: BusinessHoursSummaryUiMapper,
    private val businessHoursDetailUiMapper: BusinessHoursDetailUiMapper,
    companyInfoUiMapper: CompanyInfoUiMapper,
    locationUiMapper: LocationUiMapper,
    mapUiMapper: MapUiMapper,
    locationSectionUiMapper: LocationSectionUiMapper,
    private val buttonsUiMapper: ButtonsUiMapper,
    private val hzUserSettings: HzUserSettings
) : ViewModel() {

    /**
     * Label sent with the ad and tab events. setPageOrigin sets it on each viewLoaded call, and it
     * is null unless the origin is FavouriteSellers.
     */
    private var pageOriginEventLabel: String? = null
    /**
     * Null until a successful load, and while it is null toggleSellerSaved does nothing.
     */
    private var savedSellerController: VipSaveSellerController? = null
    /**
     * Set only by the first viewLoaded, before the fetch. It guards against a second fetch, is the
     * value posted on a 404, and supplies the id for the edit and all-ads triggers.
     */
    private var userId: String? = null

    /**
     * Holds the loaded profile, which the view states below are built from; the save callback
     * replaces its value with an updated copy.
     */
    private val _sellerProfile: MediatorLiveData<SellerProfile> = MediatorLiveData()
    val sellerProfile: MediatorLiveData<SellerProfile>
        get() = _sellerProfile

    /**
     * Posted with null when the fetch returns empty, when it errors with any status other than
     * 404, or when it yields a body without an id.
     */
    private val _finishActivityTriggerState: MediatorLiveData<Void> = MediatorLiveData()
    val finishActivityTriggerState: MediatorLiveData<Void>
        get() = _finishActivityTriggerState

    /**
     * Carries the requested userId when the fetch fails with HTTP 404.
     */
    private val _openSoiTriggerState: MediatorLiveData<String> = MediatorLiveData()
    val openSoiTriggerState: MediatorLiveData<String>
        get() = _openSoiTriggerState

    data class UserReviewsTriggerState(
        val sellerId: String,
        val sellerTitle: String
    )

    private val _userReviewsTriggerState = SingleLiveEvent<UserReviewsTriggerState>()
    val userReviewsTriggerState: LiveData<UserReviewsTriggerState> = _userReviewsTriggerState

    data class EditTriggerState(
        val sellerId: String
    )

    private val _editTriggerState = SingleLiveEvent<EditTriggerState>()
    val editTriggerState: LiveData<EditTriggerState> = _editTriggerState

    private val _infoButtonsViewState = MutableLiveData<ButtonsPanel.ViewState>()
    val infoButtonsViewState: LiveData<ButtonsPanel.ViewState>
        get() = _infoButtonsViewState

    val businessHoursSummaryViewState: LiveData<BusinessHoursSummaryWidget.ViewState> = _sellerProfile.mapWithUiMapper(
        businessHoursSummaryUiMapper
    )

    private val _seeAllBusinessHoursTrigger = SingleLiveEvent<BusinessHoursDetailDialog.ViewState>()
    val seeAllBusinessHoursTrigger: LiveData<BusinessHoursDetailDialog.ViewState>
        get() = _seeAllBusinessHoursTrigger

    val companyInfoViewState: LiveData<CompanyInfoWidget.ViewState> = _sellerProfile.mapWithUiMapper(
        companyInfoUiMapper
    )

    val locationViewState: LiveData<LocationWidget.ViewState> = _sellerProfile.mapWithUiMapper(
        locationUiMapper
    )

    data class MapViewState(
        val visible: Boolean,
        val latitude: Double?,
        val longitude: Double?
    )

    val mapViewState: LiveData<MapViewState> = _sellerProfile.mapWithUiMapper(
        mapUiMapper
    )

    private val _viewTermsAndConditionsTrigger = SingleLiveEvent<String>()
    val viewTermsAndConditionsTrigger: LiveData<String>
        get() = _viewTermsAndConditionsTrigger

    data class SendEmailTrigger(
        val to: String,
        val subject: String
    )

    private val _sendEmailTrigger = SingleLiveEvent<SendEmailTrigger>()
    internal val sendEmailTrigger: LiveData<SendEmailTrigger>
        get() = _sendEmailTrigger

    private val _openMapTrigger = SingleLiveEvent<SellerProfile>()
    internal val openMapTrigger: LiveData<SellerProfile>
        get() = _openMapTrigger

    private val _shareProfileTrigger = SingleLiveEvent<ShareIntentTrigger>()
    internal val shareProfileTrigger: LiveData<ShareIntentTrigger>
        get() = _shareProfileTrigger

    private val _openAllAdsTrigger = SingleLiveEvent<String>()
    internal val openAllAdsTrigger: LiveData<String>
        get() = _openAllAdsTrigger

    data class SellerSavedFeedback(
        val sellerId: String,
        val saved: Boolean
    )
    private val _sellerSavedFeedbackTrigger = SingleLiveEvent<SellerSavedFeedback>()
    internal val sellerSavedFeedbackTrigger: LiveData<SellerSavedFeedback>
        get() = _sellerSavedFeedbackTrigger

    /**
     * Combines the business hours summary, location and map states through locationSectionUiMapper
     * into one Boolean for the location section label.
     */
    val locationSectionLabelState: LiveData<Boolean> = locationSectionUiMapper.mapAll(
        businessHoursSummaryViewState,
        locationViewState,
        mapViewState
    )

    /**
     * Builds the controller for the profile just loaded, seeded from its id and saved flags. The
     * view callback ignores the waiting bar. On a status change it copies the current profile with
     * the new savedForUser and emits feedback keyed by the id captured here.
     */
    private fun createSavedSellerController(sellerProfile: SellerProfile): VipSaveSellerController =
        VipSaveSellerController(
            hzUserSettings,
            object : VipSaveSellerController.SaveSellerView {
                override fun showWaitingBar() {
                    // not used
                }

                override fun hideWaitingBar() {
                    // not used
                }

                override fun sellerSavedStatusChanged(isSaved: Boolean) {
                    // The !! holds because successResponseReceived sets _sellerProfile before
                    // creating this controller. copy keeps every other field, so savedForUser
                    // false becomes true after a save and nothing else changes.
                    _sellerProfile.value = _sellerProfile.value!!.copy(savedForUser = isSaved)
                    _sellerSavedFeedbackTrigger.value =
                        SellerSavedFeedback(sellerProfile.id!!, isSaved)
                }
            },
            analyticsTracker,
            toSellerInformationForSavedSellerController(sellerProfile),
            SendEventCommand(GAEventCategory.SELLER_PROFILE, "", "/SELLERPROFILE")
        )

    /**
     * A 404 routes to the Soi screen for the requested userId; any other error status, such as
     * 500, finishes the screen.
     */
    private fun errorResponseReceived(response: ApiErrorResponse<SellerProfileResponse>) {
        if (response.httpStatusCode == 404) {
            _openSoiTriggerState.postValue(userId)
        } else {
            _finishActivityTriggerState.postValue(null)
        }
    }

    /**
     * Returns null when the body has no id, which successResponseReceived treats as a failed load.
     * Missing savingSellerEnabled and savedForUser default to false and a missing adsNumber to 0;
     * other fields are copied unchanged.
     */
    private fun processSellerProfileResponse(response: SellerProfileResponse): SellerProfile? =
        if (response.id != null) SellerProfile(
            id = response.id,
            title = response.title,
            description = response.description,
            activeSince = response.activeSince,
            mission = response.mission,
            phone = response.phone,
            awards = response.awards,
            website = response.website,
            videoUrl = response.videoUrl,
            address = response.address,
            dealerPackage = response.dealerPackage,
            savingSellerEnabled = response.savingSellerEnabled ?: false,
            savedForUser = response.savedForUser ?: false,
            showAdsFirst = response.showAdsFirst,
            adsNumber = response.adsNumber ?: 0,
            listings = response.listings,
            uniqueSellingPoints = response.uniqueSellingPoints,
            kycState = response.kycState,
            logoImage = response.logoImage,
            profileImage = response.profileImage,
            backgroundImage = response.backgroundImage,
            reviewSummary = response.reviewSummary,
            brands = response.brands,
            responseData = response.responseData,
            verified = response.verified,
            userReviewSummary = response.userReviewSummary,
            salesReps = response.salesReps,
            financeAvailable = response.isFinanceAvailable,
            businessHours = response.businessHours,
            companyRegistrationInfo = response.companyRegistrationInfo,
            hasTermsAndConditions = response.hasTermsAndConditions,
            email = response.email,
            shortLink = response.shortLink
        )
        else null

    /**
     * Any origin other than FavouriteSellers, including null, clears the label, so later events
     * carry a null label.
     */
    private fun setPageOrigin(pageOrigin: SellerProfilePageOrigin?) {
        pageOriginEventLabel = if (pageOrigin is SellerProfilePageOrigin.FavouriteSellers) {
            "FavouriteSellers"
        } else null
    }

    private fun successResponseReceived(
        response: ApiSuccessResponse<SellerProfileResponse>,
        previewData: SellerProfilePreview?,
        forSelf: Boolean
    ) {

        val sellerProfile = processSellerProfileResponse(response.body)
        if (sellerProfile == null) {
            _finishActivityTriggerState.postValue(null)
        } else {
            // Preview data from the caller is merged through copyOverNonNullValuesFrom before
            // publishing. Setting value directly requires the main thread, which viewModelScope
            // runs on.
            _sellerProfile.value = sellerProfile.copyOverNonNullValuesFrom(previewData)
            _infoButtonsViewState.value = buttonsUiMapper.map(forSelf)
            // The controller is built from the fetched profile, not the merged one, and only after
            // _sellerProfile is set, which the callback's !! relies on.
            savedSellerController = createSavedSellerController(sellerProfile)
        }
    }

    /**
     * Fresh snapshot of the id and saved flags. The id !! holds for any profile built by
     * processSellerProfileResponse, which rejects a null id.
     */
    private fun toSellerInformationForSavedSellerController(sellerProfile: SellerProfile) =
        SellerInformation().apply {
            id = sellerProfile.id!!
            savedForUser = sellerProfile.savedForUser
            savingSellerEnabled = sellerProfile.savingSellerEnabled
        }

    /**
     * The ad and tab events carry pageOriginEventLabel, unlike the other click events, which pass
     * null as the label.
     */
    fun adClicked() {
        analyticsTracker.sendEvent(GAEventCategory.SELLER_PROFILE, "AdClicked", pageOriginEventLabel)
    }

    fun adsTabSelected() {
        analyticsTracker.sendEvent(
            GAEventCategory.SELLER_PROFILE,
            "AdsTabClicked",
            pageOriginEventLabel
        )
    }

    /**
     * Throws if called before viewLoaded has stored userId.
     */
    fun editButtonClicked() {
        _editTriggerState.value = EditTriggerState(userId!!)
    }

    fun infoTabSelected() {
        analyticsTracker.sendEvent(
            GAEventCategory.SELLER_PROFILE,
            "AboutUsClicked",
            pageOriginEventLabel
        )
    }

    /**
     * Does nothing until a profile has loaded; otherwise the whole profile goes to the view.
     */
    fun openMap() {
        _sellerProfile.value?.let {
            _openMapTrigger.value = it
        }
    }

    /**
     * Uses the userId passed to viewLoaded, not the profile id, and sends the event only when it
     * is set.
     */
    fun seeAllAdsClicked() {
        userId?.let {
            _openAllAdsTrigger.value = it
            analyticsTracker.sendEvent(
                GAEventCategory.SELLER_PROFILE,
                "ShowAllAdsClicked",
                pageOriginEventLabel
            )
        }
    }

    /**
     * Expression body that yields null and sends nothing when no profile or no business hours are
     * loaded. Otherwise the event is sent before the detail dialog state is emitted.
     */
    fun seeAllBusinessHoursClicked() = _sellerProfile.value?.businessHours?.let {
        analyticsTracker.sendEvent(
            GAEventCategory.SELLER_PROFILE,
            GoogleAnalyticsEvents.SELLER_PROFILE_SEE_BUSINESS_HOURS.value,
            null
        )
        _seeAllBusinessHoursTrigger.value = businessHoursDetailUiMapper.map(it)
    }

    /**
     * A null or blank email, such as "  ", sends no event and no trigger. The subject is a
     * translated string.
     */
    fun sendEmailClicked() {
        sellerProfile.value?.email?.let {
            if (it.isNotBlank()) {
                analyticsTracker.sendEvent(
                    GAEventCategory.SELLER_PROFILE,
                    GoogleAnalyticsEvents.SELLER_PROFILE_SEND_EMAIL.value,
                    null
                )
                _sendEmailTrigger.value = SendEmailTrigger(
                    to = it,
                    subject = stringProvider.getTranslatedString(R.string.sellerProfileInfoSendEmailSubject)
                )
            }
        }
    }

    /**
     * Needs both shortLink and title, and the share text is formatted from title then shortLink.
     * Unlike most triggers here it uses postValue, so the view receives it on a later main-thread
     * pass.
     */
    fun shareClicked() {
        val shortLink = sellerProfile.value?.shortLink
        val title = sellerProfile.value?.title
        if (shortLink != null && title != null) {
            analyticsTracker.sendEvent(
                GAEventCategory.SELLER_PROFILE,
                GoogleAnalyticsEvents.SELLER_PROFILE_SHARE_PROFILE.value,
                null
            )
            _shareProfileTrigger.postValue(
                ShareIntentTrigger(
                    stringProvider.getTranslatedString(R.string.sellerProfileShareTitle),
                    stringProvider.getTranslatedString(
                        R.string.sellerProfileShareText,
                        title,
                        shortLink
                    )
                )
            )
        }
    }

    /**
     * Because of the safe call, the argument, including the !! on sellerProfile.value, is
     * evaluated only when the controller exists, and that implies a loaded profile. The fresh
     * SellerInformation carries the current savedForUser.
     */
    fun toggleSellerSaved() {
        savedSellerController?.toggleSavedSellerListener(
            toSellerInformationForSavedSellerController(sellerProfile.value!!)
        )
    }

    /**
     * The title falls back to an empty string, and id!! relies on a loaded profile always having
     * an id.
     */
    fun userReviewsClicked() {
        sellerProfile.value?.let {
            _userReviewsTriggerState.value = UserReviewsTriggerState(
                it.id!!,
                sellerTitle = it.title ?: ""
            )
        }
    }

    /*
     * If the view has not been loaded, call the fetchSellerProfile api with userId.
     * If error response and HTTP status code 404, trigger opening of Soi for userId.
     * In all other cases, trigger finish activity.
     */
    internal fun viewLoaded(
        userId: String,
        forSelf: Boolean,
        previewData: SellerProfilePreview? = null,
        pageOrigin: SellerProfilePageOrigin? = null
    ) {
        // The guard and the assignment run inside the coroutine on the main dispatcher, so the
        // first call claims userId before its fetch suspends. Any later call, such as after the
        // activity is recreated, returns without fetching.
        viewModelScope.launch {
            if (this@SellerProfileActivityViewModel.userId != null) return@launch
            // Set even if the fetch then fails, so this ViewModel never retries a failed load.
            this@SellerProfileActivityViewModel.userId = userId
            // An empty response finishes the screen just like a non-404 error does.
            when (val response = sellerProfileRepo.fetchSellerProfile(userId)) {
                is ApiSuccessResponse -> successResponseReceived(
                    response,
                    previewData,
                    forSelf
                )
                is ApiErrorResponse -> errorResponseReceived(response)
                is ApiEmptyResponse -> _finishActivityTriggerState.postValue(null)
            }
        }
        // Runs outside the coroutine, so the page origin is updated on every call even when the
        // fetch is skipped.
        setPageOrigin(pageOrigin)
    }

    /**
     * Emits the profile id rather than userId, and does nothing until a profile with an id is
     * loaded.
     */
    fun viewTermsAndConditionsClicked() {
        sellerProfile.value?.id?.let {
            analyticsTracker.sendEvent(
                GAEventCategory.SELLER_PROFILE,
                GoogleAnalyticsEvents.SELLER_PROFILE_SEE_TERMS_AND_CONDITIONS.value,
                null
            )
            _viewTermsAndConditionsTrigger.value = it
        }
    }
}
