/*
 * Base class for Google API client calls bound to Common.API; subclasses supply how the request
 * runs and what a failed result looks like.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;

public abstract class CommonApiCall extends BaseImplementation.ApiMethodImpl {
    public CommonApiCall(GoogleApiClient googleApiClient) {
        super(Common.API, googleApiClient);
    }
}
