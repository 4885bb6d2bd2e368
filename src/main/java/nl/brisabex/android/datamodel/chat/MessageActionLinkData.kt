package nl.brisabex.android.datamodel.chat

import java.io.Serializable

/**
 * Required class for creating serializable messages
 */
class MessageActionLinkData(
    var text: String? = "",
    var actions: List<String>? = null,
) : Serializable
