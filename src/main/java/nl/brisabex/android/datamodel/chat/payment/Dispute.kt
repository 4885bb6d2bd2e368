/*
 * As a data class, equality and hashCode compare status and creation date.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable
import java.util.Date

data class Dispute(
        var status: String = "",
        var creationDate: Date? = null): Serializable
