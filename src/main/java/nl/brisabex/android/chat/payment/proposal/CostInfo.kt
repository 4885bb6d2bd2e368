/*
 * Holds one cost breakdown; total adds escrow only when applicable, e.g. 1000 + 50 escrow + 300
 * shipping gives 1350, or 1300 without escrow.
 */
package nl.brisabex.android.chat.payment.proposal

data class CostInfo(
    val itemCost: Long,
    val escrowCostCents: Long,
    val escrowPercentage: Double,

    val escrowApplicable: Boolean,
    val shippingCost: Int
) {

    private val applicableEscrowCost: Long
        get() = when {
            (escrowApplicable) -> escrowCostCents
            else -> 0
        }

    val total: Long
        get() = itemCost + applicableEscrowCost + shippingCost

}
