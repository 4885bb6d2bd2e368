/*
 * Popup confirming that the payment cart was saved, anchored to the given view. The init block
 * inflates the layout and wires the close view to dismiss. show() then places the popup relative
 * to the anchor, using design-token offsets.
 */
package nl.brisabex.android.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.compose.runtime.internal.StabilityInferred

import nl.brisabex.android.R

@StabilityInferred(parameters = 0)
class PaymentCartSavedPopup(private val view: View) : PopupWindow(
    WRAP_CONTENT,
    WRAP_CONTENT,
) {

    init {
        // Inflated with a null root because the popup window, not a view parent, hosts this
        // content.
        contentView = LayoutInflater.from(view.context).inflate(R.layout.popup_payment_cart_saved, null)
        contentView.findViewById<View>(R.id.paymentCartSavedCloseView).setOnClickListener {
            dismiss()
        }
    }

    fun show() {
        val xOffset = view.resources.getDimensionPixelOffset(com.evtetec.android.core.designsystemtokens.R.dimen.spacingXxxs)
        // The negative offset lifts the popup upward by spacingS relative to the anchor's bottom
        // edge.
        val yOffset = -view.resources.getDimensionPixelOffset(com.evtetec.android.core.designsystemtokens.R.dimen.spacingS)

        showAsDropDown(view, xOffset, yOffset)
    }
}
