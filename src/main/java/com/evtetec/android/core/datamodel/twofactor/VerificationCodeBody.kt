package com.evtetec.android.core.datamodel.twofactor

import java.io.Serializable
import unnamed.NonNull
import unnamed.Nullable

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
