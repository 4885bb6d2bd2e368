/*
 * Holds an access token and a user id as two public strings.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class LoginData implements Serializable {
    public String accessToken;
    public String userId;
}
