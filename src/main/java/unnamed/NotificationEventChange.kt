/*
 * Mutable holder of a nullable device token and a list of event strings; each instance gets its
 * own empty list by default.
 */
package unnamed

data class NotificationEventChange(
    var deviceToken: String? = null,
    var events: ArrayList<String> = arrayListOf()
)
