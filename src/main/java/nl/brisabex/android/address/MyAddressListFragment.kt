/*
 * Shows the user's saved addresses from a view model and lets the user pick one, add a new one, or
 * delete several through a contextual action mode. The observer registered in onCreate reacts to
 * LOADING, ERROR and SUCCESS by toggling the progress bar, showing a snackbar or closing the
 * activity, or rebuilding the list. The action-mode callbacks keep isDeleteMode, actionMode, the
 * adapter's selections and the add button's visibility in step. Selection, closing and action mode
 * all cast the host to MyAddressListActivity, so the fragment only works inside that activity.
 */
package nl.brisabex.android.address

import nl.brisabex.android.datamodel.MpRequestCode
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.view.ActionMode
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.tolstykh.textviewrichdrawable.VectorTextView

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.MyAddresses
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.fragment.MpFragment
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import com.evtetec.android.core.ui.view.ButteryProgressBar
import nl.brisabex.android.utils.isAmountGreaterThanZero

class MyAddressListFragment : MpFragment(), ActionMode.Callback, MyAddressListAdapter.AddressActionListener {

    /**
     * Scoped to the host activity rather than the fragment; the first access uses activity!!, so
     * it must happen while attached, which onCreate guarantees.
     */
    private val viewModel: MyAddressListViewModel by lazy {
        ViewModelProviders.of(activity!!, MyAddressesListViewModelFactory()).get(MyAddressListViewModel::class.java)
    }

    /**
     * Read once from the arguments written by newInstance; a fragment created without arguments
     * gets false.
     */
    private val enableExplanation: Boolean by lazy {
        arguments?.getBoolean(ARG_ENABLE_EXPLANATION) ?: false
    }

