/*
 * Shows a user's reviews by observing a ReviewsViewModel and filling a RecyclerView with a
 * ReviewsAdapter once loading succeeds. Callers build it with getArguments and createWith, passing
 * the user id and name. onCreate reads those arguments and any saved chip states, then reacts to
 * loading, success and error states with waiting or message dialogs. The adapter is kept across
 * view recreation and reattached in onCreateView. onSaveInstanceState stores its chip positions so
 * a recreated fragment can pass them back into a new adapter.
 */
package nl.brisabex.android.reviews.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.reviews.model.ReviewsData

class ReviewsFragment : MpFragment() {

    private var reviewsAdapter: ReviewsAdapter? = null

    private lateinit var viewModel: ReviewsViewModel

    companion object {
        const val USER_ID = "userId"
        const val USER_NAME = "userName"

        /**
         * Bundle key for the adapter positions returned by getExpandedReviewPositions.
         */
        private const val EXPANDED_REVIEWS = "expandedReviews"
        @JvmStatic
        fun createWith(args: Bundle?) = ReviewsFragment().apply {
            arguments = args
        }

        @JvmStatic
        fun getArguments(userId: String, userName: String): Bundle {
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putString(USER_NAME, userName)
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or bundle becomes an empty string rather than null.
        val userId = arguments?.getString(USER_ID).orEmpty()
        val userName = arguments?.getString(USER_NAME).orEmpty()
        // Null on first creation; read once here, so every later success emission reuses this same
        // restored list.
        val expandedReviews = savedInstanceState?.getIntegerArrayList(EXPANDED_REVIEWS)

        // The factory passes userId into the ViewModel, which ViewModelProviders keeps across
        // configuration changes for this fragment.
        viewModel = ViewModelProviders
            .of(this, ReviewsViewModelFactory(userId = userId))
            .get(ReviewsViewModel::class.java)

        viewModel.reviewsRes.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        // Skips the waiting dialog while the activity shows a fragment tagged
                        // "infoDialog".
                        if (activity!!.supportFragmentManager.findFragmentByTag("infoDialog") == null) {
                            WaitingDialogFragment.showWaitingDialog(childFragmentManager, activity!!.resources)
                        }
                    }
                    ResourceStatus.SUCCESS -> {
                        WaitingDialogFragment.hideWaitingDialog(activity)
                        // data is asserted non-null for SUCCESS; null summary or reviews inside it
                        // are handled by showReviews.
                        showReviews(it.data!!, userName, expandedReviews ?: arrayListOf())
                    }
                    ResourceStatus.ERROR -> {
                        WaitingDialogFragment.hideWaitingDialog(activity)
                        InfoDialogFragment.showWithMessage(0, R.string.couldNotRetrieveReviews, requireActivity())
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.reviews, container, false)!!
        // The adapter exists only after a success, so a recreated view gets it back here while a
        // first view stays empty until showReviews runs.
        reviewsAdapter?.let { reviewsAdapter ->
            view.findViewById<RecyclerView>(R.id.reviewsListView).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@ReviewsFragment.context)
                adapter = reviewsAdapter
            }
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved before the reviews have loaded; ArrayList is copied because
        // putIntegerArrayList takes only ArrayList.
        reviewsAdapter?.let {
            outState.putIntegerArrayList(EXPANDED_REVIEWS, ArrayList(it.getExpandedReviewPositions()))
        }
    }

    private fun showReviews(res: ReviewsData, userName: String, expandedReviews: List<Int>) {
        val summary = res.summary
        val reviews = res.reviews
        // Either part missing is reported with the same message as a load error, and no list is
        // built.
        if (summary == null || reviews == null) {
            InfoDialogFragment.showWithMessage(0, R.string.couldNotRetrieveReviews, requireActivity())
        } else {
            reviewsAdapter = ReviewsAdapter(summary, reviews, userName, context!!, expandedReviews)
            // requireView throws if there is no view; LiveData delivers only once the fragment is
            // started, which is after onCreateView.
            requireView().findViewById<RecyclerView>(R.id.reviewsListView).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@ReviewsFragment.context)
                adapter = reviewsAdapter
            }
        }
    }

    /**
     * The adapter reference is kept so onCreateView can reattach it to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
