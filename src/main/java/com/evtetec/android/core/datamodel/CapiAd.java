/*
 * Holds one ad as Jackson maps it from JSON and serves it to the app through the MpAd interface.
 * The data is split across nested holders: AdCore for content, price, pictures and translations,
 * AdMetaData for type, status, dates and counts, plus AdFlags and the seller's SellerInformation,
 * and most accessors simply read or write one of these. Identity is the ad urn: equals and
 * hashCode both go through getAdUrn, which strips a trailing "t" in place. Category and thumbnail
 * lookups resolve CategoryCache2 and ThumbUrlProvider from Koin on every call, so both must be
 * registered before those methods run. Many accessors dereference metaData, adCore.price,
 * adAddress, flags or sellerInformation without a null check, so callers must make sure those
 * parts are set.
 */
package com.evtetec.android.core.datamodel;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.evtetec.android.core.datamodel.analytics.AnalyticsData;
import com.evtetec.android.core.datamodel.reviews.ReviewSummary;
import com.evtetec.android.core.datamodel.syi.BuyerProtection;
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel;
import com.evtetec.android.core.datamodel.vip.VipCtaButton;
import com.evtetec.android.core.datamodel.vip.VipShippingLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.koin.java.KoinJavaComponent;

import unnamed.CarPersonalLoanInfo;
import androidx.annotation.Nullable;
import unnamed.Toggleable;

/**
 * Ad model implementing {@link MpAd}.
 */

@JsonIgnoreProperties(value = { "ad_category" })
public class CapiAd implements MpAd {

    // Ids of flagging reasons, kept as given by setFlaggingReasons; null until set, since nothing
    // initialises it.
    private ArrayList<Integer> flaggingReasons;

    // Created eagerly so the no-arg constructor used by Jackson leaves a usable core; most getters
    // dereference it without a null check.
    public AdCore adCore = new AdCore();

    public SellerInformation sellerInformation;

    // Not initialised, so status, type and date setters throw until deserialisation or other code
    // assigns it; the status getters check for null instead.
    public AdMetaData metaData;

    // Created eagerly because most flag getters and setters call into it directly; only
    // hasCallTracking, isShippable and setIsShippable guard against it being null.
    public AdFlags flags = new AdFlags();

    // Bound to the "shippingConfig" JSON key even though the field is private; null when the
    // payload has no such key.
    @Nullable @JsonProperty( "shippingConfig" )
    private ShippingConfigApiModel shippingConfig;

    private VipShippingLabel shippingLabel;

    private LegalDisclaimer legalDisclaimer;

    // Read as ordered with the highest bid first: getMaxBidData and getMaxBidInCents both take the
    // entry at index 0.
    public List<CapiMpBid> bids = new ArrayList<>();

    private String locationDescription;

    // Bid floor in cents; when null, getCurrentMinimumBid falls back to the leading bid or the
    // initial minimum bid.
    public Long currentMinimumBid;

    private List<VipCtaButton> ctaButtons = new ArrayList<>();

    public AnalyticsData analytics;

    // Defaults to true; setComplete is the only shown way to lower it.
    public boolean complete = true;

    public String pageLocation;

    // Takes priority over adCore.correlationId in getCorrelationId whenever it is non-empty.
    private String correlationId;

    // Takes priority over adCore.casTrackingData in getCasTrackingData whenever it is non-empty.
    private String casTrackingData;

    // Set only through setViewIntentRegistered; never serialised into toString.
    private boolean viewIntentWasRegistered = false;

    public ReviewSummary reviewSummary;

    private List<RelevantItemsWrapper> relevantItemsWrappers;

    // Distance in meters as passed to setDistance; null when unknown.
    public Integer distanceInMeter;

    private PaidExtensionInFreeCategory paidExtensionInFreeCategory;

    private CarsFinanceData carFinance;
    private CarPersonalLoanInfo carPersonalLoanInfo;

    public SellerMatchingItems sellerMatchingItems;

    public Features features;

    // Content portion of the ad. Its lists start empty rather than null so getters can hand them
    // out directly, but every public setter can replace them with null.
    public static class AdCore implements Serializable {
        public String urn;
        public String title;
        /**
         * Holds the full picture list; when it is empty, getPictures copies the single picture
         * field into it.
         */
        public List<MpPicture> pictures = new ArrayList<>();
        public MpPicture picture;
        public String label;
        public String url;
        public String link;
        public String vanityUrl;
        public String description;

        public String slogan;
        public String microTip;
        public AdAddress adAddress;
        public String videoUrl;
        /**
         * Amounts in this price are in cents; getMinimumBid converts to units and getMaxBidInCents
         * reads initialMinimumBid from it.
         */
        public AdPrice price;
        public List<TrustIndicator> highlights = new ArrayList<>();
        public List<TrustIndicator> highlightsListings = new ArrayList<>();
        public CapiMpAttribute shipping;
        public List<CapiMpAttribute> attributes = new ArrayList<>();
        public List<CarAttributeGroup> carAttributes = new ArrayList<>();
        public List<MpPicture> extraImages;
        public String casTrackingData;
        public String correlationId;
        public String licensePlate;
        /**
         * Per-locale title and description; null until setTranslations, setTitle(locale, ...) or
         * setDescription(locale, ...) creates a HashSet.
         */
        public Set<Translation> translations;
        public List<LabelValuePair> uniqueSellingPoints = new ArrayList<>();
        public List<String> traits = new ArrayList<>();
        /**
         * Boxed Boolean, unboxed by isBuyersProtectionAllowed; assigning null here would make that
         * call throw.
         */
        public Boolean buyersProtectionAllowed = false;
        @Nullable
        private MpPicture lastSeenPicture;

