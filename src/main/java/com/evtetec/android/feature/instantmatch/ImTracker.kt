/*
 * Turns an Int and optional String pair into a label.
 */
package com.evtetec.android.feature.instantmatch

/**
 * A null second is dropped: (5, null) gives "5", and (5, "a") gives "5,a".
 */
internal fun Pair<Int, String?>.toGaLabel(): String = listOfNotNull(first, second).joinToString(",")
