package nl.brisabex.android.chat

/**
 * Callback for Activity container to determine if back press was consumed by the child ConversationFragment(s) of an
 * Activity.
 */
internal fun interface ConversationBackPressListener {

    /**
     * Return `true` when the back press has been consumed by the ConversationFragment(s), `false` otherwise.
     */
    fun onBackPressedInConversation(): Boolean
}
