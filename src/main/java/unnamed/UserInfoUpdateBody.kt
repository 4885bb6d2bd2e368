/*
 * Mutable user profile fields, each null unless set.
 */
package unnamed

data class UserInfoUpdateBody(
    var name: String? = null,
    var phoneNumber: String? = null,
    var postcode: String? = null,
    var ndfcDeclarationStatus: String? = null
)
