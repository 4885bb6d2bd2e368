/*
 * Holds one marketplace listing as read from the API, exposed through the MpAd interface. The
 * listing's data is split across nested holders: AdCore (content, price, pictures and address),
 * AdMetaData (type, status, dates and counters) and AdFlags (per-ad switches), plus seller
 * information and a bid list. Most interface methods read from or write to one of these holders;
 * some guard against a missing holder and others require it to be set. Identity is the ad URN:
 * equals and hashCode both go through getAdUrn, which can shorten the stored URN as it reads it.
 * Category questions are answered by looking up the stored category id in a CategoryCache obtained
 * from Koin.
 */
package nl.brisabex.android.datamodel;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.AdPrice;
import com.evtetec.android.core.datamodel.AdType;
import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.datamodel.CarAttributeGroup;
import com.evtetec.android.core.datamodel.CarsFinanceData;
import com.evtetec.android.core.datamodel.FeatureFlags;
import com.evtetec.android.core.datamodel.LegalDisclaimer;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.datamodel.RankingLabel;
import com.evtetec.android.core.datamodel.SourceType;
import com.evtetec.android.core.datamodel.Translation;
import com.evtetec.android.core.datamodel.syi.BuyerProtection;
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel;
import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData;
import com.evtetec.android.core.ui.richtext.MpHtml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.capi.json.RelevantItemsWrapper;
import nl.brisabex.android.datamodel.newapi.ReviewSummary;
import nl.brisabex.android.features.vip.model.VipShippingLabel;
import nl.brisabex.android.utils.AttributeUtils;
import nl.brisabex.android.utils.CategoryCache;

import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;

/**
 * Jackson skips any incoming "ad_category" property; the category lives only as adCore.categoryId
 * and is resolved on demand through CategoryCache.
 */
@JsonIgnoreProperties("ad_category")
public class CapiAd implements MpAd {

    /**
     * Reads flags without a null check, unlike isShippable and hasCallTracking, so it relies on
     * flags still holding an AdFlags instance.
     */
    @Override
    public boolean allowSmsContact() {
        return flags.allowSmsContact;
    }

    /**
     * Fields without an initializer start false; showExactLocation and allowSmsContact start true,
     * so an ad whose data leaves them out still allows SMS contact and may show its exact location
     * (shouldShowOnMap also needs a non-zero latitude). isBoosted and buyerProtectionAllowed are
     * private and reached only through their accessor pairs.
     */
    public static class AdFlags implements Serializable {

        public boolean deletable;
        public boolean allowBids;
        public boolean savingEnabled;
        public boolean shippable = false;
        private boolean isBoosted;
        public boolean editable;
        public boolean requestRelevantItems;
        public boolean isInBinExcludedCategories;
        public boolean showExactLocation = true;
        public boolean requestForVipFeeds;
        public boolean savedAdForUser;
        public boolean allowUpcall = false;
        public boolean allowTradeInRequest = false;
        public boolean allowSmsContact = true;
        public boolean adFavoritedCountEnabled;
        public boolean mileageVerifiedByNap;
        public boolean hasCallTracking = false;
        public boolean adVideoAvailable;
        private boolean buyerProtectionAllowed;
        public boolean hasCarPassUrl = false;
        public boolean hasCarWarranty;

        public boolean getIsBoosted() {
            return isBoosted;
        }

        public boolean isBuyerProtectionAllowed() {
            return buyerProtectionAllowed;
        }

        public void setBuyerProtectionAllowed(final boolean isAdBuyerProtectionAllowed) {
            this.buyerProtectionAllowed = isAdBuyerProtectionAllowed;
        }

        public void setIsBoosted(boolean isBoosted) {
            this.isBoosted = isBoosted;
        }

    }

    /**
     * The wrapper-typed counters (upcallPriceInCents, viewAdCount, adFavoritedCount) stay null
     * when absent, which is why getViews can return null; extensionAllowed starts false.
     */
    public static class AdMetaData implements Serializable {

        public AdType adType;
        public Date startDateTime;
        public Date sortDateTime;
        public AdStatus adStatus;
        public boolean extensionAllowed = false;
        public Integer upcallPriceInCents;
        private Long viewAdCount;
        public BoostedCounts boostedCounts;
        public Integer adFavoritedCount;

        public Long getViewAdCount() {
            return viewAdCount;
        }
        public void setViewAdCount(Long viewAdCount) {
            this.viewAdCount = viewAdCount;
        }
    }

    /**
     * numItems alone decides isMultiLister (true only when above zero); items is not consulted for
     * that.
     */
    public static class SellerMatchingItems implements Serializable {
        public int numItems;
        public List<AdSnippet> items;
    }

    /**
     * Replaces the default AdCore with a new one holding only the URN; flags and bids keep their
     * defaults, while metaData and sellerInformation stay null until set, so setters that write
     * into metaData must not be called before it exists.
     */
    public CapiAd(String urn) {
        adCore = new AdCore();
        adCore.urn = urn;
    }

    /**
     * Function that returns true when the passed ad belongs to the current logged in user.
     *
     * @param adOrNull the ad that we want to know if it belongs to the current user.
     * @return true if the ad belongs to the current user.
     */
    public static boolean adOwnedByLoggedInUser(final MpAd adOrNull) {
        // The null checks run left to right and stop at the first failure, so a missing ad, a
        // missing seller or a logged-out user (null current id) all give false before any
        // comparison. Once they pass, the seller's user id is dereferenced, so it must be non-null
        // for the call to complete.
        return adOrNull != null
                && adOrNull.getUser() != null
                && HzUserSettings.Companion.getCurrentUserId() != null
                && adOrNull.getUser().getUserId().equals(HzUserSettings.Companion.getCurrentUserId());
    }

    /**
     * Analytics payload attached to the ad; both lists can be null when the data had none.
     */
    public static class AnalyticsData implements Serializable {

        public ArrayList<AnalyticsVariable> customVariables;
        public ArrayList<AnalyticsEvent> events;

    }

