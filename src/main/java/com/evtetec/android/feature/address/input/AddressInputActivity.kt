/*
 * Runs a multi-step address entry pager and mirrors the AddressInputViewModel LiveData onto the
 * screen: the current page, the toolbar icon, the confirmation dialog, the progress indicator and
 * error toasts. The selection flow read from the launching intent is passed into the view model.
 * Both the system back key and the toolbar back arrow send InputEvent.Submit. When respondWith
 * emits, the activity finishes, setting RESULT_OK with the address only for
 * AddressInputState.Created.
 */
package com.evtetec.android.feature.address.input

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.evtetec.android.core.address.AddressSelectionFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AddressInputBinding
import unnamed.AddressInputPagerAdapter
import unnamed.AppResources
import unnamed.AppResources2
import unnamed.ToolbarActivity
import unnamed.showIf

/**
 * The activity responsible for adding a new address.
 *
 * The activity is started for result. If the result is [Activity.RESULT_OK]
 * then the created user address is present in the result data.
 */
class AddressInputActivity : ToolbarActivity() {

    /**
     * Defines the flow this activity is started on.
     */
    private val flow: AddressSelectionFlow by lazy {
        // A missing extra, or one that is not an AddressSelectionFlow, falls back to SHARE.
        intent?.getSerializableExtra("horizon.address.selection.flow") as? AddressSelectionFlow ?: AddressSelectionFlow.SHARE
    }

    /**
     * parametersOf passes the flow to the view model through Koin, so the lazy flow is read when
     * the view model is first created.
     */
    private val viewModel by viewModel<AddressInputViewModel> { parametersOf(flow) }

    /**
     * Returns the progress view of the activity.
     */
    private fun AddressInputBinding.getProgress(): View = progressIndicator.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AddressInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setTitle(getString(AppResources.StringIds.addAddressAction))

        binding.addressInputPager.apply {
            adapter = AddressInputPagerAdapter(this@AddressInputActivity)
            // With paging disabled, swiping cannot change the page, so only currentStep
            // observations move the pager.
            setPagingEnabled(false)
        }

        viewModel.currentStep.observe(this) { currentStep ->
            binding.addressInputPager.currentItem = currentStep
        }

        viewModel.showBackButton.observe(this) { showBackButton ->
            toolbar.setNavigationIcon(
                if (showBackButton) {
                    AppResources.DrawableIds.back_material
                } else {
                    AppResources2.Drawable2.close_white
                },
            )

            // A back arrow routes through the same Submit event as the system back key, while the
            // close icon leaves the overlay activities instead.
            if (showBackButton) {
                toolbar.setNavigationOnClickListener { viewModel.perform(InputEvent.Submit) }
            } else {
                toolbar.setNavigationOnClickListener { finishOverlayActivities() }
            }
        }

        viewModel.showConfirmation.observe(this) { showConfirmation ->
            if (showConfirmation) {
                AddressInputConfirmationFragment().show(
                    supportFragmentManager,
                    "address_input_confirmation_dialog",
                )
            } else {
                // The lookup uses the tag passed to show, so a dialog restored after recreation
                // can still be found; nothing happens if none is showing.
                val dialog = supportFragmentManager.findFragmentByTag(
                    "address_input_confirmation_dialog",
                ) as? AddressInputConfirmationFragment

                dialog?.dismiss()
            }
        }

        // Every response finishes the activity, and for any case other than Created no result is
        // set.
        viewModel.respondWith.observe(this) { response ->
            if (response is AddressInputState.Created) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("horizon.address.selected.address", response.userAddress),
                )
            }

            finish()
        }

        viewModel.loading.observe(this) { loading ->
            (binding.getProgress()).showIf(loading)
        }

        // The emitted value is ignored; each emission shows the same generic message.
        viewModel.networkError.observe(this) {
            Toast.makeText(
                this,
                AppResources.StringIds.errorTryAgainLater,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * super is not called, so the default finish on back is replaced by the view model's handling
     * of Submit.
     */
    override fun onBackPressed() {
        viewModel.perform(InputEvent.Submit)
    }
}
