/*
 * Immutable details of one buy-now purchase: the item, seller, costs, payment issuer and delivery
 * choices.
 */
package unnamed

data class BuyNowRequest(
    val itemId: String,
    val brandCode: String,
    val issuer: String,
    val returnUrl: String,
    val shippingServiceId: String?,
    val receiverAddressId: Int,
    val sellerId: String,
    val itemCost: Long,
    val serviceCost: Long,
    val pickupLocationCode: String?,
)
