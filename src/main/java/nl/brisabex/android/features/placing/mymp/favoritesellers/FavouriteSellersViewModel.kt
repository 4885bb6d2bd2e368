/*
 * Keeps the state of a user's favourite sellers screen and answers the view's actions. Every
 * action enters through perform, which changes one MutableLiveData of view state, and the public
 * LiveData fields are mapped from it. Logging in starts the first load from the repo, and its
 * response becomes either a Data state with a cleaned seller list or an Error state. Removing a
 * seller calls the repo, then filters the seller out locally. Navigation and the removal message
 * leave as one-off Cmd values, and the tracker gets the matching events.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus.SUCCESS
import com.evtetec.android.core.utils.mapWithUiMapper
import unnamed.ExpandStateLiveData as SingleLiveEvent
import com.evtetec.android.core.utils.viewmodel.toVoidSingleEvent
import kotlinx.coroutines.launch
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersLoadState.Data
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersLoadState.Error
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersLoadState.Initial
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersLoadState.InitialLoading
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersLoadState.RequireLogin
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.Cmd.NavigateToSOI
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.Cmd.NavigateToSellerProfile
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.Cmd.ShowFavoriteSellerRemoved
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.ViewAction.FavouriteSellerRemove
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.ViewAction.FavouriteSellerRemoved
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.ViewAction.FavouriteSellerSelect
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.ViewAction.FavouriteSellerShown
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.ViewAction.NextPageRequest
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewModel.ViewAction.SubmitUserLoginState
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersViewState.Companion.INITIAL

internal class FavouriteSellersViewModel(
    private val repo: FavouriteSellersRepo,
    private val tracker: FavouriteSellersTracker,
    favouriteSellersListUiMapper: FavouriteSellersListUiMapper,
    noDataUiMapper: NoDataUiMapper,
    loginPromptUiMapper: LoginPromptUiMapper
) : ViewModel() {

    /**
     * Stops loads from overlapping. A NextPageRequest that arrives while a load runs is dropped,
     * not queued. It is set and cleared on the main thread that viewModelScope uses.
     */
    private var requestInProgress = false

    /**
     * Starts at INITIAL so the value?.let blocks below always have a state to copy.
     */
    private val rawViewState = MutableLiveData<FavouriteSellersViewState>().also { it.value = INITIAL }

    internal val favouriteSellersListViewState = rawViewState.mapWithUiMapper(favouriteSellersListUiMapper)

    internal val noDataViewState = rawViewState.mapWithUiMapper(noDataUiMapper)

    internal val loginPromptViewState = rawViewState.mapWithUiMapper(loginPromptUiMapper)

    /**
     * distinctUntilChanged passes on only real flips, so a spinner is not re-bound on every state
     * copy.
     */
    internal val loadingViewState: LiveData<Boolean> = rawViewState.map { it.state is InitialLoading }.distinctUntilChanged()

    /**
     * Only changes of the Error flag reach toVoidSingleEvent, so two Error states in a row count
     * once.
     */
    internal val errorViewState: SingleLiveEvent<Void> =
        rawViewState.map { it.state is Error }.distinctUntilChanged().toVoidSingleEvent()

    private val _cmd: SingleLiveEvent<Cmd> = SingleLiveEvent()
    internal val cmd: LiveData<Cmd> = _cmd

    fun perform(action: ViewAction) {
        when (action) {
            is SubmitUserLoginState -> userLoginState(action.userLoggedIn)

            is NextPageRequest -> requestNextPage()

            is FavouriteSellerShown -> favoriteSellerShown(action.sellerId)

            is FavouriteSellerSelect -> favouriteSellerSelected(action.favouriteSeller)

            is FavouriteSellerRemove -> removeSelected(action.favouriteSeller)

            is FavouriteSellerRemoved -> favoriteSellerRemoved(action.sellerId)
        }
    }

    /**
     * Logging out always clears the list and needs a login. Logging in starts a load only from
     * RequireLogin or Initial, so repeated true submissions while in InitialLoading, Data or Error
     * trigger nothing.
     */
    private fun userLoginState(loggedIn: Boolean) {
        rawViewState.value?.let { vS ->
            if (!loggedIn) {
                rawViewState.value = vS.copy(
                    state = RequireLogin,
                    favouriteSellers = listOf(),
                    moreItemsAvailable = false
                )
            } else if (vS.state == RequireLogin || vS.state == Initial) {
                rawViewState.value = vS.copy(state = InitialLoading)
                requestNextPage()
            }
        }
    }

    /**
     * Waits for the repo inside the coroutine, writes the result into the view state, then clears
     * the flag so the next request can run.
     */
    private fun requestNextPage() {
        if (requestInProgress) return // A request for the next page is already in progress
        requestInProgress = true
        viewModelScope.launch {
            val favouriteSellers = repo.getFavouriteSellers()
            processRepoResponseToViewState(favouriteSellers)
            requestInProgress = false
        }
    }

    /**
     * A SUCCESS with a seller list replaces the stored list rather than appending to it, and
     * moreItemsAvailable falls back to false. A SUCCESS without data or a list, or any other
     * status, only sets Error and keeps the old sellers. The tracker gets the raw count before
     * filtering: three sellers with one null id report 3 but store 2.
     */
    private fun processRepoResponseToViewState(resource: Resource<FavouriteSellersResponse>) {
        rawViewState.value?.let { currentOrNewOf ->
            rawViewState.value = when (resource.status) {
                SUCCESS -> resource.data?.favoriteSellers?.let { firstResponse ->
                    tracker.trackFavouriteSellersReceived(firstResponse.size)
                    currentOrNewOf.copy(
                        state = Data,
                        favouriteSellers = processFavoriteSellersList(firstResponse),
                        moreItemsAvailable = resource.data?.moreItemsAvailable ?: false
                    )
                } ?: currentOrNewOf.copy(state = Error)

                else -> currentOrNewOf.copy(state = Error)
            }
        }
    }

    /**
     * Returns the first seller with a matching id, or null when there is no value, no list or no
     * match.
     */
    private fun MutableLiveData<FavouriteSellersViewState>.findSeller(
        sellerId: String
    ): FavouriteSellersViewState.FavouriteSeller? {
        return value?.favouriteSellers?.firstOrNull {
            it.sellerId == sellerId
        }
    }

    /**
     * Entries with a null id are dropped first, so id!! cannot throw. listIndex counts positions
     * after filtering: [A, null-id, B] gives A index 0 and B index 1.
     */
    private fun processFavoriteSellersList(
        favouriteSellers: List<FavouriteSellersResponse.FavouriteSeller>
    ): List<FavouriteSellersViewState.FavouriteSeller> =
        favouriteSellers.filter { it.id != null }.mapIndexed { index, favouriteSeller ->
            favouriteSeller.run {
                FavouriteSellersViewState.FavouriteSeller(
                    sellerId = id!!,
                    listingImages = listingImages,
                    name = name,
                    sellerLogo = profileImage,
                    numberOfListings = numberOfListings,
                    location = location,
                    hasSellerProfile = hasSellerProfile,
                    verifiedSeller = verifiedSeller,
                    adMarktSeller = adMarktSeller,
                    listIndex = index
                )
            }
        }

    /**
     * Tracking needs the seller to be in the current list, but the remove request is sent either
     * way. If the request fails, nothing changes and no command is sent.
     */
    private fun removeSelected(sellerToBeRemoved: FavouriteSellersWidget.ViewState.FavouriteSeller) {
        rawViewState.findSeller(sellerToBeRemoved.sellerId)?.let { tracker.removeFavouriteSellerSelected(it) }
        viewModelScope.launch {
            val response = repo.removeFavouriteSeller(sellerToBeRemoved.sellerId)
            if (response.status == SUCCESS) {
                // postValue is used because this runs after a suspend call.
                _cmd.postValue(ShowFavoriteSellerRemoved)
                // Updates the list locally instead of loading it again.
                favoriteSellerRemoved(sellerToBeRemoved.sellerId)
            }
        }
    }

    /**
     * Also reached straight from the FavouriteSellerRemoved action. A null list becomes empty, and
     * the remaining sellers keep their old listIndex. Even when no id matches, a new value is
     * still set and observers fire.
     */
    private fun favoriteSellerRemoved(sellerId: String) =
        rawViewState.value?.let {
            rawViewState.value = it.copy(
                favouriteSellers = it.favouriteSellers.orEmpty().filterNot { it.sellerId == sellerId }
            )
        }

    /**
     * Unknown ids are ignored, so only sellers in the current list are tracked.
     */
    private fun favoriteSellerShown(sellerId: String) {
        rawViewState.value?.favouriteSellers?.firstOrNull { it.sellerId == sellerId }?.let {
            tracker.trackFavoriteSellerShown(it)
        }
    }

    /**
     * Tracking and navigation are independent, so navigation still happens when the seller is
     * missing from the list.
     */
    private fun favouriteSellerSelected(favouriteSeller: FavouriteSellersWidget.ViewState.FavouriteSeller) {
        rawViewState.findSeller(favouriteSeller.sellerId)?.let {
            tracker.trackFavouriteSellerSelected(it)
        }
        // A null hasSellerProfile counts as false and leads to NavigateToSOI.
        if (favouriteSeller.hasSellerProfile == true) {
            _cmd.value = NavigateToSellerProfile(favouriteSeller.sellerId)
        } else {
            _cmd.value = NavigateToSOI(favouriteSeller.sellerId)
        }
    }

    /**
     * The inputs from the view, each sent to one private handler by perform.
     */
    sealed class ViewAction {
        data class SubmitUserLoginState(val userLoggedIn: Boolean) : ViewAction()
        object NextPageRequest : ViewAction()
        data class FavouriteSellerShown(val sellerId: String) : ViewAction()
        data class FavouriteSellerSelect(val favouriteSeller: FavouriteSellersWidget.ViewState.FavouriteSeller) : ViewAction()
        data class FavouriteSellerRemove(val favouriteSeller: FavouriteSellersWidget.ViewState.FavouriteSeller) : ViewAction()
        data class FavouriteSellerRemoved(val sellerId: String) : ViewAction()
    }

    /**
     * One-off outputs sent through cmd: two navigation targets keyed by seller id and the removal
     * confirmation.
     */
    sealed class Cmd {
        data class NavigateToSOI(val sellerId: String) : Cmd()
        data class NavigateToSellerProfile(val sellerId: String) : Cmd()
        object ShowFavoriteSellerRemoved : Cmd()
    }
}
