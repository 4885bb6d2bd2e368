/*
 * Mutable, serializable holder for a bank account status and verification URL.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

class BankAccountUpdatedStatus(
    var status: String? = null,
    var verificationUrl: String? = null
) : Serializable
