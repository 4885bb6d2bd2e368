/*
 * Holds a draft ad being put up for sale: its category, per-locale titles and descriptions,
 * pictures, attributes, selected features, price, shipping details and a map of string extras.
 * Pictures come in either as a whole ordered list through setLocalePictures, or one at a time
 * through setLocalePicture, after which arrangeLocalePictures drops the gaps and renumbers them.
 * Endpoint, best next action, license plate and selected package live only as strings in
 * extraData, and storeTranslationsInExtras and restoreTranslationsFromExtras copy titles and
 * descriptions into that map and back. onEventMainThread watches category data events and sends an
 * analytics cancel event when the chosen category changes.
 */
package nl.brisabex.android.datamodel;

import android.text.TextUtils;
import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.datamodel.ImageData;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.datamodel.ShippingDetails;
import com.evtetec.android.core.datamodel.Translation;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import com.evtetec.android.core.datamodel.syi.SyiAdStatus;
import com.evtetec.android.core.datamodel.syi.SyiEndpoint;
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute;
import com.evtetec.android.core.eventbus.SyiCategoryDataReceivedEvent;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import nl.brisabex.android.capi.json.AdWrapper;
import nl.brisabex.android.capi.json.UpdateAdData;

import org.koin.java.KoinJavaComponent;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import androidx.annotation.VisibleForTesting;
import timber.log.Timber;
import nl.brisabex.android.MpApplication;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.Toggleable;
import unnamed.UuidByteConverter;

public class PartialSyiAd implements Serializable {
    /**
     * Marks a draft with no category yet; canSave refuses it, and progress also starts at this
     * value.
     */
    public static final int CATEGORY_UNSPECIFIED = -1;
    private static final String EXTRA_BEST_NEXT_ACTION = "bestNextAction";
    /**
     * Each of these two prefixes is joined to a locale key, so a title for locale "nl" sits in
     * extraData under "title#nl".
     */
    private static final String EXTRA_DESCRIPTION = "description#";
    private static final String EXTRA_TITLE = "title#";
    /**
     * getEndpoint and setEndpoint write the same "endpoint" string as a literal rather than
     * through this constant.
     */
    public static final String EXTRA_ENDPOINT = "endpoint";
    private static final String EXTRA_LICENSE_PLATE = "license_plate";
    private static final String EXTRA_SELECTED_PACKAGE = "selectedPackage";
    /**
     * This field and lastSendGAWasPaid record the category and paid flag that onEventMainThread
     * last handled; null means no category has been recorded yet, so no cancel event is due.
     */
    @Toggleable
    public Integer lastSendGACategory;
    @Toggleable
    private boolean lastSendGAWasPaid;
    public String microTip;
    public String phoneNumber;
    public String postcode;
    public String sellerName;
    @Nullable
    private SyiSelectedAttribute shippingAttribute;
    @Nullable
    private ShippingDetails shippingDetails;
    /**
     * Set as a custom dimension just before a cancel-category event is sent; createSyiSessionId
     * makes fresh values.
     */
    public String syiSessionId;
    public Set<Translation> translations;
    public String url;
    @Toggleable
    public String userId;
    private String userProfile;
    /**
     * Starts at CATEGORY_UNSPECIFIED until a category is chosen.
     */
    private Integer categoryId = CATEGORY_UNSPECIFIED;
    public List<Long> pictures = new ArrayList();
    private List<SyiSelectedAttribute> attributes = new ArrayList();
    @NonNull
    private ArrayList<AdFeatureType> selectedFeatures = new ArrayList();
    @Toggleable
    public Map<String, String> titles = new HashMap();
    @Toggleable
    public Map<String, String> descriptions = new HashMap();
    /**
     * Starts at -1, the same value the no-argument constructor passes in.
     */
    @Toggleable
    public Long id = -1L;
    /**
     * Starts as an empty PriceUpdate, so the price getters below have an object to read unless
     * setPrice(null) is called.
     */
    @Toggleable
    private UpdateAdData.PriceUpdate price = new UpdateAdData.PriceUpdate();
    @Toggleable
    @NonNull
    public SyiAdStatus status = SyiAdStatus.CREATING;
    @Toggleable
    public Integer progress = CATEGORY_UNSPECIFIED;
    @Toggleable
    private List<PartialSyiAdPicture> localePictures = new ArrayList();
    /**
     * Keys are the EXTRA_ constants plus the "title#" and "description#" locale keys; values can
     * be null, since setLicensePlate(null) stores a null value.
     */
    @Toggleable
    @NonNull
    public HashMap<String, String> extraData = new HashMap();
    /**
     * The price from the legacy price column, in euros; only the database upgrade reads it.
     */
    @Deprecated
    public Double oldPriceDeprecated;
    // Order and subscription state kept by the legacy draft table.
    public Integer runningSubscriptionPeriodInDays;
    public String orderId;
    public Long orderTimeStamp;

