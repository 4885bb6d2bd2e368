/*
 * Serializable holder of a confirmation's type, key and magic token, all optional.
 */
package com.evtetec.android.core.datamodel.login.confirmation

import java.io.Serializable

data class Confirmation(
    var type: String? = null,
    var key: String? = null,
    var magicToken: String? = null,
) : Serializable
