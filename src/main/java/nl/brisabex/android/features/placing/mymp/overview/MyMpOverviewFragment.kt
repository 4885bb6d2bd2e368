/*
 * Renders the My Marketplace overview: a RecyclerView whose first item is a fixed row of header
 * buttons, followed by content sections, with a NoDataView for loading, error and login prompts.
 * Each time the fragment starts, it asks the view model to reload. An observer registered in
 * onViewCreated sends each OverviewUiModel state to one rendering method. When cached data exists,
 * failures appear as a snackbar over the list; otherwise they replace the content in the
 * NoDataView, and both offer a retry. The adapter reports header, section and ad clicks back
 * through the three listener interfaces, which navigate and may log an analytics event.
 */
package nl.brisabex.android.features.placing.mymp.overview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import nl.brisabex.android.R
import nl.brisabex.android.activity.redirect.InternalRedirectActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.datamodel.FeedItem
import nl.brisabex.android.datamodel.mymp.Section
import nl.brisabex.android.features.placing.mymp.core.MyMpActivity
import nl.brisabex.android.features.placing.mymp.core.MyMpBaseFragment
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen
import nl.brisabex.android.features.placing.mymp.overview.adapter.MyMpOverviewAdapter
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.FeedItemClickListener
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.HeaderButtonClickListener
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.SectionClickListener
import nl.brisabex.android.features.placing.mymp.overview.model.Header
import nl.brisabex.android.features.placing.mymp.overview.model.HeaderButton
import nl.brisabex.android.features.placing.mymp.overview.model.OverviewUiModel
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import nl.brisabex.android.uielements.NoDataView
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMpOverviewFragment : MyMpBaseFragment(), HeaderButtonClickListener, SectionClickListener, FeedItemClickListener {

    override fun trackPageViewInViewPager() {
        // Do nothing
    }

    override fun refreshInBackground() {
        // Do nothing, see #refresh which is called on start
    }

    private val myMpOverviewViewModel: MyMpOverviewViewModel by viewModel()

    /**
     * The fragment passes itself as the header, section and feed item listener, so all three click
     * kinds reach the overrides below. The adapter is created with the fragment and outlives each
     * view, which is why onDestroyView detaches it.
     */
    private val overviewAdapter = MyMpOverviewAdapter(this, this, this)

    /**
     * Built once and reused in every updateItems call, so the header buttons stay the first item
     * in every state.
     */
    private val header = Header(HeaderButton.all)

    private fun navigateToMyMpScreen(myMpScreen: MyMpScreen) {
        context?.let { startActivity(MyMpActivity.createIntent(it, myMpScreen)) }
    }

    private fun showData(success: OverviewUiModel.Success) {
        overviewAdapter.updateItems(header, success.sections)
        requireView().findViewById<NoDataView>(R.id.myMpOverviewNoData).hide()
    }

    private fun showEmpty() {
        // The empty state shows only the header and hides the NoDataView, so no message appears
        // for an account with no sections.
        overviewAdapter.updateItems(header)
        requireView().findViewById<NoDataView>(R.id.myMpOverviewNoData).hide()
    }

    private fun showError(model: OverviewUiModel.Error) {
        // An error without a message is ignored, and whatever is currently on screen stays.
        val message = model.message ?: return
        // With cached data the list stays visible and only a snackbar appears; without it, the
        // error replaces the content. Both retry through refresh.
        if (model.hasCachedData) {
            showSnackbar(message, resources.getString(R.string.loginRetryButtonText)) { refresh() }
        } else {
            requireView().findViewById<NoDataView>(R.id.myMpOverviewNoData).showError(message, resources.getString(R.string.loginRetryButtonText)) { refresh() }
        }
    }

    private fun showHeaderWithoutData() {
        overviewAdapter.updateItems(header)
    }

    private fun showLoaderIfNeeded(model: OverviewUiModel.Loading) {
        // While loading with cached data, the current list stays and no loading state is shown.
        if (!model.hasCachedData) {
            requireView().findViewById<NoDataView>(R.id.myMpOverviewNoData).showLoadingState()
        }
    }

    private fun showLoggedOut() {
        showHeaderWithoutData()
        // The header stays, so its buttons remain reachable while the NoDataView offers the login
        // action.
        requireView().findViewById<NoDataView>(R.id.myMpOverviewNoData).showMessage(R.string.myMpLoginMessage, null, null, R.string.login, { showLoginDialog() }, false)
    }

    /**
     * If the fragment is detached, activity is null and no dialog is shown.
     */
    private fun showLoginDialog() = activity?.let { LoginOptionsDialogFragment.showWithDefaultMessage(it.supportFragmentManager) }

    private fun showNoNetwork(model: OverviewUiModel.NoNetwork) {
        if (model.hasCachedData) {
            showSnackbar(R.string.noNetworkRetryLater, R.string.loginRetryButtonText) { refresh() }
        } else {
            requireView().findViewById<NoDataView>(R.id.myMpOverviewNoData).showError(R.string.noNetworkRetryLater, R.string.loginRetryButtonText) { refresh() }
        }
    }

    private fun showSnackbar(@StringRes messageRes: Int, @StringRes actionTextRes: Int? = null, action: (() -> Unit)? = null) {
        // Resolves the resource ids and delegates. A null actionTextRes gives a snackbar with no
        // action button.
        showSnackbar(resources.getString(messageRes), actionTextRes?.let { resources.getString(it) }, action)
    }

    private fun showSnackbar(message: String, actionText: String? = null, action: (() -> Unit)? = null) {
        // Anchored to the list. requireView throws if this is called after the view is destroyed.
        val snackbar = Snackbar.make(requireView().findViewById(R.id.myMpOverviewRecyclerView), message, Snackbar.LENGTH_LONG)
        if (actionText != null) {
            // The button is added whenever text is given; if action is null, tapping it runs
            // nothing.
            snackbar.setAction(actionText) { action?.invoke() }
            snackbar.setActionTextColor(Color.WHITE)
        }
        snackbar.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_mp_fragment_overview, container, false)
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed RecyclerView no longer holds the adapter, which
        // lives as long as the fragment.
        view?.findViewById<RecyclerView>(R.id.myMpOverviewRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Handles click on ad.
     */
    override fun onFeedItemClick(feedItem: FeedItem, sectionType: String?) {
        // Opens the ad by its urn in every case; the event is logged only when the section type is
        // known.
        startActivity(SingleVipFragmentActivity.intentForParameters(feedItem.urn, null, null))
        sectionType?.let { MpAnalyticsTracker.trackEvent(GAEventCategory.MY_MARKETPLACE, "Section$sectionType", "ClickedAd") }
    }

    /**
     * Handles click on header, navigates towards my mp screen.
     */
    override fun onHeaderButtonClick(headerButton: HeaderButton) {
        // The when covers every HeaderButton constant, so adding a constant requires a matching
        // branch here.
        val myMpScreen = when (headerButton) {
            HeaderButton.MY_ADS -> MyMpScreen.MY_ADS
            HeaderButton.FAVORITES -> MyMpScreen.FAVORITES
            HeaderButton.SAVED_SEARCHES -> MyMpScreen.SAVED_SEARCHES
            HeaderButton.BIDS -> MyMpScreen.BIDS
            HeaderButton.MY_PAYMENTS -> MyMpScreen.MY_PAYMENTS
        }
        navigateToMyMpScreen(myMpScreen)
        MpAnalyticsTracker.trackEvent(GAEventCategory.MY_MARKETPLACE, headerButton.gaEventName, "Clicked")
    }

    /**
     * Handles click on a section.
     */
    override fun onSectionClick(section: Section) {
        // A section without a link does not navigate, but its see-all click is still tracked when
        // sectionType is present.
        section.action?.link?.let { InternalRedirectActivity.internalRedirectToUri(activity, it, view) }
        section.sectionType?.let { MpAnalyticsTracker.trackEvent(GAEventCategory.MY_MARKETPLACE, "Section$it", "ClickedSeeAll") }
    }

    override fun onStart() {
        super.onStart()
        // Reloading on every start refreshes the screen whenever the user returns to it.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<NoDataView>(R.id.myMpOverviewNoData).hideBackground()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.myMpOverviewRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = overviewAdapter
        // Shows the header immediately, before the view model emits its first state.
        showHeaderWithoutData()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // requireView calls in the handlers always find a view.
        myMpOverviewViewModel.myMpLiveData.observe(viewLifecycleOwner, Observer { model ->
            model?.let {
                // LoggedOut and Empty are matched as single objects; the other states are matched
                // by type because they carry data.
                when (model) {
                    is OverviewUiModel.Success -> showData(model)
                    is OverviewUiModel.Error -> showError(model)
                    is OverviewUiModel.Loading -> showLoaderIfNeeded(model)
                    is OverviewUiModel.NoNetwork -> showNoNetwork(model)
                    OverviewUiModel.LoggedOut -> showLoggedOut()
                    OverviewUiModel.Empty -> showEmpty()
                }
            }
        })
    }

    override fun refresh() {
        myMpOverviewViewModel.refreshData()
    }
}