    @Deprecated
    @Toggleable
    public String getDescription() {
        // Looks up the app's current locale string on each call and reads the title or description
        // stored under that key.
        return getDescription(MpApplication.getInstance().getLocaleAsString());
    }

    @Deprecated
    @Toggleable
    public String getTitle() {
        return getTitle(MpApplication.getInstance().getLocaleAsString());
    }

    public PartialSyiAd() {
        // Gives id -1, the same value as the field's default.
        this(-1);
    }

    public PartialSyiAd(long id) {
        this.id = id;
    }

    @Toggleable
    public String getTitle(String locale) {
        // Null when nothing is stored for that locale; the locale must match the string used when
        // the title was set.
        return (String) this.titles.get(locale);
    }

    @Toggleable
    public String getDescription(String locale) {
        return (String) this.descriptions.get(locale);
    }

    @Deprecated
    @Toggleable
    public void setTitle(String title) {
        // Overwrites whatever title is stored for the app's current locale.
        this.titles.put(MpApplication.getInstance().getLocaleAsString(), title);
    }

    @Deprecated
    @Toggleable
    public void setDescription(String description) {
        this.descriptions.put(MpApplication.getInstance().getLocaleAsString(), description);
    }

    @Toggleable
    public void setTitle(String locale, String title) {
        this.titles.put(locale, title);
    }

