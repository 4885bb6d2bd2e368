package com.evtetec.android.core.datamodel

import com.evtetec.android.core.datamodel.dsa.DsaFlagInfo

/**
 * @property id                     The id of the user.
 *
 * @property name                   Full name of the user.
 *
 * @property email                  The email address of the user.
 *
 * @property encryptedId            The encrypted id of the user.
 *
 * @property phone                 The phone number of the user.
 *
 * @property zipCode               The zip code or the postal code of the user.
 *
 * @property oneClickOptedIn       Whether the user has selected the 1 click payment option.
 *
 * @property profilePicture        The profile picture url of the user.
 *
 * @property showMapOnVipEnabled   Whether the user has enabled the maps in vip.
 *
 * @property activationDateTime    Represents the registration date of the user along with the time.
 *
 * @property ndfcDeclarationStatus  Nullable. Represents the seller declaration of the user.
 *                                  Unknown values map to [NdfcDeclaration.NoSelection].
 *
 * @property dsaFlagInfo            Nullable. Provides data related to the DSA flags of the user.
 */
data class UserInfo(
        val id: String? = null,
        val name: String? = null,
        val email: String? = null,
        val encryptedId: String? = null,
        val phone: String? = null,
        val zipCode: String? = null,
        val oneClickOptedIn: Boolean = false,
        val profilePicture: String? = null,
        val showMapOnVipEnabled: Boolean? = null,
        val activationDateTime: String? = null,
        val ndfcDeclarationStatus: NdfcDeclaration? = null,
        val dsaFlagInfo: DsaFlagInfo? = null
) {
    /**
     * Constant names double as the wire strings read by fromStringValue, so renaming a constant
     * changes which input values parse.
     */
    enum class NdfcDeclaration {
        NoSelection,
        PrivateSeller,
        BusinessSeller;

        companion object {
            /**
             * Matching is exact and case-sensitive against the constant name. Null, empty or
             * unrecognised strings all fall back to NoSelection, so "privateSeller" or
             * "PRIVATE_SELLER" yields NoSelection rather than PrivateSeller.
             */
            fun fromStringValue(value: String?) = values().firstOrNull { it.name == value } ?: NoSelection
        }

    }
}
