package com.evtetec.android.feature.address.input

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.feature.address.databinding.AddressInputConfirmationFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.AddressResources
import unnamed.showIf
import com.evtetec.android.core.ui.view.viewLifecycleBinding

/**
 * [BottomSheetDialogFragment] for showing a user their selected [AddressSuggestion]. The user can confirm this
 * selected address, change the address or cancel selection.
 */
class AddressInputConfirmationFragment : BottomSheetDialogFragment() {
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and the events
     * sent here reach the same view model the other address input screens use.
     */
    private val viewModel: AddressInputViewModel by sharedViewModel()
    private var binding by viewLifecycleBinding<AddressInputConfirmationFragmentBinding>()

    override fun getTheme(): Int = AddressResources.StyleResources.AddressBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, before the listeners and observers below read it.
        binding = AddressInputConfirmationFragmentBinding.inflate(inflater, container, false)

        binding.changeAddress.setOnClickListener {
            // Change address sends only InputEvent.Focus to the view model.
            viewModel.perform(InputEvent.Focus)
        }
        binding.confirmAddress.setOnClickListener {
            // Confirm sends only InputEvent.ClearInput to the view model.
            viewModel.perform(InputEvent.ClearInput)
        }

        return binding.root
    }

    /**
     * Runs on every dismissal of the sheet, including swipe, back press and outside tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // InputEvent.Cancel is sent after the superclass has handled the dismissal.
        viewModel.perform(InputEvent.Cancel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is no longer written.
        viewModel.selectedSuggestionAsString.observe(viewLifecycleOwner) { address ->
            binding.addressDisplay.text = address
        }
        viewModel.showBuyerInfo.observe(viewLifecycleOwner) { show ->
            binding.buyerInfo.showIf(show)
        }
    }

    companion object {
        /**
         * Public tag string for this dialog.
         */
        const val TAG = "address_input_confirmation_dialog"
    }
}
