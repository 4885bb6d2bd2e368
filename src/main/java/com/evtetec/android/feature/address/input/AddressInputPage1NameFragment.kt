/*
 * Runs the name page of the address form. It wraps the first-name, last-name and company inputs in
 * renderers that send each edit to the shared AddressInputViewModel as an event, and the next
 * button sends Done. Once the view exists, it observes the view model's three state streams and
 * passes each value back to the matching renderer.
 */
package com.evtetec.android.feature.address.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtetec.android.feature.address.databinding.AddressInputPage1NameFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.AppResources
import unnamed.EditTextStateRenderer
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class AddressInputPage1NameFragment : Fragment() {

    private var binding by viewLifecycleBinding<AddressInputPage1NameFragmentBinding>()
    /**
     * Lazy, so getString first runs inside onCreateView, when the fragment is attached and has a
     * context.
     */
    private val firstNameError by lazy { getString(AppResources.StringIds.addressEntryFirstNameError) }
    private val lastNameError by lazy { getString(AppResources.StringIds.addressEntryLastNameError) }
    /**
     * Set in onCreateView and read in onViewCreated, so onViewCreated must run after it.
     */
    private lateinit var firstName: AddressFieldView
    private lateinit var lastName: AddressFieldView
    private lateinit var company: EditTextStateRenderer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressInputPage1NameFragmentBinding.inflate(inflater, container, false).apply {
            nameInputNext.setOnClickListener {
                viewModel.perform(InputEvent.Done)
            }

            firstName = AddressFieldView(this.nameInputFirstName, errorMessage = firstNameError) {
                // Null text is sent as an empty string.
                viewModel.perform(InputEvent.PostalCodeChanged(it ?: ""))
            }
            lastName = AddressFieldView(this.nameInputLastName, errorMessage = lastNameError) {
                viewModel.perform(InputEvent.CountryChanged(it ?: ""))
            }
            company = EditTextStateRenderer(this.nameInputCompany) {
                viewModel.perform(InputEvent.CityChanged(it ?: ""))
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed and
        // adds them again for each new view.
        viewModel.firstNameState.observe(viewLifecycleOwner, FunctionObserver(firstName::show))
        viewModel.lastNameState.observe(viewLifecycleOwner, FunctionObserver(lastName::show))
        viewModel.companyState.observe(viewLifecycleOwner, FunctionObserver(company::show))
    }

    private val viewModel: AddressInputViewModel by sharedViewModel()
}
