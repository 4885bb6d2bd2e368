/*
 * Request code for shipping selection, kept here for result matching.
 */
package com.evtetec.android.core.navigation.feature.shipping

public object RequestCodesShipping {
    public const val SELECT_SHIPPING: Int = 106
}