    @Toggleable
    public void setDescription(String locale, String description) {
        this.descriptions.put(locale, description);
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * A draft is worth keeping once a category is chosen.
     */
    public boolean canSave() {
        // Both a null id and CATEGORY_UNSPECIFIED count as no category.
        return categoryId != null && categoryId != CATEGORY_UNSPECIFIED;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public List<PartialSyiAdPicture> getLocalePictures() {
        return this.localePictures;
    }

    /**
     * The price as the draft lists show it; the string fallbackResId when no price is set.
     */
    public String getDisplayPrice(int fallbackResId) {
        // A null price happens only after setPrice(null); the fallback string is shown then.
        if (this.price == null) {
            return MpApplication.getAppContext().getString(fallbackResId);
        }
        // Otherwise PriceUtils formats the price, receiving the same fallback resource for its own
        // use.
        return nl.brisabex.android.utils.PriceUtils.getPriceString(MpApplication.getAppContext(), this.price, fallbackResId);
    }

    /**
     * Returns null for an index outside the list.
     */
    @Nullable
    public PartialSyiAdPicture getLocalePicture(int index) {
        // A gap left by setLocalePicture also yields null, because the list holds a null at that
        // place.
        return index >= 0 && index < this.localePictures.size() ? this.localePictures.get(index) : null;
    }

    /**
     * Drops the pictures past maxSize, keeping the first ones.
     */
    public void cropLocalePicturesToSize(int maxSize) {
        // A negative maxSize counts as 0 and clears the list; for example 5 pictures with maxSize
        // 3 lose the last two.
        while (this.localePictures.size() > Math.max(maxSize, 0)) {
            this.localePictures.remove(this.localePictures.size() - 1);
        }
    }

    /**
     * Rebuilds the list in the given order, skipping images with an empty uri and numbering the
     * rest from 0 without gaps. For uris a, "" and b, picture a gets 0 and b gets 1. Pictures not
     * in the new list are dropped.
     */
    public void setLocalePictures(List<ImageData> newPictureList) {
        List<PartialSyiAdPicture> orderedPictures = new ArrayList();
        int count = 0;
        for (ImageData imageData : newPictureList) {
            if (!TextUtils.isEmpty(imageData.uri)) {
                // An existing picture whose fileLocation equals the uri is reused, keeping its
                // other state; otherwise a new one is built from the image data.
                PartialSyiAdPicture partialSyiAdPicture = findPicture(imageData.uri);
                if (partialSyiAdPicture == null) {
                    partialSyiAdPicture = new PartialSyiAdPicture(imageData);
                }
                // Every kept picture is stamped with this draft's current id, so set the id before
                // calling this.
                partialSyiAdPicture.partialAdId = this.id;
                partialSyiAdPicture.sequenceNumber = count;
                orderedPictures.add(partialSyiAdPicture);
                count++;
            }
        }
        this.localePictures = orderedPictures;
    }

    public void setLocalePicturesLegacy(List<PartialSyiAdPicture> newPictureList) {
        this.localePictures = newPictureList;
    }

    public PartialSyiAdPicture findPicture(String fileLocation) {
        for (PartialSyiAdPicture partialSyiAdPicture : this.localePictures) {
            // Skips null places and pictures without a fileLocation; returns the first match, or
            // null when none matches.
            if (!(partialSyiAdPicture == null || TextUtils.isEmpty(partialSyiAdPicture.fileLocation) || !partialSyiAdPicture.fileLocation.equals(fileLocation))) {
                return partialSyiAdPicture;
            }
        }
        return null;
    }

    public void setAttributes(@NotNull List<SyiSelectedAttribute> attributes) {
        // A null list leaves the draft with an empty list, and a given list is copied, so later
        // changes to the caller's list don't reach the draft.
        if (attributes == null) {
            this.attributes = new ArrayList();
        } else {
            this.attributes = new ArrayList(attributes);
        }
    }

    @NotNull
    public List<SyiSelectedAttribute> getAttributes() {
        // Returns a copy; editing it doesn't change the draft, so use addAttribute, setAttributes
        // or clearAttributes instead.
        return new ArrayList(this.attributes);
    }

    public void addAttribute(SyiSelectedAttribute attribute) {
        this.attributes.add(attribute);
    }

    /**
     * Puts the picture at its sequence number, filling any gap before it with nulls; a null number
     * appends it. arrangeLocalePictures drops the gaps once all pictures are set.
     */
    public void setLocalePicture(PartialSyiAdPicture picture, Integer sequenceNumber) {
        // A null or negative sequence number appends the picture at the end.
        if (sequenceNumber == null || sequenceNumber < 0) {
            this.localePictures.add(picture);
            return;
        }
        // With an empty list and sequence number 2 the list becomes null, null, picture.
        while (this.localePictures.size() <= sequenceNumber) {
            this.localePictures.add(null);
        }
        this.localePictures.set(sequenceNumber, picture);
    }

    /**
     * Drops empty places and renumbers the pictures from 0 in their list order.
     */
    public void arrangeLocalePictures() {
        // Removes every null, not just the first; then numbering follows list order, so the
        // earlier example leaves one picture numbered 0.
        this.localePictures.removeAll(Collections.singleton(null));
        for (int i = 0; i < this.localePictures.size(); i++) {
            this.localePictures.get(i).sequenceNumber = i;
        }
    }

    /**
     * Titles and descriptions of every locale go into extraData as "title#locale" and
     * "description#locale", so the legacy table keeps them; restoreTranslationsFromExtras reads them
     * back.
     */
    public void storeTranslationsInExtras() {
        // Null values are skipped, and existing extras with the same key are overwritten.
        for (Map.Entry<String, String> title : this.titles.entrySet()) {
            if (title.getValue() != null) {
                this.extraData.put(EXTRA_TITLE + title.getKey(), title.getValue());
            }
        }
        for (Map.Entry<String, String> description : this.descriptions.entrySet()) {
            if (description.getValue() != null) {
                this.extraData.put(EXTRA_DESCRIPTION + description.getKey(), description.getValue());
            }
        }
    }

    public void restoreTranslationsFromExtras() {
        // Stored entries overwrite titles and descriptions of the same locale; the extras
        // themselves stay in extraData.
        for (Map.Entry<String, String> extra : this.extraData.entrySet()) {
            if (extra.getKey().startsWith(EXTRA_TITLE)) {
                this.titles.put(extra.getKey().substring(EXTRA_TITLE.length()), extra.getValue());
            } else if (extra.getKey().startsWith(EXTRA_DESCRIPTION)) {
                this.descriptions.put(extra.getKey().substring(EXTRA_DESCRIPTION.length()), extra.getValue());
            }
        }
    }

    public void clearAttributes() {
        this.attributes.clear();
    }

    public void addFeature(AdFeatureType adFeature) {
        // Each feature is kept once.
        if (!this.selectedFeatures.contains(adFeature)) {
            this.selectedFeatures.add(adFeature);
        }
    }

    @NonNull
    public ArrayList<AdFeatureType> getSelectedFeatures() {
        // Returns the live list, so changes by the caller change the draft.
        return this.selectedFeatures;
    }

    public boolean hasSelectedFeature() {
        return !this.selectedFeatures.isEmpty();
    }

    public void setFeatureSelection(@Nullable List<AdFeatureType> features) {
        // Replaces the selection with a copy; null leaves it empty, and unlike addFeature
        // duplicates in the given list are kept.
        this.selectedFeatures = new ArrayList();
        if (features != null) {
            this.selectedFeatures.addAll(features);
        }
    }

    public void setPrice(UpdateAdData.PriceUpdate price) {
        this.price = price;
    }

    public UpdateAdData.PriceUpdate getPrice() {
        return this.price;
    }

    /**
     * These four getters read straight from price, so they need a non-null price; a null
     * biddingEnabled counts as false.
     */
    public boolean isBiddingEnabled() {
        return Boolean.TRUE.equals(this.price.biddingEnabled);
    }

    public Long getInitialMinimumBid() {
        return this.price.initialMinimumBid;
    }

    @JsonProperty
    public Long getPriceInCents() {
        return this.price.priceInCents;
    }

    public PriceType getPriceType() {
        return this.price.priceType;
    }

    public void setBestNextAction(@Nullable AdWrapper.BestNextAction bestNextAction) {
        // Stored as a string; getBestNextAction turns it back through the matching parse.
        this.extraData.put(EXTRA_BEST_NEXT_ACTION, AdWrapper.BestNextAction.stringify(bestNextAction));
    }

    @Nullable
    public AdWrapper.BestNextAction getBestNextAction() {
        return AdWrapper.BestNextAction.parse((String) this.extraData.get(EXTRA_BEST_NEXT_ACTION));
    }

    public void setLicensePlate(@Nullable String licensePlate) {
        // A null plate is stored as a null value under the key rather than removing the key.
        this.extraData.put(EXTRA_LICENSE_PLATE, licensePlate);
    }

    @Nullable
    public String getLicensePlate() {
        return (String) this.extraData.get(EXTRA_LICENSE_PLATE);
    }

    // Maps the stored package id onto the feature it includes
    public AdFeatureType getSelectedFeatureThroughPackage() {
        // Any value other than "2" or "3", or a missing key, gives no feature.
        if (this.extraData == null || !this.extraData.containsKey(EXTRA_SELECTED_PACKAGE)) {
            return null;
        }
        String selectedPackage = (String) this.extraData.get(EXTRA_SELECTED_PACKAGE);
        if ("2".equals(selectedPackage)) {
            return AdFeatureType.DAG_TOPPER;
        }
        if ("3".equals(selectedPackage)) {
            return AdFeatureType.DAG_TOPPER_7DAYS;
        }
        return null;
    }

    @Toggleable
    @Nullable
    public SyiSelectedAttribute getShippingAttribute() {
        return this.shippingAttribute;
    }

    public void setShippingAttribute(@Nullable SyiSelectedAttribute shippingAttribute) {
        this.shippingAttribute = shippingAttribute;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getUserProfile() {
        return this.userProfile;
    }

    public PartialSyiAd setShippingDetails(ShippingDetails shippingDetails) {
        this.shippingDetails = shippingDetails;
        return this;
    }

    public ShippingDetails getShippingDetails() {
        return this.shippingDetails;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Nullable
    public String getDeliveryMethod() {
        // Null without a shipping attribute; the JSON annotation then leaves the field out of the
        // output.
        if (this.shippingAttribute == null) {
            return null;
        }
        return this.shippingAttribute.value;
    }

    public ShippingDetails getCapiShippingDetails() {
        // Returns the same object as getShippingDetails.
        return this.shippingDetails;
    }

    @Toggleable
    public SyiEndpoint getEndpoint(SyiEndpoint defaultValue) {
        // Falls back to the default when nothing is stored, and also when the stored string is not
        // an enum constant name, in which case valueOf throws and the error is logged.
        String value = (String) this.extraData.get("endpoint");
        if (value == null) {
            return defaultValue;
        }
        SyiEndpoint endpoint = null;
        try {
            endpoint = SyiEndpoint.valueOf(value);
        } catch (IllegalArgumentException e) {
            MpCrashAnalytics.logException(e);
            Timber.e(e, "getEndpoint");
        }
        return endpoint == null ? defaultValue : endpoint;
    }

    @Toggleable
    public void setEndpoint(SyiEndpoint endpoint) {
        // Stores the enum constant name, the form valueOf in getEndpoint reads back.
        this.extraData.put("endpoint", endpoint.name());
    }

    @VisibleForTesting
    public Map<String, String> any() {
        // Returns the live map, not a copy, and an empty new map only if extraData is null.
        if (this.extraData == null) {
            return new HashMap();
        }
        return this.extraData;
    }

    public void onEventMainThread(SyiCategoryDataReceivedEvent event) {
        // Acts only on error-free category data meant for this draft's category, and only when
        // that category is cached and is not isL1.
        if (!event.hasError() && event.getSyiCategoryData().isForCategory(this.categoryId)) {
            MpCategory category = ((CategoryCache) KoinJavaComponent.get(CategoryCache.class)).getCachedCategory(this.categoryId);
            if (category != null && !category.isL1()) {
                // Nothing happens when the same category arrives again. With no category recorded,
                // 10 is just recorded; a later 20 sends a cancel event for 10, paid or free by
                // 10's flag, and records 20.
                if (this.lastSendGACategory == null || !this.lastSendGACategory.equals(this.categoryId)) {
                    if (this.lastSendGACategory != null) {
                        getAnalyticsTracker().set(CustomDimension.SYI_SESSION_ID, this.syiSessionId);
                        if (this.lastSendGAWasPaid) {
                            getAnalyticsTracker().sendEvent(GAEventCategory.SYI, GoogleAnalyticsEvents.POST_AD_PAID_CANCEL_CATEGORY.getValue(), GoogleAnalyticsEvents.POST_AD_PAID_CANCEL_CATEGORY.getValue());
                        } else {
                            getAnalyticsTracker().sendEvent(GAEventCategory.SYI, GoogleAnalyticsEvents.POST_AD_FREE_CANCEL_CATEGORY.getValue(), GoogleAnalyticsEvents.POST_AD_FREE_CANCEL_CATEGORY.getValue());
                        }
                    }
                    // Records the new category and whether its form data marks it as paid, for the
                    // next change.
                    this.lastSendGACategory = this.categoryId;
                    this.lastSendGAWasPaid = event.getSyiCategoryData().syiFormData.isPaid;
                }
            }
        }
    }

    private static AnalyticsTracker getAnalyticsTracker() {
        // Fetched from Koin on each call rather than held in a field.
        return (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
    }

    public static PartialSyiAd from(MpAd ad) {
        // Only shipping details are copied from the ad; everything else keeps its defaults,
        // including id -1.
        return new PartialSyiAd().setShippingDetails(ad.getShippingDetails());
    }

    public static String createSyiSessionId() {
        // Encodes a random UUID's bytes as URL-safe Base64 on one line without padding.
        return Base64.encodeToString(UuidByteConverter.convertUUIDToByte(UUID.randomUUID()), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
