package nl.brisabex.android.intentdata

import android.os.Bundle

/**
 * Action data kept in a bundle: the [ActionTag] under a fixed key, plus whatever the subclass
 * writes. [toBundle] hands out that same bundle.
 */
open class BaseActionData(
    protected val bundle: Bundle,
    action: ActionTag,
) {
    init {
        bundle.putString(ACTION_TAG, action.name)
    }

    fun toBundle(): Bundle = bundle

    companion object {
        private const val ACTION_TAG = "actionTag"

        /**
         * The action stored in [bundle], or null when there is none or it is no known tag.
         */
        @JvmStatic
        fun getAction(bundle: Bundle?): ActionTag? {
            val name = bundle?.getString(ACTION_TAG) ?: return null
            return ActionTag.entries.firstOrNull { it.name == name }
        }
    }
}
