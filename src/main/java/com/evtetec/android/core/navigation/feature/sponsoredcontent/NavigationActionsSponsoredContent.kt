/*
 * Builds the Intent that opens the sponsored content screen: it resolves
 * DynamicFeatureModuleNavigation from Koin on each call, asks it for an Intent for the
 * "sponsoredcontent" module and action, then adds the ad unit id and source extras and pins the
 * package.
 */
package com.evtetec.android.core.navigation.feature.sponsoredcontent

import android.content.Intent
import com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object NavigationActionsSponsoredContent : KoinComponent {
    fun openSponsoredContent(sponsoredAdUnitId: String, sponsoredContentSource: String?): Intent {
        val dynamicFeatureModuleNavigation: DynamicFeatureModuleNavigation = get()
        return dynamicFeatureModuleNavigation.openDynamicModule(
            moduleName = "sponsoredcontent",
            intentAction = "horizon.action.sponsoredcontent.open",
        ).apply {
            putExtra("SponsoredAdUnitId", sponsoredAdUnitId)
            // The source may be null, in which case a null extra is stored under this key.
            putExtra("SponsoredContentSource", sponsoredContentSource)
            `package` = CategoryFeedIntents.packageName
        }
    }
}
