/*
 * Invoked with a Koin module, this adds six singleton definitions. Each type gets one shared
 * instance, built when it is first requested.
 */
package com.evtetec.android.di

import org.koin.core.module.Module
import unnamed.BidsDataStore
import unnamed.ConversationCache
import unnamed.ControllerThree
import unnamed.FavoritesStore
import unnamed.MyAdsListState
import nl.brisabex.android.service.SearchHistoryController

/** Registers the controller singletons in the root scope. */
object ControllersModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single<MyAdsListState> { MyAdsListState() }
        module.single<FavoritesStore> { FavoritesStore() }
        module.single<BidsDataStore> { BidsDataStore() }
        module.single<ControllerThree> { ControllerThree() }
        module.single<ConversationCache> { ConversationCache() }
        // Both get() calls resolve by parameter type. A RecentSearchRepository and the settings
        // type must be registered before this controller is first requested.
        module.single<SearchHistoryController> {
            SearchHistoryController(
                recentSearchRepository = get(),
                userSettings = get(),
            )
        }
    }
}
