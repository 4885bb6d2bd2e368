/*
 * Drives the amount-entry block of a payment request or proposal screen. At construction it
 * attaches text watchers to the euros and cents fields, picks seller- or buyer-specific title and
 * explanation strings, and pre-fills both fields from a cent amount. From then on every edit in
 * either field is forwarded raw to the supplied listener, and this class does no validation of its
 * own. Callers push a validation outcome back through updateInvalidAmountView, and can also
 * rewrite field text, move focus and caret, or dim the cost layout. Every call looks its views up
 * by id inside the container, so that view must contain all the ids used here.
 */
package nl.brisabex.android.chat.payment.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.AmountValidationResult
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.utils.PriceUtils
import nl.brisabex.android.utils.SimpleTextWatcher

class PaymentRequestAmountController(
    private val container: View,
    private val activity: FragmentActivity,
    private val isSeller: Boolean,
    // Initial amount in cents; only applied when greater than zero
    initItemCost: Long,
    // A way to observe entered amount changes
    private val amountChangeListener: AmountChangeListener
) {
    /**
     * Receives the unchanged onTextChanged arguments of each field. Changes made by setText (in
     * init, setCentsText and setEurosText) arrive here too, so an implementation that calls those
     * setters from a callback re-enters itself.
     */
    interface AmountChangeListener {
        fun onCentsComponentChange(s: CharSequence, start: Int, before: Int, count: Int)
        fun onEuroComponentChange(s: CharSequence, start: Int, before: Int, count: Int)
    }

    init {
        // The watchers are attached before the initial text is set below, so the listener already
        // receives the pre-filled euros and cents as changes during construction.
        setEurosAmountTextChangeListener()
        setCentsAmountTextChangeListener()


        // isSeller selects between the request wording and the proposal wording for both the title
        // and the explanation.
        with(container) {
            findViewById<TextView>(R.id.paymentAmountTitleView).text =
                activity.getString(if (isSeller) R.string.paymentRequestAmountTitle else R.string.paymentProposalAmountHeader)
            findViewById<TextView>(R.id.paymentAmountExplanationView).text =
                activity.getString(if (isSeller) R.string.paymentRequestAmountExplanation else R.string.paymentProposalAmountDescription)

            if (initItemCost > 0) {
                // Splits cents into the two fields, e.g. 1250 gives "12" and "50", and 1200 gives
                // "12" and "00". A single-digit remainder is padded to two digits, so 1205
                // gives "05".
                val itemCostInEuros: String = (initItemCost / 100).toString()
                val itemCostInCents: String = (initItemCost % 100).toString().padStart(2, '0')

                findViewById<EditText>(R.id.eurosAmountEditText).setText(itemCostInEuros)
                findViewById<EditText>(R.id.centsAmountEditText).setText(
                    if (itemCostInCents == "0") "00" else itemCostInCents
                )
                // Focusing the cents field with the caret at its end means further typing
                // continues after the pre-filled cents digits.
                requestFocusForCentsView()
            }
        }
    }

    /**
     * Paints the whole amount block in the error colour or back in the normal active colour. Only
     * the AmountValidationResult overload of updateInvalidAmountView calls this.
     */
    private fun highlightAmount(shouldHighlight: Boolean) {
        val color = ContextCompat.getColor(
            activity,
            if (shouldHighlight) R.color.validationError else R.color.backgroundActive
        )
        container.findViewById<LinearLayout>(R.id.paymentAmountBlock).setBackgroundColor(color)
    }

    private fun setCentsAmountTextChangeListener() {
        container.findViewById<android.widget.EditText>(R.id.centsAmountEditText)
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    amountChangeListener.onCentsComponentChange(s, start, before, count)
                }
            })
    }

    private fun setEurosAmountTextChangeListener() {
        container.findViewById<android.widget.EditText>(R.id.eurosAmountEditText)
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    amountChangeListener.onEuroComponentChange(s, start, before, count)
                }
            })
    }

    private fun setInvalidRequestAmountText(
        amountValidationResult: AmountValidationResult,
        thresholdValue: Long
    ) {
        // TOO_HIGH shows the above-threshold message with the threshold formatted by PriceUtils.
        // ABSENT shows the below-threshold message formatted with 0. Any other result clears the
        // text. Whether the message is visible is set separately.
        when (amountValidationResult) {
            AmountValidationResult.TOO_HIGH -> setInvalidRequestAmountText(thresholdValue)
            AmountValidationResult.ABSENT -> {
                container.findViewById<TextView>(R.id.invalidRequestAmountTextView).text =
                    activity.getString(
                        R.string.paymentAmountLessThanThreshold,
                        PriceUtils.centsToEuroString(0)
                    )
            }
            else -> container.findViewById<TextView>(R.id.invalidRequestAmountTextView).text = ""
        }
    }


    private fun showInvalidRequestAmountTextView(show: Boolean) {
        container.findViewById<TextView>(R.id.invalidRequestAmountTextView).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun addHintToEurosEditText(hint: String) {
        container.findViewById<EditText>(R.id.eurosAmountEditText).hint = hint
    }

    /**
     * Disabling only lowers opacity to half and shows "00" hints. The EditTexts stay editable and
     * keep any text already typed.
     */
    fun enableCostOfItemLayout(enable: Boolean) {
        container.findViewById<RelativeLayout>(R.id.costOfItemLayout).alpha =
            (if (enable) 1f else .5f)
        container.findViewById<EditText>(R.id.eurosAmountEditText).hint = if (enable) "" else "00"
        container.findViewById<EditText>(R.id.centsAmountEditText).hint = if (enable) "" else "00"
    }

    /**
     * Moves the caret after the existing text so new input is appended rather than inserted at the
     * start.
     */
    fun requestFocusForCentsView() {
        with(container) {
            findViewById<EditText>(R.id.centsAmountEditText).requestFocus()
            findViewById<EditText>(R.id.centsAmountEditText).setSelection(findViewById<EditText>(R.id.centsAmountEditText).text.length)
        }
    }

    fun requestFocusForEurosView() {
        with(container){
            findViewById<EditText>(R.id.eurosAmountEditText).requestFocus()
            findViewById<EditText>(R.id.eurosAmountEditText).setSelection(findViewById<EditText>(R.id.eurosAmountEditText).text.length)
        }
    }

    /**
     * setText notifies the cents watcher, and so onCentsComponentChange, before the caret is moved
     * to the end.
     */
    fun setCentsText(centsStr: String) {
        with(container){
        findViewById<EditText>(R.id.centsAmountEditText).apply {
                setText(centsStr)
                setSelection(text.length)
            }
        }
    }

    fun setEurosText(euroStr: String) {
        with(container){
            findViewById<EditText>(R.id.eurosAmountEditText).apply {
                setText(euroStr)
                setSelection(text.length)
            }
        }
    }

    /**
     * Boolean variant that touches only the message. It never changes the block highlight, so a
     * highlight left by the other overload stays. When the amount is valid the old text is kept
     * but hidden.
     */
    fun updateInvalidAmountView(isInvalidAmount: Boolean, paymentProperties: PaymentProperties) {
        showInvalidRequestAmountTextView(isInvalidAmount)
        if (isInvalidAmount) {
            setInvalidRequestAmountText(paymentProperties.maxPaymentAmount)
        }
    }

    /**
     * Highlight, visibility and text all follow the same result. The text is rewritten even when
     * the result is valid, so a message left from an earlier call does not linger.
     */
    fun updateInvalidAmountView(amountValidationResult: AmountValidationResult, paymentProperties: PaymentProperties) {
        highlightAmount(amountValidationResult.isInvalid())
        showInvalidRequestAmountTextView(amountValidationResult.isInvalid())
        setInvalidRequestAmountText(amountValidationResult, paymentProperties.maxPaymentAmount)
    }

    /**
     * Fills in the above-threshold message, passing the threshold through
     * PriceUtils.centsToEuroString so it is shown as a euro string.
     */
    private fun setInvalidRequestAmountText(thresholdValue: Long) {
        container.findViewById<TextView>(R.id.invalidRequestAmountTextView).text =
            activity.getString(
                R.string.paymentAmountMoreThanThreshold,
                PriceUtils.centsToEuroString(thresholdValue)
            )
    }
}
