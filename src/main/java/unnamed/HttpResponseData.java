package unnamed;

/**
 * Immutable pair of HTTP status code and response body, stored as given.
 */
public class HttpResponseData {
    private final String body;
    private final int code;

    public HttpResponseData(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public String body() {
        return this.body;
    }

    public int code() {
        return this.code;
    }
}
