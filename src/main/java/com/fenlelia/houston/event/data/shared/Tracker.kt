/*
 * Names and versions the tracker reported with each event.
 */
package com.fenlelia.houston.event.data.shared

data class Tracker(
    val version: String,
    val type: String,
    val name: String
)
