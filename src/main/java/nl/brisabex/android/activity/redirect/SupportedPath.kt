/*
 * Keeps a list of path strings, which add can extend, and tests paths against it. supports needs
 * an exact match, optionally ignoring case, and a true isSupported, while both isContainedBy
 * checks ignore that flag.
 */
package nl.brisabex.android.activity.redirect

import java.util.Locale

class SupportedPath (vararg pathArgs: String, val isSupported: Boolean = true) {

    var paths = pathArgs.asList()
        private set

    fun add(path: String): SupportedPath {
        paths = paths + path
        return this
    }

    /**
     * This is a substring test: an entry "/v/" matches "/nl/v/123". Blank entries or blank input
     * never match.
     */
    fun isContainedBy(path: String): Boolean = paths.firstOrNull {
        it.isNotBlank() && path.isNotBlank() && path.contains(it)
    }?.isNotBlank() ?: false

    fun supports(path: String, ignoreCase: Boolean = false): Boolean {
        if (ignoreCase) {
            return paths.map { it.lowercase(Locale.getDefault()) }.contains(path.lowercase(Locale.getDefault())) &&
                    path.isNotBlank() &&
                    isSupported
        }
        return isSupported &&
                paths.contains(path) &&
                path.isNotBlank()
    }

    fun isContainedBy(pathNames: Collection<String>): Boolean {
        return paths.firstOrNull { it.isNotBlank() && pathNames.contains(it) }
            ?.isNotBlank() ?: false
    }
}
