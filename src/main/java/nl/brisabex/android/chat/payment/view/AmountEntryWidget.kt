/*
 * Editable variant of the amount widget. show() stores a callback and then renders an Editable
 * state. A watcher added in init passes each text change to whatever callback was stored last.
 * Errors are drawn as text below the field and as a tint on the field's background.
 */
package nl.brisabex.android.chat.payment.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.evtetec.android.core.designsystemtokens.R
import nl.brisabex.android.utils.SimpleTextWatcher

@StabilityInferred(parameters = 0)
class AmountEntryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AmountWidget<ViewState.Editable>(context, attrs, defStyleAttr) {

    private var listener: ((String) -> Unit)? = null

    init {
        initView()

        // Before the first show() call, listener is null, so any change made then is not reported.
        binding.amountEntryInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                listener?.invoke(s.toString())
            }
        })
    }

    fun show(viewState: ViewState.Editable, listener: (text: String) -> Unit) {
        // The listener is stored before rendering, so a text change made during rendering already
        // reaches the new callback.
        this.listener = listener
        renderState(viewState)
    }

    override fun renderError(viewState: ViewState.Editable) {
        binding.amountEntryError.setText(viewState.errorText)
        // Without an error, the tint falls back to the field's current text colour. This also
        // clears a red tint left from an earlier error state.
        binding.amountEntryInput.backgroundTintList = ColorStateList.valueOf(
            if (viewState.hasError) {
                ContextCompat.getColor(context, R.color.signalErrorDefault)
            } else {
                binding.amountEntryInput.currentTextColor
            }
        )
    }
}
