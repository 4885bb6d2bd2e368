/*
 * Event wrapping a PaymentOptions object, readable through both the public field and the getter;
 * the setter returns this for chaining.
 */
package nl.brisabex.android.event.chat.payment;

import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;
import nl.brisabex.android.event.MpEvent;

public class PaymentOptionsEvent extends MpEvent
{
	public PaymentOptions paymentOptions;

	public PaymentOptions getPaymentOptions()
	{
		return paymentOptions;
	}

	public PaymentOptionsEvent setPaymentOptions(PaymentOptions paymentOptions)
	{
		this.paymentOptions = paymentOptions;
		return this;
	}
}
