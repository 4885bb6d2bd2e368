/*
 * Request fields for image processing; tags and attributes default to empty lists.
 */
package nl.brisabex.android.features.placing.syi.im

data class ImRequest(
        var categoryId: Int,
        var pictureId: String,
        var tags: List<String> = emptyList(),
        var selectedAttributes: List<SelectedAttribute> = emptyList()) {
    companion object {
        /**
         * A single shared instance with mutable fields, so assigning to them changes it for every
         * caller.
         */
        val EMPTY = ImRequest(0, "")
    }
}
