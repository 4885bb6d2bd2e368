/*
 * Serializable holder for a single refresh token string, null until assigned.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class TokenRefreshData implements Serializable {
    public String refreshToken;
}
