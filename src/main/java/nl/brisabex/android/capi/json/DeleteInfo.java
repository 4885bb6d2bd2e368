/*
 * Pairs an ad identifier with a close reason; toString joins them with a dot, so "a1" and 3 give
 * "a1.3", and a null reason gives "a1.null".
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class DeleteInfo implements Serializable {

    private static final char DELIMITER = '.';

    public String adUrn;
    public Integer closeReason;

    public DeleteInfo(String adUrn, Integer closeReason) {
        this.adUrn = adUrn;
        this.closeReason = closeReason;
    }

    @Override
    public String toString() {
        return adUrn + DELIMITER + closeReason;
    }
}
