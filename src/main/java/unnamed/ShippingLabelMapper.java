/*
 * Maps a chat Message whose attachment carries a system message into the navigation-level
 * ShippingLabel, or returns null when required data is missing. invoke reads the body's shipping
 * label or, only if that is absent, its C128 barcode. It then takes the receiver address, service
 * label, code type name and code value from whichever source is used, and validates the required
 * fields. The private getters each walk attachment, system message and body with null checks, so
 * any missing link yields null rather than an exception.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.evtetec.android.core.datamodel.UserAddress;
import com.evtetec.android.core.datamodel.shipping.BarcodeType;
import com.evtetec.android.core.utils.action.Action;

import nl.brisabex.android.chat.systemmsg.BarcodeC128;
import nl.brisabex.android.chat.systemmsg.PackageType;
import nl.brisabex.android.chat.systemmsg.ShippingLabel;
import nl.brisabex.android.chat.systemmsg.SystemMessage;
import nl.brisabex.android.chat.systemmsg.SystemMessageBody;
import nl.brisabex.android.chat.systemmsg.SystemMessageFooter;
import nl.brisabex.android.datamodel.chat.Attachment;
import nl.brisabex.android.datamodel.chat.Message;

@StabilityInferred(parameters = 1)
public final class ShippingLabelMapper {
    public static final int $stable = 0;

    /**
     * Returns null if any link from attachment through system message, body, shipping label and
     * service is missing.
     */
    private final String getDeliveryType(Message message) {
        String deliveryMethod;
        Attachment attachment = message.attachment;
        PackageType packageType = null;
        SystemMessage systemMessage = attachment != null ? attachment.systemMessage : null;
        SystemMessageBody body = systemMessage != null ? systemMessage.getBody() : null;
        ShippingLabel shippingLabel = body != null ? body.getShippingLabel() : null;
        if (shippingLabel != null) {
            packageType = shippingLabel.getService();
        }
        if (packageType != null) {
            deliveryMethod = packageType.getDeliveryMethod();
        } else {
            deliveryMethod = null;
        }
        return deliveryMethod;
    }

    private final String getFooterText(Message message) {
        Attachment attachment = message.attachment;
        SystemMessage systemMessage = attachment != null ? attachment.systemMessage : null;
        SystemMessageFooter footer = systemMessage != null ? systemMessage.getFooter() : null;
        if (footer != null) {
            return footer.getText();
        }
        return null;
    }

    private final String getInfoLabel(Message message) {
        Attachment attachment = message.attachment;
        SystemMessage systemMessage = attachment != null ? attachment.systemMessage : null;
        SystemMessageBody body = systemMessage != null ? systemMessage.getBody() : null;
        Action information = body != null ? body.getInformation() : null;
        if (information != null) {
            return information.label;
        }
        return null;
    }

    private final String getInfoLink(Message message) {
        Attachment attachment = message.attachment;
        SystemMessage systemMessage = attachment != null ? attachment.systemMessage : null;
        SystemMessageBody body = systemMessage != null ? systemMessage.getBody() : null;
        Action information = body != null ? body.getInformation() : null;
        if (information != null) {
            return information.link;
        }
        return null;
    }

    private final String getSystemMessageTheme(Message message) {
        Attachment attachment = message.attachment;
        SystemMessage systemMessage = attachment != null ? attachment.systemMessage : null;
        if (systemMessage != null) {
            return systemMessage.getTheme();
        }
        return null;
    }

    /**
     * Uses areEqual, so a null delivery type simply gives false, and only the exact string
     * DELIVERY counts.
     */
    private final boolean shouldShowAddress(Message message) {
        return Intrinsics.areEqual(getDeliveryType(message), "DELIVERY");
    }

    @Nullable
    public final com.evtetec.android.core.navigation.feature.shipping.ShippingLabel invoke(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ShippingLabel shippingLabel = null;
        BarcodeC128 barcodeC128 = null;
        if (message.attachment != null) {
            SystemMessage systemMessage = message.attachment.systemMessage;
            SystemMessageBody body = systemMessage != null ? systemMessage.getBody() : null;
            if (body != null) {
                shippingLabel = body.getShippingLabel();
            }
        }
        // The barcode is only used when there is no shipping label.
        if (message.attachment != null) {
            SystemMessage systemMessage = message.attachment.systemMessage;
            SystemMessageBody body = systemMessage != null ? systemMessage.getBody() : null;
            BarcodeC128 bodyBarcode = body != null ? body.getBarcodeC128() : null;
            if (bodyBarcode != null && shippingLabel == null) {
                barcodeC128 = bodyBarcode;
            }
        }
        // At most one of shippingLabel and barcodeC128 is non-null here, so each field below comes
        // from a single source. The barcode branches only take effect when no label was found.
        UserAddress receiverAddress = shippingLabel != null ? shippingLabel.getReceiverAddress() : null;
        if (receiverAddress == null) {
            receiverAddress = barcodeC128 != null ? barcodeC128.getReceiverAddress() : null;
        }
        // If the shipping label has no service, label stays null and the result is rejected
        // further down.
        String label = null;
        if (shippingLabel != null) {
            PackageType service = shippingLabel.getService();
            if (service != null) {
                label = service.getLabel();
            }
        }
        if (barcodeC128 != null) {
            PackageType barcodeService = barcodeC128.getService();
            if (barcodeService != null) {
                label = barcodeService.getLabel();
            }
        }
        String name = null;
        if (shippingLabel != null) {
            BarcodeType codeType = shippingLabel.getCodeType();
            if (codeType != null) {
                // Uses the enum constant's name as the code type string. For a barcode source,
                // this is replaced by the fixed BARCODE_C128 below.
                name = codeType.name();
            }
        }
        if (barcodeC128 != null) {
            name = "BARCODE_C128";
        }
        String codeValue = shippingLabel != null ? shippingLabel.getCodeValue() : null;
        if (barcodeC128 != null) {
            codeValue = barcodeC128.getValue();
        }
        String company = receiverAddress != null ? receiverAddress.getCompany() : null;
        String userName = receiverAddress != null ? receiverAddress.getUserName() : null;
        String twoLineAddress = receiverAddress != null ? receiverAddress.twoLineAddress() : null;
        // Address text is dropped unless the delivery method is DELIVERY, so any other method
        // yields a null address in the result.
        if (!shouldShowAddress(message)) {
            twoLineAddress = null;
        }
        // Rejects a null recipient name or one that eff.isBlank flags, and, for DELIVERY only, a
        // null or eff.isBlank address. For example, DELIVERY with an address of only spaces
        // returns null, while another delivery type ignores the address entirely.
        if (userName == null || eff.isBlank(userName) || (shouldShowAddress(message) && (twoLineAddress == null || eff.isBlank(twoLineAddress)))) {
            return null;
        }
        // Service label, code type name and code value are all required. If any is null or flagged
        // by eff.isBlank, no label is built.
        if (label == null || eff.isBlank(label) || name == null || eff.isBlank(name) || codeValue == null || eff.isBlank(codeValue)) {
            return null;
        }
        // These cannot fail after the guards above; they only assert non-null before the
        // constructor call.
        Intrinsics.checkNotNull(userName);
        Intrinsics.checkNotNull(label);
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(codeValue);
        // company may be null, and twoLineAddress is null for non-DELIVERY types. Footer text,
        // info label, info link and theme are read afresh and may each be null.
        return new com.evtetec.android.core.navigation.feature.shipping.ShippingLabel(company, userName, twoLineAddress, label, name, codeValue, getFooterText(message), getInfoLabel(message), getInfoLink(message), getSystemMessageTheme(message));
    }
}
