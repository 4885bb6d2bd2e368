/*
 * Declares two parameterless operations with no return value that implementers must supply.
 */
package com.evtetec.android.core.datamodel.login

interface IUserLogoutHelper {
    fun discardUserSettings()
    fun resetMpApplicationControllersAfterLogout()
}
