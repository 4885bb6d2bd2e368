/*
 * Loads the alerts Koin module at most once per process, because the lazy initializer runs only on
 * first access.
 */
@file:JvmName("MyAlertsActivityKt")

package com.evtetec.android.feature.alerts

import com.evtetec.android.feature.alerts.di.alertsKoinModule
import org.koin.core.context.loadKoinModules

fun injectAlertFeatures() {
    loadFeatures // Inject Koin Modules
}

private val loadFeatures by lazy {
    loadKoinModules(alertsKoinModule)
}
