/*
 * Renders payment method rows inside a vertical layout from a PaymentMethodState and reports taps
 * through an optional PaymentMethodListener. Each update call walks the items in order and looks
 * for an existing row whose tag equals the item's name resource id as a string. If there is none,
 * it inflates a new row; otherwise it rebinds that row in place. Binding writes the tag that later
 * lookups depend on. A feedback notification, shown only while one-click payment is blocked, opens
 * a fixed link in the browser.
 */
package com.evtetec.android.feature.payments.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView

import unnamed.AppResources
import androidx.core.content.ContextCompat as ColorUtils
import unnamed.ImageViewCompat
import nl.brisabex.android.databinding.PaymentMethodsWidgetBinding
import unnamed.R2
import unnamed.RPayment
import unnamed.SignalAppTheme
import androidx.core.view.children
import com.evtetec.android.core.utils.BrowserUtils.openUrlInBrowser
import com.evtetec.android.core.designsystem.utils.toVisibility

class PaymentMethodsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var listener: PaymentMethodListener? = null
    /**
     * Inflates the widget layout with this view as its parent, so its children become part of this
     * layout.
     */
    private val binding = PaymentMethodsWidgetBinding.inflate(LayoutInflater.from(context), this)
    private val paymentMethodsContainer: ViewGroup by lazy {
        binding.paymentsMethodsContainer
    }

    private val paymentFeedbackNotificationView: FeedbackNotificationView by lazy {
        binding.paymentFeedbackNotificationView
    }

    init {
        orientation = VERTICAL
        setBackgroundResource(SignalAppTheme.color.t1Background03)

        paymentFeedbackNotificationView.setOnLinkClickedCallback {
            openUrlInBrowser(context.getString(AppResources.string.selectPaymentOneClickUnavailableLink))
        }
    }

    fun update(paymentMethodState: PaymentMethodState) {
        paymentMethodState.items.forEach {
            // Rows are matched by name resource, not by id. Two items with the same nameRes share
            // one row, and the later item's binding wins.
            val viewWithTag = paymentMethodsContainer.getViewWithTag(it.nameRes.toString())
            if (viewWithTag == null) {
                paymentMethodsContainer.addView(it.toView())
            } else {
                it.updateView(viewWithTag)
            }
        }

        paymentFeedbackNotificationView.isVisible = paymentMethodState.oneClickBlocked
    }

    private fun PaymentMethodState.Item.toView(): View {
        // The row is inflated with attachToRoot false. It is returned unattached and added
        // explicitly by update.
        val inflatedView = LayoutInflater.from(context).inflate(layoutRes, paymentMethodsContainer, false)
        updateView(inflatedView)
        return inflatedView
    }

    private fun PaymentMethodState.Item.updateView(view: View) {
        // Views looked up with a safe call below may be absent from some row layouts and are then
        // skipped.
        val radioButton = view.findViewById<RadioButton>(R2.id.paymentOrderItemRadioButton)
        val paymentItemName = view.findViewById<TextView>(R2.id.paymentOrderItemName)
        val iconView = view.findViewById<ImageView>(R2.id.paymentOrderItemImage)
        val subNameTextView = view.findViewById<TextView>(R2.id.paymentOrderItemissuerName)
        val openArrow = view.findViewById<ImageView>(R2.id.paymentOrderItemOpenArrow)
        val infoIcon = view.findViewById<View>(R2.id.oneClickPaymentInfo)
        val oneClickBlocked = view.findViewById<TextView>(R2.id.oneClickPaymentBlocked)

        with(view) {
            isEnabled = !blocked
            radioButton.apply {
                // Disabling saved state keeps view-state restoration from overwriting the checked
                // value taken from the state object.
                isSaveEnabled = false
                isChecked = selected
            }
            iconView.setImageResource(iconRes)

            // Only the card drawable gets the action tint. Other icons are drawn with their own
            // colors.
            if (iconRes.isCardDrawable()) {
                iconView.setActionTint()
            }
            paymentItemName.text = this@PaymentMethodsWidget.context.getString(nameRes)
            subNameTextView?.text = subText
            subNameTextView?.visibility = (!subText.isNullOrEmpty()).toVisibility()
            openArrow?.visibility = openArrowVisible.toVisibility()
            infoIcon?.visibility = infoIconVisible.toVisibility()
            oneClickBlocked?.visibility = blocked.toVisibility()
            oneClickBlocked?.movementMethod = LinkMovementMethod.getInstance()
            infoIcon?.setOnClickListener {
                listener?.onInfoClick(subText)
            }
            setOnClickListener {
                // this@updateView is the Item receiver, so the listener gets the item's string id,
                // not the view's numeric id.
                listener?.onPaymentMethodClick(this@updateView.id)
            }
            // The name resource identifies the item's view in the container.
            tag = nameRes.toString()
        }
    }

    /**
     * Compares tags with equals, so a string tag matches the string built from nameRes.
     */
    private fun ViewGroup.getViewWithTag(tag: Any?): View? {
        return children.find { it.tag == tag }
    }

    private fun @receiver:DrawableRes Int.isCardDrawable(): Boolean {
        return this == RPayment.drawable.card
    }

    private fun ImageView.setActionTint() {
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ColorUtils.getColor(context, SignalAppTheme.color.signalActionDefault))
        )
    }

    /**
     * Callbacks fire on row taps and info icon taps. Both are ignored while no listener is set.
     */
    interface PaymentMethodListener {
        fun onPaymentMethodClick(id: String)
        fun onInfoClick(subText: String?)
    }

    /**
     * oneClickBlocked drives only the widget-level notification. Each item's blocked flag
     * separately disables its own row.
     */
    data class PaymentMethodState(
        val items: List<Item>,
        val oneClickBlocked: Boolean,
    ) {
        /**
         * layoutRes picks the row layout, and the optional views in it decide which fields are
         * shown.
         */
        data class Item(
            @LayoutRes val layoutRes: Int,
            val id: String,
            val selected: Boolean,
            @StringRes val nameRes: Int,
            val subText: String?,
            @DrawableRes val iconRes: Int,
            val openArrowVisible: Boolean,
            val infoIconVisible: Boolean,
            val blocked: Boolean
        )
    }
}
