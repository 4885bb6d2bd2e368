/*
 * Turns user actions into one screen state and one-off commands for a favourite sellers list.
 * Every action enters through perform. The private rawViewState is the single source of truth: UI
 * mappers derive the list, empty and login-prompt states from it, and two flags come from its
 * current state. Loading data goes through userLoginState, then requestNextPage, then
 * processRepoResponseToViewState. Removal, selection and shown events read the same state, send
 * tracker events, and may emit a Command for navigation or confirmation.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.core.utils.viewmodel.toVoidSingleEvent
import kotlinx.coroutines.launch
import unnamed.ExpandStateLiveData
import unnamed.FavoriteSellersResponse
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersRepo
import unnamed.Resource

/**
 * Favourite Sellers VM.
 */
internal class FavouriteSellersViewModel(
    private val repo: FavouriteSellersRepo,
    private val tracker: FavouriteSellersTracker,
    favouriteSellersListUiMapper: FavouriteSellersListUiMapper,
    noDataUiMapper: FavouriteSellersEmptyMapper,
    loginPromptUiMapper: FavouriteSellersLoginMapper,
) : ViewModel() {

    /**
     * Inputs from the view; each subclass maps to exactly one private handler in perform.
     */
    sealed class Action {
        data class SubmitUserLoginState(val userLoggedIn: Boolean) : Action()
        object RequestNextPage : Action()
        data class FavouriteSellerShown(val sellerId: String) : Action()
        data class FavouriteSellerSelect(val favouriteSeller: FavouriteSellersWidget.ViewState.FavouriteSeller) :
            Action()
        data class FavouriteSellerRemove(val favouriteSeller: FavouriteSellersWidget.ViewState.FavouriteSeller) :
            Action()
        data class FavouriteSellerRemoved(val sellerId: String) : Action()
    }

    /**
     * One-off outputs delivered through cmd rather than through the persistent view state.
     */
    sealed class Command {
        object SellerRemovedConfirmation : Command()
        data class NavigateToSOI(val sellerId: String) : Command()
        data class NavigateToSellerProfile(val sellerId: String) : Command()
    }

    /**
     * Stops overlapping fetches: it is set before launching and cleared only after the response
     * has been written to rawViewState.
     */
    private var requestInProgress: Boolean = false
    private val rawViewState = MutableLiveData<FavouriteSellersViewState>().apply {
        value = FavouriteSellersViewState.INITIAL
    }

    internal val favouriteSellersListViewState = rawViewState.mapWithUiMapper(favouriteSellersListUiMapper)
    internal val noDataViewState = rawViewState.mapWithUiMapper(noDataUiMapper)
    internal val loginPromptViewState = rawViewState.mapWithUiMapper(loginPromptUiMapper)

    /**
     * True only while the state is Refreshing, which userLoginState sets just before it starts a
     * fetch.
     */
    internal val loadingViewState: LiveData<Boolean> =
        rawViewState.map { it.state is FavouriteSellersState.Refreshing }.distinctUntilChanged()

    /**
     * Both a failed response and a successful response with no seller list set the state to
     * Loading, so this emits once each time that condition changes.
     */
    internal val errorViewState = rawViewState.map { it.state is FavouriteSellersState.Loading }
        .distinctUntilChanged()
        .toVoidSingleEvent()

    private val _cmd = ExpandStateLiveData<Command>()
    internal val cmd: LiveData<Command> = _cmd

    fun perform(action: Action) {
        when (action) {
            is Action.SubmitUserLoginState -> userLoginState(action.userLoggedIn)
            is Action.RequestNextPage -> requestNextPage()
            is Action.FavouriteSellerShown -> favoriteSellerShown(action.sellerId)
            is Action.FavouriteSellerSelect -> favouriteSellerSelected(action.favouriteSeller)
            is Action.FavouriteSellerRemove -> removeSelected(action.favouriteSeller)
            is Action.FavouriteSellerRemoved -> favoriteSellerRemoved(action.sellerId)
        }
    }

    /**
     * A logged-out user clears the list and paging. A logged-in user refetches only when the state
     * is NotLoggedIn or Error; in any other state the call changes nothing.
     */
    private fun userLoginState(userLoggedIn: Boolean) {
        val currentViewState = rawViewState.value ?: return

        if (userLoggedIn.not()) {
            rawViewState.value = currentViewState.copy(
                state = FavouriteSellersState.NotLoggedIn,
                favouriteSellers = emptyList(),
                moreItemsAvailable = false,
            )
        } else if (currentViewState.state == FavouriteSellersState.NotLoggedIn || currentViewState.state == FavouriteSellersState.Error) {
            rawViewState.value = currentViewState.copy(
                state = FavouriteSellersState.Refreshing,
            )
            requestNextPage()
        }
    }

    /**
     * Calls made while a request is pending are dropped rather than queued, so a rapid second
     * RequestNextPage is ignored.
     */
    private fun requestNextPage() {
        if (requestInProgress) {
            return
        }
        requestInProgress = true
        viewModelScope.launch {
            val response = repo.getFavouriteSellers()
            processRepoResponseToViewState(response)
            requestInProgress = false
        }
    }

    /**
     * A SUCCESS that carries a seller list becomes Loaded, and moreItemsAvailable falls back to
     * false when it is absent. Any other outcome sets Loading through copy, which keeps the list
     * that was already shown.
     */
    private fun processRepoResponseToViewState(rdd: Resource<FavoriteSellersResponse>) {
        val currentViewState = rawViewState.value ?: return

        val newViewState = when (rdd.status) {
            ResourceStatus.SUCCESS -> {
                rdd.data?.favoriteSellers?.let {
                    tracker.trackFavouriteSellersReceived(it.size)
                    currentViewState.copy(
                        state = FavouriteSellersState.Loaded,
                        favouriteSellers = processFavoriteSellersList(it),
                        moreItemsAvailable = rdd.data?.moreItemsAvailable ?: false,
                    )
                } ?: currentViewState.copy(state = FavouriteSellersState.Loading)
            }

            else -> {
                currentViewState.copy(state = FavouriteSellersState.Loading)
            }
        }
        rawViewState.value = newViewState
    }

    /**
     * Sellers without an id are dropped before indexing, so the index is the position in the
     * filtered list. For example, ids [a, null, c] give a index 0 and c index 1.
     */
    private fun processFavoriteSellersList(favoriteSellers: List<FavoriteSellersResponse.FavoriteSeller>): List<FavouriteSellersViewState.FavouriteSeller> {
        return favoriteSellers.filter { it.id != null }.mapIndexed { index, favoriteSeller ->
            FavouriteSellersViewState.FavouriteSeller(
                sellerId = favoriteSeller.id!!,
                listingImages = favoriteSeller.listingImages,
                name = favoriteSeller.name,
                profileImage = favoriteSeller.profileImage,
                numberOfListings = favoriteSeller.numberOfListings,
                location = favoriteSeller.location,
                hasSellerProfile = favoriteSeller.hasSellerProfile,
                verifiedSeller = favoriteSeller.verifiedSeller,
                adMarktSeller = favoriteSeller.adMarktSeller,
                index,
            )
        }
    }

    /**
     * The tracker event fires before the request, whatever its result. The seller is removed from
     * the local list only when the repo reports SUCCESS; on failure the list is left unchanged and
     * no command is sent.
     */
    private fun removeSelected(sellerToBeRemoved: FavouriteSellersWidget.ViewState.FavouriteSeller) {
        findSeller(rawViewState, sellerToBeRemoved.sellerId)?.let {
            tracker.removeFavouriteSellerSelected(it)
        }
        viewModelScope.launch {
            repo.removeFavouriteSeller(sellerToBeRemoved.sellerId).let {
                if (it.status == ResourceStatus.SUCCESS) {
                    _cmd.postValue(Command.SellerRemovedConfirmation)
                    favoriteSellerRemoved(sellerToBeRemoved.sellerId)
                }
            }
        }
    }

    /**
     * Ids that are not in the current list are ignored silently, so nothing is tracked for them.
     */
    private fun favoriteSellerShown(sellerId: String) {
        val currentViewState = rawViewState.value ?: return
        val sellerToBeShown = currentViewState.favouriteSellers?.find { it.sellerId == sellerId } ?: return
        tracker.trackFavoriteSellerShown(sellerToBeShown)
    }

    /**
     * Tracking happens only if the seller is in the current state, but navigation happens
     * regardless.
     */
    private fun favouriteSellerSelected(favouriteSeller: FavouriteSellersWidget.ViewState.FavouriteSeller) {
        findSeller(rawViewState, favouriteSeller.sellerId)?.let {
            tracker.trackFavouriteSellerSelected(it)
        }
        when {
            // A null hasSellerProfile falls to the else branch, so false and null both lead to
            // NavigateToSOI.
            favouriteSeller.hasSellerProfile == true -> _cmd.value = Command.NavigateToSellerProfile(favouriteSeller.sellerId)
            else -> _cmd.value = Command.NavigateToSOI(favouriteSeller.sellerId)
        }
    }

    /**
     * Removes every entry with a matching id and leaves the other fields unchanged. It runs after
     * a successful remove request and also directly from the FavouriteSellerRemoved action.
     */
    private fun favoriteSellerRemoved(sellerId: String) {
        val currentViewState = rawViewState.value ?: return
        val newList = currentViewState.favouriteSellers.filterNot { sellerId == it.sellerId }
        rawViewState.value = currentViewState.copy(
            favouriteSellers = newList,
        )
    }

    /**
     * Looks up a seller by id in the current value and returns null when there is no value or no
     * match.
     */
    private fun findSeller(viewState: MutableLiveData<FavouriteSellersViewState>, sellerId: String):
            FavouriteSellersViewState.FavouriteSeller? =
        viewState.value?.favouriteSellers?.find { it.sellerId == sellerId }
}
