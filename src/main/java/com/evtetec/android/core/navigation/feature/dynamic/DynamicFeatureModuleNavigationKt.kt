/*
 * Action string for the screen that loads a missing dynamic module.
 */
@file:JvmName("DynamicFeatureModuleNavigationKt")

package com.evtetec.android.core.navigation.feature.dynamic

const val DYNAMIC_MODULE_LOADER_ACTION = "horizon.action.dynamicmoduleloader.open"
