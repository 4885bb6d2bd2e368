package nl.brisabex.android.apis;

/**
 * Carries only the HTTP status code, which is fixed at construction.
 */
public class NetworkResponse {

    public final int statusCode;

    /**
     * Creates a new response with the given status code.
     *
     * @param statusCode   the HTTP status code
     */
    public NetworkResponse(int statusCode) {
        this.statusCode = statusCode;
    }
}
