/*
 * Extra keys for dynamic module loading, and an extension that pins an action-based intent to a
 * concrete activity class inside the app.
 */
@file:JvmName("DynamicFeatureKt")

package com.evtetec.android.core.navigation.feature.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

const val MODULE_ACTION_KEY = "moduleAction"
const val MODULE_NAME_KEY = "moduleName"
const val MODULE_FALLBACK_ACTION_KEY = "moduleActionFallback"

@SuppressLint("QueryPermissionsNeeded")
fun Intent.convertToDynamicModuleSafeIntent(context: Context) {
    // Both action and package must already be set, or it throws IllegalStateException before any
    // query runs.
    if (action.isNullOrEmpty()) throw IllegalStateException("Intent needs an Action to be set")

    if (`package`.isNullOrEmpty()) {
        throw IllegalStateException("Intent needs a package to be set, to limit it to this app only")
    }

    // The first resolved activity's class name is used, so an empty query result makes the index
    // throw.
    val activityResolver = context.packageManager.queryIntentActivities(this, 0x00010000)
    setClassName(NavigationActions.packageName!!, activityResolver[0].activityInfo.name)
}
