/*
 * Immutable snapshot of login status, user id, a rating resource and an action to run after login;
 * every field defaults to null.
 */
package unnamed

data class LoginReviewState(
    val isUserLoggedIn: Boolean? = null,
    val currentUserId: String? = null,
    val reviewRatingResource: Resource<Float>? = null,
    val pendingPostLoginAction: (() -> Unit)? = null
) {
    /**
     * Prints the class as State rather than its own name.
     */
    override fun toString(): String =
        "State(isUserLoggedIn=$isUserLoggedIn, currentUserId=$currentUserId, " +
            "reviewRatingResource=$reviewRatingResource, pendingPostLoginAction=$pendingPostLoginAction)"
}
