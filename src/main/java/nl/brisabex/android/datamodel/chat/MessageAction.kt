/*
 * Extends Action with optional link data and a visibility string, and is Serializable so instances
 * can go through Java serialization.
 */
package nl.brisabex.android.datamodel.chat

import com.evtetec.android.core.datamodel.chat.message.MessageActionLinkData
import com.evtetec.android.core.utils.action.Action
import java.io.Serializable
import nl.brisabex.android.chat.MessageActionHelper

class MessageAction : Action(), Serializable {

    /**
     * Starts as null, so callers must handle an action without link data.
     */
    var linkData: MessageActionLinkData? = null

    /**
     * Possible values can be found in [MessageActionHelper.VisibilityOptions]
     */
    var visibility: String = MessageActionHelper.VisibilityOptions.BOTH.user
}