    private var actionMode: ActionMode? = null
    private var adapter: MyAddressListAdapter? = null
    /**
     * Declared by a supertype, so callers can read it, but only this class changes it: true from
     * onPrepareActionMode until onDestroyActionMode.
     */
    override var isDeleteMode = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as lifecycle owner, so the observer stays registered from
        // onCreate until the fragment is destroyed; null emissions are ignored.
        viewModel.myAddresses.observe(this, Observer<Resource<MyAddresses>> { resource ->
            if (resource != null) {

                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        view!!.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    }
                    ResourceStatus.ERROR -> {
                        view!!.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                        // Existing rows are kept and only a snackbar is shown; with no adapter or
                        // an empty list there is nothing useful on screen, so the activity closes.
                        // For example, an error after three addresses loaded shows the snackbar,
                        // an error on the first load finishes.
                        if (adapter != null && adapter!!.itemCount.isAmountGreaterThanZero()) {
                            showError()
                        } else {
                            activity?.finish()
                        }
                    }
                    ResourceStatus.SUCCESS -> {
                        view!!.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                        // showAddresses rereads the LiveData's current value rather than using
                        // this resource.
                        showAddresses()
                    }
                }
            }
        })
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // The adapter removes the selected rows locally and returns them before the view model is
        // asked to delete them; finishing the mode then runs onDestroyActionMode.
        if (item != null && R.id.delete == item.itemId && adapter != null) {
            val itemsToDelete = adapter!!.removeSelectedItems()
            viewModel.deleteAddresses(itemsToDelete)
            actionMode?.finish()
            actionMode = null
            return true
        }
        return false
    }

    override fun onActionModeFinished() {
        actionMode?.finish()
    }

    /**
     * The chosen address goes to the view model before the activity is closed.
     */
    override fun onAddressSelected(userAddress: UserAddress) {
        viewModel.selectAddress(userAddress)
        finishSelf()
    }

    /**
     * Keeps the mode so it can be finished later, and resets the adapter's selection state before
     * any row can be toggled.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.delete_action_menu, menu)
        actionMode = mode
        adapter?.initializeSelections()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_address_list, container, false)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Runs whether the mode ended through delete or was dismissed; it restores the add button
        // subject to the limit, clears selections and redraws every row.
        isDeleteMode = false
        actionMode = null
        showAddAddressFabIfAllowed(true)
        adapter?.clearSelections()
        adapter?.notifyDataSetChanged()

        // If the delete just removed the last address, the empty-state view replaces the list.
        if (adapter != null && adapter!!.itemCount == 0) {
            showNoAddressView(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemChangedInActionMode(selectedItemCount: Int) {
        // At zero selected items the title is left as it was; with 2 selected the plural resource
        // is formatted with 2.
        if (selectedItemCount > 0) {
            actionMode?.setTitle(resources.getQuantityString(R.plurals.actionModeItemCountFormat, selectedItemCount, selectedItemCount))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is returned even when edit was handled here.
        if (R.id.edit == item.itemId) {
            startActionMode()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Can run again whenever the mode is invalidated; each run re-enters delete mode and hides
        // the add button.
        isDeleteMode = true
        actionMode = mode
        showAddAddressFabIfAllowed(false)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (menu.findItem(R.id.edit) == null) {
            return
        }

        val editMenuItem = menu.findItem(R.id.edit)
        // Visible only when loaded data holds at least one address; if the value, its data or its
        // list is null, the comparison with false fails and the item stays hidden.
        editMenuItem.isVisible = viewModel.myAddresses.value?.data?.addresses?.isEmpty() == false

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)

        view.findViewById<FloatingActionButton>(R.id.addAddressIcon).setOnClickListener {
            launchAddNewAddressActivity()
        }

        view.findViewById<LinearLayout>(R.id.addAddressButtonLayout).setOnClickListener {
            launchAddNewAddressActivity()
        }

        view.findViewById<TextView>(R.id.myAddressHelp).text = getString(R.string.noAddressHelp)
        view.findViewById<TextView>(R.id.myAddressHelpExplanation).text = getString(R.string.addAddressHelpExplanation)

        view.findViewById<VectorTextView>(R.id.addressExplanationButton).visibility = if (enableExplanation) View.VISIBLE else View.GONE

        view.findViewById<VectorTextView>(R.id.addressExplanationButton).setOnClickListener {
            showAddressExplanation()
        }

        // Ends an action mode still open from an earlier view of this fragment instance.
        actionMode?.finish()
    }

    /**
     * Returns quietly when detached.
     */
    override fun startActionMode() {
        ((activity ?: return) as MyAddressListActivity).startSupportActionMode(this)
    }

    private fun finishSelf() {
        if (activity != null) {
            (activity as MyAddressListActivity).closeSelf()
        }
    }

    private fun initAdapter(addressList: List<UserAddress>) {
        // toMutableList copies the list, so the adapter can remove rows without touching the list
        // held by the view model.
        adapter = MyAddressListAdapter(addressList.toMutableList(), this)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewAddresses).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewAddresses).adapter = adapter
    }

    private fun launchAddNewAddressActivity() {
        // The A/B controller decides between the two add-address screens; without a connection
        // only a short snackbar is shown.
        if (MpApplication.hasAConnection()) {

            val abba = MpApplication.getAbbaTestController()
            val isAddAddressRedesignPresent = abba.isAddressCreationRedesignEnabled()

            // Started from the activity, so the result goes to the activity under this request
            // code, not to this fragment.
            activity?.startActivityForResult((Intent(activity, if (isAddAddressRedesignPresent) MyValidAddressActivity::class.java else MyAddressActivity::class.java)), MpRequestCode.SELECT_ADDRESS)

        } else {
            Snackbar.make(view!!.findViewById(R.id.noAddressFound), getString(R.string.noConnectionError), Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showAddAddressFabIfAllowed(show: Boolean) {
        if (adapter != null && view != null) {
            val addAddressIcon: View? = view?.findViewById(R.id.addAddressIcon)
            if (addAddressIcon != null) {
                val addresses = viewModel.myAddresses.value?.data
                if (addresses != null) {
                    val addressLimit = addresses.limit
                    // For example, with a limit of 5 the button shows at 4 addresses and hides at
                    // 5; if no data has loaded the visibility is left unchanged.
                    val shouldShowAddressIcon = show && adapter!!.itemCount < addressLimit
                    addAddressIcon.visibility = if (shouldShowAddressIcon) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun showAddressExplanation() {
        startActivity(Intent(activity, MyAddressExplanationActivity::class.java))
    }

    private fun showAddresses() {
        viewModel.myAddresses.value?.data?.addresses?.let {
            // A new adapter is built on first load or when a recreated RecyclerView has none
            // attached; otherwise the existing adapter just gets the new list.
            if (adapter == null || view!!.findViewById<RecyclerView>(R.id.recyclerViewAddresses).adapter == null) {
                initAdapter(it)
            } else {
                adapter!!.setAddressList(it.toMutableList())
                adapter?.notifyDataSetChanged()
            }

            showNoAddressView(it.isEmpty())
            showAddAddressFabIfAllowed(true)

            // Refreshing the menu recomputes the edit item's visibility in onPrepareOptionsMenu.
            activity?.invalidateOptionsMenu()
        }
    }

    private fun showError() {
        Snackbar.make(view!!.findViewById(R.id.noAddressFound), context!!.getString(R.string.somethingWentWrong), Snackbar.LENGTH_SHORT).show()
    }

    private fun showNoAddressView(showNoAddressView: Boolean) {
        // The empty-state view and the list are always shown one at a time.
        view!!.findViewById<RelativeLayout>(R.id.noAddressFound).visibility = if (showNoAddressView) View.VISIBLE else View.GONE
        view!!.findViewById<CoordinatorLayout>(R.id.addressListLayout).visibility = if (showNoAddressView) View.GONE else View.VISIBLE
        activity?.invalidateOptionsMenu()
    }

    companion object {

        private const val ARG_ENABLE_EXPLANATION = "ArgumentShowExplanation"

        /**
         * The flag is stored in the arguments bundle so that it survives fragment recreation,
         * where the fragment is rebuilt through its no-argument constructor.
         */
        fun newInstance(showExplanation: Boolean): MyAddressListFragment {
            val fragment = MyAddressListFragment()
            val args = Bundle()
            args.putBoolean(ARG_ENABLE_EXPLANATION, showExplanation)
            fragment.arguments = args
            return fragment
        }
    }
}
