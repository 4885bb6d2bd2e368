/*
 * Keeps a cost that is typed as separate euro and cent text fields and publishes the total in
 * cents through LiveData. Each text-change callback parses its own field into the shared
 * CostComponents. When the input is rejected, the callback posts an override string so the view
 * can put back the last accepted value. The callbacks also signal when focus should jump between
 * the two fields. Both callbacks first clear the two move signals and end by republishing
 * itemCost, so observers see a fresh total after every edit.
 */
package nl.brisabex.android.chat.payment.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.DecimalFormat
import java.text.NumberFormat

class EditItemCostUseCase {

    /**
     * Holds the last accepted euro and cent values, which both callbacks read and write.
     */
    private val costComponents = CostComponents()

    private val _overrideEuroComponentOfCost = MutableLiveData<String>()
    val overrideEuroComponentOfCost: LiveData<String>
        get() = _overrideEuroComponentOfCost

    private val _overrideCentComponentOfCost = MutableLiveData<String>()
    val overrideCentComponentOfCost: LiveData<String>
        get() = _overrideCentComponentOfCost

    private val _shouldMoveToCents = MutableLiveData<Boolean>()
    val shouldMoveToCents: LiveData<Boolean>
        get() = _shouldMoveToCents

    private val _shouldMoveToEuros = MutableLiveData<Boolean>()
    val shouldMoveToEuros: LiveData<Boolean>
        get() = _shouldMoveToEuros

    private val _itemCost = MutableLiveData<Long>().apply { value = 0 }
    val itemCost: LiveData<Long>
        get() = _itemCost

    @Suppress("UNUSED_PARAMETER")
    fun onCentsComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {

        // Clearing both signals means a true from an earlier edit is no longer the current value
        // when this edit is handled.
        _shouldMoveToCents.value = null
        _shouldMoveToEuros.value = null

        try {
            if (s.isNotEmpty()) {
                // Input longer than two characters is refused by restoring the previous cents
                // value padded to two digits, so 7 cents comes back as "07".
                when (s.length) {
                    1 -> { // First cent digit received, which is the decenten. Add an additional 0 to represent the Cents.
                        // A single digit counts as tenths, so "5" gives 50 cents.
                        costComponents.centsComponentOfCost = s.toString().toInt() * 10
                    }

                    2 -> { // This is normal
                        costComponents.centsComponentOfCost = s.toString().toInt()
                    }

                    else -> {
                        // Don't allow weird chars or more than 2 chars for cents
                        _overrideCentComponentOfCost.value = costComponents.centsComponentOfCost.toString().padStart(2, '0')
                    }
                }
            } else {
                costComponents.centsComponentOfCost = 0
                // An empty field after one character was deleted at position 0 means backspace
                // erased the last cent digit, so focus is asked to return to the euros field.
                if (start == 0 && before == 1 && count == 0 && costComponents.centsComponentOfCost == 0) {
                    _shouldMoveToEuros.value = true
                }
            }
        } catch (number: NumberFormatException) {
            // A non-digit of one or two characters ends up here and restores the previous cents
            // value.
            _overrideCentComponentOfCost.value = costComponents.centsComponentOfCost.toString().padStart(2, '0')
        }

        _itemCost.value = currentItemCost()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEuroComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {

        _shouldMoveToCents.value = null
        _shouldMoveToEuros.value = null

        try {
            if (s.isNotEmpty()) {
                val numberValue = s.toString().toLong()
                // Numbers at or above Int.MAX_VALUE are refused and the field is reset. Text
                // beyond the Long range makes toLong throw and goes to the catch instead.
                if (numberValue < Int.MAX_VALUE) {
                    costComponents.eurosComponentOfCost = numberValue
                } else {
                    _overrideEuroComponentOfCost.value = costComponents.eurosComponentOfCost.toString()
                }
            } else {
                costComponents.eurosComponentOfCost = 0
            }
        } catch (number: NumberFormatException) {
            // Something other than a number was entered
            if (shouldMoveToCentsField(s, start, before, count)) {
                // A decimal separator typed at the end of the euro field cannot be parsed as a
                // number, so it is taken as a request to move to the cents field.
                _shouldMoveToCents.value = true
            }
            _overrideEuroComponentOfCost.value = costComponents.eurosComponentOfCost.toString()
        }

        _itemCost.value = currentItemCost()
    }

    /**
     * True only when one character was inserted at the end with nothing replaced, and that
     * character is '.', ',' or the locale's decimal separator. The check falls back to '.' when
     * the locale format is not a DecimalFormat.
     */
    private fun shouldMoveToCentsField(charSequence: CharSequence, start: Int, before: Int, count: Int) =
            count == 1 && before == 0 && start == charSequence.length - 1 &&
                    (charSequence[start] == '.' || charSequence[start] == ',' ||
                            charSequence[start] == NumberFormat.getInstance().let { if (it is DecimalFormat) it.decimalFormatSymbols?.decimalSeparator ?: '.' else '.' })

    private fun currentItemCost(): Long = costComponents.itemCostInCents()

    /**
     * A data holder class that encapsulates the 2 parts of a cost.
     *
     * @property eurosComponentOfCost The euro component
     * @property centsComponentOfCost The cents component
     */
    private class CostComponents(
            var eurosComponentOfCost: Long = 0,
            var centsComponentOfCost: Int = 0
    ) {
        // For example, 12 euros and 50 cents gives 12 * 100 + 50 = 1250.
        fun itemCostInCents(): Long = (eurosComponentOfCost * 100) + centsComponentOfCost
    }
}
