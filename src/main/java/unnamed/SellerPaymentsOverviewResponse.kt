/*
 * Groups direct-payment and pro-invoice data, each defaulting to null when absent.
 */
package unnamed

data class SellerPaymentsOverviewResponse(
    val directPayments: DirectPaymentsData? = null,
    val proInvoices: ProInvoices? = null,
)
