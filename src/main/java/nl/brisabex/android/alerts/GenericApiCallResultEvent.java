/*
 * An event carrying a result message; setMessage returns the event itself so creation and setting
 * can be chained.
 */
package nl.brisabex.android.alerts;

import nl.brisabex.android.event.MpEvent;

public class GenericApiCallResultEvent extends MpEvent {

    private String message;

    public String getMessage() {
        return message;
    }

    public GenericApiCallResultEvent setMessage(String message) {
        this.message = message;
        return this;
    }
}
