/*
 * Holds a list of albums together with the index of the selected one.
 */
package unnamed

data class AlbumsViewState(
    val albums: List<Album>,
    val selectedPosition: Int
)
