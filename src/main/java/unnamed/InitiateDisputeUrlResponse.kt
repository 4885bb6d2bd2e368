/*
 * Response holding a dispute URL, which is empty when none is given.
 */
package unnamed

data class InitiateDisputeUrlResponse(
    val url: String = ""
)
