/*
 * Serializable header with optional title; @JvmOverloads also gives Java a no-argument
 * constructor.
 */
package nl.brisabex.android.chat.systemmsg

import java.io.Serializable

class SystemMessageHeader : Serializable {
    var title: String? = null

    @JvmOverloads
    constructor(title: String? = null) {
        this.title = title
    }
}
