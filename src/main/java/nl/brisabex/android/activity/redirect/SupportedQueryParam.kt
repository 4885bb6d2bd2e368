/*
 * Holds alternative names for one query parameter. getQueryParameter returns the value of the
 * first name whose value in the URI is not blank, or null otherwise. isContainedBy tells whether
 * any non-blank name is in the given collection of names.
 */
package nl.brisabex.android.activity.redirect

import android.net.Uri

class SupportedQueryParam(
        vararg paramArgs: String,
        val isSupported: Boolean = true
) {
    var params: List<String> = paramArgs.asList()
        private set

    /**
     * Adds a parameter name and returns this instance
     */
    fun add(param: String): SupportedQueryParam {
        // Replaces the list with a new one that ends in param; returning this lets calls be
        // chained.
        this.params += param
        return this
    }

    fun getQueryParameter(data: Uri) = params.asSequence()
            .firstOrNull { !data.getQueryParameter(it).isNullOrBlank() }
            ?.let { data.getQueryParameter(it) }

    fun isContainedBy(queryParams: Collection<String>): Boolean = params.asSequence()
            .filter { !it.isBlank() }
            .firstOrNull { it in queryParams }?.let { !it.isBlank() } ?: false
}
