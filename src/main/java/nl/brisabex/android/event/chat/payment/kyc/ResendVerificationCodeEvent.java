/*
 * Event with no fields or methods, so its type alone carries the signal.
 */
package nl.brisabex.android.event.chat.payment.kyc;

import nl.brisabex.android.event.MpEvent;

public class ResendVerificationCodeEvent extends MpEvent
{

}
