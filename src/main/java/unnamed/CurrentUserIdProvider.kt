package unnamed

/**
 * Hands the id of the logged-in user (null when logged out) to feature configs; HzUserSettings
 * implements it.
 */
interface CurrentUserIdProvider {
    val currentUserId: String?
}
