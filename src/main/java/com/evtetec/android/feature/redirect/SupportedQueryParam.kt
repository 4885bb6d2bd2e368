/*
 * Holds one or more alternative names for a single query parameter, and add chains more names on.
 * getQueryParameter returns the first non-blank value among those names, and isContainedBy ignores
 * blank names.
 */
package com.evtetec.android.feature.redirect

import android.net.Uri

class SupportedQueryParam(
    vararg paramArgs: String,
    val isSupported: Boolean = true,
) {
    var params: List<String> = paramArgs.asList()
        private set

    fun add(param: String): SupportedQueryParam {
        params = params + param
        return this
    }

    fun getQueryParameter(data: Uri) = params.firstNotNullOfOrNull { data.getQueryParameter(it).takeIf { !it.isNullOrBlank() } }

    fun isContainedBy(queryParams: Collection<String>) = params.firstNotNullOfOrNull { it.takeIf { it.isNotBlank() && queryParams.contains(it) } }?.isNotBlank() ?: false
}
