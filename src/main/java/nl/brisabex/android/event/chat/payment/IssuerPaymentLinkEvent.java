/*
 * Event carrying a payment link string, assigned through a setter that returns this for chaining.
 */
package nl.brisabex.android.event.chat.payment;

import nl.brisabex.android.event.MpEvent;

public class IssuerPaymentLinkEvent extends MpEvent
{
	public String paymentLink;

	public IssuerPaymentLinkEvent setPaymentLink(String paymentLink)
	{
		this.paymentLink = paymentLink;
		return this;
	}
}
