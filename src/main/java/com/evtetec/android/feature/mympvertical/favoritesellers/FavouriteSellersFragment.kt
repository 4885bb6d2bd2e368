/*
 * Shows a paged list of favourite sellers, an empty state, a login prompt, a progress bar and an
 * error snackbar, each driven by its own LiveData from FavouriteSellersViewModel. List gestures
 * and login-state changes become Actions passed to viewModel.perform. One-off Commands come back
 * through cmd and lead to navigation or a removal confirmation. Seller profiles are opened for a
 * result, so a seller unsaved on the profile screen is reported back to the view model as removed.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.designsystem.view.HzSnackBar
import com.evtetec.android.feature.mympvertical.core.MyMpVerticalBaseFragment
import com.evtetec.android.feature.mympvertical.favoritesellers.FavouriteSellersViewModel.Action
import com.evtetec.android.feature.mympvertical.favoritesellers.FavouriteSellersViewModel.Command
import nl.brisabex.android.activity.search.LrpActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DialogProvider
import nl.brisabex.android.databinding.FragmentFavouriteSellersBinding
import nl.brisabex.android.R
import unnamed.SellerProfileIntent

// Shows the user's favourite sellers and forwards UI events to FavouriteSellersViewModel.
class FavouriteSellersFragment : MyMpVerticalBaseFragment() {
    private lateinit var binding: FragmentFavouriteSellersBinding
    private val viewModel: FavouriteSellersViewModel by viewModel()
    private val loginOptionsDialogFactory: DialogProvider by inject()

    /**
     * Registration happens in a property initializer, so it runs during construction, before the
     * fragment is created, which registerForActivityResult requires.
     */
    private val sellerProfileActivityForResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            sellerProfileFinishedWithSavedSellerChangeResult(it)
        }

    private fun navigateToSellerProfile(sellerId: String) {
        sellerProfileActivityForResultLauncher.launch(
            SellerProfileIntent.showForUser(sellerId, "FavouriteSellers"),
        )
    }

    private fun sellerProfileFinishedWithSavedSellerChangeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or missing extra counts as saved = false. For example, RESULT_OK
            // with seller id "42" and no saved extra leads to FavouriteSellerRemoved("42").
            val sellerSaved = result.data?.getBooleanExtra("extra_result_seller_saved", false) ?: false
            val sellerId = result.data?.getStringExtra("extra_result_seller_id")
            // Nothing is sent when the seller is still saved, when no id is returned, or when the
            // result was not RESULT_OK, such as a back press.
            if (!sellerSaved && sellerId != null) {
                viewModel.perform(Action.FavouriteSellerRemoved(sellerId))
            }
        }
    }

    fun showLoginDialog() {
        // This uses the hosting activity's fragment manager; requireActivity throws if the
        // fragment is not attached.
        val fragmentManager = requireActivity().supportFragmentManager
        loginOptionsDialogFactory.showWithDefaultMessage(fragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The third argument is false because the fragment framework attaches the returned root
        // view itself.
        binding = FragmentFavouriteSellersBinding.inflate(inflater, container, false)
        binding.apply {
            // Each widget callback maps to exactly one Action, so the list's paging and favourite
            // state are decided in the view model, not here.
            favouriteSellersWidget.setup(
                onLoadMore = {
                    viewModel.perform(Action.RequestNextPage)
                },
                onOpenSellerProfileCallback = { favouriteSeller ->
                    viewModel.perform(Action.SelectFavouriteSeller(favouriteSeller))
                },
                onFavouriteCheckedChangeCallback = { favouriteSeller ->
                    viewModel.perform(Action.RemoveFavouriteSeller(favouriteSeller))
                },
                onViewListingCallback = { sellerId ->
                    viewModel.perform(Action.FavouriteSellerShown(sellerId))
                },
            )
        }

        // hzUserSettings is inherited from the base fragment. Every emitted login state is
        // forwarded so the view model can choose between the list and the login prompt.
        hzUserSettings.isUserLoggedInLiveData().observe(viewLifecycleOwner) {
            viewModel.perform(Action.SubmitUserLoginState(it))
        }

        viewModel.favouriteSellersListViewState.observe(viewLifecycleOwner) {
            binding.favouriteSellersWidget.show(it)
        }

        viewModel.noDataViewState.observe(viewLifecycleOwner) {
            binding.favouriteSellersEmptyWidget.show(it)
        }

        viewModel.loginPromptViewState.observe(viewLifecycleOwner) {
            binding.favouriteSellersLoginWidget.show(it) { showLoginDialog() }
        }

        viewModel.loadingViewState.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }

        // The emitted value is ignored; every error shows the same generic message, with 0 passed
        // as the duration argument.
        viewModel.errorViewState.observe(viewLifecycleOwner) {
            HzSnackBar
                .make(
                    binding.root,
                    getString(R.string.somethingWentWrongTryAgain),
                    0,
                ).setType(FeedbackNotificationView.Type.ERROR)
                .show()
        }

        viewModel.cmd.observe(viewLifecycleOwner) { command ->
            when (command) {
                is Command.NavigateToSellerProfile -> {
                    navigateToSellerProfile(command.sellerId)
                }

                is Command.NavigateToSoi -> {
                    // When the fragment is detached, activity is null and the search screen is not
                    // started.
                    activity?.let {
                        startActivity(LrpActivity.startNewSearchForSeller(command.sellerId, it))
                    }
                }

                // This branch matches by equality rather than `is`, so it only applies when
                // SellerRemovedConfirmation is a single shared instance.
                Command.SellerRemovedConfirmation -> {
                    binding.sellerFavouriteFeedbackView.showForSellerFavouriteRemoved()
                }
                // No else
            }
        }

        return binding.root
    }
}