    public static class AnalyticsVariable implements Serializable {
        public Integer index;
        public String name;
        public Integer scopeLevel;
        public String value;
    }

    public static class AnalyticsEvent implements Serializable {
        public AnalyticsEventData event;
        public String destination;
    }

    /**
     * Each constant pairs a numeric id with the exact string the API sends for that kind of
     * related-items block.
     */
    public enum RelevantItemsType {
        UNKNOWN(-1, "UNKNOWN"),
        SELLER_OTHER_ITEMS(0, "SELLER_OTHER_ITEMS"),
        SIMILAR_ITEMS(1, "SIMILAR_ITEMS"),
        CAS_SIMILAR_ITEMS(2, "CAS_SIMILAR_ITEMS"),
        CDATA_SIMILAR_ITEMS(3, "CDATA_SIMILAR_ITEMS");

        private final int id;
        private final String capiString;

        RelevantItemsType(int id, String capiString) {
            this.id = id;
            this.capiString = capiString;
        }

        /**
         * Compares the input against each constant's string with the constant as the receiver, so
         * a null input safely falls through to UNKNOWN. Matching is exact and case-sensitive:
         * "SIMILAR_ITEMS" gives SIMILAR_ITEMS, while "similar_items", "" or null give UNKNOWN.
         */
        public static RelevantItemsType fromCapiString(String capiString) {
            if (SELLER_OTHER_ITEMS.capiString.equals(capiString)) {
                return SELLER_OTHER_ITEMS;
            }
            if (SIMILAR_ITEMS.capiString.equals(capiString)) {
                return SIMILAR_ITEMS;
            }
            if (CAS_SIMILAR_ITEMS.capiString.equals(capiString)) {
                return CAS_SIMILAR_ITEMS;
            }
            if (CDATA_SIMILAR_ITEMS.capiString.equals(capiString)) {
                return CDATA_SIMILAR_ITEMS;
            }
            return UNKNOWN;
        }
    }

    /**
     * The listing's content. The list fields start as empty lists, so readers such as getPictures
     * can call methods on them without a null check unless a setter or the JSON replaced them with
     * null; extraImages and translations have no initializer and start null.
     */
    public static class AdCore implements Serializable {

        public String urn;
        public String title;
        public String description;
        public String microTip;
        public List<MpPicture> pictures = new ArrayList<>();
        public List<String> traits = new ArrayList<>();
        public MpPicture picture;
        @Nullable
        private MpPicture lastSeenPicture;
        public List<TrustIndicator> highlights = new ArrayList<>();
        public List<TrustIndicator> highlightsListings = new ArrayList<>();
        public String url;
        public AdPrice price;
        public String link;
        public AdAddress adAddress;
        public String videoUrl;
        public String slogan;
        public String label;
        public String vanityUrl;
        public List<CapiMpAttribute> attributes = new ArrayList<CapiMpAttribute>();
        public List<CarAttributeGroup> carAttributes = new ArrayList<>();
        public List<MpPicture> extraImages;
        public Set<Translation> translations;
        public CapiMpAttribute shipping;
        public String licensePlate;
        public ShippingDetails shippingDetails;
        @Nullable
        public Integer categoryId;
        public List<LabelValuePair> uniqueSellingPoints = new ArrayList<>();
        /**
         * Boxed Boolean starting false; isBuyersProtectionAllowed unboxes it, so it has to stay
         * non-null for that call to work.
         */
        public Boolean buyersProtectionAllowed = false;
        public String correlationId;
        public String casTrackingData;

        @Nullable
        private BuyerProtection buyerProtection;

        @Nullable
        public MpPicture getLastSeenPicture() {
            return lastSeenPicture;
        }

        public List<CapiMpAttribute> getListingAttributes() {
            return attributes;
        }

        /**
         * A null argument is ignored, so once a picture has been stored it cannot be cleared
         * through this method; only a later non-null picture replaces it.
         */
        public void setLastSeenPicture(@Nullable MpPicture lastSeenPicture) {
            if (lastSeenPicture != null) {
                this.lastSeenPicture = lastSeenPicture;
            }
        }

        /**
         * Listing attributes and attributes are the same field: after setListingAttributes(list),
         * getAttributes on the ad returns that same list, and AttributeUtils delivery checks read
         * it.
         */
        public void setListingAttributes(List<CapiMpAttribute> listingAttributes) {
            this.attributes = listingAttributes;
        }
    }

    public static class LabelValuePair implements Serializable {
        public String label;
        public String value;
    }

    /**
     * The boolean status setters on CapiAd map false back to ACTIVE, so clearing any one status
     * overwrites whatever status was there.
     */
    public enum AdStatus {
        ACTIVE,
        SUSPENDED,
        EXPIRED,
        CLOSED
    }

    /**
     * Leaves every field at its declared default: an empty AdCore and AdFlags, an empty bid list,
     * complete set to true, and null metaData and sellerInformation.
     */
    public CapiAd() {
    }

    private ArrayList<Integer> flaggingReasons;

    public AdCore adCore = new AdCore();
    public SellerInformation sellerInformation;
    public SellerMatchingItems sellerMatchingItems;
    public AdMetaData metaData;
    public AdFlags flags = new AdFlags();
    public List<CapiMpBid> bids = new ArrayList<CapiMpBid>();
    public ReviewSummary reviewSummary;
    private List<RelevantItemsWrapper> relevantItemsWrappers;
    private String locationDescription;
    private LegalDisclaimer legalDisclaimer;
    /**
     * Starts true; only setComplete lowers it.
     */
    public boolean complete = true;

    public AnalyticsData analytics;
    public String pageLocation;
    /**
     * Starts false and changes only through setViewIntentRegistered; it is not part of toString,
     * equals or hashCode.
     */
    private boolean viewIntentWasRegistered = false;

    public Features features;
    /**
     * These ad-level values take precedence over the copies inside adCore when they are non-empty;
     * see getCorrelationId and getCasTrackingData.
     */
    private String correlationId;
    private String casTrackingData;

