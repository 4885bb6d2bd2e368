/*
 * Drives one page of an address form through a view model shared across the host activity.
 * onCreateView builds a wrapper around each input and forwards edits, the next button and the
 * closing of the error view to viewModel.perform as events. onViewCreated then observes the view
 * model's LiveData and draws each state into the matching wrapper or view. The wrappers must exist
 * before any observer runs, and the lifecycle order of these two callbacks ensures that.
 */
package com.evtetec.android.feature.address.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtetec.android.feature.address.databinding.AddressInputPage2AddressFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.AppResources
import unnamed.EditTextStateRenderer
import unnamed.showIf
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class AddressInputPage2AddressFragment : Fragment() {

    private var binding: AddressInputPage2AddressFragmentBinding by viewLifecycleBinding()

    /**
     * sharedViewModel gets the view model from Koin scoped to the host activity, so every fragment
     * in that activity sees the same instance and state.
     */
    internal val viewModel: AddressInputViewModel by sharedViewModel()

    /**
     * Set in onCreateView and read by the observers in onViewCreated; reading one before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var streetName: AddressFieldView
    private lateinit var streetNumber: AddressFieldView
    private lateinit var streetNumberSuffix: EditTextStateRenderer
    private lateinit var postcode: AddressFieldView
    private lateinit var city: AddressFieldView

    /**
     * Lazy because getString needs an attached context; the first read happens in onCreateView,
     * when the fragment is attached.
     */
    private val streetError by lazy { getString(AppResources.StringIds.addressEntryStreetError) }
    private val streetNumberError by lazy { getString(AppResources.StringIds.addressEntryStreetNumberError) }
    private val postcodeError by lazy { getString(AppResources.StringIds.addressEntryPostcodeError) }
    private val cityError by lazy { getString(AppResources.StringIds.addressEntryCityError) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AddressInputPage2AddressFragmentBinding.inflate(inflater, container, false)

        binding.addressInputNext.setOnClickListener {
            viewModel.perform(InputEvent.Reset)
        }

        streetName = AddressFieldView(binding.addressInputStreetName, streetError) {
            // orEmpty turns a null text into an empty string, so each event carries a non-null
            // value.
            viewModel.perform(InputEvent.HouseNumberChanged(it.orEmpty()))
        }

        streetNumber = AddressFieldView(binding.addressInputStreetNumber, streetNumberError) {
            viewModel.perform(InputEvent.ApartmentChanged(it.orEmpty()))
        }

        streetNumberSuffix = EditTextStateRenderer(binding.addressInputPostfix) {
            viewModel.perform(InputEvent.NameChanged(it.orEmpty()))
        }

        postcode = AddressFieldView(binding.addressInputPostcode, postcodeError) {
            viewModel.perform(InputEvent.StateChanged(it.orEmpty()))
        }

        city = AddressFieldView(binding.addressInputCity, cityError) {
            viewModel.perform(InputEvent.StreetChanged(it.orEmpty()))
        }

        binding.addressInputNotFoundError.setOnCloseCallback {
            viewModel.perform(InputEvent.Blur)
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed. LiveData
        // replays its latest value to a new observer, so a recreated view gets its field contents
        // back.
        viewModel.streetState.observe(viewLifecycleOwner) {
            streetName.show(it)
        }
        viewModel.streetNumberState.observe(viewLifecycleOwner) {
            streetNumber.show(it)
        }
        viewModel.streetNumberSuffixState.observe(viewLifecycleOwner) {
            streetNumberSuffix.show(it)
        }
        viewModel.postcodeState.observe(viewLifecycleOwner) {
            postcode.show(it)
        }
        viewModel.cityState.observe(viewLifecycleOwner) {
            city.show(it)
        }

        viewModel.addressNotFoundError.observe(viewLifecycleOwner) {
            binding.addressInputNotFoundError.showIf(it)
        }

        viewModel.gpsSuggestion.observe(viewLifecycleOwner) {
            // The location view gets two callbacks: one sends SuggestionSelected and the other
            // sends Retry.
            binding.addressInputLocation.show(it, {
                viewModel.perform(InputEvent.SuggestionSelected(it))
            }, {
                viewModel.perform(InputEvent.Retry)
            })
        }
    }
}
