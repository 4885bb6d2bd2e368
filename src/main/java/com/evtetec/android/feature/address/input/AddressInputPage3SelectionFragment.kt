/*
 * Shows the third address-input page: a list of address suggestions fed by the shared view model.
 * A tapped suggestion or the use-address button is sent back to the view model as an input event.
 * onCreateView inflates the layout and wires the list and the button. onViewCreated then observes
 * three view model streams against the view lifecycle, updating the list, the call-to-action
 * colour and the section title. The fragment only renders what the view model publishes and
 * forwards events through perform.
 */
package com.evtetec.android.feature.address.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evtetec.android.feature.address.databinding.AddressInputPage3SelectionFragmentBinding
import com.evtetec.android.feature.address.input.AddressSuggestionAdapter
import unnamed.AppResources
import unnamed.AppResources2
import androidx.core.content.ContextCompat as ColorUtils
import unnamed.Observer
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class AddressInputPage3SelectionFragment : Fragment() {

    private var binding by viewLifecycleBinding<AddressInputPage3SelectionFragmentBinding>()

    // Scoped to the hosting activity so all input pages share one view model
    private val viewModel: AddressInputViewModel by sharedViewModel()
    /**
     * Created once per fragment instance and reused if the view is recreated; a tapped suggestion
     * becomes a SelectSuggestion event.
     */
    private val adapter by lazy {
        AddressSuggestionAdapter {
            viewModel.perform(InputEvent.SelectSuggestion(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressInputPage3SelectionFragmentBinding.inflate(inflater, container, false)

        with(binding.addressSuggestions) {
            // With no item animator, list updates from submitList are applied without change
            // animations.
            itemAnimator = null
            adapter = this@AddressInputPage3SelectionFragment.adapter
        }

        binding.addressInputUseAddress.setOnClickListener {
            viewModel.perform(InputEvent.Dismiss)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties each subscription to the current view, so updates
        // stop once the view is destroyed.
        viewModel.getAddressSuggestions().observe(
            viewLifecycleOwner,
            Observer(adapter::submitList)
        )
        viewModel.getSelectionValidationError().observe(
            viewLifecycleOwner,
            Observer {
                // A true flag gives the error colour; otherwise the text uses the secondary
                // colour.
                binding.callToAction.setTextColor(
                    ColorUtils.getColor(
                        view.context,
                        if (it) AppResources.ChromeTabSettings.signalErrorDefault else AppResources.ChromeTabSettings.textSecondary
                    )
                )
            }
        )
        viewModel.getAddressSuggestionCount().observe(
            viewLifecycleOwner,
            Observer {
                // The count both picks the plural form and fills the format argument, so 3 selects
                // the plural text with 3 in it.
                binding.sectionTitle.setTitle(resources.getQuantityString(AppResources2.StringResources.addressEntrySearchResults, it, it))
            }
        )
    }
}
