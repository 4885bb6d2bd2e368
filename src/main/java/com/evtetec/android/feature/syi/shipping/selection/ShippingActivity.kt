/*
 * Runs the shipping step of the listing form: it checks that the shared form has a shipping
 * attribute, then renders shipping, cost, carrier and package widgets from the view model's
 * LiveData streams. User choices mostly go back to the view model as ViewAction2 events, which
 * then emit new states for the widgets. Shipping cost reaches syiModel directly in two ways: the
 * cost listener, and each package-options state. The screen closes through the OK button or an OK
 * result from the catalog request, and a closing action is sent when it really finishes.
 */
package com.evtetec.android.feature.syi.shipping.selection

import com.evtetec.android.feature.syi.shipping.mapper.shippingDetails
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evtetec.android.core.datamodel.ShippingDetails
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.designsystem.ButtonsPanel.ViewState.ButtonViewState
import com.evtetec.android.feature.textinput.DiReadyActivity
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Router
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.di.inject
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidget
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionsListBottomSheet
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidget
import com.evtetec.android.feature.syi.util.viewModels

import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionItem as CarrierOption
import nl.brisabex.android.R as CommonResources
import com.evtetec.android.core.ui.ext.FindById.Companion.id

class ShippingActivity : DiReadyActivity() {

    /**
     * Shared form model; this screen writes shipping details and the DIY price into it.
     */
    private val syiModel: Syi2Model by inject { syiModel }

    private val gaTracker: SyiTracker by inject { gaTracker }

    private val viewModel by viewModels<ShippingViewModel> { ShippingViewModel.FACTORY }
    private val shippingOptionsWidget: ShippingOptionsWidget by id(R.id.shippingOptionsWidget)
    private val shippingCostWidget: ShippingCostWidget by id(R.id.shippingCostWidget)
    private val carrierOptionsWidget: CarrierOptionsWidget by id(R.id.carrierOptionsWidget)
    private val packageOptionsWidget: PackageOptionsWidget by id(R.id.packageOptionsWidget)

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun hasUpNavigation() = true

    override fun hasSearchInToolbar() = false

    /**
     * When the form has no shipping attribute, the screen finishes before any observer or listener
     * is attached, so no widget is shown.
     */
    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        setContentView(R.layout.shipping_activity)

        if (syiModel.form?.shipping == null) {
            finish()
            return
        }

        viewModel.shippingOptionsState.observe(this) { shippingOptionsWidget.show(it, shippingOptionsListener) }

        packageOptionsWidget.setListener(packageOptionsWidgetListener)
        // Each emission also stores the cost of the option whose packageId equals
        // selectedPackageOptionId. For options A at 695 and B at 450 with B selected,
        // ShippingDetails(450) is stored. With no match, the stored details stay as they were.
        viewModel.packageOptionsViewState.observe(this) {
            it.packageOptions.forEach { option ->
                if (option.packageId == it.selectedPackageOptionId) {
                    syiModel.setShippingDetails(ShippingDetails(option.shippingCostInCents))
                }
            }
            packageOptionsWidget.show(it)
        }

        carrierOptionsWidget.setListener(carrierOptionsWidgetListener)
        viewModel.carrierOptionsWidgetViewStateModel.observe(this) {
            carrierOptionsWidget.show(it)
        }

        viewModel.shippingCostState.observe(this) { shippingCostWidget.show(it, shippingCostListener) }

        // Every emitted list model opens a bottom sheet over this screen.
        viewModel.carrierOptionListUiModelLiveData.observe(this) {
            CarrierOptionsListBottomSheet.show(this, it)
        }

        // Only the primary OK button is visible, and it just finishes the screen.
        buttonsWidget.show(
            ButtonsPanel.ViewState(
                ButtonViewState(true, getString(CommonResources.string.ok)),
                ButtonViewState.GONE
            ),
            buttonsListener
        )
    }

    override fun onDestroy() {
        // isFinishing keeps destruction from a configuration change from sending the closed
        // action, so it goes out only when the screen is actually left.
        if (isFinishing) {
            viewModel.performViewAction(ShippingViewModel.ViewAction2.ShippingOptionsScreenClosed)
        }
        super.onDestroy()
    }

    private val shippingOptionsListener = object : ShippingOptionsWidget.OnShippingOptionSelectedListener {
        override fun onShippingOptionSelected(option: Syi2Form.ShippingAttribute.Value) {
            viewModel.performViewAction(ShippingViewModel.ViewAction2.ShippingOptionSelected(option.key))
        }
    }

    private val shippingCostListener = object : ShippingCostWidget.OnShippingCostSetListener {
        // The cost is always stored. The DIY price is set only for a DIY cost and is cleared to
        // null otherwise, so an earlier DIY price does not outlive a non-DIY choice.
        override fun onShippingCostSet(cost: Int, isDiy: Boolean) {
            syiModel.setShippingDetails(ShippingDetails(cost))
            if (isDiy) {
                syiModel.setDiyShippingPrice(cost)
            } else {
                syiModel.setDiyShippingPrice(null)
            }
        }
    }

    private val packageOptionsWidgetListener = object : PackageOptionsWidget.Listener {
        // Selection and price go only to the view model. syiModel is updated when the next
        // package-options state arrives.
        override fun onPackageOptionSelected(selectedPackageOptionId: String, packagePriceInCents: Int) {
            viewModel.performViewAction(
                ShippingViewModel.ViewAction2.PackageOptionSelected(
                    selectedPackageOptionId,
                    packagePriceInCents
                )
            )
        }

        override fun onMoreInformationClicked() {
            // The tracking event is recorded before the view model handles the click.
            gaTracker.trackPackageOptionsMoreInformationClicked()
            viewModel.performViewAction(ShippingViewModel.ViewAction2.MoreInformationClicked)
        }
    }

    private val carrierOptionsWidgetListener = object : CarrierOptionsWidget.CarrierOptionsWidgetListener {

        override fun onCarrierOptionChecked(carrierOptionItem: CarrierOption, checked: Boolean) {
            // Both checking and unchecking are forwarded with the item's id, so the view model
            // sees every toggle.
            viewModel.performViewAction(ShippingViewModel.ViewAction2.CarrierOptionSelected(carrierOptionItem.id, checked))
        }
    }

    private val buttonsListener = object : ButtonsPanel.ButtonClickListener {
        override fun onPrimaryButtonClick(v: Any?) {
            finish()
        }

        // Left empty because the secondary button is set to GONE.
        override fun onSecondaryButtonClick(v: Any?) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the PostNL catalog request closes this screen too; every result
        // still reaches super.
        if (requestCode == Router.REQUEST_CODE_POSTNL_CATALOG && resultCode == Activity.RESULT_OK) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
