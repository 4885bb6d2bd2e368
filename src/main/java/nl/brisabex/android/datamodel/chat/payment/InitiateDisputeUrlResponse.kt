package nl.brisabex.android.datamodel.chat.payment

/**
 * Response for initiate dispute
 */
data class InitiateDisputeUrlResponse(
    val url: String = "",
)
