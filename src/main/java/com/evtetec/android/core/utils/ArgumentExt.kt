/*
 * Provides intent helpers: a lazy boolean extra that falls back to the default when the activity
 * has no intent, and a typed Serializable read that picks its lookup by SDK level.
 */
package com.evtetec.android.core.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import java.io.Serializable

fun Activity.booleanExtra(key: String, default: Boolean = false) = lazy {
    intent?.getBooleanExtra(key, default) ?: default
}

inline fun <reified T : Serializable> Intent.getSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        getSerializableExtra(key) as? T
    }
}
