/*
 * Serializable holder for an optional, mutable SMS mobile token that defaults to null.
 */
package com.evtetec.android.core.datamodel.twofactor

import java.io.Serializable
import androidx.annotation.Nullable

class VerificationParameters(
    @Nullable
    var mobileTokenForSms: String? = null
) : Serializable
