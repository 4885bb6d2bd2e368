/*
 * Event reporting whether a forgot-password request succeeded, with the outcome passed as a
 * boolean flag.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

public class ForgotPasswordResultEvent extends MpEvent {

    public boolean success;

    public ForgotPasswordResultEvent(final boolean success) {
        this.success = success;
    }

}
