/*
 * Holds a user's name, phone number and postcode; the secondary constructor copies them from a
 * UserInfo.
 */
package nl.brisabex.android.datamodel

data class ApiUserInfo(var name: String? = null, var phoneNumber: String? = null, var postcode: String? = null) {
    /**
     * Maps UserInfo.phone to phoneNumber and UserInfo.zipCode to postcode.
     */
    constructor(userInfo: UserInfo) : this(userInfo.name, userInfo.phone, userInfo.zipCode)
}
