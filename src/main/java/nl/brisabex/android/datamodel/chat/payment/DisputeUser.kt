/*
 * Optionally links a buyer and a seller; either side may stay null.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

class DisputeUser(
        var buyer: Buyer? = null,
        var seller: Seller? = null) : Serializable
