/*
 * Event carrying an ad urn, a phone number and a call-immediately flag, filled through chained
 * setters that each return this; the flag stays false unless set.
 */
package nl.brisabex.android.event;

public class CallTrackingOverrideReceivedEvent extends MpEvent {

    private String adUrn;
    private String phoneNumber;
    private boolean callImmediately;

    public String getAdUrn() {
        return adUrn;
    }

    public boolean getCallImmediately() {
        return callImmediately;
    }

    /**
     * This getter and its setter use the name number, while the field they read and write is
     * phoneNumber.
     */
    public String getNumber() {
        return phoneNumber;
    }

    public CallTrackingOverrideReceivedEvent setAdUrn(String adUrn) {
        this.adUrn = adUrn;
        return this;
    }

    public CallTrackingOverrideReceivedEvent setCallImmediately(boolean callImmediately) {
        this.callImmediately = callImmediately;
        return this;
    }

    public CallTrackingOverrideReceivedEvent setNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }
}
