/*
 * Binds a message-body text field to a ViewState and reports text changes to a listener. show
 * applies visibility, text and error, and it stores the listener that the text-change callback
 * uses. insert adds text in code and notifies that listener directly with the full result.
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.core.designsystem.view.input.HzEditText
import nl.brisabex.android.activity.vip.message.model.validation.Validation

class VipMessageBodyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HzEditText(context, attrs, defStyleAttr) {

    private var listener: OnValueChangedListener? = null

    init {
        doAfterTextChanged { listener?.onValueChanged(it.toString()) }
    }

    fun show(viewState: ViewState, listener: OnValueChangedListener?) {
        this.visibility = when (viewState.visible) {
            true -> VISIBLE
            false -> GONE
        }
        this.listener = listener
        // The text is replaced only when the state carries a message that differs from the field,
        // so a null message keeps what the user typed.
        if (viewState.message != null && viewState.message != text.toString()) {
            setText(viewState.message)
        }

        setErrorText(viewState.error?.message)
    }

    // Inserts at the cursor when focused, otherwise appends; separated by a space from existing text
    fun insert(message: String) {
        val addEditText = binding.editText
        // Whitespace-only text counts as blank, so no leading space is added to it.
        val textToInsert = if (addEditText.text.isNullOrBlank()) {
            message
        } else {
            " $message"
        }
        // For an unfocused field holding "Hi", inserting "there" gives position 2 and the text "Hi
        // there".
        val cursorPos =
            if (!addEditText.isFocused) addEditText.text.toString().length else addEditText.selectionStart
        addEditText.text.insert(cursorPos, textToInsert)
        listener?.onValueChanged(addEditText.text.toString())
    }

    fun interface OnValueChangedListener {
        fun onValueChanged(value: String)
    }

    data class ViewState(val visible: Boolean, val message: String? = null, val error: Validation.Invalid.MessageError? = null)
}
