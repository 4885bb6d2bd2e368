/*
 * Plain holder for one payment link string, with no behaviour.
 */
package nl.brisabex.android.datamodel.chat.payment;

public class IssuerPaymentLink {

    public String paymentLink;
}
