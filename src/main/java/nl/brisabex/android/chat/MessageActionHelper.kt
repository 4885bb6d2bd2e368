/*
 * Filters chat message actions down to those the current user may see and the app can handle.
 * getValidActions first keeps actions whose visibility matches buyer or seller, then keeps those
 * with a known LinkType. For uLink actions it also requires the key after the "action" path
 * segment to name a supported SupportedMessageActionsToDisplay entry.
 */
package nl.brisabex.android.chat

import android.net.Uri
import nl.brisabex.android.datamodel.chat.MessageAction

class MessageActionHelper {
    /**
     * Path segment that comes before the action key in a uLink; for example, path
     * /chat/action/review-user yields the key review-user.
     */
    private val ulinkActionPrefix = "action"

    enum class LinkType(val link: String) {
        ULINK("uLink"),
        POST_MESSAGE("postMessage"),
        INTERNAL_BROWSE("internalBrowse"),
        EXTERNAL_BROWSE("externalBrowse"),
        API_CALL("apiCall")
    }

    enum class VisibilityOptions(val user: String) {
        SELLER("seller"),
        BUYER("buyer"),
        BOTH("both")
    }

    enum class PostMessageAction(val action: String) {
        ASK_SELLER_FOR_PAYMENT_REQUEST("askSellerForPaymentRequest"),
        ASK_SELLER_FOR_PAYMENT_REQUEST_WITH_ESCROW("askSellerForPaymentRequestWithEscrow")
    }

    fun areActionsSupportedInApp(actions: List<MessageAction>): Boolean {
        // An empty list counts as supported; otherwise every action's link, whatever its linkType,
        // must carry a supported key.
        if (actions.isEmpty()) return true
        return actions.all { isActionSupportedInAppForULink(it.link) }
    }

    fun checkIfPathSegmentExistsInULink(uLink: String?, pathSegment: String): Boolean {
        return uLink?.let { link ->
            val parsedURI = Uri.parse(link)
            val pathSegments = parsedURI.pathSegments
            pathSegments?.run {
                // True when any segment equals pathSegment exactly; a null link, or one without
                // path segments, gives false.
                return pathSegments.isNotEmpty() && pathSegments.indexOf(pathSegment) > -1
            }
            false
        } ?: false
    }

    /**
     * A missing key, or a key that matches only an entry whose isSupported is false, gives false.
     */
    fun isActionSupportedInAppForULink(uLink: String): Boolean {
        return getKeyFromULink(uLink)?.let { key ->
            SupportedMessageActionsToDisplay.values().any {
                it.action == key && it.isSupported
            }
        } ?: false
    }

    fun isActionTypeSupportedInApp(action: MessageAction): Boolean {
        return LinkType.values().any {
            // Unknown link types fail; known non-uLink types pass without their link being
            // inspected.
            it.link == action.linkType && (if (action.linkType == LinkType.ULINK.link) isActionSupportedInAppForULink(action.link) else true)
        }
    }

    fun getActionIndexesForThisUserType(isBuyer: Boolean, actions: List<MessageAction>): List<Int> {
        return actions.mapIndexedNotNull { index, messageAction ->
            if (isActionVisibilitySetForCurrentUserType(isBuyer, messageAction.visibility)) index else null
        }
    }

    /**
     * The indexes must come from the same actions list, or actions[it] throws
     * IndexOutOfBoundsException.
     */
    private fun getActionsForThisUserType(
        indexesForThisUserType: List<Int>,
        actions: List<MessageAction>
    ): List<MessageAction> {
        return mutableListOf<MessageAction>().apply {
            indexesForThisUserType.forEach {
                this.add(actions[it])
            }
        }
    }

    fun getKeyFromULink(uLink: String?): String? {
        return uLink?.let { link ->
            return getKeyFromPathSegments(Uri.parse(link).pathSegments)
        } ?: null
    }

    fun getKeyFromPathSegments(pathSegments: List<String>?): String? {
        pathSegments?.let { segments ->
            if (segments.isNotEmpty()) {
                val actionPathIndex = segments.indexOf(ulinkActionPrefix)
                // There must be a segment after the action marker; for [x, action] the bounds
                // check fails and null is returned. Only the first action segment counts.
                if (actionPathIndex > -1 && actionPathIndex + 1 < segments.size) return segments[actionPathIndex + 1]
            }
        }
        return null
    }

    /**
     * Visibility must match a VisibilityOptions value exactly, case included; "Buyer" hides the
     * action from both sides.
     */
    fun isActionVisibilitySetForCurrentUserType(
        isBuyer: Boolean,
        userVisibilityType: String
    ): Boolean =
        userVisibilityType == VisibilityOptions.BOTH.user ||
            (userVisibilityType == VisibilityOptions.BUYER.user && isBuyer) ||
            (userVisibilityType == VisibilityOptions.SELLER.user && !isBuyer)

    fun isActionValidAndForCurrentUser(isBuyer: Boolean, action: MessageAction): Boolean {
        return !(action.label.isNullOrEmpty() || action.link.isNullOrEmpty() || action.linkType.isNullOrEmpty()) &&
            isActionVisibilitySetForCurrentUserType(
                isBuyer = isBuyer,
                userVisibilityType = action.visibility
            )
    }

    /**
     * Example: with isBuyer true, a seller-only action is dropped first; then a buyer
     * externalBrowse action survives, while a uLink with an unknown key is removed.
     */
    fun getValidActions(isBuyer: Boolean, actions: List<MessageAction>): List<MessageAction> {
        return getActionIndexesForThisUserType(
            isBuyer,
            actions
        ).let { index -> getActionsForThisUserType(index, actions) }.let { actions ->
            getSupportedActionsInApp(actions)
        }
    }

    fun trackClickEvent(action: MessageAction) {
        action.trackEvent("onClick")
    }

    fun getSupportedActionsInApp(actions: List<MessageAction>): List<MessageAction> {
        return actions.filter { isActionTypeSupportedInApp(it) }
    }
}
