/*
 * Pairs a non-null text with an item id, both read-only after construction.
 */
package nl.brisabex.android.datamodel.chat

import java.io.Serializable

class CreateConversation (
    val text: String,
    val itemId: String
        ): Serializable
