/*
 * Pairs an address suggestion with its selection flag and its display text.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.feature.address.model.AddressSuggestion

data class SelectableAddressSuggestion(
    val address: AddressSuggestion,
    val selected: Boolean,
    val lines: String,
)
