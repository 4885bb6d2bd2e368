/*
 * Builds an alert dialog with a single edit field for an attribute value, filled in from the
 * stored value. It shows validation errors as the user types. The text is written back to the
 * model on OK or on the keyboard's Done action. valueView is a lateinit set in onCreateDialog, so
 * saving only works after the dialog has been created. Subclasses change the keyboard type, the
 * initial text, how the text is saved and how it is validated through the open members.
 */
package com.evtetec.android.feature.syi.attributes.selection

import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.feature.syi.util.toErrorMessage
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.EditText
import android.widget.TextView
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import com.evtetec.android.core.ui.dialog.DialogBuilders.ThemedAlertDialogBuilder
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.validation.Validator
import unnamed.AppResources

@Suppress("LongMethod")
open class TextAttributeDialog : BaseAttributeDialog(), TextView.OnEditorActionListener {
    internal val validators = Syi2Di.validators
    private lateinit var valueView: EditText

    open val inputType: Int get() = InputType.TYPE_CLASS_TEXT

    open val initialValue: String?
        get() = syiModel.values.getString(attribute.key!!)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = requireActivity().layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.text_attribute_dialog, null)
        valueView = dialogView.findViewById(R.id.value)
        val errorView = dialogView.findViewById<TextView>(R.id.error)
        val unitsView = dialogView.findViewById<TextView>(R.id.units)
        val initValue = initialValue
        valueView.setText(initValue)
        valueView.setOnEditorActionListener(this)
        valueView.inputType = inputType
        // The prefilled text is validated at once, so an invalid stored value shows its error
        // before any edit.
        showErrorOrGone(errorView, initValue)

        // Only the car pass URL attribute gets a translated hint. No hint is set here for other
        // attributes.
        if (attribute.key == SearchNonAttributeEnum.ATTRIBUTE_CARPASS_URL.key) {
            val carpassHint = stringProvider.getTranslatedString(AppResources.StringIds.carPassRapportHint)
            valueView.hint = carpassHint
        }

        valueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            // The full current text is revalidated after each edit, so the error view always
            // matches what is typed.
            override fun afterTextChanged(s: Editable?) {
                showErrorOrGone(errorView, s.toString())
            }
        })

        unitsView.textOrGone(attribute.unit)

        val dialog = ThemedAlertDialogBuilder(requireActivity())
            .setTitle(attribute.label ?: "-")
            .setView(dialogView)
            .setPositiveButton(AppResources.StringIds.ok) { _, _ -> onOkClick() }
            .create()
        return dialog
    }

    /**
     * Done saves and closes the dialog itself, because this action does not pass through the
     * positive button. Returning false lets every other action keep its default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == IME_ACTION_DONE) {
            onOkClick()
            dismiss()
            return true
        }
        return false
    }

    private fun onOkClick() {
        setAttributeValue(valueView.text.toString())
    }

    /**
     * The text is stored as typed, including an empty string.
     */
    open fun setAttributeValue(value: String) {
        syiModel.setAttributeValue(attribute.key!!, value, add = true)
    }

    private fun showErrorOrGone(error: TextView, s: String?) {
        error.textOrGone(validate(s).toErrorMessage(stringProvider, resourcesProvider))
    }

    /**
     * Validators receive a data object in which only this attribute is set, so they see no other
     * attribute's value.
     */
    internal open fun validate(value: String?): Validator.ValidationResult {
        return validators!!.validate(
            attribute.key!!,
            Syi2Data.EMPTY.copy(values = Values.EMPTY.setString(attribute.key!!, value))
        )
    }
}
