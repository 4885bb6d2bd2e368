/*
 * Shows a landing screen whose rows each send a fixed action to a view model scoped to the host
 * activity, and which displays a reviews rating and a payment cart count. onCreateView inflates
 * the binding, attaches the click listeners and starts observing the rating. onStart redraws the
 * cart row from the count kept in the injected payment settings, passed through the mapper.
 * onResume then reports ViewResumed to the view model.
 */
package com.evtetec.android.feature.mympvertical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evtetec.android.core.base.settings.HzUserPaymentSettings
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.FavoriteAdsAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.FavouriteSellersAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.MyAdsAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.MyBidsAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.MyPaymentsAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.OpenOnBoardingPagesAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.PaymentCartAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.RecentlyViewedAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.ReviewsAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.SavedSearchesAction
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel.Action.ViewResumed
import com.evtetec.android.feature.mympvertical.config.ModuleConfig
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.MyMpLandingBinding

/**
 * Landing screen of the MyMp vertical.
 */
class MyMpLandingFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; onStart and the listeners depend on it, and reading it before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyMpLandingBinding
    /**
     * activityViewModel scopes the instance to the host activity, so it outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    private val viewModel: MyMpVerticalViewModel by activityViewModel()

    private val paymentCartRowUiMapper: PaymentCartRowUiMapper by inject()
    private val hzUserPaymentSettings: HzUserPaymentSettings by inject()
    private val moduleConfig: ModuleConfig by inject()

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and a recreated
        // view gets the latest rating again.
        viewModel.reviewsRating.observe(viewLifecycleOwner) {
            binding.myMpVertMyReviews.show(it)
        }
    }

    private fun setOnClickListeners() {
        binding.myMpVertPaymentCart.setOnClickListener {
            viewModel.perform(PaymentCartAction)
        }
        binding.myMpVertFavoriteAds.setOnClickListener {
            viewModel.perform(FavoriteAdsAction)
        }
        binding.myMpVertSavedSearches.setOnClickListener {
            viewModel.perform(SavedSearchesAction)
        }
        binding.myMpVertFavouriteSellers.setOnClickListener {
            viewModel.perform(FavouriteSellersAction)
        }
        binding.myMpVertMyBids.setOnClickListener {
            viewModel.perform(MyBidsAction)
        }
        binding.myMpVertMyAds.setOnClickListener {
            viewModel.perform(MyAdsAction)
        }
        binding.myMpVertMyPayments.setOnClickListener {
            viewModel.perform(MyPaymentsAction)
        }
        binding.myMpVertMyReviews.setOnClickListener {
            viewModel.perform(ReviewsAction)
        }
        binding.myMpVertRecentlyViewed.setOnClickListener {
            viewModel.perform(RecentlyViewedAction)
        }
        // The onboarding row is made visible and clickable only when the config enables it;
        // otherwise it keeps the state it was inflated with.
        if (moduleConfig.isOnboardingPagesAvailable) {
            binding.onBoardingPages.apply {
                isVisible = true
                setOnClickListener {
                    viewModel.perform(OpenOnBoardingPagesAction)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MyMpLandingBinding.inflate(inflater, container, false)

        setOnClickListeners()
        observeViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, including returns from screens opened by the row actions.
        viewModel.perform(ViewResumed)
    }

    override fun onStart() {
        super.onStart()

        // Read on each start, so a cart count changed while this fragment was stopped is shown
        // once it is visible again.
        binding.myMpVertPaymentCart.show(
            paymentCartRowUiMapper.map(hzUserPaymentSettings.userPaymentCartItemCount),
        )
    }
}
