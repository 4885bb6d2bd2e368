/*
 * Wraps a user info model, which stays null until one is assigned.
 */
package com.evtetec.android.core.datamodel

data class GetUserInfoResponse(
    var user: UserInfoApiModel? = null,
)