        @Nullable
        public Integer categoryId;

        public ShippingDetails shippingDetails;

        @Nullable
        private BuyerProtection buyerProtection;

        /**
         * Static twin of a getter, taking the core explicitly; CapiAd.getBuyerProtection reads the
         * private field through it.
         */
        public static BuyerProtection getBuyerProtection2(AdCore core) {
            return core.buyerProtection;
        }

        public static void setBuyerProtection2(AdCore core, BuyerProtection buyerProtection) {
            core.buyerProtection = buyerProtection;
        }

        @Nullable
        public MpPicture getLastSeenPicture() {
            return lastSeenPicture;
        }

        /**
         * A null picture is ignored, so once a picture has been recorded this method cannot clear
         * it.
         */
        public void setLastSeenPicture(MpPicture picture) {
            if (picture != null) {
                lastSeenPicture = picture;
            }
        }

        /**
         * Same list as attributes; listing attributes and attributes are one field under two
         * names.
         */
        public List<CapiMpAttribute> getListingAttributes() {
            return attributes;
        }

        public void setListingAttributes(List<CapiMpAttribute> listingAttributes) {
            attributes = listingAttributes;
        }

    }

    // Type, status, timing and counters for the ad; extensionAllowed defaults to false.
    public static class AdMetaData implements Serializable {
        public AdType adType;
        public AdStatus adStatus;
        public Date sortDateTime;
        public Date startDateTime;
        public Integer adFavoritedCount;
        public boolean extensionAllowed = false;
        public Integer upcallPriceInCents;
        public BoostedCounts boostedCounts;

        /**
         * Private with both static and instance accessors; getViews and setViews use the static
         * pair, which act the same as the instance pair.
         */
        private Long viewAdCount;

        public static Long getViewAdCount2(AdMetaData data) {
            return data.viewAdCount;
        }

        public static void setViewAdCount2(AdMetaData data, Long viewAdCount) {
            data.viewAdCount = viewAdCount;
        }

        public Long getViewAdCount() {
            return viewAdCount;
        }

        public void setViewAdCount(Long viewAdCount) {
            this.viewAdCount = viewAdCount;
        }
    }

    // An ad counts as non-empty only when it is non-null and has a user; content fields are not
    // checked.
    public static boolean isNotEmpty(@Nullable MpAd ad) {
        return (ad != null) && (ad.getUser() != null);
    }

    @Override
    public String getDescription() {
        // Runs the stored description through formatHtmlTextFromCapi on every call;
        // getDescriptionForWebView returns the raw text instead.
        return formatHtmlTextFromCapi(adCore.description);
    }

    @Override
    public String getTitle() {
        return adCore.title;
    }

    @Override
    public void setDescription(String description) {
        adCore.description = description;
    }

    @Override
    public void setTitle(String title) {
        adCore.title = title;
    }

    @Toggleable @Override
    public String getDescription(String locale) {
        // Returns null when there is no translation for the locale, including when the locale is
        // null.
        Translation translation = findTranslation(locale);
        return translation == null ? null : formatHtmlTextFromCapi(translation.description);
    }

    @Toggleable @Override
    public String getTitle(String locale) {
        Translation translation = findTranslation(locale);
        return translation == null ? null : translation.title;
    }

    @Toggleable @Override
    public void setDescription(String locale, String description) {
        // Rebuilds the core and translation set when missing so the add below cannot fail on null.
        if (adCore == null) {
            adCore = new AdCore();
        }
        if (adCore.translations == null) {
            adCore.translations = new HashSet<>();
        }
        // Carries over the current title for this locale so only the description changes; whether
        // the new entry displaces an older one for the same locale depends on Translation's own
        // equality.
        Translation translation = new Translation(locale, getTitle(locale), description);
        adCore.translations.add(translation);
    }

    @Toggleable @Override
    public void setTitle(String locale, String title) {
        if (adCore == null) {
            adCore = new AdCore();
        }
        if (adCore.translations == null) {
            adCore.translations = new HashSet<>();
        }
        Translation existing = findTranslation(locale);
        // Mirrors setDescription(locale, ...): keeps the existing description for the locale, or
        // null when there is none.
        Translation translation = new Translation(locale, title, existing == null ? null : existing.description);
        adCore.translations.add(translation);
    }

    // Linear scan returning the first translation whose locale equals the argument; iteration
    // order of the HashSet decides which one wins if several share a locale.
    private @Toggleable @Nullable Translation findTranslation(String locale) {
        if (locale == null || this.adCore == null || this.adCore.translations == null) {
            return null;
        }
        for (Translation translation : this.adCore.translations) {
            if (locale.equals(translation.locale)) {
                return translation;
            }
        }
        return null;
    }

