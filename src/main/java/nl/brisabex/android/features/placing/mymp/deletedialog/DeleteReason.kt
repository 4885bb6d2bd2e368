package nl.brisabex.android.features.placing.mymp.deletedialog

/**
 * All possibles reason the user has in order to delete a MyAd
 */
enum class DeleteReason(
    val reasonId: Int,
) {
    /**
     * -1 marks that no option has been checked yet.
     */
    DELETE_REASON_NONE(-1),
    SOLD_VIA_THE_APP(1),
    SOLD_OTHERWISE(4),
}
