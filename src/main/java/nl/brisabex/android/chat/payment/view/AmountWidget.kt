/*
 * Base layout for amount fields. initView inflates the shared binding and adds a styled hint, an
 * input filter and a watcher that restyles the decimal part after each edit. renderState fills the
 * headers and the amount, then the error, which each subclass draws in its own way.
 * CurrencyFormatter styles everything from the first separator onward: it uses a smaller text
 * appearance and raises that part with BaselineShiftSpan. CurrencyInputFilter turns down any edit
 * that would leave the text outside digits with up to two decimals.
 */
package nl.brisabex.android.chat.payment.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DimenRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.core.ui.ext.updateTextIfDifferent
import nl.brisabex.android.utils.SimpleTextWatcher

import kotlin.math.roundToInt

import nl.brisabex.android.databinding.AmountWidgetBinding

/**
 * Base widget that shows an amount, rendering the part from the decimal separator on
 * smaller and shifted up.
 *
 * Subclasses [AmountEntryWidget] and [AmountDisplayWidget] must call [initView] from their
 * constructor.
 */
@StabilityInferred(parameters = 0)
abstract class AmountWidget<T : ViewState> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is lateinit because it is only assigned in initView, so reading it earlier throws.
     */
    lateinit var binding: AmountWidgetBinding

    val shrinkCents = CurrencyFormatter(context)

    private var viewInitialized = false

    fun initView() {
        binding = AmountWidgetBinding.inflate(LayoutInflater.from(context), this)
        binding.root.setBackgroundResource(R.color.backgroundLight)
        // The hint gets the same styling as typed text, so its decimal part is drawn small and
        // raised.
        binding.amountEntryInput.hint = SpannableString("00,00").also { shrinkCents(it) }
        binding.amountEntryInput.filters = binding.amountEntryInput.filters + CurrencyInputFilter()

        binding.amountEntryInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                shrinkCents(s)
            }
        })

        viewInitialized = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check runs on attach rather than in the constructor, because the base constructor
        // runs before the subclass init and cannot see it.
        check(viewInitialized) { "Must call initView() in the subclass constructor. This is to prevent leaking this in superclass constructor." }
    }

    fun renderHeaders(viewState: ViewState) {
        binding.amountEntryTitle.setText(viewState.title)
        binding.amountEntryExplanation.setText(viewState.explanation)
    }

    fun renderState(viewState: T) {
        renderHeaders(viewState)
        renderAmount(viewState)
        renderError(viewState)
    }

    abstract fun renderError(viewState: T)

    private fun renderAmount(viewState: T) {
        binding.amountEntryInput.updateTextIfDifferent(viewState.amount.text)
    }

    @StabilityInferred(parameters = 0)
    class BaselineShiftSpan(context: Context, @DimenRes shiftRes: Int) : MetricAffectingSpan() {
        private val shift: Int = context.resources.getDimension(shiftRes).roundToInt()
        override fun updateDrawState(tp: TextPaint?) {
            tp ?: return
            // A positive baselineShift moves glyphs down, so subtracting the dimension raises
            // them. Doing this for both drawing and measuring keeps the layout and the drawn text
            // in step.
            tp.baselineShift -= shift
        }

        override fun updateMeasureState(tp: TextPaint) {
            tp.baselineShift -= shift
        }
    }

    @StabilityInferred(parameters = 0)
    class CurrencyFormatter(val context: Context) {
        operator fun invoke(s: Spannable?) {
            s ?: return
            // Old spans are removed first, so repeated calls do not stack styles or shifts when
            // the separator moves or is deleted.
            s.getSpans(0, s.length, TextAppearanceSpan::class.java).forEach { s.removeSpan(it) }
            s.getSpans(0, s.length, BaselineShiftSpan::class.java).forEach { s.removeSpan(it) }
            // Only the first separator counts. For example, in "12,5" the index is 2, so ",5" is
            // restyled. Text without a separator keeps no spans.
            s.indexOfAny(SEPARATORS).takeUnless { it == -1 }?.let { separatorIndex ->
                s.setSpan(
                    TextAppearanceSpan(context, R.style.typographyTitle3),
                    separatorIndex,
                    s.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                s.setSpan(
                    BaselineShiftSpan(context, com.evtetec.android.core.appresources.R.dimen.amountEntryCentsShift),
                    separatorIndex,
                    s.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class CurrencyInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // This builds the text as it would be after the edit. For example, dest "12," with
            // source "5" at 3..3 gives "12,5".
            val result = (dest ?: SpannedString("")).replaceRange(dstart, dend, source ?: "")
            return when {
                // An empty source means a deletion. If the deletion would leave a separator first,
                // "0" replaces the deleted range instead. For example, deleting "1" from "1,50"
                // gives "0,50". Otherwise null keeps the deletion.
                source.isNullOrEmpty() -> result.takeIf { result.startsWithSeparator() }?.let { "0" }
                // Returning the replaced part of dest leaves the text unchanged, which refuses the
                // edit. For example, a third decimal typed into "1,25" is refused.
                result.matches(RE).not() -> dest?.subSequence(dstart, dend)?.toString() ?: ""
                else -> null
            }
        }

        private fun CharSequence.startsWithSeparator(): Boolean = indexOfAny(SEPARATORS) == 0

        companion object {
            /**
             * matches() tests the whole text against this pattern: digits first, then at most one
             * "," or "." with up to two digits. So "5", "5," and "5.25" pass, while ",5" and
             * "5,255" fail.
             */
            val RE = "^([0-9]\\d*([.,]\\d{0,2})?)".toRegex()
        }
    }
}
