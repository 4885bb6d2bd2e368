/*
 * Wires the address form to a CreateAddressViewModel through three LiveData streams: suggestion
 * results fill the street and city fields, post results either show an error or finish the
 * activity, and the submit flag toggles the confirm button. The progress bar is shown for either
 * stream's LOADING state and hidden on its result. The view controller is created lazily and its
 * views set up only after the observers are registered.
 */
package nl.brisabex.android.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.mpapi.ResourceStatus
import com.evtetec.android.core.ui.view.ButteryProgressBar

/**
 * The address form without the map (the screen used when the address creation redesign is off):
 * street and city are suggested from postcode and house number, and the posted address goes back
 * to the caller under "SelectedAddress" with RESULT_OK.
 */
class MyAddressActivity : MpFragmentOverlayActivity() {

    /**
     * Obtained through ViewModelProviders with this activity as owner, so the same instance
     * survives configuration changes and keeps its LiveData values.
     */
    private val viewModel: CreateAddressViewModel by lazy {
        ViewModelProviders
                .of(this, MyAddressViewModelFactory())
                .get(CreateAddressViewModel::class.java)
    }

    /**
     * Lazy because the form view exists only once setContentView has run in onCreate.
     */
    private val addressViewController: CreateAddressViewController by lazy {
        CreateAddressViewController(findViewById(R.id.createAddressFormView), viewModel)
    }

    /**
     * A missing street or city clears that field rather than leaving the previous text.
     */
    private fun setAddressSuggestion(street: String?, city: String?) {
        findViewById<EditText>(R.id.streetNameView).setText(street ?: "")
        findViewById<EditText>(R.id.placeNameView).setText(city ?: "")
    }

    private fun showProgress(show: Boolean) {
        findViewById<ButteryProgressBar>(R.id.progressBar).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_address_activity)

        viewModel.addressSuggestions.observe(this, Observer { structuredData ->
            structuredData?.also { resource -> when (resource.status) {
                // Clearing both fields while loading keeps a street and city from an earlier
                // postcode from standing next to a new one.
                ResourceStatus.LOADING -> {
                    setAddressSuggestion("", "")
                    showProgress(true)
                }
                ResourceStatus.ERROR -> {
                    setAddressSuggestion("", "")
                    // Falls back to the generic error text when the resource carries no message.
                    Toast.makeText(this, resource.message ?: getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
                    showProgress(false)
                }
                ResourceStatus.SUCCESS -> {
                    // A success without data or without a suggestion leaves both fields empty, the
                    // same as the loading state.
                    val addressSuggestion = resource.data?.addressSuggestion
                    setAddressSuggestion(addressSuggestion?.street, addressSuggestion?.city)
                    showProgress(false)
                }
            } }
        })

        viewModel.userAddressPosted.observe(this, Observer { structuredData ->
            structuredData?.also { resource -> when (resource.status) {
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.ERROR -> {
                    showProgress(false)
                    Toast.makeText(this, resource.message ?: getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    // The posted address from the resource is returned to the caller under the
                    // "SelectedAddress" key before the activity closes.
                    setResult(Activity.RESULT_OK, Intent().putExtra("SelectedAddress", resource.data))
                    finish()
                }
            } }
        })

        viewModel.enableSubmit.observe(this, Observer {
            // A null value counts as false, so the button stays disabled until the view model says
            // otherwise.
            findViewById<TextView>(R.id.confirmAction).isEnabled = it == true
        })

        addressViewController.setViews()
    }
}
