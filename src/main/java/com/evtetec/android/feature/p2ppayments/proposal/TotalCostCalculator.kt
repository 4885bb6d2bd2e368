/*
 * Builds a LiveData total price from four LiveData cost sources with
 * HorizonTransformations.combineLatest, adding item, service, shipping and buyer protection costs.
 * A null protection counts as NotApplicable and adds its applicableCost.
 */
package com.evtetec.android.feature.p2ppayments.proposal

import androidx.lifecycle.LiveData
import com.evtetec.android.core.utils.livedata.HorizonTransformations

/**
 * The Int shipping cost joins a sum that starts from the Long item cost, so the total stays Long.
 */
internal class TotalCostCalculator(
    private val itemCost: LiveData<Long?>,
    private val serviceCost: LiveData<Long?>,
    private val shippingCost: LiveData<Int?>,
    private val buyerProtection: LiveData<BuyerProtectionCalculator.ProtectionCost?>,
) {

    // Sums all cost parts; missing costs count as zero
    fun create(): LiveData<Long?> =
        HorizonTransformations.combineLatest(itemCost, serviceCost, shippingCost, buyerProtection)
            { cost, service, shipping, protection ->
                (cost ?: 0) +
                    (protection ?: BuyerProtectionCalculator.ProtectionCost.NotApplicable)
                        .applicableCost +
                    (shipping ?: 0) +
                    (service ?: 0)
            }
}
