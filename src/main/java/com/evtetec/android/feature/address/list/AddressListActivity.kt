/*
 * Shows the user's saved addresses for one selection flow and passes every user action to
 * AddressListViewModel, which drives the screen through the LiveData that onCreate observes. The
 * flow comes from the launching intent, falls back to SHARE, and is passed both to the view model
 * and to the address input screen. Clicks, long clicks, the edit menu item and the contextual
 * delete mode all report to the view model. Its respondWith event builds the RESULT_OK intent and
 * closes the screen. Addresses created on the input screen come back through onActivityResult with
 * request code 108.
 */
package com.evtetec.android.feature.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.utils.availability.AvailabilityResult
import com.evtetec.android.core.utils.availability.showOutageDialog
import com.evtetec.android.feature.address.input.AddressInputActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AddressListActivityBinding
import com.evtetec.android.core.appresources.R as CoreResources
import nl.brisabex.android.R as EditResources
import unnamed.InfoDialogFragment
import androidx.appcompat.view.ActionMode as SupportActionMode
import unnamed.ToolbarActivity
import unnamed.gone
import unnamed.showIf
import unnamed.visible

class AddressListActivity : ToolbarActivity() {

    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode, so actionModeTitle updates
     * that arrive while no mode is open are dropped.
     */
    private var actionMode: SupportActionMode? = null

    /**
     * Assigned in onCreate before any observer that uses it is registered.
     */
    private lateinit var progress: View

    /**
     * Read lazily; the extra is cast with as?, so a missing extra or one of another type gives
     * SHARE.
     */
    private val flow: AddressSelectionFlow by lazy { intent?.getSerializableExtra("horizon.address.selection.flow") as? AddressSelectionFlow ?: AddressSelectionFlow.SHARE }

    /**
     * Koin hands flow to the view model's factory, so the first access to viewModel also resolves
     * flow.
     */
    private val viewModel: AddressListViewModel by viewModel { parametersOf(flow) }
    /**
     * The click and long-click callbacks below unwrap each SelectableAddress to its UserAddress
     * before passing it to the view model.
     */
    private val adapter by lazy {
        AddressListAdapter(
            this,
            this::onAddressClick,
            this::onAddressLongClick
        )
    }

    /**
     * Returns null when the extra is absent or is not a UserAddress; respondWith uses the same key
     * for the screen's result.
     */
    private fun getSelectedAddress(intent: Intent) = intent.getSerializableExtra("horizon.address.selected.address") as? UserAddress

    private fun onAddressClick(address: SelectableAddress) {
        viewModel.onAddressClick(address.userAddress)
    }

    private fun onAddressLongClick(address: SelectableAddress) {
        viewModel.onAddressLongClick(address.userAddress)
    }

    /**
     * While loading is true the empty view stays hidden as well, so neither the list nor the empty
     * view is shown until loading ends.
     */
    private fun handleEmpty(binding: AddressListActivityBinding, loading: Boolean) = binding.run {

        addressList.visibility = View.GONE
        emptyView.showIf(!loading)
        myAddressesLabel.visibility = View.GONE
    }

    /**
     * The adapter receives the new list, and the label and list are shown only in this non-empty
     * case.
     */
    private fun handleNonEmpty(binding: AddressListActivityBinding, addresses: List<SelectableAddress>) = binding.run {
        adapter.submitList(addresses)

        addressList.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        myAddressesLabel.visibility = View.VISIBLE
    }

    /**
     * Each flow picks one view stub from the binding and inflates it, so this runs once from
     * onCreate; SELLER and SELLER_LARGE_ITEM share the seller stub.
     */
    private fun prepareEmptyView(binding: AddressListActivityBinding) {
        binding.run {
            when (flow) {
                AddressSelectionFlow.BUYER -> addressListEmptyBuyer
                AddressSelectionFlow.SELLER -> addressListEmptySeller
                AddressSelectionFlow.SHARE -> addressListEmptyShare
                AddressSelectionFlow.SELLER_LARGE_ITEM -> addressListEmptySeller
            }
        }.inflate()
    }

    /**
     * Creating the mode stores it and inflates the delete menu; preparing it puts the view model
     * into selection; destroying it clears the field and takes the view model out of selection.
     */
    private val actionModeCallback = object : SupportActionMode.Callback {
        override fun onCreateActionMode(mode: SupportActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(CoreResources.menu.delete_action_menu, menu)
            actionMode = mode
            return true
        }

        override fun onPrepareActionMode(mode: SupportActionMode?, menu: Menu?): Boolean {
            viewModel.onEnterActionMode()

            return true
        }

        override fun onActionItemClicked(mode: SupportActionMode?, item: MenuItem?): Boolean {
            return if (item?.itemId == CoreResources.id.delete) {
                viewModel.deleteSelectedAddresses()
                // Finishing the mode runs onDestroyActionMode, so onExitActionMode follows the
                // delete request.
                actionMode?.finish()
                true
            } else {
                false
            }
        }

        override fun onDestroyActionMode(mode: SupportActionMode?) {
            actionMode = null
            viewModel.onExitActionMode()
        }
    }

