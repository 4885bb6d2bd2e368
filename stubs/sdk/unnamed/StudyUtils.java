package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the running study's
 * client, study and participant as the SDK's log entries name them, and the reading of the study web
 * view's command arguments.
 */
public class StudyUtils {

    public static class Session {
        public String participantKey;

        public String getParticipantKey() {
            return participantKey;
        }
    }

    public Session session = new Session();
    public String client;
    public String study;

    public String getClient() {
        return client;
    }

    public String getStudy() {
        return study;
    }

    /** The first match of regex in input, or "" when there is none (or no input). */
    public static String findFirstMatch(String regex, String input) {
        if (input == null) {
            return "";
        }
        Matcher matcher = Pattern.compile(regex).matcher(input);
        return matcher.find() ? matcher.group() : "";
    }

    /** The first group of the first match of regex in input; throws when nothing matches. */
    public String extractParam(String regex, String input) {
        Matcher matcher = Pattern.compile(regex).matcher(input);
        if (!matcher.find() || matcher.groupCount() < 1 || matcher.group(1) == null) {
            throw new IllegalArgumentException("no match for " + regex);
        }
        return matcher.group(1);
    }

    /** A query string ("a=1&b=2", URL-encoded values) as a JSON object; null when there is none. */
    public JSONObject getQueryParam(String query) throws UnsupportedEncodingException, JSONException {
        if (query == null || query.isEmpty()) {
            return null;
        }
        JSONObject result = new JSONObject();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!key.isEmpty()) {
                result.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return result;
    }

    /** A deep link's query parameters ("wu", "vl", "dt", ...) as JSON text; "{}" when it has none. */
    public static String decodeDeeplink(String link) throws UnsupportedEncodingException, JSONException {
        int start = link.indexOf('?');
        JSONObject params = start < 0 ? null : new StudyUtils().getQueryParam(link.substring(start + 1));
        return params == null ? "{}" : params.toString();
    }

    /** The study key of a deep link's first value; null when there is none. */
    public static String extractKey(JSONObject value) {
        return value == null ? null : value.optString("key", null);
    }
}
