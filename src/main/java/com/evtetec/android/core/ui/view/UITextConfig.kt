/*
 * Resolves display text from either a literal string or a string resource with optional format
 * arguments, once a Context is available.
 */
package com.evtetec.android.core.ui.view

import android.content.Context

class UITextConfig(
    private val messageString: String? = null,
    private val messageResource: Int? = null,
    private vararg val params: Any,
) {
    constructor(resource: Int) : this(messageString = null, messageResource = resource)
    /**
     * Passes the format arguments through for getString to fill in.
     */
    constructor(resource: Int, vararg params: Any) : this(messageString = null, messageResource = resource, *params)

    fun getCompleteString(context: Context): String {
        val completeDescription = when {
            // A non-blank literal wins over the resource; with neither, the result is an empty
            // string.
            !messageString.isNullOrBlank() -> messageString
            messageResource != null -> {
                if (params.isEmpty()) {
                    context.getString(messageResource)
                } else {
                    context.getString(messageResource, *params)
                }
            }

            else -> ""
        }
        return completeDescription
    }
}
