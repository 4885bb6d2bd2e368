/*
 * Collects queued JSON events and sends them in one payload. flush() moves every pending event
 * into a JSONArray and empties the list. It hands a non-empty batch to the listener, which must be
 * an EventUploader, to be filled into a payload and dispatched. It then re-arms a single delayed
 * message 1 on the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventBatcher {
    public interface FlushListener {
    }

    public FlushListener flushListener;
    public Handler handler;
    public List<JSONObject> pendingEvents;
    public PayloadFactory payloadFactory;

    public final int flushDelayMs = 5 * 1000;
    public final int batchSize = 20;

    public final void flush() {
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeMessages(1);
        }

        JSONArray payload = new JSONArray();
        // Copying and clearing under one lock means code that also locks the list cannot add an
        // event between the two steps, where it would be dropped.
        synchronized (pendingEvents) {

            // put all pending events into a list
            for (JSONObject o : pendingEvents) {
                payload.put(o);
            }

            // clear all pending events from the original
            pendingEvents.clear();
        }

        // An empty batch is not dispatched. A listener of any other type than EventUploader makes
        // this cast throw ClassCastException.
        if (flushListener != null && payload.length() > 0) {
            EventUploader uploader = (EventUploader) flushListener;
            EventPayload eventPayload = uploader.payloadSupplier.get();
            eventPayload.events = payload;
            uploader.dispatcher.dispatch(eventPayload);
        }

        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeMessages(1);
        }
        // Any earlier message 1 was removed just above, so only one timer is queued: 5 * 1000 =
        // 5000 ms from this flush.
        handler.sendEmptyMessageDelayed(1, flushDelayMs);
    }
}
