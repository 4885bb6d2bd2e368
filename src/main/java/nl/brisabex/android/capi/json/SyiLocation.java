package nl.brisabex.android.capi.json;

import java.io.Serializable;

/**
 * Json object which contains a location.
 */
public class SyiLocation implements Serializable {
    /**
     * Only the postcode is carried. It stays null until set.
     */
    public String postcode;
}
