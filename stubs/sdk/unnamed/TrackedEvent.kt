package unnamed

import com.zalviria.sdk.StudyEvent

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * click-stream action (`StudyEvent.EventReceived`) that carries one gesture event to the task controller.
 */
class TrackedEvent(type: StudyEvent) : ActionEvent(type) {
    var payload: GestureEventData? = null
}
