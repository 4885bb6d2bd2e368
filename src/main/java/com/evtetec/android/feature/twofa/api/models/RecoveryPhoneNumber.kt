/*
 * Mutable record requiring phoneNumber and regionCode; key and magicToken stay null unless given.
 */
package com.evtetec.android.feature.twofa.api.models

import java.io.Serializable
import unnamed.ApiService2

@ApiService2
data class RecoveryPhoneNumber(
    var phoneNumber: String,
    var regionCode: String,
    var key: String? = null,
    var magicToken: String? = null,
) : Serializable
