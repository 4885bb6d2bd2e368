package nl.brisabex.android

/**
 * The supported payment methods by the application.
 */
val SUPPORTED_PAYMENT_METHODS = setOf(
    "REFERENCE",
    "PAYPAL",
    "CARDS",
    "BANCONTACT",
    "BANCONTACT_MOBILE",
    "BANCONTACT_CARD"
)
