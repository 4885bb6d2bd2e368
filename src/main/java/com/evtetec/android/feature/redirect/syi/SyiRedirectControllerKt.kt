/*
 * Helpers for SYI redirects: clearTop adds FLAG_ACTIVITY_CLEAR_TOP to the same intent and returns
 * it, and toBundle copies each query parameter name with its first value into a fresh Bundle.
 */
@file:JvmName("SyiRedirectControllerKt")

package com.evtetec.android.feature.redirect.syi

import android.content.Intent
import android.net.Uri
import android.os.Bundle

private fun addString(
    bundle: Bundle,
    entry: String,
    value: String?,
): Bundle {
    bundle.putString(entry, value)
    return bundle
}

internal fun Intent.clearTop() = apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }

internal fun Uri.toBundle() = queryParameterNames.fold(Bundle()) { bundle, entry ->
    addString(bundle, entry, getQueryParameter(entry))
}
