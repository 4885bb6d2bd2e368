/*
 * Turns separate euro and cents text fields into one item price in cents, published through
 * itemCost. Each change handler first clears both focus-move flags, updates its part in
 * costComponents, may publish override text so the view restores the last accepted value, then
 * republishes the total. A decimal separator typed at the end of the euros asks the view to move
 * to cents, and deleting the only cents character asks it to return to euros.
 */
package com.evtetec.android.feature.p2ppayments.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.DecimalFormat
import java.text.NumberFormat

class EditItemCostUseCase {
    private val costComponents = CostComponents()

    private val _overrideEuroComponentOfCost = MutableLiveData<String>()
    val overrideEuroComponentOfCost: LiveData<String> = _overrideEuroComponentOfCost
    private val _overrideCentComponentOfCost = MutableLiveData<String>()
    val overrideCentComponentOfCost: LiveData<String> = _overrideCentComponentOfCost
    private val _shouldMoveToCents = MutableLiveData<Boolean?>()
    val shouldMoveToCents: LiveData<Boolean?> = _shouldMoveToCents
    private val _shouldMoveToEuros = MutableLiveData<Boolean?>()
    val shouldMoveToEuros: LiveData<Boolean?> = _shouldMoveToEuros
    private val _itemCost = MutableLiveData(0L)
    val itemCost: LiveData<Long> = _itemCost

    private val itemCostInCents
        get() = costComponents.itemCostInCents

    class CostComponents(
        var eurosComponentOfCost: Long = 0L,
        var centsComponentOfCost: Int = 0,
    ) {
        /**
         * For 12 euros and 5 cents this gives 12 * 100 + 5 = 1205.
         */
        val itemCostInCents
            get() = eurosComponentOfCost * 100 + centsComponentOfCost
    }

    /**
     * True only when exactly one character was inserted, nothing was replaced, the insertion is
     * the last character, and it is a dot, a comma or the locale's decimal separator; the
     * separator falls back to '.' when the default NumberFormat is not a DecimalFormat.
     */
    private fun shouldMoveToCentsField(s: CharSequence, start: Int, before: Int, count: Int): Boolean {
        val decimalFormat = NumberFormat.getInstance() as? DecimalFormat
        val decimalSeparator = decimalFormat?.decimalFormatSymbols?.decimalSeparator ?: '.'

        val shouldMoveToCents = count == 1 &&
            before == 0 &&
            start == s.length - 1 &&
            when (s[start]) {
                '.', ',', decimalSeparator -> true
                else -> false
            }
        return shouldMoveToCents
    }

    fun onCentsComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
        _shouldMoveToCents.value = null
        _shouldMoveToEuros.value = null
        if (s.isNotEmpty()) {
            try {
                // A single digit counts as tenths, so "5" gives 50 cents while "05" gives 5;
                // longer text is rejected by republishing the stored cents padded to two digits.
                when (s.length) {
                    1 -> {
                        costComponents.centsComponentOfCost = s.toString().toInt() * 10
                    }

                    2 -> {
                        costComponents.centsComponentOfCost = s.toString().toInt()
                    }

                    else -> {
                        _overrideCentComponentOfCost.value = costComponents.centsComponentOfCost.toString().padStart(2, '0')
                    }
                }
            } catch (e: NumberFormatException) {
                _overrideCentComponentOfCost.value = costComponents.centsComponentOfCost.toString().padStart(2, '0')
            }
        } else {
            costComponents.centsComponentOfCost = 0
            if (start == 0 && before == 1 && count == 0 && costComponents.centsComponentOfCost == 0) {
                _shouldMoveToEuros.value = true
            }
        }
        _itemCost.value = itemCostInCents
    }

    fun onEuroComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
        _shouldMoveToCents.value = null
        _shouldMoveToEuros.value = null

        if (s.isNotEmpty()) {
            try {
                val newEuroValue = s.toString().toLong()
                // Values at or above Int.MAX_VALUE are refused, and the view is told to restore
                // the previous euro amount.
                if (newEuroValue < Int.MAX_VALUE) {
                    costComponents.eurosComponentOfCost = newEuroValue
                } else {
                    _overrideEuroComponentOfCost.value = costComponents.eurosComponentOfCost.toString()
                }
            } catch (e: NumberFormatException) {
                // Non-numeric text such as "12," after typing a comma lands here.
                val shouldMoveToCents = shouldMoveToCentsField(s, start, before, count)
                if (shouldMoveToCents) {
                    _shouldMoveToCents.value = true
                }
                _overrideEuroComponentOfCost.value = costComponents.eurosComponentOfCost.toString()
            }
        } else {
            costComponents.eurosComponentOfCost = 0
        }
        _itemCost.value = itemCostInCents
    }
}
