/*
 * Single factory that creates the platform WebSourceRegistrationRequest.Builder, passing the raw
 * list and URI straight to its constructor.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRequestBuilders {
    public static WebSourceRegistrationRequest.Builder newRegistrationBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }
}
