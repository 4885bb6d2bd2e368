/*
 * Binds the address form's fields to the view model: each edit forwards its text, clicks cancel
 * the pending location request, and losing focus or editing the house number schedules a debounced
 * address suggestion. setViews must run once to attach these listeners. The confirm action then
 * reads every field into a UserAddress and posts it. showMap switches between the map and the
 * no-address-found view.
 */
package nl.brisabex.android.address

import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import kotlin.math.abs

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.utils.SimpleTextWatcher

class CreateAddressViewController(
    private val mainView: View,
    private val viewModel: CreateAddressViewModel
) {

    /**
     * Lazy, so the Handler binds to the looper of the thread that first schedules a suggestion.
     */
    private val fetchSuggestionHandler by lazy { Handler() }
    /**
     * Shared by all five editable fields, so tapping any of them tells the view model the location
     * request is cancelled.
     */
    private val addressFieldClickListener = View.OnClickListener {
        viewModel.locationRequestCancelled()
    }
    /**
     * On gaining focus the cursor moves to the end of the text; on losing focus a suggestion is
     * scheduled, so leaving any of the five fields can trigger a lookup.
     */
    private val addressFieldFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            // The cast holds because setViews attaches this listener only to EditText views.
            view as EditText
            if (view.text != null) {
                view.setSelection(view.text.length)
            }
        } else fetchAddressSuggestion()
    }

    /**
     * Post code, names and company stay, so a manually edited post code keeps the person's details
     * but drops the address parts tied to the old code.
     */
    private fun clearNonPostCodeAddressFields() {
        mainView.findViewById<EditText>(R.id.houseNoView).text.clear()
        mainView.findViewById<EditText>(R.id.houseAdditionView).text.clear()
        mainView.findViewById<EditText>(R.id.streetNameView).text.clear()
        mainView.findViewById<EditText>(R.id.placeNameView).text.clear()
    }

    /**
     * Every call cancels the pending one, so a burst of calls within 500 ms results in one view
     * model fetch, 500 ms after the last call.
     */
    private fun fetchAddressSuggestion() {
        fetchSuggestionHandler.removeCallbacksAndMessages(null)
        fetchSuggestionHandler.postDelayed(
            { viewModel.fetchAddressSuggestion() }, FETCH_SUGGESTION_DELAY
        )
    }

    // A change of exactly one character is treated as typing by the user
    private fun isEditTextFieldChangedManually(before: Int, count: Int) = abs(count - before) == 1

    /**
     * Returns null when the text is null, empty or only whitespace, e.g. "  " gives null while "
     * B" is returned untrimmed; the confirm action uses it for the optional company and house
     * addition fields.
     */
    private fun EditText.textOrNull() =
        text?.toString().takeIf { text?.isNotBlank() == true }


    fun setViews() {
        mainView.findViewById<LinearLayout>(R.id.addAddressButtonLayout).visibility = View.GONE
        mainView.findViewById<EditText>(R.id.postCodeView).apply {
            addTextChangedListener(object : SimpleTextWatcher() {
                // Example: typing "A" gives before 0 and count 1, a difference of 1; setText
                // replacing "1234AB" with "1234AB" gives 6 and 6, a difference of 0, so the other
                // fields survive.
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onPostCodeChanged(s)
                    // Filling the post code from a geocode happens while the field has no focus,
                    // so it keeps the other fields. A character typed or deleted in the focused
                    // field gives a difference of 1 and clears house number, addition, street and
                    // place.
                    if (isEditTextFieldChangedManually(before, count) && hasFocus()) {
                        clearNonPostCodeAddressFields()
                    }
                }
            })
            setOnClickListener(addressFieldClickListener)
            onFocusChangeListener = addressFieldFocusChangeListener
        }

        mainView.findViewById<EditText>(R.id.houseNoView).apply {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onHouseNumberChanged(s)
                    // Each keystroke in the house number restarts the suggestion timer, so the
                    // lookup runs only after typing pauses.
                    fetchAddressSuggestion()
                }
            }
            )
            setOnClickListener(addressFieldClickListener)
            onFocusChangeListener = addressFieldFocusChangeListener
        }
        mainView.findViewById<EditText>(R.id.houseAdditionView).apply {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onHouseAdditionChanged(s)
                }
            })
            setOnClickListener(addressFieldClickListener)
            onFocusChangeListener = addressFieldFocusChangeListener
        }
        mainView.findViewById<EditText>(R.id.lastNameView).apply {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onLastNameChanged(s)
                }
            })
            setOnClickListener(addressFieldClickListener)
            onFocusChangeListener = addressFieldFocusChangeListener

        }
        mainView.findViewById<EditText>(R.id.firstNameView).apply {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onFirstNameChanged(s)
                }
            })
            setOnClickListener(addressFieldClickListener)
            onFocusChangeListener = addressFieldFocusChangeListener
        }

        mainView.findViewById<TextView>(R.id.confirmAction).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Fields are passed by position; street, house number, post code, place and
                    // names go as their raw strings even when empty, while a blank company or
                    // house addition becomes null.
                    viewModel.postUserAddress(
                        UserAddress(
                            0,
                            null,
                            mainView.findViewById<EditText>(R.id.firstNameView).text.toString(),
                            mainView.findViewById<EditText>(R.id.lastNameView).text.toString(),
                            mainView.findViewById<EditText>(R.id.companyNameView).textOrNull(),
                            mainView.findViewById<EditText>(R.id.streetNameView).text.toString(),
                            mainView.findViewById<EditText>(R.id.houseNoView).text.toString(),
                            mainView.findViewById<EditText>(R.id.houseAdditionView).textOrNull(),
                            null,
                            mainView.findViewById<EditText>(R.id.postCodeView).text.toString(),
                            mainView.findViewById<EditText>(R.id.placeNameView).text.toString(),
                            null
                        )
                    )
                }
            }
        )
        // Hint animation is turned off for the street and place inputs only.
        mainView.findViewById<TextInputLayout>(R.id.inputStreetNameView).isHintAnimationEnabled = false
        mainView.findViewById<TextInputLayout>(R.id.inputPlaceNameView).isHintAnimationEnabled = false
    }


    fun showMap(show: Boolean) {
        val mapView = mainView.findViewById<View>(R.id.myAddressMapView)
        val noAddressFound = mainView.findViewById<View>(R.id.noAddressFound)
        // If either view is absent from this layout nothing changes; otherwise exactly one of the
        // two is visible.
        if (mapView != null && noAddressFound != null) {
            mapView.visibility = if (show) View.VISIBLE else View.GONE
            noAddressFound.visibility = if (show) View.GONE else View.VISIBLE

        }
    }


    companion object {
        private const val FETCH_SUGGESTION_DELAY = 500L
    }
}
