/*
 * Serializable command holding custom dimension values, which, unlike the other commands, cannot
 * be null.
 */
package com.evtetec.android.core.tracking.analytics

import java.io.Serializable

data class SetCustomDimensionsCommand(val customDimensions: Map<CustomDimension, String>) : Serializable
