package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a price field to a plain amount: digits with at most one decimal separator (a comma or a
 * dot). An edit that would break that is refused; the decimals' count is DecimalDigitsInputFilter's.
 */
class PriceInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (PRICE.matches(result)) null else ""
    }

    private companion object {
        val PRICE = Regex("[0-9]*([.,][0-9]*)?")
    }
}
