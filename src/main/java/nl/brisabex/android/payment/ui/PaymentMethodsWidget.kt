/*
 * Shows a list of payment-method rows inside a container inflated from the widget layout, creating
 * or refreshing one row per state. update walks the state list and looks for an existing row by a
 * tag built from the state's name resource id. It either inflates a new row through toView or
 * rebinds the found row with updateView, which sets check state, icon, texts and optional parts,
 * then forwards row and info clicks to the listener. Rows are only added or rebound, never
 * removed, and two states with the same name resource share one row.
 */
package nl.brisabex.android.payment.ui

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import nl.brisabex.android.R
import com.evtetec.android.core.utils.getChildren
import nl.brisabex.android.utils.toVisibility

class PaymentMethodsWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val layoutInflater: LayoutInflater
    private val paymentMethodsContainer: ViewGroup

    var listener: Listener? = null

    init {
        layoutInflater = LayoutInflater.from(context)
        inflate(context, R.layout.payment_methods_widget, this)
        paymentMethodsContainer = findViewById(R.id.paymentsMethodsContainer)
    }

    /**
     * Returns the first direct child whose tag equals the given tag, or null when none matches;
     * tags are compared with equals, so string tags match by content.
     */
    private fun getViewWithTag(viewGroup: ViewGroup, tag: Any?): View? =
        viewGroup.getChildren().firstOrNull { it.tag == tag }

    /**
     * Only the card icon gets the action colour tint; every other icon keeps its own colours.
     */
    private fun isCardDrawable(res: Int): Boolean = res == R.drawable.card

    private fun setActionTint(imageView: ImageView) =
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.context, R.color.action)))

    /**
     * Inflates with attachToRoot false, so the row gets the container's layout params but is
     * attached only by the explicit addView in update.
     */
    private fun toView(state: PaymentMethodState): View {
        val view = layoutInflater.inflate(state.layoutRes, paymentMethodsContainer, false)
        updateView(state, view)
        return view
    }

    private fun updateView(state: PaymentMethodState, view: View) {
        val name = view.findViewById<TextView>(R.id.paymentOrderItemName)
        val issuerName = view.findViewById<TextView>(R.id.paymentOrderItemissuerName)
        val radioButton = view.findViewById<RadioButton>(R.id.paymentOrderItemRadioButton)
        val icon = view.findViewById<ImageView>(R.id.paymentOrderItemImage)
        val openArrow = view.findViewById<ImageView>(R.id.paymentOrderItemOpenArrow)
        val infoIcon = view.findViewById<View>(R.id.oneClickPaymentInfo)
        val blockedMsg = view.findViewById<TextView>(R.id.oneClickPaymentBlocked)

        view.isEnabled = !state.blocked
        // Keeps the checked value coming only from state.selected, not from the radio button's own
        // saved instance state.
        radioButton.isSaveEnabled = false
        radioButton.isChecked = state.selected

        icon.setImageResource(state.iconRes)
        if (isCardDrawable(state.iconRes)) setActionTint(icon)

        name.text = context.getString(state.nameRes)
        // The issuer, arrow, info and blocked views use safe calls, so a row layout may leave them
        // out; a null or empty issuer name hides the issuer label.
        issuerName?.text = state.issuerName
        issuerName?.visibility = ((state.issuerName ?: "").isNotEmpty()).toVisibility()
        openArrow?.visibility = state.openArrowVisible.toVisibility()
        infoIcon?.visibility = state.infoIconVisible.toVisibility()
        blockedMsg?.visibility = state.blocked.toVisibility()
        // Lets links inside the blocked message be tapped.
        blockedMsg?.movementMethod = LinkMovementMethod.getInstance()

        // Click listeners are set again on every rebind, so each click reports the id and issuer
        // of the latest state for that row.
        infoIcon?.setOnClickListener {
            listener?.onInfoClick(state.id, state.issuerName)
        }

        view.setOnClickListener {
            listener?.onPaymentMethodClick(state.id)
        }

        // uses the name resource id as tag
        view.tag = state.nameRes.toString()
    }

    /**
     * For example, a first call with states whose nameRes are A and B adds two rows; a later call
     * with A now selected finds both tags and only rebinds them, while a row whose state is
     * missing from the list stays as it was.
     */
    fun update(state: List<PaymentMethodState>) = state.forEach {
        when (val view = getViewWithTag(paymentMethodsContainer, it.nameRes.toString())) {
            null -> paymentMethodsContainer.addView(toView(it))
            else -> updateView(it, view)
        }
    }

    interface Listener {
        fun onPaymentMethodClick(id: String)
        fun onInfoClick(id: String, issuerName: String?)
    }

    data class PaymentMethodState(
        val layoutRes: Int,
        val id: String,
        val selected: Boolean,
        val nameRes: Int,
        val issuerName: String?,
        val iconRes: Int,
        val openArrowVisible: Boolean,
        val infoIconVisible: Boolean,
        val blocked: Boolean
    )
}
