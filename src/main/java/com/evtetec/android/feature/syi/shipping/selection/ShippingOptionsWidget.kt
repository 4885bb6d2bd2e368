/*
 * Renders shipping choices either as a radio group rebuilt from the state's options on every
 * show() call, or as a fixed buy-it-now-only view. Each radio button's id comes from its option
 * key's hash. The checked-change listener turns a checked id back into its option and passes that
 * option to the caller's listener.
 */
package com.evtetec.android.feature.syi.shipping.selection

import com.evtetec.android.core.ui.ext.visible

import com.evtetec.android.core.ui.ext.gone

import com.evtetec.android.core.ui.ext.FindById.Companion.id

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Syi2Form.ShippingAttribute
import kotlin.math.abs

class ShippingOptionsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    private val optionsView: RadioGroup by id(R.id.shippingOptions)
    private val buyItNowOnlyShippingView: LinearLayout by id(R.id.buyItNowOnlyShippingView)

    init {
        inflate(context, R.layout.shipping_options_widget, this)
    }

    data class ViewState(
        val options: List<ShippingAttribute.Value>,
        val checkedOptionId: String?,
        val buyItNowEnabled: Boolean = false,
    )

    // Radio button ids are derived from the option key
    private fun ShippingAttribute.Value.getViewId() = abs(key.hashCode())

    /**
     * Inflates without attaching so the caller adds the view itself. The id is the absolute hash
     * of the key; for example, key "a" hashes to 97, which gives id 97, and the listener in show()
     * relies on this mapping.
     */
    private fun ShippingAttribute.Value.toView(
        container: ViewGroup,
        isChecked: Boolean
    ): View =
        (
            layoutInflater.inflate(R.layout.shipping_options_radio_button, container, false)
                as RadioButton
            ).apply {
            id = getViewId()
            text = name
            this.isChecked = isChecked
            /**
             * Forces right-to-left layout on every button, whatever the device locale.
             */
            layoutDirection = LAYOUT_DIRECTION_RTL
        }

    fun show(viewState: ViewState, listener: OnShippingOptionSelectedListener?) {
        // The old listener is detached before the rebuild because adding an already-checked button
        // makes the RadioGroup report a check. Without this, rebuilding would fire a selection
        // callback through the previous state's listener.
        optionsView.setOnCheckedChangeListener(null)
        optionsView.removeAllViews()

        // In buy-it-now mode the group stays empty and gets no listener, so no option can be
        // selected.
        if (viewState.buyItNowEnabled) {
            optionsView.gone()
            buyItNowOnlyShippingView.visible()
        } else {
            optionsView.visible()
            buyItNowOnlyShippingView.gone()

            viewState.options.forEach {
                // A button starts checked only when its key equals checkedOptionId; a null id
                // leaves every button unchecked.
                optionsView.addView(
                    it.toView(optionsView, it.key == viewState.checkedOptionId)
                )
            }

            // Attached only after all buttons are added. It matches checkedId against this state's
            // options, and the first option in list order whose hashed key equals the id wins.
            optionsView.setOnCheckedChangeListener { _, checkedId ->
                val radioButtonHit = viewState.options.firstOrNull { it.getViewId() == checkedId }!!
                listener?.onShippingOptionSelected(radioButtonHit)
            }
        }
    }

    fun interface OnShippingOptionSelectedListener {
        fun onShippingOptionSelected(value: ShippingAttribute.Value)
    }

}
