/*
 * Serializable pair holding an optional ad body and an optional action, both null by default.
 */
package nl.brisabex.android.nativead.model

import com.evtetec.android.core.utils.action.Action
import java.io.Serializable
import nl.brisabex.android.nativead.model.Body as AdBody

class BodyActionBlock(
    val body: AdBody? = null,
    val action: Action? = null,
) : Serializable
