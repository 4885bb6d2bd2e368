/*
 * Wires a favourite-sellers screen to FavouriteSellersViewModel. List-widget events and
 * login-state changes become ViewActions passed to viewModel.perform, and the view model's
 * LiveData states are drawn onto the bound widgets. One-off commands from cmd open a seller search
 * or a seller profile, or show feedback after a removal. A profile opened here reports back
 * through an activity-result launcher, so a seller unsaved there is sent to the view model as
 * FavouriteSellerRemoved. The binding is inflated in onCreateView before any observer that writes
 * to it is registered.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.designsystem.view.HzSnackBar
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.seller.profile.view.SellerProfileActivity
import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePageOrigin
import nl.brisabex.android.databinding.FragmentFavouriteSellersBinding
import nl.brisabex.android.features.placing.mymp.core.MyMpVerticalBaseFragment
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the user's favourite sellers.
 */
class FavouriteSellersFragment : MyMpVerticalBaseFragment() {

    /**
     * Set in onCreateView; every observer below reads it, which is why they are registered only
     * after inflation.
     */
    private lateinit var binding: FragmentFavouriteSellersBinding

    private val viewModel: FavouriteSellersViewModel by viewModel()

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val sellerProfileActivityForResultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        sellerProfileFinishedWithSavedSellerChangeResult(it)
    }

    private fun navigateToSellerProfile(
        sellerId: String,
    ) {
        sellerProfileActivityForResultLauncher.launch(
            SellerProfileActivity.showForUser(
                requireContext(),
                sellerId,
                SellerProfilePageOrigin.FavouriteSellers,
            ),
        )
    }

    /**
     * @param activityResult if a seller has been removed from the favourites in the seller profile view,
     * the relevant item is removed from the favourite sellers list
     */
    private fun sellerProfileFinishedWithSavedSellerChangeResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // A missing intent or missing extra gives false, so it counts as "not saved".
            val isSellerSaved = activityResult.data?.getBooleanExtra("extra_result_seller_saved", false) ?: false
            val sellerId = activityResult.data?.getStringExtra("extra_result_seller_id")

            // Both checks are needed: a result with saved=true, or with no seller id, leaves the
            // list alone. For example, extras saved=false and id "42" send
            // FavouriteSellerRemoved("42").
            if (!isSellerSaved && sellerId != null) {
                viewModel.perform(FavouriteSellersViewModel.ViewAction.FavouriteSellerRemoved(sellerId))
            }
        }
    }

    internal fun showLoginDialog() {
        LoginOptionsDialogFragment.showWithDefaultMessage(requireActivity().supportFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavouriteSellersBinding.inflate(inflater, container, false)

        binding.favouriteSellersWidget.setup(
            onNextPageRequest = {
                viewModel.perform(FavouriteSellersViewModel.ViewAction.NextPageRequest)
            },
            onProfileSelect = { favouriteSeller ->
                viewModel.perform(FavouriteSellersViewModel.ViewAction.FavouriteSellerSelect(favouriteSeller))
            },
            onRemoveClick = { favouriteSeller ->
                viewModel.perform(FavouriteSellersViewModel.ViewAction.FavouriteSellerRemove(favouriteSeller))
            },
            onProfileBoundToView = { sellerId ->
                viewModel.perform(FavouriteSellersViewModel.ViewAction.FavouriteSellerShown(sellerId))
            },
        )

        // Each login-state change is forwarded, so the view model always holds the current state.
        hzUserSettings.isUserLoggedInLiveData.observe(viewLifecycleOwner) {
            viewModel.perform(FavouriteSellersViewModel.ViewAction.SubmitUserLoginState(it))
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch a stale binding.
        viewModel.favouriteSellersListViewState.observe(viewLifecycleOwner) {
            binding.favouriteSellersWidget.show(it)
        }

        viewModel.noDataViewState.observe(viewLifecycleOwner) {
            binding.favouriteSellersEmptyWidget.show(it)
        }

        viewModel.loginPromptViewState.observe(viewLifecycleOwner) {
            // showLoginDialog is given to the login widget as its action callback.
            binding.favouriteSellersLoginWidget.show(it) { showLoginDialog() }
        }

        viewModel.loadingViewState.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE also removes the bar from the layout.
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.errorViewState.observe(viewLifecycleOwner) {
            // The emitted value is ignored; every emission shows the same generic error snackbar.
            HzSnackBar.make(
                binding.root,
                getString(com.evtetec.android.core.appresources.R.string.somethingWentWrongTryAgain),
                Snackbar.LENGTH_LONG,
            ).setType(FeedbackNotificationView.Type.ERROR).show()
        }

        viewModel.cmd.observe(viewLifecycleOwner) {
            when (it) {
                is FavouriteSellersViewModel.Cmd.NavigateToSOI -> {
                    // activity?.let skips navigation if the fragment is detached; inside, it is
                    // the command and context is the host activity.
                    activity?.let { context -> startActivity(LrpActivity.startNewSearchForSeller(it.sellerId, context)) }
                }

                is FavouriteSellersViewModel.Cmd.NavigateToSellerProfile -> navigateToSellerProfile(it.sellerId)

                is FavouriteSellersViewModel.Cmd.ShowFavoriteSellerRemoved -> {
                    binding.sellerFavouriteFeedbackView.showForSellerFavouriteRemoved()
                }
            }
        }

        return binding.root
    }
}
