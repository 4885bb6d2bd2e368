package unnamed;

import org.json.JSONArray;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): one batch of log
 * events that the batcher hands to its uploader.
 */
public class EventPayload {
    public JSONArray events;
}
