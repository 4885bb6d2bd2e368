/*
 * Supplies ID strings. TransformEventFactory defaults this to TrackerEvent.generateUUID.
 */
package com.fenlelia.houston.event

interface UUIDStringFactory {
    fun createUUIDString(): String
}
