/*
 * Serializable footer with optional text; @JvmOverloads also gives Java a no-argument constructor.
 */
package nl.brisabex.android.chat.systemmsg

import java.io.Serializable

class SystemMessageFooter : Serializable {
    var text: String? = null

    @JvmOverloads
    constructor(text: String? = null) {
        this.text = text
    }
}
