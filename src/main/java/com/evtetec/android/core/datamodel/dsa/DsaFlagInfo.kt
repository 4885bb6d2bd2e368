package com.evtetec.android.core.datamodel.dsa

import java.io.Serializable

/**
 * Information for DSA
 */
data class DsaFlagInfo(
    val approved: Boolean? = null,
    val publicInfoProvided: Boolean? = null,
) : Serializable
