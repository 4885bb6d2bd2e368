/*
 * Event carrying a phone number string, set through a setter that returns this for chaining.
 */
package nl.brisabex.android.event.chat.payment.kyc;

import nl.brisabex.android.event.MpEvent;

public class PhoneNumberPostedEvent extends MpEvent
{
	public String phoneNumber;

	public PhoneNumberPostedEvent setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
		return this;
	}
}
