/*
 * Dispatches Optimizely log events by converting each one into a collector-bound event and
 * scheduling EventWorker to send it. The constructor builds an EventInputsFactory from the stage,
 * provider, Android tracker and user ID prefix. TransformEventFactory then uses that factory to
 * turn each visitor in a batch into tracker events. dispatchEvent checks the converted event's URL
 * and body for null before scheduling the work with the current dispatchInterval.
 */
package com.fenlelia.houston.event

import android.content.Context
import android.util.Log
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.shared.EventInputsFactory
import com.optimizely.ab.android.event_handler.EventWorker
import com.optimizely.ab.event.LogEvent
import com.optimizely.ab.event.EventHandler
import com.optimizely.ab.android.shared.WorkerScheduler as ServiceStarter

class HoustonEventHandler(val context: Context, deployStage: DeployStage, provider: String, userIdPrefix: String? ) : EventHandler {
    val eventInputsFactory: EventInputsFactory = EventInputsFactory(deployStage, provider, HoustonAndroidConstants.androidTracker, userIdPrefix)
    val transformEventFactory: TransformEventFactory = TransformEventFactory(deployStage, eventInputsFactory)
    /**
     * Values of zero or below are stored as -1, so the field is either positive or exactly -1: 0
     * and -30 both become -1, while 60000 stays 60000.
     */
    var dispatchInterval:Long = -1

    set(value) {
        if (value <= 0) {
                field = -1
            } else {
                field = value
            }
       }

    /**
     * A null event is dropped with no log. A non-null one is converted to a single collector POST
     * for the whole batch.
     */
    override fun dispatchEvent(event: LogEvent?) {
        if (event != null) {
            var transformedEvent = transformEventFactory.createLogEvent(event)
            if (transformedEvent != null) {
                if (transformedEvent.endpointUrl == null) {
                    Log.e(HoustonAndroidConstants.LOG_TAG, "Event dispatcher received a null url")
                    return
                }
                if (transformedEvent.body == null) {
                    Log.e(HoustonAndroidConstants.LOG_TAG, "Event dispatcher received a null request body")
                    return
                }
                if (transformedEvent.endpointUrl.isEmpty()) {
                    Log.e(HoustonAndroidConstants.LOG_TAG, "Event dispatcher received an empty url")
                }
                // dispatchInterval is read on each call, so changing it affects only events
                // dispatched after the change. EventWorker.getData packs the converted event into
                // the worker input.
                ServiceStarter.startService(context, "EventWorker", EventWorker::class.java, EventWorker.getData(transformedEvent), dispatchInterval)
                Log.d(HoustonAndroidConstants.LOG_TAG, "Sent url ${transformedEvent.endpointUrl} to the event handler service data ${transformedEvent.body} ")
            } else {
                Log.e(HoustonAndroidConstants.LOG_TAG, " could not transform $event")
            }
        }
    }

}
