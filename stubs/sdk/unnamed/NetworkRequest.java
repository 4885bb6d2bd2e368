package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the base of a
 * request on the SDK's request queue (`InjectionTarget`, which sends one at a time): its headers (the queue adds
 * the Session-Id), the listener told of the answer, the method (GET sends the URL only, POST also the headers and
 * parameters), the client that sends it, its URL and parameters, and whether the client may cache the answer.
 * The study flow's calls (`FlowOperation`) are its requests; the callers don't say how the URL and parameters
 * are built, so the base gives none.
 */
public class NetworkRequest {
    /** The method, boxed as the queue reads it: 0 none, else the ordinal plus one. */
    public static final int GET = 1;
    public static final int POST = 2;

    public HashMap<String, String> headers = new HashMap<>();
    public ErrorListener listener;
    public int method = POST;
    public HttpClient client;
    public boolean cacheEnabled;

    public String url() {
        return "";
    }

    public HashMap<String, String> parameters() {
        return new HashMap<>();
    }

    /** The queue's send path per method ordinal: 1 the URL only, 2 with headers and parameters. */
    public static final class WhenMappings {
        public static final int[] methodMapping = {1, 2};
    }
}
