package nl.brisabex.android.datamodel.chat.json

import java.io.Serializable

/**
 * POJO for json body for new Message
 */
class PostMessage(
    var text: String,
    var actions: List<String>? = null,
) : Serializable
