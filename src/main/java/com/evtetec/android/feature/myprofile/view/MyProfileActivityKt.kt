@file:JvmName("MyProfileActivityKt")

package com.evtetec.android.feature.myprofile.view

import com.evtetec.android.feature.myprofile.myProfileKoinModule

import org.koin.core.context.loadKoinModules

const val ACTION_TAG = "actionTag"

// Registers the profile Koin module the first time it is accessed
private val loadFeatures by lazy {
    loadKoinModules(myProfileKoinModule)
}

fun injectFeatureDependencies() {
    // Reading the lazy value loads the module once per process; later calls do nothing.
    loadFeatures
}
