/*
 * Null-safe check that a shipping has a non-empty carrier id and positive cost.
 */
@file:JvmName("ShippingKt")

package nl.brisabex.android.datamodel.chat.payment

fun Shipping?.isNotEmpty(): Boolean {
    val service = this?.service ?: return false
    return !service.carrierId.isNullOrEmpty() && service.cost > 0
}
