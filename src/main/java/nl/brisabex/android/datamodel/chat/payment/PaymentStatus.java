/*
 * Mutable holder for a conversation's payment state: two ids, a status string, a modification
 * date, a shipped flag and a dispute. The constructor sets only the first four. The shipped flag
 * starts false and the dispute starts null until their setters are called. paymentRequestId has no
 * setter, so it stays fixed after construction, while the other fields can all be replaced.
 */
package nl.brisabex.android.datamodel.chat.payment;


import java.util.Date;

public class PaymentStatus {

    private String conversationId;
    private String paymentRequestId;
    private String paymentStatus;
    private Date modificationDate;
    private boolean isShipped;
    private Dispute dispute;

    public PaymentStatus(String conversationId, String paymentRequestId, String paymentStatus, Date modificationDate) {
        this.conversationId = conversationId;
        this.paymentRequestId = paymentRequestId;
        this.paymentStatus = paymentStatus;
        this.modificationDate = modificationDate;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Dispute getDispute() {
        return dispute;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public String getPaymentRequestId() {
        return paymentRequestId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public boolean isShipped() {
        return isShipped;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setDispute(Dispute dispute) {
        this.dispute = dispute;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setShipped(boolean shipped) {
        isShipped = shipped;
    }

}
