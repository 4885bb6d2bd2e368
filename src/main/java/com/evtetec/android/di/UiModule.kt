/*
 * Registers UI bindings in a Koin module: per-request factories for drawer control and
 * coordination, and singletons for settings, drawer items and application state.
 */
package com.evtetec.android.di

import androidx.appcompat.app.a
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawer
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AppCoordinator
import unnamed.AppStartupInitializer
import unnamed.ApplicationState
import unnamed.DrawerController
import unnamed.BaseNavigationActivity
import unnamed.NavigationDrawerItemProvider
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerItemUtils
import unnamed.NavigationHost
import unnamed.SearchMenuController
import unnamed.SettingsRepository

val uiModule = module {
    // The host and its toggle are passed in as parameters by the caller
    factory<DrawerController> { (host: BaseNavigationActivity, toggle: a) ->
        NavigationDrawer(
            host,
            toggle
        )
    }

    // Each AppCoordinator request builds a new SearchMenuController, so callers share no state.
    factory<AppCoordinator> {
        SearchMenuController()
    }

    // The six get() calls resolve by parameter type, so each type needs a binding in the graph.
    single<SettingsRepository> {
        AppStartupInitializer(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // bind exposes this one instance under NavigationDrawerItemUtils as well as its own type.
    single {
        NavigationDrawerItemProvider(
            get(),
            get(),
            get()
        )
    } bind NavigationDrawerItemUtils::class

    single {
        ApplicationState()
    } bind NavigationHost::class
}