    /**
     * The lambda adds extras to a fresh Intent as its receiver; both the selected and the
     * cancelled outcomes are reported as RESULT_OK.
     */
    private fun setResult(m: Intent.() -> Intent) {
        setResult(Activity.RESULT_OK, m(Intent()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the address creation screen started with request code 108
            108 -> {
                // resultCode is not checked; a returned intent without a UserAddress extra is
                // ignored.
                data?.run { getSelectedAddress(this)?.run { viewModel.onAddressCreated(this) } }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * super is not called, so the screen closes only when the view model emits respondWith.
     */
    override fun onBackPressed() {
        viewModel.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AddressListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progress = binding.progressIndicator.root

        prepareEmptyView(binding)

        binding.addressList.adapter = adapter

        binding.addAddress.setOnClickListener {
            viewModel.openCreateAddressView()
        }

        binding.sellerExplanationButton.setOnClickListener {
            InfoDialogFragment.show((supportFragmentManager))
        }

        // Writes nothing while actionMode is null, that is, outside the contextual mode.
        viewModel.actionModeTitle.observe(this) { actionMode?.title = it }
        viewModel.activityTitle.observe(this) { supportActionBar?.title = it }
        viewModel.addAddressButtonLabel.observe(this) { binding.addAddress.text = it }

        viewModel.showProgressBar.observe(this) { progress.showIf(it) }
        // invalidateOptionsMenu runs onPrepareOptionsMenu again, and that method reads
        // showMenu.value to decide whether the menu shows.
        viewModel.showMenu.observe(this) { invalidateOptionsMenu() }

        viewModel.showBuyerInfo.observe(this) { binding.buyerInfo.showIf(it) }

        viewModel.showSellerExplanationButton.observe(this) { binding.sellerExplanationButton.showIf(it) }

        viewModel.showShareExplanation.observe(this) { binding.sharingExplanation.showIf(it) }

        viewModel.showListState.observe(this) {
            when (it) {
                is AddressListViewModel.ListState.EmptyState -> handleEmpty(binding, it.loading)
                is AddressListViewModel.ListState.NonEmptyState -> handleNonEmpty(binding, it.addresses)
            }
        }

        viewModel.showAddButton.observe(this) { binding.addAddress.showIf(it) }

        // Only a non-null event content starts the contextual mode.
        viewModel.startActionMode.observe(this) {
            if (it?.getContentIfNotHandled() != null) {
                startSupportActionMode(actionModeCallback)
            }
        }

        // Empty shows the progress bar. Error hides it and shows the outage dialog with the
        // message. Success hides it and opens the input screen with the same flow under request
        // code 108, which onActivityResult handles.
        viewModel.createAddressNextAction.observe(this) {
            it?.getContentIfNotHandled()?.let {
                when (it) {
                    is AvailabilityResult.Empty -> progress.visible()
                    is AvailabilityResult.Error -> {
                        progress.gone()
                        showOutageDialog(it.message)
                    }
                    is AvailabilityResult.Success -> {
                        progress.gone()
                        val intent = Intent(this, AddressInputActivity::class.java).putExtra("horizon.address.selection.flow", flow)
                        startActivityForResult(intent, 108)
                    }
                }
            }
        }

        // AddressSelected returns the chosen address, while Cancelled returns the remaining
        // address ids as an integer list; in both cases the screen closes afterwards.
        viewModel.respondWith.observe(this) {
            when (it) {
                is AddressListViewModel.RespondWithResult.AddressSelected -> setResult {
                    putExtra("horizon.address.selected.address", it.userAddress)
                }

                is AddressListViewModel.RespondWithResult.Cancelled -> setResult {
                    putIntegerArrayListExtra("horizon.address.send.remaining.address.list", ArrayList(it.addressIds))
                }
            }

            closeSelf()
        }

        // Every error shows the same toast, and the Boolean content decides whether the screen
        // also closes.
        viewModel.showError.observe(this) {

            it?.getContentIfNotHandled()?.let {
                Toast.makeText(this, CoreResources.string.somethingWentWrong, Toast.LENGTH_SHORT).show()
                if (it) closeSelf()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(EditResources.menu.edit_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            EditResources.id.edit -> {
                startSupportActionMode(actionModeCallback)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * A null or false showMenu hides the menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return viewModel.showMenu.value == true
    }

    /**
     * Toolbar navigation cancels through the view model, just as the back press does.
     */
    override fun setToolBar() {
        super.setToolBar()

        toolbar.setNavigationIcon(CoreResources.drawable.back_material)
        toolbar.setNavigationOnClickListener {
            viewModel.cancel()
        }
    }
}
