// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. No consent message is loaded or shown and no consent is collected; the app keeps
// running without one.
package com.sourcepoint.cmplibrary.model

import com.sourcepoint.cmplibrary.model.exposed.ActionType

interface ConsentAction {
    val actionType: ActionType
}

enum class PMTab { PURPOSES }

enum class MessageLanguage { DUTCH, FRENCH }
