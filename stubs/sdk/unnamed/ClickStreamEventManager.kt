package unnamed

import org.json.JSONArray
import org.json.JSONObject
import java.net.URL

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the task's
 * click stream, written from its callers (`TaskController`, `StudyControllerBase`, `OrientationChangedHandler`,
 * `AppStudyActivityHandler`). It collects the task's events (START/END/BUTTON/TIMEOUT, gestures, rotations) as
 * JSON in `events` and hands them to the study's `eventBatcher` on `flush()`. The fields that the controller only
 * clears on teardown (`eventSink`, `previousEvent`, `pendingBatch`, `clickStreamListener`) are kept untyped: no
 * caller says what they hold. Waits here because `GestureEventData` is out of the build with the machine.
 */
class ClickStreamEventManager {
    var events: JSONArray? = null
    lateinit var logger: dagger.Lazy<RemoteLogger>
    var eventBatcher: EventBatcher? = null
    var eventSink: Any? = null
    var previousEvent: Any? = null
    var pendingBatch: Any? = null
    var clickStreamListener: Any? = null
    @JvmField var lastEvent: JSONObject? = null
    @JvmField var lastScreen: String? = null
    @JvmField var currentEvent: JSONObject? = null
    @JvmField var sessionKey: String? = null
    @JvmField var taskId: String? = null
    var pageUrl: URL? = null

    /** A new task: the session and task that the following events belong to. */
    @Synchronized
    fun reset(sessionKey: String, taskCode: Int) {
        lastEvent = null
        lastScreen = null
        currentEvent = null
        this.sessionKey = sessionKey
        taskId = taskCode.toString()
    }

    /** One task event (`START`, `END`, `BUTTON:n`, `TIMEOUT`) on the page [url]. */
    fun recordEvent(url: String?, label: String) {
        add(JSONObject().put("ev", label).put("ct", url ?: pageUrl?.toString() ?: "")
            .put("ts", System.currentTimeMillis()).put("ti", taskId ?: "").put("uc", sessionKey ?: ""))
    }

    /** One gesture of the user's. */
    fun recordGesture(gesture: GestureEventData) {
        lastScreen = gesture.location
        add(JSONObject().put("ev", gesture.gestureType.name).put("ct", pageUrl?.toString() ?: "")
            .put("ts", gesture.timeStamp).put("lc", JSONObject().put("tp", gesture.location).put("sf", gesture.title))
            .put("ti", taskId ?: gesture.taskCode).put("uc", sessionKey ?: gesture.userCode))
    }

    @Synchronized
    private fun add(event: JSONObject) {
        lastEvent = currentEvent
        currentEvent = event
        val list = events ?: JSONArray().also { events = it }
        list.put(event)
    }

    /** Hands the collected events to the batcher, which uploads them. */
    @Synchronized
    fun flush() {
        val list = events ?: return
        val batcher = eventBatcher ?: return
        val pending = batcher.pendingEvents ?: ArrayList<JSONObject>().also { batcher.pendingEvents = it }
        synchronized(pending) {
            for (i in 0 until list.length()) list.optJSONObject(i)?.let { pending.add(it) }
        }
        events = null
        batcher.flush()
    }

    /** The task ended: send what is left and forget the session. */
    fun stop() {
        flush()
        synchronized(this) {
            sessionKey = null
            taskId = null
        }
    }
}
