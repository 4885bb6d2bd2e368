package com.evtetec.android.feature.alertscompose

import com.evtetec.android.feature.alertscompose.di.alertsKoinModule
import org.koin.core.context.loadKoinModules

/**
 * The lazy delegate runs loadKoinModules once, however often injectAlertFeatures is called.
 */
private val loadFeatures by lazy {
    loadKoinModules(alertsKoinModule)
}

fun injectAlertFeatures() {
    // Reading the property triggers the one-time load.
    loadFeatures
}
