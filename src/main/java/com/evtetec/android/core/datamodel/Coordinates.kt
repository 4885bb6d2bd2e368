/*
 * Serializable pair of latitude and longitude, compared by value as a data class.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class Coordinates(
    val latitude: Double,
    val longitude: Double,
) : Serializable
