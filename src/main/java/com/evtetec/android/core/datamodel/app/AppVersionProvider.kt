package com.evtetec.android.core.datamodel.app

/**
 * Gives the app version three ways; only the version code is an integer, the others are text.
 */
interface AppVersionProvider {
    /**
     * The readable, user facing version name of the app.
     */
    fun appVersionName(): String

    /**
     * The version code of the app
     * (https://developer.android.com/studio/publish/versioning). This version code is a single integer value
     * used to identify the version internally and is not shown to users.
     */
    fun appVersionCode(): Int

    /**
     * Returns a version label of the app.
     */
    fun appVersionLabel(): String
}
