package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

/**
 * The object of a tracker event. Each subclass passes its kind up as type, written as "@type".
 */
sealed class EventObject(
    @SerializedName("@type")
    val type: String
)
