package com.gemius.sdk.audience;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the audience-measurement SDK's hit (the SDK's queue and senders are vendored in
 * src/main/java, this class is not): a collector host, a script identifier, an event type and
 * extra parameters. Its hit URL is the host's "/redot.gif"; the common parameters name the
 * script, the event parameters describe this event.
 */
public class BaseEvent {

    public enum EventType {
        FULL_PAGEVIEW, PARTIAL_PAGEVIEW, DATA
    }

    private String hitCollectorHost;
    private String scriptIdentifier;
    private EventType eventType = EventType.FULL_PAGEVIEW;
    private final Map<String, String> extraParameters = new LinkedHashMap<>();

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    public void setHitCollectorHost(String hitCollectorHost) {
        this.hitCollectorHost = hitCollectorHost;
    }

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Uri getBaseHitUri() {
        return Uri.parse(hitCollectorHost).buildUpon().appendPath("redot.gif").build();
    }

    public Map<String, String> getCommonParams(Context context) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", scriptIdentifier);
        return params;
    }

    public Map<String, String> getEventParams(Context context) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("et", eventType.name().toLowerCase(java.util.Locale.ROOT));
        params.putAll(extraParameters);
        return params;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BaseEvent)) {
            return false;
        }
        BaseEvent event = (BaseEvent) other;
        return getClass() == event.getClass() && String.valueOf(hitCollectorHost).equals(String.valueOf(event.hitCollectorHost))
            && String.valueOf(scriptIdentifier).equals(String.valueOf(event.scriptIdentifier))
            && eventType == event.eventType && extraParameters.equals(event.extraParameters);
    }

    @Override
    public int hashCode() {
        return extraParameters.hashCode() * 31 + eventType.hashCode();
    }

    @Override
    public String toString() {
        return eventType + " " + scriptIdentifier + "@" + hitCollectorHost + " " + extraParameters;
    }
}
