/*
 * Reports, through invoke, whether a URL contains the tenant's myAdBuyFeature path.
 */
package nl.brisabex.android.activity.redirect

import com.evtetec.android.core.base.OpenForTesting

@OpenForTesting
class FeatureUrlDetector {
    operator fun invoke(url: String) = TenantRedirectPaths.myAdBuyFeature.isContainedBy(url)
}
