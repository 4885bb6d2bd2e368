/*
 * Supplies hard-coded app version values through two interfaces.
 */
package com.evtetec.android.app

import com.evtetec.android.core.datamodel.app.AppVersionProvider
import unnamed.AppVersionInfo

class AppVersionProviderImpl : AppVersionProvider, AppVersionInfo {

    override fun appVersionCode() = 633212

    /**
     * Builds on appVersionName with no separator, giving "Android12.90.0".
     */
    override fun appVersionLabel() = "Android${appVersionName()}"

    override fun appVersionName() = "12.90.0"
}
