package com.evtetec.android.core.datamodel

/**
 * PaymentOrigin is the origin from where the payment flow is started
 *
 * - NONE -> unspecified
 */
enum class PaymentOrigin {
    NONE,
    SYI,
    RYI,
    MYMP,
    AFTER_PLACEMENT,
    AFTER_EXTENSION,
    AFTER_EDIT,
    SMB_BUNDLES,
    SHOPPING_CART;

    companion object {
        /**
         * Null, empty or whitespace-only input maps to NONE, as does any unknown string.
         */
        fun fromApiString(string: String?): PaymentOrigin {
            if (string.isNullOrBlank()) {
                return NONE
            }
            PaymentOrigin.entries.forEach {
                // Case-insensitive match on the constant name, so "syi" yields SYI.
                if (string.equals(it.name, true)) {
                    return it
                }
            }
            return NONE // Default fail-over
        }
    }
}
