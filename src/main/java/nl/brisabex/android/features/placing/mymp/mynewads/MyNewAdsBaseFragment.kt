/*
 * Shows the user's ads in a vertical list with swipe-to-refresh, a place-ad button and a
 * contextual action mode for deleting, leaving the view model to subclasses. It observes the view
 * model's view state, delete-mode and button-visibility LiveData plus the login LiveData, and
 * pushes each value into the adapter, refresh spinner, menus and action mode. Refreshes go through
 * refreshIfPossible, which marks a refresh as running; the next view-state emission clears that
 * mark. Delete mode is kept in step both ways: the view model's flag starts or finishes the action
 * mode, and closing the action mode tells the view model to leave delete mode.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.greenrobot.event.EventBus
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.features.placing.syi.im.activity.ImActivity
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

abstract class MyNewAdsBaseFragment : MpFragment(), ActionMode.Callback {

    protected abstract val viewModel: MyNewAdsBaseViewModel
    /**
     * Looked up in the current view on each access, so the fragment's view must exist by then; the
     * first call is in onActivityCreated.
     */
    protected val recyclerView: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.myMpItems)
    /**
     * Built on first access with an empty list and bound to the view model; the observed view
     * state fills it later.
     */
    protected val recyclerViewAdapter: MyNewAdsAdapter by lazy { MyNewAdsAdapter(emptyList(), viewModel) }
    /**
     * Set by refreshIfPossible and cleared by each view-state emission, so a second refresh cannot
     * start while one is pending.
     */
    private var isRefreshing: Boolean = false
    /**
     * Kept from action-mode creation until its destruction, so the view-state observer can update
     * its title and delete-mode changes can finish it.
     */
    private var actionMode: ActionMode? = null
    /**
     * Stored on creation so the login observer can re-run onPrepareOptionsMenu when the login
     * state changes.
     */
    private var menu: Menu? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_ads, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupSwipeToRefreshLayout()
        setupRecyclerView()

        setHasOptionsMenu(true)

        // Never show this filter
        view!!.findViewById<View>(R.id.adsFiltering)?.visibility = View.GONE

        // Each emission replaces the whole list. isRefreshing is reset before the swipe layout's
        // enabled state is computed, so the layout is enabled again when the user is logged in.
        // With three selected items, the plural form is chosen by 3 and formatted with 3.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { myNewAdsViewState ->
            recyclerViewAdapter.items = myNewAdsViewState!!.items
            recyclerViewAdapter.notifyDataSetChanged()
            isRefreshing = false
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
                isEnabled = isRefreshEnabled()
            }
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
                isRefreshing = this@MyNewAdsBaseFragment.isRefreshing
            }
            actionMode?.apply {
                title = resources.getQuantityString(
                    R.plurals.actionModeItemCountFormat,
                    myNewAdsViewState.amountOfSelectedItems,
                    myNewAdsViewState.amountOfSelectedItems
                )
            }
        })

        viewModel.deleteModeState.observe(viewLifecycleOwner, Observer { isDeleteMode ->
            if (isDeleteMode) {
                startActionMode()
            } else {
                actionMode?.finish()
            }
            // The adapter's flag is updated after the action mode has been started or finished.
            recyclerViewAdapter.isInDeleteMode = isDeleteMode
        })

        val isUserLoggedInLiveData = MpDataModel.isUserLoggedInLiveData()
        // A login change re-applies menu visibility, enables swipe only when logged in, and tries
        // a refresh, which does nothing when logged out.
        isUserLoggedInLiveData.observe(viewLifecycleOwner, Observer { isLoggedIn ->
            menu?.apply { onPrepareOptionsMenu(this) }

            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
                isEnabled = isLoggedIn!!
            }
            refreshIfPossible()
        })

        // Opens ImActivity and records an analytics event for the click.
        view!!.findViewById<FloatingActionButton>(R.id.placeAdsFab).setOnClickListener {
            startActivity(Intent(context, ImActivity::class.java))
            MpAnalyticsTracker.trackEvent(GAEventCategory.MY_ADS, "ClickedPlaceAdFab", null)
        }
        viewModel.fabVisibilityState.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<FloatingActionButton>(R.id.placeAdsFab).apply {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * True only when logged in and no refresh is pending: logged in and idle gives true, but
     * logged in with a refresh running gives false.
     */
    private fun isRefreshEnabled() = !isRefreshing && MpDataModel.isUserLoggedIn()

    private fun setupSwipeToRefreshLayout() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
            setColorSchemeResources(R.color.white)
            setProgressBackgroundColorSchemeResource(R.color.action)
            setSize(SwipeRefreshLayout.LARGE)
            setOnRefreshListener {
                refreshIfPossible()
            }
        }
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = recyclerViewAdapter
    }

    override fun onResume() {
        super.onResume()
        // The check avoids registering twice; registering as sticky also delivers events posted
        // before this point. The registration ends in onPause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this)
        }
        refreshIfPossible()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result refreshes, whatever the request or result code.
        refreshIfPossible()
    }

    protected fun refreshIfPossible() {
        if (isRefreshEnabled()) {
            // The flag is set before the spinner is updated, so the spinner shows as running until
            // the view model emits a new state.
            isRefreshing = true
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
                isRefreshing = this@MyNewAdsBaseFragment.isRefreshing
            }
            viewModel.refresh()
        }
    }

    private fun startActionMode() {
        (activity as? AppCompatActivity)?.startSupportActionMode(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Search stays hidden. Refresh appears only while a refresh could start, and delete
        // appears only while logged in.
        menu.findItem(R.id.menu_search)?.apply { isVisible = false }
        menu.findItem(R.id.refresh)?.apply { isVisible = isRefreshEnabled() }
        menu.findItem(R.id.delete)?.apply { isVisible = isDeletePossible() }
    }

    private fun isDeletePossible() = MpDataModel.isUserLoggedIn()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_mp_menu, menu)
        this.menu = menu
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        actionMode = mode
        return true
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.mymp_action_menu, menu)
        actionMode = mode
        return true
    }

    /**
     * The view model decides whether the click counts as handled.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = viewModel.onActionItemClicked(item?.itemId)

    /**
     * When the action mode closes, such as on back, the view model leaves delete mode. Its
     * observer then sees actionMode as null, so it does not call finish a second time.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        actionMode = null
        viewModel.disableDeleteMode()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> viewModel.onMenuDeleteIconClicked()
            R.id.refresh -> refreshIfPossible()
        }
        // Delete and refresh are handled here, but the returned value still comes from the
        // superclass.
        return super.onOptionsItemSelected(item)
    }
}
