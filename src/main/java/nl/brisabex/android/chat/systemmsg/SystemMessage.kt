/*
 * Serializable system message made of an optional theme and header, body and footer sections.
 */
package nl.brisabex.android.chat.systemmsg

import java.io.Serializable

class SystemMessage(
    var theme: String? = null,
    var header: SystemMessageHeader? = null,
    var body: SystemMessageBody? = null,
    var footer: SystemMessageFooter? = null
) : Serializable
