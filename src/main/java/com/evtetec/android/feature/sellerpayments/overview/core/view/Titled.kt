/*
 * Lets a type expose a display title through one read-only property.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view

interface Titled {
    val title: String
}
