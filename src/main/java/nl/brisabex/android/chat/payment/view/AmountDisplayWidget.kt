/*
 * Shows an amount the user cannot edit, using the base widget's shared layout and render path.
 */
package nl.brisabex.android.chat.payment.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AmountDisplayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AmountWidget<ViewState.ReadOnly>(context, attrs, defStyleAttr) {

    init {
        // This must run before the binding is touched, because binding is only assigned inside
        // initView.
        initView()

        with(binding.amountEntryInput) {
            inputType = InputType.TYPE_NULL
            keyListener = null
            background = null
            setTextIsSelectable(false)
        }
    }

    /**
     * This is left empty, so the read-only widget never draws error text or an error tint.
     */
    override fun renderError(viewState: ViewState.ReadOnly) {
    }

    fun show(viewState: ViewState.ReadOnly) {
        renderState(viewState)
    }
}
