/*
 * Converts a user info API model into a UserInfo by copying each field across.
 */
package com.evtetec.android.core.datamodel

fun UserInfoApiModel.toUserInfo(): UserInfo {
    // Arguments are positional, so their order must match the UserInfo constructor; the
    // declaration status string goes through fromStringValue.
    return UserInfo(
        this.id,
        this.name,
        this.email,
        this.encryptedId,
        this.phone,
        this.zipCode,
        this.oneClickOptedIn,
        this.profilePicture,
        this.showMapOnVipEnabled,
        this.activationDateTime,
        UserInfo.NdfcDeclaration.fromStringValue(this.ndfcDeclarationStatus),
    )
}
