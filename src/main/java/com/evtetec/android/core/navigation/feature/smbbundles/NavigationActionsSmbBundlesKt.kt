/*
 * Action string for openSmbBundles, internal to this module.
 */
package com.evtetec.android.core.navigation.feature.smbbundles

internal const val SMB_BUNDLES_ACTION = "horizon.action.smbbundles.open"
