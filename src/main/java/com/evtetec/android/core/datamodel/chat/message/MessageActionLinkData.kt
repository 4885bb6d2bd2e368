/*
 * Serializable link data in which both the text and the actions list may be null, and actions
 * defaults to null.
 */
package com.evtetec.android.core.datamodel.chat.message

import java.io.Serializable

class MessageActionLinkData(
    var text: String? = "",
    var actions: List<String>? = null,
) : Serializable
