/*
 * Holds the request code passed with the Play services resolution dialog.
 */
package com.evtetec.android.core.utils.playservices

internal const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
