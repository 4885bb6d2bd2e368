/*
 * Carries optional user update fields, each null unless it is set.
 */
package com.evtetec.android.core.datamodel

data class UserInfoUpdateBody(
    var name: String? = null,

    var phoneNumber: String? = null,

    var postcode: String? = null,

    var ndfcDeclarationStatus: String? = null,
)