    /**
     * Car finance information.
     */
    private CarsFinanceData carFinance;

    /**
     * Jackson fills this private field from the "shippingConfig" property; the rest of the code
     * reaches it through getShippingConfigApiModel.
     */
    @Nullable
    @JsonProperty("shippingConfig")
    private ShippingConfigApiModel shippingConfig;

    // When set, takes precedence over the minimum bid derived from the bids or the initial minimum bid.
    public Long currentMinimumBid;

    /**
     * Read and written only through getDistance and setDistance; null when no distance was
     * supplied.
     */
    public Integer distanceInMeter;
    private VipShippingLabel shippingLabel;

    private PaidExtensionInFreeCategory paidExtensionInFreeCategory;

    /**
     * Returns the first translation, in the set's iteration order, whose locale equals the
     * argument exactly. A null locale, a missing adCore or a missing translation set each give
     * null, so callers can treat "no translation" uniformly.
     */
    @JsonIgnore
    @Nullable
    private Translation findTranslation(String locale) {
        if (locale != null && adCore != null && adCore.translations != null) {
            for (Translation t : adCore.translations) {
                if (locale.equals(t.locale)) {
                    return t;
                }
            }
        }
        return null;
    }

    @JsonIgnore
    @Override
    public String getTitle(String locale) {
        // Gives null when the locale has no translation; it never falls back to the untranslated
        // adCore.title.
        Translation t = findTranslation(locale);
        if (t == null) {
            return null;
        }
        return t.title;
    }

    @JsonIgnore
    @Override
    public void setDescription(String locale, String value) {
        // Creates adCore and the translation set on demand so the add below never hits null.
        if (adCore == null) {
            adCore = new AdCore();
        }
        if (adCore.translations == null) {
            adCore.translations = new HashSet<>();
        }
        // Copies the locale's current title via getTitle, so the new entry carries both the
        // existing title and the new description; with no earlier entry the title is null.
        Translation translation = new Translation(locale, getTitle(locale), value);
        adCore.translations.add(translation);
    }

    @JsonIgnore
    @Override
    public String getDescription(String locale) {
        // Applies MpHtml formatting to the stored description, matching what getDescription does
        // for the untranslated text; null when the locale has no translation.
        Translation t = findTranslation(locale);
        if (t == null) {
            return null;
        }
        return MpHtml.formatHtmlTextFromCapi(t.description);
    }

    /**
     * Reads the current description for the locale before adding, so the new entry keeps it next
     * to the new title. The stored description is kept as it is, without MpHtml formatting.
     */
    @JsonIgnore
    @Override
    public void setTitle(String locale, String value) {
        if (adCore == null) {
            adCore = new AdCore();
        }
        if (adCore.translations == null) {
            adCore.translations = new HashSet<>();
        }
        Translation t = findTranslation(locale);
        Translation translation = new Translation(locale, value, t == null ? null : t.description);
        adCore.translations.add(translation);
    }

    /**
     * Replaces the whole set; passing null makes every later findTranslation lookup return null.
     */
    public void setTranslations(Set<Translation> translations) {
        if (adCore == null) {
            adCore = new AdCore();
        }
        adCore.translations = translations;
    }

    /**
     * No null check on adCore, unlike the translation methods, so adCore must be set.
     */
    @Override
    public AdAddress getAdAddress() {
        return this.adCore.adAddress;
    }

    @Override
    public void setAdAddress(AdAddress adAddress) {
        this.adCore.adAddress = adAddress;
    }

    /**
     * Returns the ad type, or null when no metadata is set.
     * @return AdType
     */
    @Override
    @JsonIgnore
    public AdType getAdType() {
        if (this.metaData != null) {
            return this.metaData.adType;
        }
        else {
            return null;
        }
    }

    /**
     * Does nothing when metaData is null, so the type is dropped rather than metadata being
     * created; setForSale writes the type too but requires metaData.
     */
    @Override
    @JsonIgnore
    public void setAdType(AdType adType) {
        if (this.metaData != null) {
            this.metaData.adType = adType;
        }
    }

    /**
     * Treats the first element as the highest bid and does no sorting, so it relies on the order
     * the list was filled in; null for a null or empty list.
     */
    @Override
    @JsonIgnore
    public CapiMpBid getMaxBidData() {
        if (bids == null || bids.size() == 0) {
            return null;
        }

        return bids.get(0);
    }

    /**
     * Without bids, the answer is the initial minimum bid only for MIN_BID prices, else 0; with
     * bids, it is the first bid's value. Example: no bids, MIN_BID, initialMinimumBid 500 gives
     * 500; no bids with a fixed price gives 0; bids [700, 600] gives 700. adCore.price must be
     * non-null when the list is empty.
     */
    private long getMaxBidInCents() {
        long value = 0;
        if (bids == null || bids.size() == 0) {
            if (adCore.price.priceType == PriceType.MIN_BID) {
                // The maximum bid is the initial minimum bid.
                if (adCore.price.initialMinimumBid != null) {
                    value = adCore.price.initialMinimumBid;
                }
            }
        } else {
            value = bids.get(0).value;
        }
        return value;
    }

    @Override
    @JsonIgnore
    public CapiMpBid getUserMaxBidData(String uuid) {
        if (bids == null) {
            return null;
        }

        for (CapiMpBid b : bids) {
            if (uuid.equals(b.getUser().getUserId())) {
                return b;
            }
        }

        return null;
    }

    /**
     * Stores only the id; the category object is not kept, so getAdCategory looks it up again.
     */
    @Override
    public void setAdCategory(MpCategory category) {
        adCore.categoryId = category.categoryId;
    }

