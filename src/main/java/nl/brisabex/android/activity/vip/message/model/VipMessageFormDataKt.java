/*
 * Turns the message form of an ad page into a SendMessageData that can be sent. The form's ad must
 * be present. Its URN, title, seller id and nickname, trade-in flag and category id go into the
 * constructor, and the message plus the car form's name, phone and location are set afterward.
 * Only when trade-in is enabled does the method also build a TradeInRequest from the trade-in
 * form. That request carries the media URLs of the images that have an uploaded picture.
 */
package nl.brisabex.android.activity.vip.message.model;

import com.evtetec.android.core.datamodel.AttachedMedia;
import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.datamodel.TradeInRequest;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.SendMessageData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.SourceDebugInfo;
import com.evtetec.android.core.datamodel.enquiry.UploadedImage;

@SourceDebugInfo("SMAP\nVipMessageFormData.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipMessageFormData.kt\nnl/brisabex/android/activity/vip/message/model/VipMessageFormDataKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,153:1\n1603#2,9:154\n1855#2:163\n1856#2:165\n1612#2:166\n1549#2:167\n1620#2,3:168\n1#3:164\n*S KotlinDebug\n*F\n+ 1 VipMessageFormData.kt\nnl/brisabex/android/activity/vip/message/model/VipMessageFormDataKt\n*L\n138#1:154,9\n138#1:163\n138#1:165\n138#1:166\n138#1:167\n138#1:168,3\n138#1:164\n*E\n")
public final class VipMessageFormDataKt {
    @NonNull
    public static final SendMessageData toSendData(@NonNull VipMessageFormData vipMessageFormData) {
        Intrinsics.checkNotNullParameter(vipMessageFormData, "<this>");
        // A missing ad stops the conversion with IllegalArgumentException before any data object
        // is built, and every later getMpAd() call relies on this check.
        if (vipMessageFormData.getMpAd() == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Stays null when trade-in is off or the form has no image list, so the TradeInRequest
        // then gets null media rather than an empty list.
        ArrayList<AttachedMedia> attachedMedia = null;
        MpUser mpUser;
        // The seller is read once into mpUser, and an ad without a user gives null for both the
        // seller id and the nickname.
        SendMessageData sendMessageData = new SendMessageData(vipMessageFormData.getMpAd().getAdUrn(),
                vipMessageFormData.getMpAd().getTitle(),
                (mpUser = vipMessageFormData.getMpAd().getUser()) != null ? mpUser.getUserId() : null,
                mpUser != null ? mpUser.getNickname() : null,
                vipMessageFormData.getMpAd().isTradeInRequestAllowed(),
                vipMessageFormData.getMpAd().getAdCategory().categoryId);
        sendMessageData.setMessage(vipMessageFormData.getMessage());
        // The car form fields are copied whether or not trade-in is enabled.
        VipMessageFormData.CarFormData carForm = vipMessageFormData.getCarForm();
        sendMessageData.setBuyerName(carForm.getName());
        sendMessageData.setPhone(carForm.getPhoneNumber());
        sendMessageData.setBuyerLocation(carForm.getLocation());
        if (vipMessageFormData.isTradeInEnabled()) {
            List<VipMessageFormData.ImageFormData> images = vipMessageFormData.getImages();
            if (images != null) {
                // Only images that have an uploaded picture are attached
                ArrayList<UploadedImage> pictures = new ArrayList<>();
                // Null entries and entries without a picture are skipped. For example, images [A
                // with picture p1, null, B without picture] leave pictures as [p1].
                for (VipMessageFormData.ImageFormData imageFormData : images) {
                    UploadedImage picture;
                    if (imageFormData != null) {
                        picture = imageFormData.getPicture();
                    } else {
                        picture = null;
                    }
                    if (picture != null) {
                        pictures.add(picture);
                    }
                }
                // Sized to the number of kept pictures, then each picture becomes one
                // AttachedMedia holding its media URL, in the same order as the images.
                attachedMedia = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pictures, 10));
                for (UploadedImage uploadedImage : pictures) {
                    attachedMedia.add(new AttachedMedia(uploadedImage.getMediaUrl()));
                }
            }
            VipMessageFormData.TradeInFormData tradeInForm = vipMessageFormData.getTradeInForm();
            String mileage;
            // A null mileage becomes 0 and text such as "12000" becomes 12000. Text that
            // Integer.parseInt cannot read throws NumberFormatException out of this method.
            TradeInRequest tradeInRequest = new TradeInRequest(tradeInForm.getLicensePlate(),
                    (mileage = tradeInForm.getMileage()) != null ? Integer.parseInt(mileage) : 0,
                    tradeInForm.getDefectsAndDamages(), tradeInForm.getCarDetails(), attachedMedia);
            sendMessageData.setTradeInRequest(tradeInRequest);
        }
        return sendMessageData;
    }
}
