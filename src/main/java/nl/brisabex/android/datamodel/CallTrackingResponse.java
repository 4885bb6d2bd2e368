package nl.brisabex.android.datamodel;

/**
 * The new API's answer to a call-tracking override request: the number to call for an ad.
 */
public class CallTrackingResponse {
    public String phoneNumber;
}