    /**
     * Looks the stored id up in the Koin-provided CategoryCache on every call. When the cache
     * returns null for that id, the root category is returned instead, so an ad in an uncached
     * category reads as being in the root.
     */
    @Override
    public MpCategory getAdCategory() {
        CategoryCache categoryCache = (CategoryCache) KoinJavaComponent.get(CategoryCache.class);
        MpCategory category = categoryCache.getCachedCategory(adCore.categoryId);
        if (category == null) {
            category = categoryCache.getRootCategory();
        }
        return category;
    }

    /**
     * Goes exactly one level up: if the resolved category has a parent, that parent's id is
     * returned, otherwise the ad's own stored id. Example: an ad in category 1005 whose parent is
     * 1000 gives 1000. getAdCategory runs up to three times here, each time a cache lookup.
     */
    @Override
    public Integer getL1CategoryId() {
        if (getAdCategory() != null && getAdCategory().getParentCategory() != null) {
            return getAdCategory().getParentCategory().categoryId;
        }
        return adCore.categoryId;
    }

    /**
     * Dereferences adAddress without a check, as getLatitude and getLongitude do; getPostcode is
     * the variant that tolerates a missing address.
     */
    @Override
    public String getCity() {
        return adCore.adAddress.city;
    }

    @Override
    public Double getLatitude() {
        return adCore.adAddress.latitude;
    }

    @Override
    public CapiMpAttribute getShipping() {
        return adCore.shipping;
    }

    @Override
    public void setShipping(CapiMpAttribute shippingAttribute) {
        adCore.shipping = shippingAttribute;
    }

    @Override
    public AdPrice getPrice() {
        return adCore.price;
    }

    /**
     * Requires adCore.price to be non-null, unlike getPriceString.
     */
    @Override
    public Long getPriceInCents() {
        return adCore.price.priceAmount;
    }

    /**
     * Tolerates a missing price and returns an empty string rather than null when there is no
     * label.
     */
    @Override
    public String getPriceString() {
        if (adCore.price != null && !TextUtils.isEmpty(adCore.price.priceTypeLabel)) {
            return adCore.price.priceTypeLabel;
        }
        return "";
    }

    @Override
    public PriceType getPriceType() {
        return adCore.price.priceType;
    }

    /**
     * The ordinal follows PriceType's declaration order, so reordering that enum changes the
     * number returned; price and priceType must both be non-null.
     */
    @Override
    public Integer getPriceTypeOrdinal() {
        return adCore.price.priceType.ordinal();
    }

    @Override
    public void setPrice(AdPrice price) {
        adCore.price = price;
    }

    /**
     * False when metadata is missing, so an ad without metadata counts as not for sale.
     */
    @Override
    public boolean isForSale() {
        return metaData != null && AdType.OFFERED.equals(metaData.adType);
    }

    /**
     * Related items are fetched either for any expired ad or when the API flag asks for them.
     */
    @Override
    public boolean needsQueryRelevantItems() {
       return isExpired() || flags.requestRelevantItems;
    }

    /**
     * Converts the cent amount to whole currency units only for MIN_BID prices. Example:
     * priceAmount 1250 with MIN_BID gives 12.5; any other price type gives 0.0 without reading the
     * amount. priceAmount must be non-null for MIN_BID since it is unboxed.
     */
    @Override
    public Double getMinimumBid() {
        if (PriceType.MIN_BID.equals(adCore.price.priceType)) {
            return adCore.price.priceAmount * 0.01d;
        } else {
            return 0.0;
        }
    }

