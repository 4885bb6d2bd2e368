/*
 * Result of deleting an ad; the defaults mean success with an empty error message.
 */
package unnamed

data class AdDeleteResponseData(
    val successful: Boolean = true,
    val errorMessage: String? = ""
)
