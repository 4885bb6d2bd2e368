package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): what the
 * inner browser (`InnerBrowserManager`) holds for its page: the study's URL that a new web view loads (set
 * when the study session starts) and the texts of its alerts, copied from the study config on each attach.
 */
class InnerBrowserModel {
    var url: String? = null
    var recordAllViews = false
    var confirmTitle: String? = null
    var confirmMessage: String? = null
    var confirmOkText: String? = null
    var confirmCancelText: String? = null
    var connectivityLostTitle: String? = null
    var connectivityLostMessage: String? = null
    var connectivityLostRetry: String? = null
    var connectivityLostExit: String? = null
}
