/*
 * Merges four LiveData inputs into a single CostInfo stream. Each source updates its own slot of
 * local state captured by the init block. Once a successful payment-properties resource has
 * supplied a percentage, every update emits a fresh CostInfo; nothing is emitted before that.
 * Escrow counts toward the total only when the shipping service is a shipping option and escrow is
 * checked.
 */
package nl.brisabex.android.chat.payment.proposal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.math.roundToLong
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.shipping.model.ShippingService

class EscrowCostHelper(
    itemCost: LiveData<Long>,
    paymentProperties: LiveData<Resource<PaymentProperties>>,
    escrowChecked: LiveData<Boolean>,
    shippingService: LiveData<ShippingService>
) {
    /**
     * Assigned once in init, before any source is added.
     */
    val costInfo: LiveData<CostInfo?>
        get() = field

    init {
        val data =
            MediatorLiveData<CostInfo?>()
        costInfo = data
        // These locals are shared by all four observers; MediatorLiveData only observes its
        // sources while costInfo has active observers.
        var mItemCost: Long = 0
        var mEscrowPercentage: Double? = null
        var mShipping = false
        var mShippingCost = 0
        var mEscrowChecked = false
        // Each source only emits once the escrow percentage is known
        data.addSource(itemCost) { itemCostResult: Long? ->
            mItemCost = itemCostResult ?: 0
            // Escrow cost is itemCost times percentage over 100, rounded, e.g. 1999 at 2.5 gives
            // 49.975, which rounds to 50.
            mEscrowPercentage?.let {
                data.setValue(
                    CostInfo(
                        mItemCost,
                        (mItemCost * it / 100).roundToLong(),
                        it,
                        mShipping && mEscrowChecked,
                        mShippingCost
                    )
                )
            }
        }
        data.addSource(paymentProperties) {
            // A non-success status clears the percentage, which stops emissions until a new
            // success arrives; the last emitted CostInfo stays in costInfo.
            mEscrowPercentage =
                if (it?.status == ResourceStatus.SUCCESS) it.data?.bpPercentage else null
            mEscrowPercentage?.let { percentage ->
                data.setValue(
                    CostInfo(
                        mItemCost,
                        (mItemCost * percentage / 100).roundToLong(),
                        percentage,
                        mShipping && mEscrowChecked,
                        mShippingCost
                    )
                )
            }
        }
        data.addSource(shippingService) {
            // A null service means no shipping and a cost of 0.
            mShipping = (it != null) && it.isShippingOption()
            mShippingCost = it?.cost ?: 0
            mEscrowPercentage?.let { percentage ->
                data.setValue(
                    CostInfo(
                        mItemCost,
                        (mItemCost * percentage / 100).roundToLong(),
                        percentage,
                        mShipping && mEscrowChecked,
                        mShippingCost
                    )
                )
            }
        }
        data.addSource(escrowChecked) {
            // A null value is treated as unchecked.
            mEscrowChecked = (true == it)
            mEscrowPercentage?.let { percentage ->
                data.setValue(
                    CostInfo(
                        mItemCost,
                        (mItemCost * percentage / 100).roundToLong(),
                        percentage,
                        mShipping && mEscrowChecked,
                        mShippingCost
                    )
                )
            }
        }
    }
}
