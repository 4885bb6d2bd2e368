/*
 * Holds the list of flag reasons together with an etag that starts as an empty string.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;
import java.util.List;

public class FlagAdConfigurations implements Serializable {
    public String etag = "";
    public List<FlagAdConfiguration> tippingReasons;
}
