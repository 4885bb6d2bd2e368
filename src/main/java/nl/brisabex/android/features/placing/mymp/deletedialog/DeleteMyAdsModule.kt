/*
 * Tells Koin how to build the buyer review picker for the delete-my-ads dialog and the helpers it
 * needs. Only ModuleConfig is shared. Every other type is built fresh on each lookup. Lookups
 * chain through the graph: the view model pulls in the analytics tracker, and the use case pulls
 * in the date formatter and BffApiService.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import nl.brisabex.android.features.placing.mymp.config.ModuleConfig
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewDateFormatter
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerAnalyticsTracker
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerViewModel
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails
import nl.brisabex.android.mpapi.BffApiService
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Because createdAtStart is false, the single below is built on its first lookup, not when Koin
 * starts.
 */
val deleteMyAdModule: Module =
    module(createdAtStart = false) {
        // Every lookup returns this same ModuleConfig instance.
        single {
            ModuleConfig(
                remoteFlagsProvider = get<RemoteFlagsProvider>(),
                tenantInfoProvider = get<TenantInfoProvider>(),
                remoteValuesProvider = get<RemoteValuesProvider>(),
            )
        }

        factory {
            BuyerReviewDateFormatter(
                stringProvider = get<StringProvider>(),
                hzDateFormatter = get<HzDateFormatter>(),
            )
        }

        // Each use case gets its own new date formatter.
        factory {
            BuyerReviewPickerActionUseCase(
                bidDateFormatter = get<BuyerReviewDateFormatter>(),
                bffApiService = get<BffApiService>(),
            )
        }

        factory {
            BuyerReviewPickerAnalyticsTracker(
                analyticsTracker = get<AnalyticsTracker>(),
            )
        }

        // The caller passes the buyer list as a parameter when resolving, so each view model holds
        // only its own buyers.
        factory { (buyers: List<BuyerDetails>) ->
            BuyerReviewPickerViewModel(
                buyers = buyers,
                tracker = get<BuyerReviewPickerAnalyticsTracker>(),
            )
        }
    }
