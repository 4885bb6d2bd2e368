/*
 * Two nullable buyer-protection flags, each defaulting to null, in a Serializable value class.
 */
package com.evtetec.android.core.datamodel.syi

import java.io.Serializable

data class BuyerProtection(
    val enabled: Boolean? = null,
    val value: Boolean? = null,
) : Serializable
