/*
 * Reports whether a URL holds any vipULink path wrapped in slashes, such as "/v/" for an entry
 * "v", ignoring isSupported.
 */
package nl.brisabex.android.activity.redirect

import com.evtetec.android.core.base.OpenForTesting

@OpenForTesting
open class VipUrlDetector {

    open operator fun invoke(url: String): Boolean {
        TenantRedirectPaths.vipULink.paths.forEach {
            if (url.contains(String.format("/%s/", it))) {
                return true
            }
        }
        return false
    }
}
