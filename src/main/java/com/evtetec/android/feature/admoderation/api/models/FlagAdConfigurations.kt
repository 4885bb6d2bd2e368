/*
 * Wraps the tipping reasons as a serializable list that is empty by default.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class FlagAdConfigurations(
    val tippingReasons: List<FlagAdConfiguration> = emptyList(),
) : Serializable
