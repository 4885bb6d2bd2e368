/*
 * Holds a user's profile as a serializable API model with the same fields as UserInfo. Jackson
 * reads the getter of activationDateTime under the JSON name "activationDate". The declaration
 * status is kept as a raw string instead of the enum.
 */
package com.evtetec.android.core.datamodel

import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.datamodel.dsa.DsaFlagInfo
import java.io.Serializable

/**
 * API-facing counterpart of [UserInfo]. @see [UserInfo] for Kdoc
 */

data class UserInfoApiModel(
        val id: String? = null,
        val name: String? = null,
        val email: String? = null,
        val encryptedId: String? = null,
        val phone: String? = null,
        val zipCode: String? = null,
        val oneClickOptedIn: Boolean = false,
        val profilePicture: String? = null,
        val showMapOnVipEnabled: Boolean? = null,
        @get:JsonProperty("activationDate")
        val activationDateTime: String? = null,
        val ndfcDeclarationStatus: String? = null,
        val dsaFlags: DsaFlagInfo? = null
) : Serializable {
    /**
     * Takes encryptedId last, unlike the primary constructor. It passes oneClickOptedIn as false
     * and leaves every later field at its default.
     */
    constructor(
            id: String? = null,
            name: String? = null,
            email: String? = null,
            phone: String? = null,
            zipCode: String? = null,
            encryptedId: String? = null
    ) :
            this(id, name, email, encryptedId, phone, zipCode, false)

    /**
     * Treats a null flag as false, so only an explicit true shows the map.
     */
    fun shouldShowMapOnVip() = showMapOnVipEnabled == true
}
