package unnamed

import com.zalviria.sdk.StudyEvent2
import org.json.JSONObject

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): one call of
 * the study flow that a state queues on the SDK's request queue (`InjectionTarget.enqueue`): the flow event,
 * its parameters, and the listener (mostly the state machine) that gets the server's answer; a
 * `NetworkRequest` as the queue sends it: posted to the study's participant API, under the event's label.
 */
open class FlowOperation : NetworkRequest() {
    @InjectField
    lateinit var connectionSettings: ConnectionSettings
    var event: StudyEvent2 = StudyEvent2.UNDEFINED
    val params: JSONObject = JSONObject()

    override fun url(): String = "${connectionSettings.papiSettings.papiUrl}/${event.label}"

    override fun parameters(): HashMap<String, String> =
        HashMap<String, String>().apply { params.keys().forEach { put(it, params.get(it).toString()) } }

    fun addParameter(value: Any?, key: String) {
        params.put(key, value ?: JSONObject.NULL)
    }
}
