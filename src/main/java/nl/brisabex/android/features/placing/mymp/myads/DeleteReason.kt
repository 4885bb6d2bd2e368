/*
 * Delete reasons, with the numeric ids sent to the server for a single own ad.
 */
package nl.brisabex.android.features.placing.mymp.myads

enum class DeleteReason(val reasonId: Int) {
    DELETE_REASON_NONE(-1),
    SOLD_VIA_THE_APP(1),
    SOLD_OTHERWISE(4)
}
