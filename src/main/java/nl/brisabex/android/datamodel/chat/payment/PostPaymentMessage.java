/*
 * Serializable message made of text plus an attachment, set through the constructor, though both
 * fields stay public and can be reassigned.
 */
package nl.brisabex.android.datamodel.chat.payment;

import java.io.Serializable;

import nl.brisabex.android.datamodel.chat.Attachment;

public class PostPaymentMessage implements Serializable {
    public String text;
    public Attachment attachment;

    public PostPaymentMessage(String text, Attachment attachment) {
        this.text = text;
        this.attachment = attachment;
    }
}
