package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): builds the
 * click-stream events of a study (gestures, screens appearing and disappearing) for the screen in view,
 * numbering them in order, and keeps the counts that the coordinator resets.
 */
class EventManager {
    var hint = ""
    var label = ""
    var actionCount = 0
    var validActionCount = 0
    var viewName = ""
    var title = ""

    fun buildEvent(tag1: String, tag2: String, tag3: String): GestureEventData {
        actionCount++
        return GestureEventData(actionCount, validActionCount, tag1, tag2, tag3, System.currentTimeMillis().toString(),
            "", "", viewName, title, 0, 0, 0)
    }
}
