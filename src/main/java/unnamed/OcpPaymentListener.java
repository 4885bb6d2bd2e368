package unnamed;

/**
 * Notified when an OCP payment is confirmed.
 */
public interface OcpPaymentListener {
    /**
     * Takes no arguments, so listeners learn only that the confirmation happened.
     */
    public void onOcpPaymentConfirmed();
}
