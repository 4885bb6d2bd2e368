/*
 * Mutable alert model whose action list is searched by type string: clickThrough and primaryButton
 * return the first match, while menuItem returns every match in list order.
 */
package com.evtetec.android.feature.alertscompose.datamodel

import com.evtetec.android.core.utils.action.Action
import java.util.Date

data class Alert(
    var id: String = "",
    var creationDate: Date? = null,
    var read: Boolean = false,
    var body: Body = Body(),
    var notificationType: String = "",
    var actions: List<Action> = listOf()
) {

    fun getClickThroughAction(): Action? = getAction("clickThrough")

    fun getMenuItems(): List<Action> = actions.filter { it.actionType == "menuItem" }

    fun getPrimaryAction(): Action? = getAction("primaryButton")

    class Body {
        var message: String = ""
        var image: String? = null
    }

    /**
     * Returns the first action whose type equals the given string, or null when none matches or
     * the list is empty.
     */
    private fun getAction(actionType: String): Action? {
        actions.forEach { action ->
            if (actionType == action.actionType) return action
        }
        return null
    }
}
