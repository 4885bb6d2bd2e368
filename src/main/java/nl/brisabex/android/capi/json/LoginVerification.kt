/*
 * Serializable login verification details; the no-argument constructor sets all three fields to
 * empty strings, not null.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable

class LoginVerification(var requestId: String?, var method: String?, var message: String?) : Serializable {
    constructor() : this("", "", "")
}
