/*
 * Holds the state of a vertical menu of user-area rows and turns row taps into one-shot navigation
 * events. A MediatorLiveData State combines login status, the current user id and the review
 * rating loaded for that id, and reviewsRating derives the reviews row from it through
 * reviewsRowUiMapper. The view sends every input through perform(), which records analytics and
 * fires the matching trigger. A sub-screen key given on first load is used on the next resume and
 * then cleared. A reviews tap while logged out stores an action that runs once the login LiveData
 * reports true.
 */
package com.evtetec.android.feature.mympvertical

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.designsystem.view.HzNavigationRow
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.core.base.utils.badging.IBadger as BadgeCounter
import unnamed.ExpandStateLiveData
import nl.brisabex.android.R
import com.evtetec.android.core.utils.ReviewProvider
import com.evtetec.android.feature.mympvertical.ReviewsRowUiMapper
import com.evtetec.android.core.base.StringProvider

@Suppress("LongParameterList")
class MyMpVerticalViewModel(
    private val reviewProvider: ReviewProvider,
    private val hzUserSettings: HzUserSettings,
    private val stringProvider: StringProvider,
    private val analyticsTracker: MyMpVerticalAnalyticsTracker,
    badger: BadgeCounter,
    reviewsRowUiMapper: ReviewsRowUiMapper,
) : ViewModel() {

    /**
     * Set to State() first in init; each source then writes a copy, so fields one source does not
     * touch keep their last value.
     */
    private val state: MediatorLiveData<State> = MediatorLiveData()

    /**
     * Sub-screen key from the launching intent; set by ViewLoadedForTheFirstTime, then read and
     * cleared by the next viewResumed.
     */
    private var goToSubScreenTarget: String? = null

    /**
     * The rating LiveData currently attached to state; it is kept so it can be detached when the
     * user id changes, leaving at most one rating source attached.
     */
    private var reviewRatingSource: LiveData<*>? = null

    private val _showLoginTrigger = ExpandStateLiveData<String>()
    val showLoginTrigger: LiveData<String> get() = _showLoginTrigger

    private val _openPaymentCartTrigger = ExpandStateLiveData<Void>()
    val openPaymentCartTrigger: LiveData<Void> get() = _openPaymentCartTrigger

    private val _openFavoriteAdsTrigger = ExpandStateLiveData<Void>()
    val openFavoriteAdsTrigger: LiveData<Void> get() = _openFavoriteAdsTrigger

    private val _openSavedSearchesTrigger = ExpandStateLiveData<Void>()
    val openSavedSearchesTrigger: LiveData<Void> get() = _openSavedSearchesTrigger

    private val _openFavouriteSellersTrigger = ExpandStateLiveData<Void>()
    val openFavouriteSellersTrigger: LiveData<Void> get() = _openFavouriteSellersTrigger

    private val _openMyBidsTrigger = ExpandStateLiveData<Void>()
    val openMyBidsTrigger: LiveData<Void> get() = _openMyBidsTrigger

    private val _openMyAdsTrigger = ExpandStateLiveData<Void>()
    val openMyAdsTrigger: LiveData<Void> get() = _openMyAdsTrigger

    private val _openMyDraftsTrigger = ExpandStateLiveData<Void>()
    val openMyDraftsTrigger: LiveData<Void> get() = _openMyDraftsTrigger

    private val _openMyPaymentsTrigger = ExpandStateLiveData<Void>()
    val openMyPaymentsTrigger: LiveData<Void> get() = _openMyPaymentsTrigger

    private val _openReviewsTrigger = ExpandStateLiveData<OpenReviewsTrigger>()
    val openReviewsTrigger: LiveData<OpenReviewsTrigger> get() = _openReviewsTrigger

    private val _openRecentlyViewedTrigger = ExpandStateLiveData<Void>()
    val openRecentlyViewedTrigger: LiveData<Void> get() = _openRecentlyViewedTrigger

    private val _openOnBoardingPagesTrigger = ExpandStateLiveData<Void>()

    init {
        state.value = State()

        // Repeated equal values are dropped, so the body runs only when login status changes, for
        // example false to true.
        state.addSource(hzUserSettings.isUserLoggedInLiveData.distinctUntilChanged()) {
            state.value = state.value?.copy(isUserLoggedIn = it)

            // On login the stored action runs before it is cleared, so a reviews tap made while
            // logged out opens reviews after login; the cart badge count is fetched afterwards.
            if (it!!) {
                // User logged in, execute pendingActions
                state.value?.let {
                    it.pendingPostLoginAction?.invoke()
                }
                // Cleared after running so a later login does not replay it.
                state.value = state.value?.copy(pendingPostLoginAction = null)

                // Load cart items
                badger.getPaymentCartBadgeCountInBackground()
            }
        }

        // Each id replaces the rating source: the old one is detached first and a new one is
        // attached only for a non-empty id. An empty id attaches nothing and does not reset
        // reviewRatingResource, which keeps its last value.
        state.addSource(hzUserSettings.userIdLiveData) { userId ->
            state.value = state.value?.copy(currentUserId = userId)

            reviewRatingSource?.let { state.removeSource(it) }
            reviewRatingSource = null

            if (userId!!.isNotEmpty()) {
                // A source is added for each non-empty id; the previous one is removed above.
                val ratingSource = reviewProvider.getMyReviewRating(userId)
                reviewRatingSource = ratingSource
                state.addSource(ratingSource) {
                    state.value = state.value?.copy(reviewRatingResource = it)
                }
            }
        }
    }

    /**
     * Declared after init, so state already holds State() and its sources when this is built; each
     * State change is mapped into the reviews row view state.
     */
    val reviewsRating: LiveData<HzNavigationRow.ViewState> = state.mapWithUiMapper(
        uiMapper = reviewsRowUiMapper,
    )

    val openOnBoardingPagesTrigger: LiveData<Void> = _openOnBoardingPagesTrigger

    private fun openOnBoardingPages() {
        analyticsTracker.trackOnboardingPagesClicked()
        _openOnBoardingPagesTrigger.call()
    }

    /**
     * Every input the view can send; perform sends each one to exactly one private handler.
     */
    sealed class Action {
        data class ViewLoadedForTheFirstTime(val subScreenIntentExtra: String? = null) : Action()
        object ViewResumed : Action()
        object PaymentCartAction : Action()
        object FavoriteAdsAction : Action()
        object SavedSearchesAction : Action()
        object FavouriteSellersAction : Action()
        object MyBidsAction : Action()
        object MyAdsAction : Action()
        object MyPaymentsAction : Action()
        object ReviewsAction : Action()
        object RecentlyViewedAction : Action()
        object OpenOnBoardingPagesAction : Action()
    }

    @Suppress("ComplexMethod")
    fun perform(action: Action) {
        when (action) {
            is Action.ViewLoadedForTheFirstTime -> viewCreatedForTheFirstTime(action)
            Action.ViewResumed -> viewResumed()
            Action.PaymentCartAction -> paymentCartClicked()
            Action.FavoriteAdsAction -> favoriteAdsClicked()
            Action.SavedSearchesAction -> savedSearchesClicked()
            Action.FavouriteSellersAction -> favouriteSellersClicked()
            Action.MyBidsAction -> myBidsClicked()
            Action.MyAdsAction -> myAdsClicked()
            Action.MyPaymentsAction -> myPaymentsClicked()
            Action.ReviewsAction -> reviewsClicked()
            Action.RecentlyViewedAction -> recentlyViewedClicked()
            Action.OpenOnBoardingPagesAction -> openOnBoardingPages()
        }
    }

    /**
     * With no stored key, only the page view is tracked. With a key, the matching trigger fires
     * instead of tracking, and the key is cleared so later resumes just track. A key not listed,
     * for example "reviews", fires nothing but is still cleared.
     */
    private fun viewResumed() {
        val goToSubScreenTarget = this.goToSubScreenTarget
        if (goToSubScreenTarget == null) {
            analyticsTracker.trackPageViewOnce()
        } else {
            when (goToSubScreenTarget) {
                "paymentcart" -> _openPaymentCartTrigger.call()
                "favoriteads" -> _openFavoriteAdsTrigger.call()
                "savedsearches" -> _openSavedSearchesTrigger.call()
                "favouritesellers" -> _openFavouriteSellersTrigger.call()
                "mybids" -> _openMyBidsTrigger.call()
                "myads" -> _openMyAdsTrigger.call()
                "mydrafts" -> _openMyDraftsTrigger.call()
                "mypayments" -> _openMyPaymentsTrigger.call()
                "recentlyviewed" -> _openRecentlyViewedTrigger.call()
            }
            this.goToSubScreenTarget = null
        }
    }

    /**
     * Only stores the key, and navigation waits for viewResumed; a null extra sets the key to
     * null, so the next resume tracks the page view.
     */
    private fun viewCreatedForTheFirstTime(action: Action.ViewLoadedForTheFirstTime) {
        action.subScreenIntentExtra.also {
            goToSubScreenTarget = it
        }
    }

    /**
     * Each click handler here and below records its analytics event before it fires its trigger.
     */
    private fun paymentCartClicked() {
        analyticsTracker.trackPaymentCartClicked()
        _openPaymentCartTrigger.call()
    }

    private fun favoriteAdsClicked() {
        analyticsTracker.trackFavoriteAdsClicked()
        _openFavoriteAdsTrigger.call()
    }

    private fun savedSearchesClicked() {
        analyticsTracker.trackSavedSearchesClicked()
        _openSavedSearchesTrigger.call()
    }

    private fun favouriteSellersClicked() {
        analyticsTracker.trackFavouriteSellersClicked()
        _openFavouriteSellersTrigger.call()
    }

    private fun myBidsClicked() {
        analyticsTracker.trackMyBidsClicked()
        _openMyBidsTrigger.call()
    }

    private fun myAdsClicked() {
        analyticsTracker.trackMyAdsClicked()
        _openMyAdsTrigger.call()
    }

    private fun myPaymentsClicked() {
        analyticsTracker.trackMyPaymentsClicked()
        _openMyPaymentsTrigger.call()
    }

    private fun recentlyViewedClicked() {
        analyticsTracker.trackRecentlyViewedClicked()
        _openRecentlyViewedTrigger.call()
    }

    /**
     * A missing state value counts as logged out. A second tap before login replaces the stored
     * action, so reviews open once.
     */
    private fun reviewsClicked() {
        analyticsTracker.trackReviewsClicked()

        if (state.value?.isUserLoggedIn == true) {
            // User is logged in, so we can open the reviews page right away.
            fireOpenReviewsTrigger()
        } else {
            // User is not logged in, so we first show the login screen before we can open the reviews page.
            _showLoginTrigger.value = stringProvider.getTranslatedString(
                R.string.loginToSeeReview,
            )

            // Add the action to the state, so we can execute this if the user completed the login.
            state.value = state.value?.copy(
                pendingPostLoginAction = {
                    fireOpenReviewsTrigger()
                },
            )
        }
    }

    /**
     * Reads id and name from hzUserSettings at call time, not from state. If either is null or
     * empty, nothing is emitted, so a deferred call that finds no username yet opens nothing.
     */
    private fun fireOpenReviewsTrigger() {
        val userId = hzUserSettings.currentUserId
        val username = hzUserSettings.currentUserName
        if (!userId.isNullOrEmpty() && !username.isNullOrEmpty()) {
            _openReviewsTrigger.value = OpenReviewsTrigger(
                userId = userId,
                userName = username,
            )
        }
    }
}
