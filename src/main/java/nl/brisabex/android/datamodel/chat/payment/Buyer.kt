/*
 * Holds four non-null buyer strings (comment, names and email), each defaulting to empty.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

class Buyer(
    var comment: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var emailAddress: String = ""): Serializable
