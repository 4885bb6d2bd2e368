/*
 * Names of the dynamic feature modules. Only ALERTS is queued for deferred installation.
 */
@file:JvmName("DynamicModulesKt")

package com.evtetec.android.core.navigation.feature.dynamic

val DEFERRED_INSTALL_MODULES = listOf(
    ALERTS,
)

const val ALERTS = "alertscentercompose"
const val THEME_LANDING = "themelanding"
const val SPONSORED_CONTENT = "sponsoredcontent"
