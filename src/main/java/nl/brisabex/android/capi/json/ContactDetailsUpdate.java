package nl.brisabex.android.capi.json;

import android.content.Context;
import android.text.TextUtils;

import com.evtetec.android.core.datamodel.MpAd;

import java.io.Serializable;

import nl.brisabex.android.datamodel.PartialSyiAd;

import nl.brisabex.android.MpApplication;
import unnamed.ResourceIds8;

/**
 * Update part to change the contact details of an ad.
 */
public class ContactDetailsUpdate implements Serializable {

    private static final String CONTACT_OPTIONS_SEPARATOR = ", ";

    /**
     * The name of the seller to show with the ad.
     */
    public String sellerName;

    /**
     * The phone number to show with the ad.
     */
    public String phoneNumber;

    /**
     * The (optional) website to show.
     */
    public String url;

    /**
     * The fee in cents for the website.
     */
    public Integer urlFeeInCents;

    /**
     * The location of the ad.
     */
    public SyiLocation location;

    /**
     * The category of the ad.
     */
    public Integer categoryId;

    /**
     * Every constructor creates location first, so location.postcode can be set and read without a
     * null check.
     */
    public ContactDetailsUpdate() {
        this.location = new SyiLocation();
    }

    public ContactDetailsUpdate(PartialSyiAd draftAd, Integer urlFeeInCents) {
        this.location = new SyiLocation();
        sellerName = draftAd.sellerName;
        phoneNumber = draftAd.phoneNumber;
        url = draftAd.url;
        location.postcode = draftAd.postcode;
        this.urlFeeInCents = urlFeeInCents;
        categoryId = draftAd.getCategoryId();
    }

    /**
     * Copies contact details from the created ad. No website fee is known here, so urlFeeInCents
     * stays null.
     */
    public ContactDetailsUpdate(MpAd creationResultAd) {
        this.location = new SyiLocation();
        sellerName = creationResultAd.getUser().getNickname();
        phoneNumber = creationResultAd.getPhone();
        url = creationResultAd.getUrl();
        location.postcode = creationResultAd.getPostcode();
        urlFeeInCents = null;
        categoryId = creationResultAd.getCategoryId();
    }

    /**
     * Builds a comma-separated summary. Email always comes first, then call/SMS if there is a
     * phone, then website only if a url is set and withWebUrl is true, and the postcode last. With
     * a phone and postcode "1011AB" the result is email text, call/SMS text, then "1011AB".
     */
    public String getContactOptionsText(boolean withWebUrl) {
        final Context cxt = MpApplication.getAppContext();
        final StringBuilder sb = new StringBuilder(cxt.getString(ResourceIds8.string.syiContactOptionEmail));
        if (!TextUtils.isEmpty(phoneNumber)) {
            sb.append(CONTACT_OPTIONS_SEPARATOR).append(cxt.getString(ResourceIds8.string.syiContactOptionCallSms));
        }
        if (!TextUtils.isEmpty(url) && withWebUrl) {
            sb.append(CONTACT_OPTIONS_SEPARATOR).append(cxt.getString(ResourceIds8.string.syiContactOptionWebsite));
        }
        if (!TextUtils.isEmpty(location.postcode)) {
            sb.append(CONTACT_OPTIONS_SEPARATOR).append(location.postcode);
        }
        return sb.toString();
    }
}
