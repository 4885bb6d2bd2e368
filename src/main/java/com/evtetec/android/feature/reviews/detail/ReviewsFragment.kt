/*
 * Shows a user's reviews in a list, driven by a view model that is created with the user id taken
 * from the fragment arguments. onCreate subscribes to the view model's resource. It shows a
 * waiting dialog while loading, an info dialog on error, and builds the adapter on success. The
 * adapter is held by the fragment rather than the view, so onCreateView reattaches it when the
 * view is rebuilt. onSaveInstanceState stores the adapter's expanded positions so that a restored
 * fragment hands them to its next adapter.
 */
package com.evtetec.android.feature.reviews.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.feature.reviews.databinding.ReviewsBinding
import com.evtetec.android.feature.reviews.model.ReviewsData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.ResourceIds8
import com.evtetec.android.feature.reviews.detail.ReviewsViewModel
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class ReviewsFragment : BaseFragment() {

    /**
     * The user id is the view model's parameter; if the argument is missing, an empty string is
     * passed instead.
     */
    private val viewModel: ReviewsViewModel by viewModel {
        parametersOf(arguments?.getString(USER_ID) ?: "")
    }

    var binding by viewLifecycleBinding<ReviewsBinding>()
    private var reviewsAdapter: ReviewsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val username = arguments?.getString(USER_NAME) ?: ""
        // This is null on a fresh start; on restore it holds the positions saved in
        // onSaveInstanceState, and an empty list is used in its place when building the adapter.
        val expandedReviewPositionsList = savedInstanceState?.getIntegerArrayList(EXPANDED_REVIEWS)

       viewModel.reviewsRes.observe(this) { rdd ->
            rdd?.apply {
                when (status) {
                    ResourceStatus.LOADING -> {
                        // The waiting dialog is skipped whenever the activity's fragment manager
                        // already holds a fragment tagged "infoDialog".
                        if (requireActivity().supportFragmentManager.findFragmentByTag("infoDialog") == null) {
                            WaitingDialogFragment.showWaitingDialog(childFragmentManager, requireActivity().resources)
                        }
                    }

                    ResourceStatus.SUCCESS -> {
                        WaitingDialogFragment.hideWaitingDialog(activity)
                        // Data is taken as non-null whenever the status is SUCCESS.
                        showReviews(data!!, username, expandedReviewPositionsList ?: arrayListOf())
                    }

                    ResourceStatus.ERROR -> {
                        WaitingDialogFragment.hideWaitingDialog(activity)
                        InfoDialogFragment.showWithMessage(0, ResourceIds8.string.couldNotRetrieveReviews, requireActivity())
                    }

                    else -> {} // do nothing
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewsBinding.inflate(inflater, container, false)
        // The adapter is non-null only if showReviews already ran for an earlier view, so the list
        // is rewired without waiting for new data.
        reviewsAdapter?.let { adapter ->
            binding.reviewsListView.setHasFixedSize(true)
            binding.reviewsListView.layoutManager = LinearLayoutManager(context)
            binding.reviewsListView.adapter = adapter
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save positions of expanded review texts
        reviewsAdapter?.run {
            // Bundles accept only ArrayList<Integer>, hence the copy; nothing is saved before the
            // first successful load creates the adapter.
            outState.putIntegerArrayList(EXPANDED_REVIEWS, ArrayList(expandedReviewPositions))
        }
    }

    private fun showReviews(reviews: ReviewsData, username: String, expandedReviewPositions: List<Int>) {
        val summary = reviews.summary
        val reviewsList = reviews.reviews

        // A missing summary or list counts as a failed load and shows the same message as the
        // ERROR status.
        if (summary == null || reviewsList == null) {
            InfoDialogFragment.showWithMessage(0, ResourceIds8.string.couldNotRetrieveReviews, requireActivity())
            return
        }

        // Each success replaces any earlier adapter, so its expansion state comes only from the
        // positions passed in.
        reviewsAdapter = ReviewsAdapter(summary, reviewsList, username, requireContext(), expandedReviewPositions)

        binding.reviewsListView.setHasFixedSize(true)
        binding.reviewsListView.layoutManager = LinearLayoutManager(context)
        binding.reviewsListView.adapter = reviewsAdapter
    }

    companion object {

        private const val USER_ID = "userId"
        private const val USER_NAME = "userName"
        private const val EXPANDED_REVIEWS = "expandedReviews"

        @JvmStatic
        fun createWith(bundle: Bundle?): ReviewsFragment = ReviewsFragment().apply {
            arguments = bundle
        }

        @JvmStatic
        fun getArguments(userId: String, userName: String) =
            Bundle().apply {
                putString(USER_ID, userId)
                putString(USER_NAME, userName)
            }
    }
}
