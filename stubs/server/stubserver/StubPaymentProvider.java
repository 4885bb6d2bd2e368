package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the payment provider (billing; not the real service). It takes no money: a payment
 * is unpaid unless a test's own call marks its order paid. The back end sends the app to its
 * checkout page, which returns to the app's payment-finished link with the order's id, and asks it
 * whether the order was paid when the app finalizes the payment.
 */
public final class StubPaymentProvider {
    private final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    /** For tests only: the buyer paid the order at the provider. */
    public void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    public boolean isPaid(String orderId) {
        return paidOrders.contains(orderId);
    }

    /** The checkout page of an order under the given base, with the link it returns to. */
    public String checkoutUrl(String base, String orderId) {
        return checkoutUrl(base, orderId, "tweedehands://payment.finished.nl/?orderId=" + orderId);
    }

    /**
     * Where the checkout page sends the buyer back: the app's link with the order's status in its "st"
     * (in place of a {STATUS} mark, else added): completed once paid, else cancelled.
     */
    public String returnLink(String orderId, String returnUrl) {
        String status = isPaid(orderId) ? "completed" : "cancelled";
        return returnUrl.contains("{STATUS}") ? returnUrl.replace("{STATUS}", status)
                : returnUrl + (returnUrl.contains("?") ? "&" : "?") + "st=" + status;
    }

    /** The checkout page of an order that returns to the link the app gave. */
    public String checkoutUrl(String base, String orderId, String returnUrl) {
        return base + "/provider/checkout?orderId=" + orderId
                + "&returnUrl=" + URLEncoder.encode(returnUrl, StandardCharsets.UTF_8);
    }
}
