/*
 * Records a screen orientation change as a JSON click-stream event holding the name, orientation
 * label, timestamp, view name and task id. It appends the event to the click-stream manager's
 * events, then sends RotateDevice to the state machine.
 */
package com.zalviria.sdk

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class OrientationChangedHandler(private val session: StudyControllerBase) : (ScreenOrientation) -> Unit {
    override fun invoke(rc: ScreenOrientation) {
        val clickStreamEventManager = session.clickStreamEventManager
        val tp = session.eventManager.viewName
        val sf = tp
        val ident = clickStreamEventManager.taskId

        val event = JSONObject()
        try {
            event.put("ev", "orientationChanged")
            event.put("ct", "")

            val attributes = JSONObject()
            attributes.put("eventtype", rc.label)

            event.put("attributes", attributes)
            event.put("ts", System.currentTimeMillis())
            val lc = JSONObject()
            lc.put("tp", tp)
            lc.put("sf", sf)
            event.put("lc", lc)
            event.put("ti", ident)

            // The events array is created on first use, so put always has an array to append to.
            if (clickStreamEventManager.events == null) {
                clickStreamEventManager.events = JSONArray()
            }

            clickStreamEventManager.events?.put(event)
        } catch (je: JSONException) {
            clickStreamEventManager.logger.get().logDebug("UZClickStreamEventManager", "Could not build orientation changed event JSON: " + je.message)
        }

        // This is sent outside the try, so the rotation reaches the state machine even when
        // building the event failed.
        session.stateMachine.sendActionIdentifier(StudyEvent.RotateDevice)
    }
}
