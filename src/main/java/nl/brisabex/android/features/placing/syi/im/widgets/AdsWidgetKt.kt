/*
 * Default grid column count for the ads widget on non-tablet devices.
 */
@file:JvmName("AdsWidgetKt")

package nl.brisabex.android.features.placing.syi.im.widgets

const val DEFAULT_COLUMNS = 2
