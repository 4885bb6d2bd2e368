/*
 * Event with no fields, so its class alone carries the signal.
 */
package nl.brisabex.android.event.app.chat.payment.kyc;

import nl.brisabex.android.event.MpEvent;

public class ResendCodeWaitTimeCompletedEvent extends MpEvent {
}
