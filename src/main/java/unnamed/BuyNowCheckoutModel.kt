/*
 * Holds the immutable state of a buy-now checkout screen: ad summary, prices, form sections for
 * address, shipping, service point and bank, terms text, and loading and error flags. Address,
 * Shipping and ServicePoint extend the sealed FormField, so each carries a position and an error
 * message, and fields collects them in that order. Bank keeps its own error message outside
 * FormField, so fields leaves it out.
 */
package unnamed

import com.evtetec.android.core.datamodel.shipping.ShippingService

/**
 * loading defaults to true, so a newly built model starts in the loading state until a copy sets
 * it to false.
 */
data class BuyNowCheckoutModel(
    val name: String? = null,
    val imageUrl: String? = null,
    val sellerId: String? = null,
    val adId: String = "",
    val adPrice: Long? = null,
    val adPriceString: String? = null,
    val bpPrice: Long? = null,
    val serviceCost: Long? = null,
    val address: Address = Address(),
    val shipping: Shipping = Shipping(),
    val servicePoint: ServicePoint? = null,
    val bank: Bank = Bank(),
    val tos: TOS = TOS(),
    val priceBreakDownList: List<PriceRow>? = null,
    val totalPrice: PriceRow? = null,
    val loading: Boolean = true,
    val errorMessage: String? = null,
    val scrollToErrorKey: Any? = null,
    val pageError: Error? = null,
) {
    /**
     * Built anew on each read; servicePoint is nullable, so the list can hold a null entry.
     */
    val fields
        get() = listOf(
            address,
            shipping,
            servicePoint,
        )

    data class Address(
        val title: String? = null,
        val icon: Int? = CoreResources.DrawableIds.address,
        val subtitle: String? = null,
        val id: Int? = null,
        override val position: Float? = null,
        override val errorMessage: String? = null

    ) : FormField()

    data class Shipping(
        val selectedService: ShippingService? = null,
        val icon: Int = AppResources.DrawableIds.delivery,
        val title: String? = null,
        override val position: Float? = null,
        override val errorMessage: String? = null
    ) : FormField()

    data class ServicePoint(
        val code: String? = null,
        val icon: Int = AppResources.DrawableIds.location,
        val title: String? = null,
        val subtitle: String? = null,
        override val position: Float? = null,
        override val errorMessage: String? = null,
    ) : FormField()

    data class Bank(
        val title: String? = null,
        val methodBrandCode: String = "",
        val issuerId: String? = null,
        val errorMessage: String? = null,
    )

    data class TOS(
        val text: CharSequence = "",
        val links: List<String> = emptyList(),
    )

    data class Error(
        val text: String,
        val subText: String,
    )

    data class PriceRow(
        val title: String,
        val price: String,
    )

    /**
     * Being sealed, it can only be extended in this package and module; each subclass overrides
     * both values with its own constructor parameters.
     */
    sealed class FormField(
        open val position: Float? = null,
        open val errorMessage: String? = null,
    )
}
