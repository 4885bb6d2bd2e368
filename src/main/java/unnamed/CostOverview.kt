/*
 * Holds the cost parts of an order as Long values that default to zero; toString prints them under
 * the label CostOverviewResponse.
 */
package unnamed

data class CostOverview(
    val itemCost: Long = 0,
    val shippingCost: Long = 0,
    val buyerProtectionCost: Long = 0,
    val serviceCost: Long = 0,
    val totalCost: Long = 0,
) {
    override fun toString(): String {
        return "CostOverviewResponse(itemCost=$itemCost, shippingCost=$shippingCost, buyerProtectionCost=$buyerProtectionCost, serviceCost=$serviceCost, totalCost=$totalCost)"
    }
}
