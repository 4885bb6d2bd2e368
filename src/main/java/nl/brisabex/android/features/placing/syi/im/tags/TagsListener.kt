package nl.brisabex.android.features.placing.syi.im.tags

/**
 * Carries no tag or position; TagsInfoWidget maps every cell click to Listener.onTagsClicked.
 */
interface TagsListener {
    /**
     * Called when one of the cells in the tags list is clicked
     */
    fun onTagClicked()
}
