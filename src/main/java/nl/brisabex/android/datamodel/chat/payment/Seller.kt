/*
 * Groups three seller text fields, each empty by default, as a Serializable value.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

class Seller(
        var comment: String = "",
        var trackcode: String = "",
        var carrier: String = ""
) : Serializable
