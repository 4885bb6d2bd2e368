/*
 * Gives the identifier type plus either a device or an actor.
 */
package com.fenlelia.houston.event.data.shared

data class UserIdentifier(
    val userIdentiferType: IdentifierTypeUsed,
    val device: Device?,
    val actor: Actor?
)