    public enum AdStatus {
        ACTIVE, SUSPENDED, EXPIRED, CLOSED
    }

    public CapiAd() {}

    @Override
    public Boolean canBuyFeatures() {
        // True if at least one of six for-sale features is on; false when features or its for-sale
        // set is null.
        return features != null && features.getFeaturesForSale() != null &&
                (features.getFeaturesForSale().dagTopper ||
                        features.getFeaturesForSale().dagTopper7Days ||
                        features.getFeaturesForSale().upCall ||
                        features.getFeaturesForSale().etalage ||
                        features.getFeaturesForSale().urgency ||
                        features.getFeaturesForSale().extraImagesSnippet);
    }

    @Override
    public ArrayList<Integer> getFlaggingReasons() {
        return flaggingReasons;
    }

    @Override
    public void setFlaggingReasons(final ArrayList<Integer> flaggingReasons) {
        this.flaggingReasons = flaggingReasons;
    }

    // Builds an ad that carries only its urn; metaData, sellerInformation and price stay null, so
    // their accessors need them assigned first.
    public CapiAd(String adUrn) {
        adCore = new AdCore();
        adCore.urn = adUrn;
    }

    @Override
    public boolean allowSmsContact() {
        return flags.getAllowSmsContact();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof MpAd)) {
            return false;
        }

        MpAd other = (MpAd) o;

        // Compares against any MpAd, not only CapiAd, by the normalised urn from getAdUrn; two ads
        // with null urns are equal.
        return getAdUrn() == null ? other.getAdUrn() == null : getAdUrn().equals(other.getAdUrn());
    }

    @Override
    public AdAddress getAdAddress() {
        return adCore.adAddress;
    }

    @Override
    public MpCategory getAdCategory() {
        // Looked up from Koin on each call rather than held, so this class needs no constructor
        // wiring.
        CategoryCache2 categoryCache = KoinJavaComponent.get(CategoryCache2.class);
        MpCategory adCategory = categoryCache.getCachedCategory(adCore.categoryId);
        // Falls back to the root category when the id is not cached, so callers get a category
        // rather than null whenever the root is available.
        return adCategory == null ? categoryCache.getRootCategory() : adCategory;
    }

    @Override
    public Integer getAdFavoritedCount() {
        // Throws if metaData is null, unlike getAdType and the status getters which guard it.
        return metaData.adFavoritedCount;
    }

    @Nullable
    @Override
    public List<String> getAdTraits() {
        return adCore.traits;
    }

    @Toggleable @Override
    public AdType getAdType() {
        if (metaData != null) {
            return metaData.adType;
        }
        return null;
    }

    @Override
    public String getAdUrn() {
        // Normalises in place: an urn "abc123t" is stored back as "abc123", so later getUrn calls
        // also see the stripped value; getUrn called before this returns the raw urn.
        if (adCore.urn != null && adCore.urn.endsWith("t")) {
            // strip a trailing "t" from the urn
            adCore.urn = adCore.urn.substring(0, adCore.urn.length() - 1);
        }
        return adCore.urn;
    }

    @Override
    public AnalyticsData getAnalyticsData() {
        return analytics;
    }

    @Override
    public List<CapiMpAttribute> getAttributes() {
        return adCore.attributes;
    }

    @Override
    public List<CapiMpBid> getBids() {
        return bids;
    }

    @Override
    public BoostedCounts getBoostedCounts() {
        return metaData != null ? metaData.boostedCounts : null;
    }

    @Override
    public BuyerProtection getBuyerProtection() {
        return AdCore.getBuyerProtection2(adCore);
    }

    @Override
    public List<CarAttributeGroup> getCarAttributes() {
        return adCore.carAttributes;
    }

    @Override
    public CarsFinanceData getCarFinance() {
        return carFinance;
    }

    @Override
    public CarPersonalLoanInfo getCarPersonalLoanInfo() {
        return carPersonalLoanInfo;
    }

    @Override
    public String getCasTrackingData() {
        // The ad's own value wins; the core's value is used only when the own one is null or
        // empty.
        if (!TextUtils.isEmpty(this.casTrackingData)) {
            return this.casTrackingData;
        }
        return adCore != null ? adCore.casTrackingData : null;
    }

    @Nullable
    @Override
    public Integer getCategoryId() {
        return adCore.categoryId;
    }

    @Override
    public String getCity() {
        // Requires adAddress to be set; getPostcode is the only address getter here that checks
        // for null.
        return adCore.adAddress.city;
    }

    @Override
    public String getCorrelationId() {
        if (!TextUtils.isEmpty(this.correlationId)) {
            return this.correlationId;
        }
        return adCore != null ? adCore.correlationId : null;
    }

    @Override
    public List<VipCtaButton> getCtaButtons() {
        return ctaButtons;
    }

    @Override
    public long getCurrentMinimumBid() {
        // Example: currentMinimumBid null, no bids, price type MIN_BID with initialMinimumBid 500
        // gives 500; with one bid of value 800 it gives 800.
        return currentMinimumBid != null ? currentMinimumBid : getMaxBidInCents();
    }

    @Override
    public String getDescriptionForWebView() {
        return adCore.description;
    }

    @Override
    public Integer getDistance() {
        return distanceInMeter;
    }

    @Override
    public List<MpPicture> getExtraImages() {
        return adCore.extraImages;
    }

    @Override
    public Features getFeatures() {
        // Returns a fresh empty Features when none is set; the new instance is not stored, so
        // changes to it are lost.
        return features != null ? features : new Features();
    }

    public AdFlags getFlags() {
        return flags;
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
    public Long getInitialMinBid() {
        return adCore.price.initialMinimumBid;
    }

    @Override
    public Integer getL1CategoryId() {
        // Uses the parent category's id when the resolved category has a parent, otherwise the
        // ad's own category id. Each getAdCategory call repeats the Koin and cache lookup.
        return (getAdCategory() != null && getAdCategory().getParentCategory() != null) ?
                getAdCategory().getParentCategory().categoryId :
                adCore.categoryId;
    }

    @Override
    public String getLabel() {
        return adCore.label;
    }

    @Nullable
    @Override
    public MpPicture getLastSeenPicture() {
        return adCore.getLastSeenPicture();
    }

    @Override
    public Double getLatitude() {
        return adCore.adAddress.latitude;
    }

    @Override
    public LegalDisclaimer getLegalDisclaimer() {
        return legalDisclaimer;
    }

    @Override
    public String getLicensePlate() {
        return adCore.licensePlate;
    }

    @Toggleable @Override
    public String getLink() {
        return adCore.link;
    }

    @Override
    public List<CapiMpAttribute> getListingAttributes() {
        return adCore.getListingAttributes();
    }

    @Override
    public String getLocationDescription() {
        return locationDescription;
    }

    @Override
    public Double getLongitude() {
        return adCore.adAddress.longitude;
    }

    @Toggleable @Override
    public CapiMpBid getMaxBidData() {
        // Returns the first bid, or null for a null or empty list.
        return (bids == null || bids.size() == 0) ? null : bids.get(0);
    }

    @Override
    public String getMicroTip() {
        return adCore.microTip;
    }

    @Override
    public Double getMinimumBid() {
        // Converts cents to units only for MIN_BID prices: a priceAmount of 1250 gives 12.5. Any
        // other price type gives 0. Requires price, and for MIN_BID a non-null priceAmount,
        // because the Long is unboxed.
        return (PriceType.MIN_BID.equals(adCore.price.priceType)) ? adCore.price.priceAmount * 0.01d : 0;
    }

    @Override
    public String getPageLocation() {
        return pageLocation;
    }

    @Override
    public PaidExtensionInFreeCategory getPaidExtensionInFreeCategory() {
        return paidExtensionInFreeCategory;
    }

    @Override
    public String getPhone() {
        return sellerInformation!= null ? sellerInformation.phone : null;
    }

    @Override
    public List<MpPicture> getPictures() {
        // Lazily merges the single picture into the list, mutating the core; after this the list
        // keeps that picture even if the field changes.
        if (adCore.pictures.isEmpty() && adCore.picture != null) {
            adCore.pictures.add(adCore.picture);
        }
        return adCore.pictures;
    }

    @Override
    public String getPostcode() {
        return adCore.adAddress != null ? adCore.adAddress.zipCode : null;
    }

    @Override
    public AdPrice getPrice() {
        return adCore.price;
    }

    @Override
    public Long getPriceInCents() {
        return adCore.price.priceAmount;
    }

    @Override
    public String getPriceString() {
        // Returns an empty string, not null, when there is no price or no label.
        return adCore.price != null && !TextUtils.isEmpty(adCore.price.priceTypeLabel) ? adCore.price.priceTypeLabel : "";
    }

    @Override
    public PriceType getPriceType() {
        return adCore.price.priceType;
    }

    @Override
    public Integer getPriceTypeOrdinal() {
        // The value depends on the declaration order of PriceType, so reordering that enum changes
        // what callers receive.
        return adCore.price.priceType.ordinal();
    }


    @Nullable
    @Override
    public RankingLabel getRankingLabel() {
        // Derived from page location and traits on each call; not stored.
        return RankingLabel.fromAd(pageLocation, adCore.traits);
    }

    @Override
    public List<RelevantItemsWrapper> getRelevantItemsWrappers() {
        return relevantItemsWrappers;
    }

    @Override
    public ReviewSummary getReviewSummary() {
        return reviewSummary;
    }

    public SellerInformation getSellerInformation() {
        return sellerInformation;
    }

    @Override
    public SellerMatchingItems getSellerMatchingItems() {
        return sellerMatchingItems;
    }

    @Nullable
    @Override
    public SellerType getSellerType() {
        return sellerInformation != null ? sellerInformation.type : null;
    }

    @Override
    public CapiMpAttribute getShipping() {
        return adCore.shipping;
    }

    @Override
    public ShippingConfigApiModel getShippingConfigApiModel() {
        return shippingConfig;
    }

    @Override
    public ShippingDetails getShippingDetails() {
        return adCore.shippingDetails;
    }

    @Override
    public VipShippingLabel getShippingLabel() {
        return shippingLabel;
    }

    // Reads the same link field as getLink; setShortUrl and setLink also write that one field.
    @Override
    public String getShortUrl() {
        return adCore.link;
    }

    @Override
    public CharSequence getSlogan() {
        return adCore.slogan;
    }

    @Override
    public Date getSortDate() {
        return metaData == null ? null : metaData.sortDateTime;
    }

    @Override
    public SourceType getSourceType() {
        // Classifies by the normalised urn, so this call may strip a trailing "t" from the stored
        // urn.
        return SourceType.getTypeForUrn(getAdUrn());
    }

    @Override
    public Date getStartDate() {
        return metaData == null ? null : metaData.startDateTime;
    }

    @Override
    public String getThumbUrl() {
        // Passes adCore.pictures directly, so a single picture not yet merged by getPictures is
        // not seen here.
        return getThumbUrlDelegate().getThumbUrl(adCore.pictures);
    }

    @Override
    public List<LabelValuePair> getUniqueSellingPoints() {
        return adCore.uniqueSellingPoints;
    }

    @Override
    public Integer getUpcallPrice() {
        return metaData.upcallPriceInCents;
    }

    @Override
    public String getUrl() {
        return adCore.url;
    }

    @Override
    public String getUrn() {
        return adCore.urn;
    }

    @Override
    public MpUser getUser() {
        return sellerInformation;
    }

    // Returns the first bid whose user id equals userUrn; userUrn must be non-null, and each bid
    // must have a user.
    @Toggleable @Override
    public CapiMpBid getUserMaxBidData(String userUrn) {
        if (bids == null) {
            return null;
        }

        for (CapiMpBid bid : bids) {
            if (userUrn.equals(bid.getUser().getUserId())) {
                return bid;
            }
        }
        return null;
    }

    @Override
    public String getVanityUrl() {
        return adCore.vanityUrl;
    }

    @Override
    public String getVideoUrl() {
        return adCore.videoUrl;
    }

    @Nullable
    @Override
    public Long getViews() {
        return metaData != null ? AdMetaData.getViewAdCount2(metaData) : null;
    }

    @Override
    public boolean hasAdVideoAvailable() {
        return flags.getAdVideoAvailable();
    }

    @Override
    public boolean hasAttributes() {
        // Checks only for a non-null list; an empty attribute list still counts as having
        // attributes.
        return getAttributes() != null;
    }

    @Override
    public boolean hasCallTracking() {
        return flags != null && flags.getHasCallTracking();
    }

    @Override
    public boolean hasCarWarranty() {
        return flags.getHasCarWarranty();
    }

    @Override
    public boolean hasMileageVerifiedByNap() {
        return flags.getMileageVerifiedByNap();
    }

    @Override
    public boolean hasReviewSummary() {
        return reviewSummary != null && reviewSummary.getNumberOfReviews() > 0;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: both use getAdUrn, and a null urn hashes to 31.
        return 31 + (getAdUrn() == null ? 0 : getAdUrn().hashCode());
    }

    @Override
    public boolean isAdFavoritedCountEnabled() {
        return flags.getAdFavoritedCountEnabled();
    }

    @Override
    public boolean isAdmarktAd() {
        return getSourceType().equals(SourceType.ADMARKT);
    }

    @Override
    public boolean isAllowBids() {
        return flags.getAllowBids();
    }

    @Override
    public boolean isInBinExcludedCategories() {
        return flags.isInBinExcludedCategories();
    }

    @Override
    public boolean isAllowUpcall() {
        return flags.getAllowUpcall();
    }

    @Override
    public boolean isBannerPlaceholder() {
        return false;
    }

    public boolean isBin() {
        return adCore != null && adCore.price != null && adCore.price.priceType != null && PriceType.BUY_IT_NOW.equals(adCore.price.priceType);
    }

    @Override
    public boolean isBoosted() {
        return flags.isBoosted();
    }

    @Override
    public boolean isBuyItNowEnabled() {
        return flags.getBuyItNowEnabled();
    }

    @Override
    public boolean isBuyersProtectionAllowed() {
        if (adCore == null) {
            return false;
        }

        return adCore.buyersProtectionAllowed;
    }

    @Override
    public boolean isCarAd() {
        // A category id of -1 is treated like a missing one, so no cache lookup is made.
        if (getCategoryId() == null || getCategoryId() == -1) {
            return false;
        }

        MpCategory category = KoinJavaComponent.<CategoryCache2>get(CategoryCache2.class).getCachedCategory(getCategoryId());

        // False when the id is not cached; unlike getAdCategory, this does not fall back to the
        // root category.
        return category == null ? false : category.isCar();
    }

    @Override
    public boolean isCarFinancingAvailable() {
        return sellerInformation != null && sellerInformation.isFinanceAvailable;
    }

    @Override
    public boolean isCarsPersonalLoan() {
        return flags.getCarsPersonalLoan();
    }

    @Override
    public boolean isClosed() {
        return metaData != null && AdStatus.CLOSED.equals(metaData.adStatus);
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean isDeletable() {
        return flags.getDeletable();
    }

    @Override
    public boolean isEditable() {
        return flags.getEditable();
    }

    @Override
    public boolean isExpired() {
        return metaData != null && AdStatus.EXPIRED.equals(metaData.adStatus);
    }

    @Override
    public boolean isExtensionAllowed() {
        return metaData != null && metaData.extensionAllowed;
    }

    @Override
    public boolean isForSale() {
        return metaData != null && AdType.OFFERED.equals(metaData.adType);
    }

    @Override
    public boolean isMultiLister() {
        return sellerMatchingItems != null && sellerMatchingItems.getNumItems() > 0;
    }

    @Override
    public boolean isNormalAd() {
        return getSourceType().equals(SourceType.TENANT);
    }

    @Override
    public boolean isPickupEnabled() {
        return CapiMpAttributeExtKt.isPickupDeliveryAttribute(findLeveringAttribute());
    }

    @Override
    public boolean isReserved() {
        // Requires price and priceType to be non-null; isBin is the null-checked counterpart for
        // buy-it-now.
        return adCore.price.priceType.equals(PriceType.RESERVED);
    }

    @Override
    public boolean isSavedAdForUser() {
        return flags.getSavedAdForUser();
    }

    @Override
    public boolean isSavingEnabled() {
        return flags.getSavingEnabled();
    }

    @Override
    public boolean isSellerSavedForUser() {
        return sellerInformation != null && sellerInformation.savedForUser;
    }

    @Override
    public boolean isShippable() {
        return flags != null && flags.getShippable();
    }

    @Override
    public boolean isShippingEnabled() {
        return CapiMpAttributeExtKt.isShippingDeliveryAttribute(findLeveringAttribute());
    }

    @Override
    public boolean isSumaAd() {
        // Checks the raw urn prefix without normalising it, and requires the urn to be non-null.
        return adCore.urn.startsWith(SourceType.SUMA.prefix);
    }

    @Override
    public boolean isSuspended() {
        return metaData != null && AdStatus.SUSPENDED.equals(metaData.adStatus);
    }

    @Override
    public boolean isTradeInRequestAllowed() {
        return flags.getAllowTradeInRequest();
    }

    @Override
    public boolean isVerifiedByCarPass() {
        return flags.getHasCarPassUrl();
    }

    @Override
    public boolean isVerifiedRefurbished() {
        return flags.getVerifiedRefurbished();
    }

    @Override
    public boolean isViewIntentRegistered() {
        return viewIntentWasRegistered;
    }

    @Override
    public boolean needsQueryRelevantItems() {
        // Expired ads always ask for related items; other ads ask only when the flag requests it.
        return isExpired() || flags.getRequestRelevantItems();
    }

    @Override
    public void removeBid(CapiMpBid bidData) {
        List<CapiMpBid> bids = getBids();
        if (bids != null) {
            // Removes the first entry equal to bidData, using the bid's equals.
            bids.remove(bidData);
        }
    }

    @Override
    public void setAdAddress(AdAddress adAddress) {
        adCore.adAddress = adAddress;
    }

    @Override
    public void setAdCategory(MpCategory adCategory) {
        // Stores only the category id; getAdCategory resolves the object again through the cache.
        adCore.categoryId = adCategory.categoryId;
    }

    @Override
    public void setAdTraits(List<String> traits) {
        adCore.traits = traits;
    }

    @Toggleable @Override
    public void setAdType(AdType adType) {
        if (metaData != null) {
            metaData.adType = adType;
        }
    }

    @Override
    public void setAdUrn(String adUrn) {
        adCore.urn = adUrn;
    }

    @Override
    public void setAllowBids(boolean allowBids) {
        flags.setAllowBids(allowBids);
    }

    @Override
    public void setAllowUpcall(boolean allowUpcall) {
        flags.setAllowUpcall(allowUpcall);
    }

    @Override
    public void setAnalyticsData(AnalyticsData analytics) {
        this.analytics = analytics;
    }

    @Override
    public void setAttributes(List<CapiMpAttribute> attributes) {
        adCore.attributes = attributes;
    }

    @Override
    public void setBids(List<CapiMpBid> bids) {
        this.bids = bids;
    }

    @Override
    public void setBuyerProtection(BuyerProtection buyerProtection2) {
        AdCore.setBuyerProtection2(adCore, buyerProtection2);
    }

    @Override
    public void setCallTracking(boolean callTracking) {
        flags.setHasCallTracking(callTracking);
    }

    @Override
    public void setCarAttributes(List<CarAttributeGroup> carAttributes) {
        adCore.carAttributes = carAttributes;
    }

    @Override
    public void setCarFinance(CarsFinanceData carFinance) {
        this.carFinance = carFinance;
    }

    @Override
    public void setCarPersonalLoanInfo(CarPersonalLoanInfo carPersonalLoanInfo) {
        this.carPersonalLoanInfo = carPersonalLoanInfo;
    }

    @Override
    public void setCarsPersonalLoan(boolean ctaVisible) {
        flags.setCarsPersonalLoan(ctaVisible);
    }

    @Override
    public void setCasTrackingData(String casTrackingData) {
        this.casTrackingData = casTrackingData;
    }

    @Override
    public void setCategoryId(@Nullable final Integer categoryId) {
        adCore.categoryId = categoryId;
    }

    @Override
    public void setClosed(boolean closed) {
        // Passing false sets the status to ACTIVE whatever it was before, so setClosed(false) on a
        // suspended ad makes it active. Requires metaData.
        metaData.adStatus = closed ? AdStatus.CLOSED : AdStatus.ACTIVE;
    }

    @Override
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public void setCtaButtons(List<VipCtaButton> ctaButtons) {
        this.ctaButtons = ctaButtons;
    }

    @Override
    public void setCurrentMinimumBid(Long currentMinimumBid) {
        this.currentMinimumBid = currentMinimumBid;
    }

    @Override
    public void setDeletable(boolean deletable) {
        flags.setDeletable(deletable);
    }

    @Override
    public void setDistance(Integer distance) {
        this.distanceInMeter = distance;
    }

    @Override
    public void setExpired(boolean expired) {
        // Same pattern as setClosed: false always means ACTIVE, even for an ad that was closed.
        // Requires metaData.
        metaData.adStatus = expired ? AdStatus.EXPIRED : AdStatus.ACTIVE;
    }

    @Override
    public void setExtensionAllowed(boolean allowed) {
        metaData.extensionAllowed = allowed;
    }

    @Override
    public void setExtraImages(List<MpPicture> extraImages) {
        adCore.extraImages = extraImages;
    }

    @Override
    public void setForSale(boolean forSale) {
        // false maps to WANTED, so only the two ad types are reachable through this setter.
        metaData.adType = forSale ? AdType.OFFERED : AdType.WANTED;
    }

    @Override
    public void setHasAdVideoAvailable(boolean adVideoAvailable) {
        flags.setAdVideoAvailable(adVideoAvailable);
    }

    @Override
    public void setHasCarWarranty(boolean hasCarWarranty) {
        flags.setHasCarWarranty(hasCarWarranty);
    }

    @Override
    public void setHighlightsListings(List<TrustIndicator> highlightsListings) {
        adCore.highlightsListings = highlightsListings;
    }

    @Override
    public void setIsShippable(boolean isShippable) {
        if (flags != null) {
            flags.setShippable(isShippable);
        }
    }

    @Override
    public void setLastSeenPicture(MpPicture lastSeenPicture) {
        adCore.setLastSeenPicture(lastSeenPicture);
    }

    @Override
    public void setLegalDisclaimer(LegalDisclaimer legalDisclaimer) {
        this.legalDisclaimer = legalDisclaimer;
    }

    @Toggleable @Override
    public void setLink(String link) {
        adCore.link = link;
    }

    @Override
    public void setListingAttributes(List<CapiMpAttribute> attributes) {
        adCore.setListingAttributes(attributes);
    }

    @Override
    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    @Override
    public void setMileageVerifiedByNap(boolean mileageVerifiedByNap) {
        flags.setMileageVerifiedByNap(mileageVerifiedByNap);
    }

    @Override
    public void setPageLocation(String pageLocation) {
        this.pageLocation = pageLocation;
    }

    @Override
    public void setPhone(String phone) {
        // Throws when no seller is set, unlike setSellerType and setSellerSavedForUser, which skip
        // silently.
        sellerInformation.phone = phone;
    }

    @Override
    public void setPictures(List<MpPicture> pictures) {
        adCore.pictures = pictures;
    }

    @Override
    public void setPrice(AdPrice price) {
        adCore.price = price;
    }

    @Override
    public void setRelevantItemsWrappers(List<RelevantItemsWrapper> relevantItemsWrappers) {
        this.relevantItemsWrappers = relevantItemsWrappers;
    }

    @Override
    public void setReviewSummary(ReviewSummary reviewSummary) {
        this.reviewSummary = reviewSummary;
    }

    @Override
    public void setSavedAdForUser(boolean savedAdForUser) {
        flags.setSavedAdForUser(savedAdForUser);
    }

    @Override
    public void setSavingEnabled(boolean savingEnabled) {
        flags.setSavingEnabled(savingEnabled);
    }

    @Override
    public void setSellerMatchingItems(SellerMatchingItems sellerMatchingItems) {
        this.sellerMatchingItems = sellerMatchingItems;
    }

    @Override
    public void setSellerSavedForUser(boolean savedForUser) {
        if (sellerInformation != null) {
            sellerInformation.savedForUser = savedForUser;
        }
    }

    @Override
    public void setSellerType(SellerType sellerType) {
        if (sellerInformation == null) {
            return;
        }
        sellerInformation.type = sellerType;
    }

    @Override
    public void setShipping(CapiMpAttribute shipping) {
        adCore.shipping = shipping;
    }

    @Override
    public void setShippingConfigApiModel(ShippingConfigApiModel shippingConfig) {
        this.shippingConfig = shippingConfig;
    }

    public void setShippingDetails(ShippingDetails shippingDetails) {
        adCore.shippingDetails = shippingDetails;
    }

    @Override
    public void setShippingLabel(VipShippingLabel shippingLabel) {
        this.shippingLabel = shippingLabel;
    }

    @Override
    public void setShortUrl(String shortUrl) {
        adCore.link = shortUrl;
    }

    @Override
    public void setShowLocation(boolean showLocation) {
        // Controls the flag that shouldShowOnMap requires together with a non-zero latitude.
        flags.setShowExactLocation(showLocation);
    }

    @Override
    public void setSortDate(Date sortDate) {
        metaData.sortDateTime = sortDate;
    }

    @Override
    public void setStartDate(Date startDate) {
        metaData.startDateTime = startDate;
    }

    @Override
    public void setSuspended(boolean suspended) {
        metaData.adStatus = suspended ? AdStatus.SUSPENDED : AdStatus.ACTIVE;
    }

    @Override
    public void setTradeInRequestAllowed(boolean tradeInRequestAllowed) {
        flags.setAllowTradeInRequest(tradeInRequestAllowed);
    }

    public void setTranslations(Set<Translation> translations) {
        if (adCore == null) {
            adCore = new AdCore();
        }
        adCore.translations = translations;
    }

    @Override
    public void setUrl(String url) {
        adCore.url = url;
    }

    @Override
    public void setUrn(String urn) {
        adCore.urn = urn;
    }

    @Override
    public void setUser(SellerInformation sellerInformation) {
        this.sellerInformation = sellerInformation;
    }

    @Override
    public void setVanityUrl(String vanityUrl) {
        adCore.vanityUrl = vanityUrl;
    }

    @Override
    public void setVerifiedByCarPass(boolean verifiedByCarPass) {
        flags.setHasCarPassUrl(verifiedByCarPass);
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        adCore.videoUrl = videoUrl;
    }

    @Override
    public void setViewIntentRegistered(boolean registered) {
        viewIntentWasRegistered = registered;
    }

    @Override
    public void setViews(long adCount) {
        // The long is boxed into the stored Long; requires metaData, whereas getViews returns null
        // without it.
        AdMetaData.setViewAdCount2(metaData, adCount);
    }

    @Override
    public boolean shouldRequestVipFeeds() {
        return flags.getRequestForVipFeeds();
    }


    @Override
    public boolean shouldShowLocation() {
        if (adCore.adAddress != null) {
            // Ads from the ADMARKT source show their location once an address exists; others need
            // a non-empty city.
            if (getSourceType().equals(SourceType.ADMARKT)) {
                return true;
            }
            return !TextUtils.isEmpty(adCore.adAddress.city);
        }
        return false;
    }

    @Override
    public boolean shouldShowOnMap() {
        // ads without a (non-zero) latitude are not shown on the map
        return flags.getShowExactLocation() &&
                adCore.adAddress != null &&
                (adCore.adAddress.latitude != null && adCore.adAddress.latitude != 0);
    }

    @Override
    public String toString() {
        // Prints the raw stored urn, not the normalised one, and "unknown" when the core is null.
        return "CapiAd{" +
                "adUrn=" + (adCore == null ? "unknown" : adCore.urn) +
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

    // Picks the delivery attribute from the full attribute list; isPickupEnabled and
    // isShippingEnabled both test this one attribute.
    private CapiMpAttribute findLeveringAttribute() {
        return CapiMpAttributeExtKt.getCapiDeliveryAttribute(getAttributes());
    }

    // With no bids, only a MIN_BID price contributes its initial minimum bid (0 when unset); any
    // other price type gives 0. With bids, the first bid's value is used. Requires price when
    // there are no bids.
    private long getMaxBidInCents() {
        if (bids == null || bids.size() == 0) {
            AdPrice price = adCore.price;
            if (PriceType.MIN_BID == price.priceType) {
                return price.initialMinimumBid != null ? price.initialMinimumBid : 0;
            }
            return 0;
        } else {
            return bids.get(0).getValue();
        }
    }

    // Maps CAPI HTML tags to simpler ones (strong -> b, em -> i), drops paragraphs and adds line breaks around lists.
    private static String formatHtmlTextFromCapi(@Nullable String htmlText) {
        // Example: "<P>Hi <STRONG>x</STRONG></P>" becomes "Hi <b>x</b>". A "<br>" already before
        // "<ul>" is absorbed, so the list gets a single leading break rather than two.
        return (htmlText == null) ? null : htmlText.replaceAll("(?i)<strong>", "<b>")
                .replaceAll("(?i)</strong>", "</b>")
                .replaceAll("((?i)<br>)?(?i)<ul>", "<br><ul>")
                .replaceAll("(?i)</ul>((?i)<br/?>)?", "</ul><br>")
                .replaceAll("(?i)</ul>((?i)<br>)?", "</ul><br>")
                .replaceAll("(?i)<p>", "")
                .replaceAll("(?i)</p>", "")
                .replaceAll("(?i)<em>", "<i>")
                .replaceAll("(?i)</em>", "</i>");
    }

    // Resolved from Koin by getAdCategory and isCarAd; an implementation must be registered there
    // before either is called.
    public interface CategoryCache2 {
        @Nullable
        MpCategory getCachedCategory(Integer catId);
        MpCategory getRootCategory();
    }

    public interface ThumbUrlProvider {
        String getThumbUrl(@Nullable List<MpPicture> pictureList);
    }

    // Resolved from Koin on each getThumbUrl call; no instance is cached in this class.
    private static ThumbUrlProvider getThumbUrlDelegate() {
        return KoinJavaComponent.get(ThumbUrlProvider.class);
    }
}
