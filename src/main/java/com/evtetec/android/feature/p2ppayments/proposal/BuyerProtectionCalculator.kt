/*
 * Derives a buyer-protection fee as a percentage of the item cost by combining four observed
 * inputs into one ProtectionCost.Enabled. The fee only counts toward applicableCost when shipping
 * is selected and protection is checked.
 */
package com.evtetec.android.feature.p2ppayments.proposal

import androidx.lifecycle.o

import com.evtetec.android.core.utils.livedata.HorizonTransformations

import kotlin.math.roundToLong

class BuyerProtectionCalculator(
    private val itemCost: o<Long>,
    private val shippingSelected: o<Boolean>,
    private val bpPercentage: o<Double>,
    private val bpChecked: o<Boolean>,
) {

    /**
     * Returns an unrounded fee; for example, cost 2500 at 3.5 gives 87.5, which create rounds to
     * 88.
     */
    private fun calculateCost(cost: Long, percentage: Double): Double {
        return cost * percentage / 100
    }

    fun create(): o<ProtectionCost> {
        // Any input without a value falls back to 0, 0.0 or false, so the result is a zero-cost,
        // non-applicable Enabled rather than no value.
        return HorizonTransformations.combineLatest(itemCost, shippingSelected, bpPercentage, bpChecked) { itemCost, shippingSelected, bpPercentage, bpChecked ->
            ProtectionCost.Enabled(
                cost = calculateCost(itemCost ?: 0L, bpPercentage ?: 0.0).roundToLong(),
                percentage = bpPercentage ?: 0.0,
                shippingSelected = shippingSelected ?: false,
                checked = bpChecked ?: false,
            )
        }
    }

    sealed class ProtectionCost {
        abstract val applicableCost: Long

        data class Enabled(
            val cost: Long = 0,
            val percentage: Double = 0.0,
            val shippingSelected: Boolean = false,
            val checked: Boolean = false,
        ) : ProtectionCost() {
            val applicable: Boolean
                get() = shippingSelected && checked
            /**
             * Fixed when the object is built, which holds because every field it reads is an
             * immutable val.
             */
            override val applicableCost: Long = if (applicable) cost else 0L
        }

        object NotApplicable : ProtectionCost() {
            override val applicableCost = 0L
        }
    }
}
