/*
 * Holds one tracking event's URL, location, event type, title, track string and optional JSON
 * extras. It can be built from explicit values or parsed from a JSON object. The constructor with
 * an int mask puts defaults in place of arguments whose bit is set. The JSON constructor starts
 * from those defaults and then fills the string fields from keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class TrackingEvent {
    @NotNull
    public String currentUrl;
    @NotNull
    public String currentLocation;
    @NotNull
    public String eventType;
    @NotNull
    public String title;
    @NotNull
    public String track;
    @KtNullable
    public final JSONObject extras;

    public TrackingEvent(@NotNull String currentUrl, @NotNull String currentLocation, @NotNull String eventType, @NotNull String title, @NotNull String track, @KtNullable JSONObject extras) {
        Intrinsics.checkNotNullParameter(currentUrl, "currentUrl");
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(track, "track");
        this.currentUrl = currentUrl;
        this.currentLocation = currentLocation;
        this.eventType = eventType;
        this.title = title;
        this.track = track;
        this.extras = extras;
    }

    public TrackingEvent(String currentUrl, String eventType, String title, String track, JSONObject extras, int defaultsMask) {
        // Bit 1 blanks currentUrl, 4 blanks eventType, 8 blanks title, 16 blanks track, and 32
        // sets extras to null; currentLocation is "" in every case. For example, mask 31 blanks
        // the four strings but keeps extras.
        this((defaultsMask & 1) != 0 ? "" : currentUrl, "", (defaultsMask & 4) != 0 ? "" : eventType, (defaultsMask & 8) != 0 ? "" : title, (defaultsMask & 16) != 0 ? "" : track, (defaultsMask & 32) != 0 ? null : extras);
    }

    public TrackingEvent(@NotNull JSONObject json) {
        // Mask 31 keeps the whole json as extras and starts every string field as "", to be filled
        // in below.
        this(null, null, null, null, json, 31);
        Intrinsics.checkNotNullParameter(json, "json");
        // The json must hold an object under "lc"; its "tp" value becomes currentLocation and its
        // "sf" value becomes currentUrl.
        JSONObject locDictionary = json.optJSONObject("lc");
        String optString = locDictionary.optString("tp", "");
        Intrinsics.checkNotNullExpressionValue(optString, "locDictionary.optString(\"tp\", \"\")");
        this.currentLocation = optString;
        String optString2 = locDictionary.optString("sf", "");
        Intrinsics.checkNotNullExpressionValue(optString2, "locDictionary.optString(\"sf\", \"\")");
        this.currentUrl = optString2;
        // optString falls back to "" when a key is missing, so each string field stays non-null.
        String optString3 = json.optString("evt", "");
        Intrinsics.checkNotNullExpressionValue(optString3, "json.optString(\"evt\", \"\")");
        this.eventType = optString3;
        String optString4 = json.optString("ti", "");
        Intrinsics.checkNotNullExpressionValue(optString4, "json.optString(\"ti\", \"\")");
        this.title = optString4;
        String optString5 = json.optString("track", "");
        Intrinsics.checkNotNullExpressionValue(optString5, "json.optString(\"track\", \"\")");
        this.track = optString5;
    }
}
