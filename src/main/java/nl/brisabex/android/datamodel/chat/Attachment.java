/*
 * Holds one chat message attachment: a type string matching one of the MESSAGE_TYPE constants, one
 * field per payload kind, an optional list of required features and a fallback text.
 * isAttachmentTypeSupported compares the type and the features with the SupportedAttachmentType
 * enum and leaves the payload fields unread. equals and hashCode cover all eight fields, so
 * attachments with the same content compare equal and hash alike.
 */
package nl.brisabex.android.datamodel.chat;

import nl.brisabex.android.datamodel.UserAddress;
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal;
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import nl.brisabex.android.chat.ImageAttachment;
import nl.brisabex.android.chat.systemmsg.SystemMessage;

public class Attachment implements Serializable {

    /**
     * Values of the type field. The merge in Messages.MessageList switches on the address, image,
     * p2p payment and payment request values to decide whether a stored message and a loaded one
     * are the same message.
     */
    public static final String MESSAGE_TYPE_PAYMENT_REQUEST = "paymentRequest";
    public static final String MESSAGE_TYPE_P2P_PAYMENT = "p2pPaymentRequest";
    public static final String MESSAGE_TYPE_PAYMENT_PROPOSAL = "paymentProposal";
    public static final String MESSAGE_TYPE_SYSTEM_MESSAGE = "systemMessage";
    public static final String MESSAGE_TYPE_IMAGE = "image";
    public static final String MESSAGE_TYPE_ADDRESS = "address";

    public String type;
    public ImageAttachment image;
    public UserAddress address;
    public PaymentRequest paymentRequest;
    public PaymentProposal paymentProposal;
    public SystemMessage systemMessage;
    /**
     * Names of features this attachment needs. A null or empty list places no demand when support
     * is checked.
     */
    public List<String> features;
    public String fallbackMessage;

    public Attachment() {

    }

    public ImageAttachment getImageAttachment() {
        return image;
    }

    public UserAddress getUserAddress() {
        return address;
    }

    public PaymentRequest getPaymentRequest() {
        return paymentRequest;
    }

    public PaymentProposal getPaymentProposal() {
        return paymentProposal;
    }

    public String getFallbackMessage() {
        return fallbackMessage;
    }

    /**
     * All eight fields take part, and hashCode hashes the same set; a field added to the class
     * must go into both so that equal objects keep equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Attachment that = (Attachment) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(image, that.image) &&
                Objects.equals(address, that.address) &&
                Objects.equals(paymentRequest, that.paymentRequest) &&
                Objects.equals(paymentProposal, that.paymentProposal) &&
                Objects.equals(systemMessage, that.systemMessage) &&
                Objects.equals(features, that.features) &&
                Objects.equals(fallbackMessage, that.fallbackMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, image, address, paymentRequest, paymentProposal, systemMessage, features, fallbackMessage);
    }

    /**
     * Scans the SupportedAttachmentType constants and returns true at the first one whose type
     * string equals this type, whose isSupported is true and whose feature list holds each feature
     * this attachment names. If no constant passes all three checks, the initial false is
     * returned.
     */
    public boolean isAttachmentTypeSupported() {
        boolean supported = false;
        SupportedAttachmentType[] supportedAttachmentTypes = SupportedAttachmentType.values();
        for (SupportedAttachmentType supportedAttachmentType : supportedAttachmentTypes) {
            List<String> features = supportedAttachmentType.getFeatures();
            if (supportedAttachmentType.getType().equals(type)
                    && supportedAttachmentType.isSupported()
                    && isAttachmentFeaturesSupported(features)
            ) {
                return true;
            }
        }
        return supported;
    }

    /**
     * A null or empty features list passes at once. Otherwise each listed feature must appear in
     * supportedFeatures: features [a, b] checked against supported [a] fails on b.
     */
    private boolean isAttachmentFeaturesSupported(List<String> supportedFeatures) {
        if (features != null && !features.isEmpty()) {
            for (String messageFeature : features) {
                if (!supportedFeatures.contains(messageFeature)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "Attachment{" +
                "type='" + type + '\'' +
                ", image=" + image +
                ", address=" + address +
                ", paymentRequest=" + paymentRequest +
                ", paymentProposal=" + paymentProposal +
                ", systemMessage=" + systemMessage +
                ", features=" + features +
                ", fallbackMessage='" + fallbackMessage + '\'' +
                '}';
    }
}
