/*
 * Event with no data; its explicit constructor takes no arguments and does nothing.
 */
package nl.brisabex.android.event.chat.payment.kyc;

import nl.brisabex.android.event.MpEvent;

public class FinishTwoFactorVerificationOverlayEvent extends MpEvent
{
	public FinishTwoFactorVerificationOverlayEvent()
	{
	}
}
