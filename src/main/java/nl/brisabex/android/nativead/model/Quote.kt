/*
 * Serializable message and name pair; both default to empty strings but also accept null.
 */
package nl.brisabex.android.nativead.model

import java.io.Serializable

@Suppress("PropertyName")
class Quote(
        val message: String? = "",
        val name: String? = ""
) : Serializable
