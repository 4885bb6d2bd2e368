/*
 * Drives an escrow toggle row inside the given container for either a buyer or a seller.
 * Construction sets the description text and wires listeners: the switch, or a tap on its label,
 * reports the checked state to the EscrowSwitchClickListener, and a tap on the explanation group
 * opens the escrow onboarding screen. Callers can then dim or restore the row, hide the thumb, set
 * the checked state and, for buyers only, show the cost. The dimmed alpha also serves as the
 * enabled flag that isEscrowSwitchEnabled reads back.
 */
package nl.brisabex.android.chat.payment.view

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import com.tolstykh.textviewrichdrawable.VectorTextView
import kotlin.math.roundToInt
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.onboarding.EscrowOnBoardingActivity
import nl.brisabex.android.utils.PriceUtils
import nl.brisabex.android.utils.addOnClickListener

class EscrowSwitchController(private val container: View, private val activity: FragmentActivity, private val isSeller: Boolean, private val escrowSwitchClickListener: EscrowSwitchClickListener) {
    fun enableEscrowView(enable: Boolean) {
        with(container) {
            // Disabling only lowers alpha to DISABLE_ALPHA and leaves every view visible. Toggling
            // is stopped only because the thumb and label lose clickability.
            findViewById<VectorTextView>(R.id.escrowRequestSwitchText).alpha = (if (enable) 1.0f else DISABLE_ALPHA)
            findViewById<Switch>(R.id.escrowRequestSwitchThumb).alpha = (if (enable) 1.0f else DISABLE_ALPHA)
            findViewById<TextView>(R.id.escrowDescriptionView).alpha = (if (enable) 1.0f else DISABLE_ALPHA)
            findViewById<TextView>(R.id.escrowHelpLink).alpha = (if (enable) 1.0f else DISABLE_ALPHA)
            findViewById<Switch>(R.id.escrowRequestSwitchThumb).isClickable = enable
            findViewById<VectorTextView>(R.id.escrowRequestSwitchText).isClickable = enable
            findViewById<TextView>(R.id.escrowPercentageView).alpha = (if (enable) 1.0f else DISABLE_ALPHA)
        }
    }

    fun hideThumb() {
        with(container) {
            // INVISIBLE keeps the thumb's space in the layout. Clickability is cleared on both the
            // thumb and the label so the hidden switch cannot be toggled.
            findViewById<Switch>(R.id.escrowRequestSwitchThumb).visibility = View.INVISIBLE
            findViewById<Switch>(R.id.escrowRequestSwitchThumb).isClickable = false
            findViewById<VectorTextView>(R.id.escrowRequestSwitchText).isClickable = false
        }
    }

    /**
     * True only when the thumb is checked and its alpha is exactly 1.0, the value
     * enableEscrowView(true) writes. After enableEscrowView(false) it returns false even if the
     * switch is checked.
     */
    fun isEscrowSwitchEnabled() = container.findViewById<Switch>(R.id.escrowRequestSwitchThumb).alpha == 1.0f && container.findViewById<Switch>(R.id.escrowRequestSwitchThumb).isChecked

    fun setEscrowChecked(isChecked: Boolean) {
        // If this changes the state, the checked-change listener set in init also reports it to
        // onEscrowChecked.
        container.findViewById<Switch>(R.id.escrowRequestSwitchThumb).isChecked = isChecked
    }

    fun updateEscrowCost(escrowCostCents: Long, escrowPercentage: Double, enableCostView: Boolean) {
        container.run {
            // The escrow cost is only shown to buyers
            if (!isSeller) {
                // A zero cost uses the plain formatter and any other amount uses the plus
                // formatter, for example 0 versus 250 cents.
                val formattedPrice = if (escrowCostCents == 0L)
                    PriceUtils.centsToEuroString(escrowCostCents)
                else
                    PriceUtils.centsToPlusEuroString(escrowCostCents)

                findViewById<TextView>(R.id.escrowCostView).text = formattedPrice
                // The percentage is rounded to a whole number, so 4.4 shows as 4.
                findViewById<TextView>(R.id.escrowPercentageView).text = context.getString(R.string.paymentCheckoutEscrowServiceCost, escrowPercentage.roundToInt().toString())
                findViewById<Group>(R.id.escrowSwitchCostGroup).visibility = View.VISIBLE
                findViewById<TextView>(R.id.escrowCostView).alpha = (if (enableCostView) 1.0f else DISABLE_ALPHA)
            }
        }
    }

    init {
        with(container) {
            findViewById<TextView>(R.id.escrowDescriptionView).setText(if (isSeller)
                R.string.escrowExplanationToSeller
            else
                R.string.escrowExplanationTitleForBuyer)

            findViewById<VectorTextView>(R.id.escrowRequestSwitchText).setOnClickListener {
                // Tapping the label flips the switch, which fires the listener below, so both
                // routes end in onEscrowChecked.
                findViewById<Switch>(R.id.escrowRequestSwitchThumb).isChecked = !findViewById<Switch>(R.id.escrowRequestSwitchThumb).isChecked
            }
            findViewById<Switch>(R.id.escrowRequestSwitchThumb).setOnCheckedChangeListener { _, isChecked -> escrowSwitchClickListener.onEscrowChecked(isChecked) }

            findViewById<TextView>(R.id.escrowDescriptionView).setText(if (isSeller) R.string.escrowExplanationToSeller else R.string.escrowExplanationTitleForBuyer)

            findViewById<Group>(R.id.escrowExplanationGroup).addOnClickListener {
                activity.startActivity(EscrowOnBoardingActivity.getLaunchIntent(activity, isSeller))
            }
        }
    }

    interface EscrowSwitchClickListener {
        fun onEscrowChecked(isChecked: Boolean)
    }

    companion object {
        private const val DISABLE_ALPHA = 0.3f
    }
}
