/*
 * Holds the screen state that the mappers read. Every field starts null, so State() is a valid
 * starting value.
 */
package com.evtetec.android.feature.mympvertical

import com.evtetec.android.core.datamodel.resource.Resource

data class State(
    val isUserLoggedIn: Boolean? = null,
    val currentUserId: String? = null,
    val reviewRatingResource: Resource<Float>? = null,
    val pendingPostLoginAction: (() -> Unit)? = null,
)
