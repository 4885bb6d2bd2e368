package unnamed;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

/** Helper class to access the APIs to leave custom audiences. */
public final class LeaveAudienceRequests {

    /** Returns a new {@link LeaveCustomAudienceRequest.Builder}. */
    public static LeaveCustomAudienceRequest.Builder newLeaveRequestBuilder() {
        // Each call returns a new builder; this class keeps no state.
        return new LeaveCustomAudienceRequest.Builder();
    }
}