    /**
     * Gives an empty string when there are no pictures. Otherwise it uses the first picture: its
     * extraExtraLarge size when the device has a large screen and no mobile connection, else its
     * full URL.
     */
    @Override
    public String getThumbUrl() {
        if (adCore.pictures == null) {
            // This could happen in case of a non-public listing that doesn't have pictures.
            return "";
        }
        else {
            if(adCore.pictures.isEmpty()) {
                return "";
            }
            else {
                if (MpApplication.hasLargeScreen() && !MpApplication.hasMobileConnection()) {
                    return adCore.pictures.get(0).extraExtraLarge;
                }
                else {
                    return adCore.pictures.get(0).getUrlFull();
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return adCore.title;
    }

    @Override
    public void setTitle(String title) {
        adCore.title = title;
    }

    @Override
    public String getMicroTip() {
        return adCore.microTip;
    }

    /**
     * When the list is empty but a single picture is set, that picture is added to the list
     * itself, so the first call changes adCore.pictures and later calls see a one-element list.
     */
    @Override
    public List<MpPicture> getPictures() {
        if (adCore.pictures.isEmpty() && adCore.picture != null) {
            adCore.pictures.add(adCore.picture);
        }
        return adCore.pictures;
    }

    @Override
    public void setPictures(List<MpPicture> pictures) {
        adCore.pictures = pictures;
    }

    @Override
    public MpUser getUser() {
        return sellerInformation;
    }

    @Override
    public String getPostcode() {
        // Unlike getCity, this checks the address first and returns null when it is absent.
        if (this.adCore.adAddress != null){
            return this.adCore.adAddress.zipCode;
        } else {
            return null;
        }

    }

    /**
     * Returns the description after MpHtml formatting; getDescriptionForWebView gives the
     * unformatted text.
     */
    @Override
    public String getDescription() {
        return MpHtml.formatHtmlTextFromCapi(adCore.description);
    }

    @Override
    public String getDescriptionForWebView() {
        return adCore.description;
    }

    @Override
    public void setDescription(String description) {
        adCore.description = description;
    }

    /**
     * Uses the ad-level id when it is non-empty, else adCore's copy, else null when adCore is
     * missing; an empty ad-level string counts as absent.
     */
    @Override
    public String getCorrelationId() {
        return !TextUtils.isEmpty(correlationId) ? correlationId :
                adCore != null ? adCore.correlationId : null;
    }

    @Override
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public String getCasTrackingData() {
        return !TextUtils.isEmpty(casTrackingData) ? casTrackingData :
                adCore != null ? adCore.casTrackingData : null;
    }

    @Override
    public void setCasTrackingData(String casTrackingData) {
        this.casTrackingData = casTrackingData;
    }

    @Override
    public List<CapiMpAttribute> getAttributes() {
        return adCore.attributes;
    }

    @Override
    public void setAttributes(List<CapiMpAttribute> attributes) {
        adCore.attributes = attributes;
    }

    @Override
    public boolean hasAttributes() {
        // Checks only for null, so an empty attribute list still counts as having attributes.
        return getAttributes() != null;
    }

    @Override
    public String getUrn() {
        return adCore.urn;
    }

    @Override
    public void setUrn(String urn) {
        adCore.urn = urn;
    }

    @Override
    public String getUrl() {
        return adCore.url;
    }

    @Override
    public void setUrl(String url) {
        adCore.url = url;
    }

    @Override
    public String getVanityUrl() {
        return adCore.vanityUrl;
    }

    @Override
    public void setVanityUrl(String vanityUrl) {
        adCore.vanityUrl = vanityUrl;
    }

    @Override
    public Date getStartDate() {
        return metaData == null? null : metaData.startDateTime;
    }

    /**
     * Writes into metaData without a check, so metaData must exist; getStartDate, by contrast,
     * tolerates its absence.
     */
    @Override
    public void setStartDate(Date date) {
        metaData.startDateTime = date;
    }

    /**
     * Sort date of the ad; can be null.
     */
    @Override
    public Date getSortDate() {
        return metaData == null? null : metaData.sortDateTime;
    }

    @Override
    public void setSortDate(Date date) {
        metaData.sortDateTime = date;
    }

    @Override
    public List<CapiMpBid> getBids() {
        return bids;
    }

    @Override
    public void setBids(List<CapiMpBid> bids) {
        this.bids = bids;
    }

    /**
     * Removes only the first element equal to the given bid under CapiMpBid's equals; a missing
     * bid or a null list leaves things unchanged.
     */
    @Override
    public void removeBid(CapiMpBid bid) {
        final List<CapiMpBid> currentBids = getBids();
        if (currentBids != null) {
            currentBids.remove(bid);
        }
    }

    @Override
    public String getVideoUrl() {
        return adCore.videoUrl;
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        adCore.videoUrl = videoUrl;
    }

    @Override
    public AnalyticsData getAnalyticsData() {
        return analytics;
    }

    @Override
    public void setAnalyticsData(AnalyticsData analyticsData) {
        this.analytics = analyticsData;
    }

    @Override
    public boolean isAllowBids() {
        return flags.allowBids;
    }

    @Override
    public void setAllowBids(boolean allow) {
        flags.allowBids = allow;
    }

    @Override
    public boolean isAllowUpcall() {
        return flags.allowUpcall;
    }

    @Override
    public void setAllowUpcall(boolean allow) {
        flags.allowUpcall = allow;
    }

    @Override
    public boolean isTradeInRequestAllowed() {
        return flags.allowTradeInRequest;
    }

    @Override
    public void setTradeInRequestAllowed(boolean allow) {
        flags.allowTradeInRequest = allow;
    }

    /**
     * Silently ignored when there is no seller information, so the seller type cannot be set
     * before setUser.
     */
    @Override
    public void setSellerType(SellerType sellerType) {
        if (sellerInformation == null) {
            return;
        }
        sellerInformation.type = sellerType;
    }

    @Nullable
    @Override
    public SellerType getSellerType() {
        return sellerInformation == null ? null : sellerInformation.type;
    }

    /**
     * Requires metaData; the stored value is null when the API sent no upcall price.
     */
    @Override
    public Integer getUpcallPrice() {
        return metaData.upcallPriceInCents;
    }

    @Override
    public boolean isSavingEnabled() {
        return flags.savingEnabled;
    }

    @Override
    public void setSavingEnabled(boolean enabled) {
        flags.savingEnabled = enabled;
    }

    @Override
    public String getShortUrl() {
        return adCore.link;
    }

    @Override
    public void setShortUrl(String link) {
        adCore.link = link;
    }

    @Override
    public String getLabel() {
        return adCore.label;
    }

    @Override
    public CharSequence getSlogan() {
        return adCore.slogan;
    }

    @Override
    public BoostedCounts getBoostedCounts() {
        return metaData != null ? metaData.boostedCounts : null;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public String getPageLocation() {
        return pageLocation;
    }

    @Override
    public void setPageLocation(String pageLocation) {
        this.pageLocation = pageLocation;
    }

    /**
     * Goes through getSourceType and so through getAdUrn, which may shorten the stored URN as a
     * side effect.
     */
    @Override
    public boolean isAdmarktAd() {
        return getSourceType().equals(SourceType.ADMARKT);
    }

    @Override
    public boolean isNormalAd() {
        return getSourceType().equals(SourceType.TENANT);
    }

    /**
     * Checks the raw stored URN against the prefix directly instead of using getSourceType; the
     * URN must be non-null.
     */
    @Override
    public boolean isSumaAd() {
        return adCore.urn.startsWith(SourceType.SUMA.prefix);
    }

    @Override
    public SourceType getSourceType() {
        return SourceType.getTypeForUrn(getAdUrn());
    }

    /**
     * When the stored URN ends with "t", that character is removed from adCore.urn itself, not
     * just from the returned value. Example: "abc123t" is stored back as "abc123". Each call
     * removes at most one trailing character, and toString, isSumaAd and getUrn read the field
     * directly.
     */
    @Override
    public String getAdUrn() {
        if (adCore != null && adCore.urn != null && adCore.urn.endsWith("t")) {
            // Return the normal urn
            adCore.urn = adCore.urn.substring(0, adCore.urn.length() - 1);
        }
        return adCore.urn;
    }

    @Override
    public void setAdUrn(String urn) {
        adCore.urn = urn;
    }

    @Override
    public List<TrustIndicator> getHighlights() {
        return adCore.highlights;
    }

    @Override
    public List<TrustIndicator> getHighlightsListings() {
        return adCore.highlightsListings;
    }

    @Override
    public void setHighlightsListings(List<TrustIndicator> highlights) {
        adCore.highlightsListings = highlights;
    }

    @Override
    public String getPhone() {
        return sellerInformation != null? sellerInformation.phone : null;
    }

    @Override
    public String getLicensePlate() {
        return this.adCore.licensePlate;
    }

    /**
     * All status checks return false when metadata is missing rather than failing.
     */
    @Override
    public boolean isClosed() {
        return metaData != null && AdStatus.CLOSED.equals(metaData.adStatus);
    }

    @Override
    public void setClosed(boolean closed) {
        // Passing false always sets ACTIVE, whatever the status was before: setClosed(false) on a
        // suspended ad makes it active. The same holds for setSuspended and setExpired, and all
        // three require metaData.
        metaData.adStatus = closed ? AdStatus.CLOSED : AdStatus.ACTIVE;
    }

    @Override
    public boolean isSuspended() {
        return metaData != null && AdStatus.SUSPENDED.equals(metaData.adStatus);
    }

    @Override
    public void setSuspended(boolean suspended) {
        metaData.adStatus = suspended ? AdStatus.SUSPENDED : AdStatus.ACTIVE;
    }

    @Override
    public boolean isExpired() {
        return metaData != null && AdStatus.EXPIRED.equals(metaData.adStatus);
    }

    @Override
    public void setExpired(boolean expired) {
        metaData.adStatus = expired ? AdStatus.EXPIRED : AdStatus.ACTIVE;
    }

    @Override
    public void setForSale(boolean forSale) {
        // false selects WANTED, so the only two results are OFFERED and WANTED; requires metaData.
        metaData.adType = forSale ? AdType.OFFERED : AdType.WANTED;
    }

    @Override
    @JsonIgnore
    public String getLink() {
        return adCore.link;
    }

    @Override
    @JsonIgnore
    public void setLink(String link) {
        adCore.link = link;
    }

    @Override
    public boolean isExtensionAllowed() {
        // False when metadata is missing.
        return metaData != null && metaData.extensionAllowed;
    }

    @Override
    public void setExtensionAllowed(boolean isExtensionAllowed) {
        metaData.extensionAllowed = isExtensionAllowed;
    }

    @Override
    public boolean isDeletable() {
        return flags.deletable;
    }

    @Override
    public void setDeletable(boolean deletable) {
        flags.deletable = deletable;
    }

    @Override
    public Double getLongitude() {
        return adCore.adAddress.longitude;
    }

    /**
     * True only when exact location may be shown, an address exists and its latitude is set and
     * non-zero. Example: latitude 52.1 gives true; latitude 0.0 or null gives false. Longitude is
     * not checked.
     */
    @Override
    public boolean shouldShowOnMap() {
        boolean shouldShowOnMap = false;
        if (flags.showExactLocation && adCore.adAddress != null) {
            if (adCore.adAddress.latitude != null) {
                shouldShowOnMap = adCore.adAddress.latitude != 0;
            }
        }
        return shouldShowOnMap;
    }

    /**
     * Needs an address. Ads whose source type is ADMARKT show it whenever the address exists;
     * every other source also needs a non-empty city, so an address with an empty city is hidden.
     */
    @Override
    public boolean shouldShowLocation() {
        boolean shouldShow = adCore.adAddress != null;
        if (shouldShow) {
            // No need to check if the city was set
            if (getSourceType().equals(SourceType.ADMARKT)) {
                shouldShow = true;
            } else {
                shouldShow = !TextUtils.isEmpty(adCore.adAddress.city);
            }
        }
        return shouldShow;
    }

    @Override
    public List<MpPicture> getExtraImages() {
        return adCore.extraImages;
    }

    @Override
    public void setExtraImages(List<MpPicture> pictures) {
        adCore.extraImages = pictures;
    }

    @Override
    public List<CarAttributeGroup> getCarAttributes() {
        return adCore.carAttributes;
    }

    @Override
    public void setCarAttributes(List<CarAttributeGroup> carAttributes) {
        adCore.carAttributes = carAttributes;
    }

    @Override
    public CarsFinanceData getCarFinance() {
        return carFinance;
    }

    @Override
    public void setCarFinance(CarsFinanceData carFinance) {
        this.carFinance = carFinance;
    }

    @Override
    public void setDistance(Integer distance) { this.distanceInMeter = distance; }

    @Override
    public Integer getDistance() { return distanceInMeter; }

    @Override
    public boolean isMultiLister() {
        // Counts only numItems; the items list may be empty or null while this returns true.
        return sellerMatchingItems != null && sellerMatchingItems.numItems > 0;
    }

    @Override
    public List<RelevantItemsWrapper> getRelevantItemsWrappers() {
        return relevantItemsWrappers;
    }

    @Override
    public void setRelevantItemsWrappers(List<RelevantItemsWrapper> relevantItemsWrappers) {
        this.relevantItemsWrappers = relevantItemsWrappers;
    }

    @Override
    public boolean isSellerSavedForUser() {
       // False when there is no seller information.
       return sellerInformation != null ? sellerInformation.savedForUser : false;
    }

    @Override
    public void setSellerSavedForUser(boolean savedForUser) {
        if (sellerInformation != null) {
            sellerInformation.savedForUser = savedForUser;
        }
    }

    @Override
    public String getLocationDescription() {
        return locationDescription;
    }

    @Override
    @Nullable
    public MpPicture getLastSeenPicture() {
        return adCore.getLastSeenPicture();
    }

    @Override
    public void setLastSeenPicture(MpPicture picture) {
        adCore.setLastSeenPicture(picture);
    }

    @Override
    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    @Override
    public boolean isShippable() {
        // Null-safe on flags, unlike most flag readers, and reports false when flags is missing.
        return flags != null && flags.shippable;
    }

    @Override
    public void setIsShippable(final boolean isShippable) {
        // Silently skipped when flags is null.
        if (flags != null) {
            flags.shippable = isShippable;
        }
    }

    @Override
    public void setSavedAdForUser(final boolean savedAdForUser) {
        flags.savedAdForUser = savedAdForUser;
    }

    @Override
    public boolean isSavedAdForUser() {
        return flags.savedAdForUser;
    }

    /**
     * A missing id or the value -1 means no category, and an id the cache does not know also gives
     * false; unlike getAdCategory there is no fallback to the root category here.
     */
    @Override
    public boolean isCarAd() {
        if (getCategoryId() == null || getCategoryId() == -1) {
            return false;
        }
        CategoryCache categoryCache = (CategoryCache) KoinJavaComponent.get(CategoryCache.class);
        MpCategory category = categoryCache.getCachedCategory(getCategoryId());
        if (category == null) {
            return false;
        }
        return category.isCar();
    }

    @Override
    public boolean hasMileageVerifiedByNap() {
        return flags.mileageVerifiedByNap;
    }

    @Override
    public void setMileageVerifiedByNap(boolean mileageVerifiedByNap) {
        flags.mileageVerifiedByNap = mileageVerifiedByNap;
    }

    @Override
    public void setShowLocation(final boolean show) {
        flags.showExactLocation = show;
    }

    @Override
    public ArrayList<Integer> getFlaggingReasons() {
        return flaggingReasons;
    }

    @Override
    public void setFlaggingReasons(final ArrayList<Integer> flaggingReasons) {
        this.flaggingReasons = flaggingReasons;
    }

    @Override
    public void setUser(SellerInformation sellerInformation) {
        this.sellerInformation = sellerInformation;
    }

    @Override
    public void setPhone(String phone) {
        // Requires seller information to be set first, unlike setSellerType, which skips quietly.
        this.sellerInformation.phone = phone;
    }

    public SellerInformation getSellerInformation() {
        return this.sellerInformation;
    }

    public AdFlags getFlags() {
        return flags;
    }

    @Override
    public boolean isViewIntentRegistered() {
        return viewIntentWasRegistered;
    }

    @Override
    public void setViewIntentRegistered(boolean viewIntentRegistered) {
        this.viewIntentWasRegistered = viewIntentRegistered;
    }

    @Override
    @Nullable
    public List<String> getAdTraits() {
        return adCore.traits;
    }

    @Override
    public void setAdTraits(List<String> traits) {
        adCore.traits = traits;
    }

    @Override
    public BuyerProtection getBuyerProtection() {
        return adCore.buyerProtection;
    }

    @Override
    public void setBuyerProtection(BuyerProtection buyerProtection) {
        adCore.buyerProtection = buyerProtection;
    }

    @Override
    public boolean hasCallTracking() {
        return flags != null && flags.hasCallTracking;
    }

    @Override
    public void setCallTracking(boolean hasCallTracking) {
        flags.hasCallTracking = hasCallTracking;
    }

    @Override
    public LegalDisclaimer getLegalDisclaimer() {
        return legalDisclaimer;
    }

    @Override
    public void setLegalDisclaimer(LegalDisclaimer legalDisclaimer) {
        this.legalDisclaimer = legalDisclaimer;
    }

    @Override
    @Nullable
    public Integer getCategoryId() {
        return adCore.categoryId;
    }

    @Override
    public void setCategoryId(@Nullable final Integer categoryId) {
        adCore.categoryId = categoryId;
    }

    @Override
    public Long getInitialMinBid() {
        return adCore.price.initialMinimumBid;
    }

    @Override
    public List<LabelValuePair> getUniqueSellingPoints() {
        return adCore.uniqueSellingPoints;
    }

    @Override
    public boolean hasAdVideoAvailable() {
        return flags.adVideoAvailable;
    }

    @Override
    public void setHasAdVideoAvailable(boolean isAvailable) {
        flags.adVideoAvailable = isAvailable;
    }

    /**
     * Derived only from the URN read through getAdUrn, matching equals, so two ads with the same
     * URN hash alike. Example: a null URN gives 31, otherwise 31 plus the string's hash.
     */
    @Override
    public int hashCode(){
        return 31 + (getAdUrn() == null ? 0 : getAdUrn().hashCode());
    }

    @Override
    public PaidExtensionInFreeCategory getPaidExtensionInFreeCategory() {
        return paidExtensionInFreeCategory;
    }

    @Override
    public ShippingDetails getShippingDetails() {
        return adCore.shippingDetails;
    }

    public void setShippingDetails(ShippingDetails shippingDetails) {
        adCore.shippingDetails = shippingDetails;
    }

    @Override
    public SellerMatchingItems getSellerMatchingItems() {
        return sellerMatchingItems;
    }

    @Override
    public void setSellerMatchingItems(SellerMatchingItems sellerMatchingItems) {
        this.sellerMatchingItems = sellerMatchingItems;
    }

    @Override
    public ReviewSummary getReviewSummary() {
        return reviewSummary;
    }

    @Override
    public boolean hasReviewSummary() {
        // True only with a summary holding at least one review; a summary with zero reviews counts
        // as none. The review count must be non-null since it is unboxed.
        return reviewSummary != null && reviewSummary.getNumberOfReviews().intValue() > 0;
    }

    @Override
    public void setReviewSummary(ReviewSummary reviewSummary) {
        this.reviewSummary = reviewSummary;
    }

    @Override
    public boolean isEditable() {
        return flags.editable;
    }

    /**
     * An explicitly set value wins; otherwise it falls back to getMaxBidInCents. Example:
     * currentMinimumBid null, bids [800] gives 800; currentMinimumBid 900 gives 900 regardless of
     * bids.
     */
    @Override
    public long getCurrentMinimumBid() {
        return currentMinimumBid == null? this.getMaxBidInCents() : currentMinimumBid;
    }

    @Override
    public void setCurrentMinimumBid(final Long currentMinimumBid) {
        this.currentMinimumBid = currentMinimumBid;
    }

    @Nullable
    @Override
    public RankingLabel getRankingLabel() {
        // Derived each time from the page location and the ad's traits; can be null.
        return RankingLabel.fromAd(pageLocation, adCore.traits);
    }

    @Override
    public List<CapiMpAttribute> getListingAttributes() {
        return adCore.getListingAttributes();
    }

    @Override
    public void setListingAttributes(final List<CapiMpAttribute> listingAttributes) {
        adCore.setListingAttributes(listingAttributes);
    }

    public boolean isBin() {
        // Each link is checked for null, so a missing adCore, price or price type simply gives
        // false.
        return this.adCore != null && this.adCore.price != null && this.adCore.price.priceType != null &&
                PriceType.BUY_IT_NOW.equals(this.adCore.price.priceType);
    }

    @Override
    public boolean isReserved() {
        // Not null-safe: adCore.price and its priceType must be set, because priceType is the
        // receiver of equals.
        return this.adCore.price.priceType.equals(PriceType.RESERVED);
    }

    private CapiMpAttribute findLeveringAttribute() {
        // Picks the delivery attribute out of the ad's attributes; both pickup and shipping checks
        // read this same attribute.
        return AttributeUtils.getCapiDeliveryAttribute(this.getAttributes());
    }

    @Override
    public boolean isPickupEnabled() {
       return AttributeUtils.isPickupDeliveryAttribute(findLeveringAttribute());
    }

    @Override
    public boolean isShippingEnabled() {
        return AttributeUtils.isShippingDeliveryAttribute(findLeveringAttribute());
    }

    @Override
    public boolean isInBinExcludedCategories() {
        return this.flags.isInBinExcludedCategories;
    }

    @Override
    public ShippingConfigApiModel getShippingConfigApiModel() {
        return shippingConfig;
    }

    @Override
    public void setShippingConfigApiModel(final ShippingConfigApiModel shippingConfig) {
        this.shippingConfig = shippingConfig;
    }

    @Override
    public boolean isVerifiedByCarPass() {
        return flags.hasCarPassUrl;
    }

    @Override
    public void setVerifiedByCarPass(boolean verifiedByCarPass) {
        flags.hasCarPassUrl = verifiedByCarPass;
    }

    @Override
    public boolean shouldRequestVipFeeds() {
        return flags.requestForVipFeeds;
    }

    @Override
    public boolean hasCarWarranty() {
        return flags.hasCarWarranty;
    }

    @Override
    public void setHasCarWarranty(boolean hasCarWarranty) {
        flags.hasCarWarranty = hasCarWarranty;
    }

    @Override
    public boolean isBannerPlaceholder() {
        return false;
    }

    @Override
    public boolean isCarFinancingAvailable() {
        return sellerInformation != null ? sellerInformation.isFinanceAvailable : false;
    }

    @Override
    public boolean isBuyersProtectionAllowed() {
        // False when adCore is missing; otherwise unboxes adCore's Boolean, which starts false.
        return this.adCore == null ? false : this.adCore.buyersProtectionAllowed;
    }

    @Override
    public boolean isBoosted() {
        // Reads the private flag through its getter and requires flags to be non-null.
        return this.flags.getIsBoosted();
    }

    @Override
    @Nullable
    public Long getViews() {
        // Null when metadata or the counter is missing; setViews, by contrast, requires metaData.
        return metaData != null ? metaData.viewAdCount : null;
    }

    @Override
    public void setViews(long views) {
        metaData.viewAdCount = views;
    }

    public static boolean isNotEmpty(@Nullable MpAd ad) {
        // An ad counts as non-empty only when it exists and has a seller; the URN is not checked.
        return ad != null && ad.getUser() != null;
    }

    @Override
    public String toString() {
        // Prints the stored URN field directly instead of calling getAdUrn, so it does not shorten
        // the URN, and shows "unknown" when adCore is missing.
        return "CapiAd{" +
                "adUrn=" + (adCore == null ? "unknown" : this.adCore.urn) +
                ", adCore=" + adCore +
                ", sellerInformation=" + sellerInformation +
                ", metaData=" + metaData +
                ", flags=" + flags +
                ", bids=" + bids +
                ", locationDescription='" + locationDescription + '\'' +
                ", complete=" + complete +
                ", pageLocation='" + pageLocation + '\'' +
                '}';
    }

    @Override
    public VipShippingLabel getShippingLabel() {
        return shippingLabel;
    }

    @Override
    public void setShippingLabel(final VipShippingLabel shippingLabel) {
        this.shippingLabel = shippingLabel;
    }

    @Override
    public Boolean canBuyFeatures() {
        // True when features-for-sale data exists and at least one of the six listed features can
        // be bought; missing features data gives false.
        FeatureFlags featuresForSale = features != null ? features.featuresForSale : null;
        return featuresForSale != null
                && ((featuresForSale.dagTopper
                        || featuresForSale.dagTopper7Days
                        || featuresForSale.upCall
                        || featuresForSale.etalage
                        || featuresForSale.urgency
                        || featuresForSale.extraImagesSnippet));
    }

    @Override
    public boolean equals(Object obj)
    {
        // Any MpAd is accepted, not only CapiAd, and two ads are equal when their URNs from
        // getAdUrn match, with two null URNs counting as equal. Calling it can shorten this ad's
        // stored URN through getAdUrn.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof MpAd)) {
            return false;
        }
        MpAd other = (MpAd) obj;
        if (getAdUrn() == null) {
            if (other.getAdUrn() != null) {
                return false;
            }
        }
        else {
            if (!getAdUrn().equals(other.getAdUrn())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Features getFeatures() {
        // Returns a fresh Features each time the field is null without storing it, so changes made
        // to that returned object are not kept.
        return features != null? features : new Features();
    }

    @Override
    public Integer getAdFavoritedCount() {
        // Requires metaData; the count itself is null when the API did not send it.
        return metaData.adFavoritedCount;
    }

    @Override
    public boolean isAdFavoritedCountEnabled() {
        return flags.adFavoritedCountEnabled;
    }

}
