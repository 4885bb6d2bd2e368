/*
 * Shows an address and invoicing preferences form whose contents all come from a view model. The
 * fragment inflates its binding in onCreateView, then onActivityCreated starts the view model on a
 * fresh creation, attaches the opt-in checkbox listener and subscribes to one LiveData per widget.
 * Each field's show call receives a callback that sends the user's edits back through the matching
 * setter, so the view model holds the form data and the views only render it. Submit and retry
 * actions are forwarded to the view model as well.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.sellerpayments.databinding.FragmentOdiPreferencesFormBinding
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.OdiPreferencesFormViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class OdiPreferencesFormFragment : BaseFragment() {
    private var binding by viewLifecycleBinding<FragmentOdiPreferencesFormBinding>()

    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity and
     * is shared with any other fragment there that requests the same type.
     */
    private val viewModel by sharedViewModel<OdiPreferencesFormViewModel>()

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and registered again with the next view, which then receives the current value of each
     * state.
     */
    private fun observeViewStates() {
        viewModel.loadingViewState.observe(
            viewLifecycleOwner,
            Observer { loadingViewState ->
                binding.apply {
                    progressBar.isVisible = loadingViewState.showProgressBar
                    // The glass pane is shown independently of the spinner, so the state can show
                    // progress without blocking input, or block input without a spinner.
                    glassPane.isVisible = loadingViewState.blockOtherViews
                }
            },
        )

        viewModel.errorViewState.observe(
            viewLifecycleOwner,
            Observer {
                // The lambda is the retry action offered by the error view, and it asks the view
                // model to reload.
                binding.errorView.show(it) { viewModel.reload() }
            },
        )

        viewModel.explanationViewVisible.observe(
            viewLifecycleOwner,
            Observer {
                binding.explanation.isVisible = it
            },
        )

        viewModel.buttonPanelViewState.observe(
            viewLifecycleOwner,
            Observer {
                binding.buttonPanel.show(it, object : ButtonsPanel.ButtonClickListener {
                    override fun onPrimaryButtonClick(item: Any?) = viewModel.submitClicked()
                    // The secondary button has no effect here; only the primary button submits.
                    override fun onSecondaryButtonClick(item: Any?) = Unit
                })
            },
        )

        viewModel.emailOptInViewState.observe(
            viewLifecycleOwner,
            Observer {
                // No edit callback is passed here, because checkbox changes reach the view model
                // through setListeners instead.
                binding.emailOptIn.show(it)
            },
        )

        viewModel.nameViewState.observe(
            viewLifecycleOwner,
            Observer {
                binding.name.show(it) { viewModel.setName(it) }
            },
        )

        viewModel.streetViewState.observe(
            viewLifecycleOwner,
            Observer {
                binding.street.show(it) { viewModel.setStreet(it) }
            },
        )

        viewModel.houseNumberViewState.observe(
            viewLifecycleOwner,
            Observer {
                binding.houseNumber.show(it) { viewModel.setHouseNumber(it) }
            },
        )

        viewModel.postcodeViewState.observe(
            viewLifecycleOwner,
            Observer {
                binding.postcode.show(it) { viewModel.setPostcode(it) }
            },
        )

        viewModel.cityViewState.observe(
            viewLifecycleOwner,
            Observer {
                binding.city.show(it) { viewModel.setCity(it) }
            },
        )

        viewModel.companyNumberViewState.observe(
            viewLifecycleOwner,
            Observer {
                binding.companyNumber.show(it) { viewModel.setCompanyNumber(it) }
            },
        )

        viewModel.vatNumberViewState.observe(
            viewLifecycleOwner,
            Observer {
                binding.vatNumber.show(it) { viewModel.setVatNumber(it) }
            },
        )
    }

    private fun setListeners() {
        binding.emailOptIn.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOptInForDigitalInvoice(isChecked)
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // A non-null bundle means the fragment is being restored, so viewLoaded is skipped and the
        // shared view model's existing state is shown again.
        if (bundle == null) viewModel.viewLoaded()
        setListeners()
        observeViewStates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOdiPreferencesFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic fun newInstance() = OdiPreferencesFormFragment()
    }
}
