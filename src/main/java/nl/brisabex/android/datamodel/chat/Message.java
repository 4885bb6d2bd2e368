/*
 * Represents one chat message with its sender, text, time, attachment, actions and delivery flags,
 * and classifies the sender relative to the logged-in user. getSender returns MP for sender id
 * "-1", ME when the id matches the current user id from HzUserSettings, and OTHER otherwise, a
 * null id included. equals and hashCode cover every field, sendingStatus too, so a message stops
 * equalling an earlier copy once its status changes.
 */
package nl.brisabex.android.datamodel.chat;

import com.evtetec.android.core.base.settings.HzUserSettings;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;

/**
 * Represents a message in a chat.
 */
public class Message implements Serializable {

    private static final String MP_SENDER_ID = "-1";

    /**
     * The unique identifier of the message.
     */
    public String id;

    /**
     * The user identifier of the message sender. The id -1 marks system messages.
     */
    public String senderId;

    /**
     * The message text
     */
    public String text;

    /**
     * The date time when this message was received.
     */
    public Date receivedDate;

    /**
     * Shows whether this message failed to send.
     */
    public boolean failedToSend;

    /**
     * An attachment to the message (images, address, etc.).
     */
    public Attachment attachment;

    /**
     * A list of actions associated with the message.
     */
    public List<MessageAction> actions;

    /**
     * Shows whether this message has been read.
     */
    public boolean isRead;

    /**
     * Starts as DEFAULT; Messages.addMessages sets SYNCED on every message of a page it loads.
     */
    public SendingStatus sendingStatus = SendingStatus.DEFAULT;

    public Message() {
    }

    /**
     * Leaves attachment and actions null, both flags false and the status DEFAULT.
     * Messages.addTextMessage calls this with a null id, so the merge later matches that message
     * by its text.
     */
    public Message(String id, String text, Date receivedDate, String senderId) {
        this.id = id;
        this.text = text;
        this.receivedDate = receivedDate;
        this.senderId = senderId;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        // Only the getter replaces null with an empty string; the field stays null, and equals and
        // the merge read the raw field.
        return text == null ? "" : text;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    @NonNull
    public Sender getSender() {
        if (MP_SENDER_ID.equals(senderId)) {
            return Sender.MP;
        } else if (isMine()) {
            return Sender.ME;
        } else {
            return Sender.OTHER;
        }
    }

    public String getSenderId() {
        return senderId;
    }

    public boolean isMine() {
        // A null senderId gives false. The current user id is read on each call, so the result
        // follows whoever is signed in at that moment.
        return senderId != null && senderId.equals(HzUserSettings.Companion.getCurrentUserId());
    }

    @NonNull
    @Override
    public String toString() {
        return "Message{" +
                "id='" + id + '\'' +
                ", senderId='" + senderId + '\'' +
                ", text='" + text + '\'' +
                ", receivedDate=" + receivedDate +
                ", failedToSend=" + failedToSend +
                ", attachment=" + attachment +
                ", actions=" + actions +
                ", isRead=" + isRead +
                ", sendingStatus=" + sendingStatus +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Message message = (Message) o;
        return failedToSend == message.failedToSend &&
            isRead == message.isRead &&
            Objects.equals(id, message.id) &&
            Objects.equals(senderId, message.senderId) &&
            Objects.equals(text, message.text) &&
            Objects.equals(receivedDate, message.receivedDate) &&
            Objects.equals(attachment, message.attachment) &&
            Objects.equals(actions, message.actions) &&
            sendingStatus == message.sendingStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, senderId, text, receivedDate, failedToSend, attachment, actions, isRead, sendingStatus);
    }

    /**
     * DEFAULT is the initial value, and Messages.addMessages assigns SYNCED to loaded messages.
     */
    public enum SendingStatus {
        DEFAULT, SENT, SYNCED
    }

    public enum Sender {
        ME, OTHER, MP
    }
}
