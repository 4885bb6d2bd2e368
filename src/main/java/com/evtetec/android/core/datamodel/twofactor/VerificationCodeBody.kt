/*
 * Serializable body carrying a verification code plus optional parameters, key and magic token.
 */
package com.evtetec.android.core.datamodel.twofactor

import java.io.Serializable
import androidx.annotation.NonNull
import androidx.annotation.Nullable

data class VerificationCodeBody @JvmOverloads constructor

    (
    @NonNull
    val verificationCode: String = "",
    @Nullable
    val verificationParameters: VerificationParameters? =
        null,
    @Nullable
    val key: String? = null,
    @Nullable
    val magicToken: String? = null

) : Serializable
