/*
 * Mutable holder for a single payment link string, null until assigned.
 */
package unnamed;

public class PaymentLinkHolder {

    public String paymentLink;
}
