/*
 * A pay button view that inflates its layout and caches its icon and text views when it is built,
 * then shows whatever State the last update call passed. The label is built from a string resource
 * and a payment method name. A click reports the State's ocp flag and method to the current
 * listener.
 */
package nl.brisabex.android.payment.ui

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import nl.brisabex.android.R

class PayButton : FrameLayout {
    private lateinit var iconView: ImageView
    private lateinit var textView: TextView

    var listener: Listener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    init {
        View.inflate(context, R.layout.payment_pay_button, this)
        iconView = findViewById(R.id.icon)
        textView = findViewById(R.id.text)
    }

    fun update(state: State) {
        isEnabled = state.enabled
        iconView.setImageResource(state.iconRes)
        val paymentMethodName = context.getString(state.paymentMethodNameRes)
        // The resolved method name fills the argument of the payWith format string.
        textView.text = context.getString(R.string.payWith, paymentMethodName)
        // The listener property is read at click time, so a listener set after update still
        // receives clicks; while it is null, clicks do nothing.
        setOnClickListener { listener?.onPayButtonClick(state.isOcp, state.ocpPaymentMethod)  }
    }

    interface Listener {
        fun onPayButtonClick(isOcp: Boolean, ocpPaymentMethod: String?)
    }

    data class State(
            val enabled: Boolean,
            @DrawableRes val iconRes: Int,
            @StringRes val paymentMethodNameRes: Int,
            val isOcp: Boolean,
            val ocpPaymentMethod: String?
    )
}
