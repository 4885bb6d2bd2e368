/*
 * Public action string that identifies the sponsored content screen Intent.
 */
package com.evtetec.android.core.navigation.feature.sponsoredcontent

public const val SPONSORED_CONTENT_ACTION = "horizon.action.sponsoredcontent.open"
