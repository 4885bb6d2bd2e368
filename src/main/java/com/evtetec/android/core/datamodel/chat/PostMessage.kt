/*
 * Serializable chat message to send, with required text and an optional list of action strings.
 */
package com.evtetec.android.core.datamodel.chat

import java.io.Serializable

class PostMessage(
    var text: String,
    var actions: List<String>? = null,
) : Serializable
