package unnamed;

import com.android.volley.AuthFailureError;

/**
 * Failures to obtain a token are reported through Volley's AuthFailureError.
 */
public interface AuthTokenProvider {
    /**
     * Returns the authentication token.
     */
    String getAuthToken() throws AuthFailureError;

    /**
     * Invalidates the given token.
     */
    void invalidateAuthToken(String token);
}
