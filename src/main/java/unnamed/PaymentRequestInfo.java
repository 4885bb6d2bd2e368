/*
 * Holds the mutable state of one payment request within a conversation: ids, a status string, a
 * modification date, a shipped flag and an optional dispute. The constructor sets the four core
 * values. dispute starts as null and isShipped as false until their setters are called.
 */
package unnamed;

import com.evtetec.android.core.datamodel.p2ppayments.Dispute;

import java.util.Date;

public class PaymentRequestInfo {
    private Dispute dispute;
    private boolean isShipped;
    private String conversationId;
    /**
     * This field has no setter, so the request id can only be set through the constructor.
     */
    private String paymentRequestId;
    private String paymentStatus;
    private Date modificationDate;

    public PaymentRequestInfo(String str, String str2, String str3, Date date) {
        this.conversationId = str;
        this.paymentRequestId = str2;
        this.paymentStatus = str3;
        this.modificationDate = date;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public Dispute getDispute() {
        return this.dispute;
    }

    public Date getModificationDate() {
        return this.modificationDate;
    }

    public String getPaymentRequestId() {
        return this.paymentRequestId;
    }

    public String getPaymentStatus() {
        return this.paymentStatus;
    }

    public boolean isShipped() {
        return this.isShipped;
    }

    public void setConversationId(String str) {
        this.conversationId = str;
    }

    public void setDispute(Dispute dispute) {
        this.dispute = dispute;
    }

    public void setModificationDate(Date date) {
        this.modificationDate = date;
    }

    public void setPaymentStatus(String str) {
        this.paymentStatus = str;
    }

    public void setShipped(boolean z) {
        this.isShipped = z;
    }
}
