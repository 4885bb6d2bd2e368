/*
 * Holds a width and height pair, each defaulting to zero, and is serializable.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class AspectRatio(
    var width: Int = 0,
    var height: Int = 0
) : Serializable
