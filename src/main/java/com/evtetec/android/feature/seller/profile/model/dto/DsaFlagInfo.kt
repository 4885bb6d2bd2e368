/*
 * Serializable holder for two optional DSA flags, each null when unknown.
 */
package com.evtetec.android.feature.seller.profile.model.dto

import java.io.Serializable

data class DsaFlagInfo(
    val approved: Boolean? = null,
    val publicInfoProvided: Boolean? = null,
) : Serializable
