/*
 * Builds a CapiAd from a draft PartialSyiAd. Title and description are taken for the application's
 * current locale. Pictures go through PicturePathConverter. Attributes are copied into the app's
 * SyiSelectedAttribute type and then converted against the given editable attributes into
 * CapiMpAttributes. Price, shipping, seller and flag data are copied field by field, and the
 * result is marked complete with an empty urn and a start time of the conversion moment.
 */
package nl.brisabex.android.datamodel.convert;

import android.content.Context;
import android.text.TextUtils;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.AdFlags;
import com.evtetec.android.core.datamodel.AdPrice;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.SellerInformation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;
import nl.brisabex.android.features.placing.SyiLegacy;

@SyiLegacy
public class PartialAdToCapiAdConverter {

    private PicturePathConverter picturePathConverter;

    public PartialAdToCapiAdConverter(Context context) {
        // Storing the application context keeps the converter from holding a shorter-lived context
        // such as an activity.
        this(new PicturePathConverter(context.getApplicationContext()));
    }

    /**
     * Lets a prepared PicturePathConverter be supplied directly.
     */
    public PartialAdToCapiAdConverter(PicturePathConverter picturePathConverter) {
        this.picturePathConverter = picturePathConverter;
    }

    public CapiAd convert(PartialSyiAd partialAd, List<DisplayAttribute> editableAttributes) {
        CapiAd syiAd = new CapiAd();

        // Marked complete regardless of which draft fields are filled.
        syiAd.complete = true;
        syiAd.setTranslations(partialAd.translations);
        syiAd.setTitle(partialAd.getTitle(MpApplication.getInstance().getLocaleAsString()));
        String description = partialAd.getDescription(MpApplication.getInstance().getLocaleAsString());
        // An empty description falls back to the title, so a draft titled "Bike" with no
        // description gets "Bike" for both.
        syiAd.setDescription(TextUtils.isEmpty(description) ? syiAd.getTitle() : description);
        syiAd.setUrl(partialAd.url);
        syiAd.setCategoryId(partialAd.getCategoryId());

        // Map address
        AdAddress adAddress = new AdAddress();
        adAddress.zipCode = partialAd.postcode;
        syiAd.setAdAddress(adAddress);

        // Map seller information
        syiAd.sellerInformation = new SellerInformation();
        syiAd.sellerInformation.phone = partialAd.phoneNumber;
        syiAd.sellerInformation.name = partialAd.sellerName;
        // The email comes from the signed-in user's settings, not from the draft.
        syiAd.sellerInformation.email = HzUserSettings.Companion.getCurrentUserEmail();
        syiAd.sellerInformation.allow_asq = true;
        syiAd.sellerInformation.id = partialAd.userId;

        // Map flags
        syiAd.flags = new AdFlags();
        syiAd.flags.setAllowBids(partialAd.isBiddingEnabled());
        // SMS contact is allowed exactly when a phone number is present.
        syiAd.flags.setAllowSmsContact(!TextUtils.isEmpty(partialAd.phoneNumber));

        // Map pictures
        syiAd.setPictures(picturePathConverter.convert(partialAd.getLocalePictures()));

        // Map attributes
        List<SyiSelectedAttribute> selectedAttributes = new ArrayList<>();
        // Each draft attribute is copied field by field from the core type into the app type that
        // the converter below accepts.
        for (com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute attribute : partialAd.getAttributes()) {
            selectedAttributes.add(new SyiSelectedAttribute(attribute.partialAdId, attribute.key, attribute.value, attribute.attributeType));
        }
        // A null or empty editableAttributes list gives the ad no attributes, and selections whose
        // key has no matching display attribute are left out.
        syiAd.setAttributes(SyiSelectedAttributeToCapiMpAttributeConverter.convert(
                selectedAttributes,
                editableAttributes
        ));

        // Map shipping
        syiAd.setShippingDetails(partialAd.getCapiShippingDetails());

        /**
         * Map price
         */
        AdPrice price = new AdPrice();
        price.priceAmount = partialAd.getPriceInCents();
        price.priceType = partialAd.getPriceType();
        price.initialMinimumBid = partialAd.getInitialMinimumBid();
        // The label is derived with the bidding price type string resource.
        price.priceTypeLabel = partialAd.getDisplayPrice(R.string.priceTypeBidding);

        syiAd.setPrice(price);

        syiAd.metaData = new CapiAd.AdMetaData();
        syiAd.setUrn("");
        // The start time is the moment of conversion, not a date stored in the draft.
        syiAd.metaData.startDateTime = new Date();

        return syiAd;
    }

}
