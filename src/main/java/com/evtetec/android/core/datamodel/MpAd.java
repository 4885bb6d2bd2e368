/*
 * Declares the contract for one marketplace ad: read access to its listing text, pictures, price
 * and bids, seller, location, shipping, reviews and car-specific data, plus setters that change
 * those values on the same object. No state lives here; every value is held by the implementing
 * class, and the only body is an empty default for setScoredReviews. Getters marked @Nullable may
 * return null, and getters with boxed return types such as Boolean, Integer, Long or Double may
 * also return null, so callers should check before unboxing.
 */
package com.evtetec.android.core.datamodel;

import com.evtetec.android.core.datamodel.analytics.AnalyticsData;
import com.evtetec.android.core.datamodel.reviews.ReviewSummary;
import com.evtetec.android.core.datamodel.syi.BuyerProtection;
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel;
import com.evtetec.android.core.datamodel.vip.VipCtaButton;
import com.evtetec.android.core.datamodel.vip.VipShippingLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CarPersonalLoanInfo;
import androidx.annotation.Nullable;

/**
 * Extending Serializable lets an ad be written with Java serialization, which succeeds only if
 * every non-transient field of the implementing class, and every object it reaches, is
 * serializable as well.
 */
public interface MpAd extends Serializable {

    /**
     * Returns a boxed Boolean, unlike the other flags here, so using it directly in a condition
     * throws NullPointerException when an implementation returns null.
     */
    Boolean canBuyFeatures();

    boolean isShippingEnabled();

    boolean isAdFavoritedCountEnabled();

    boolean isBuyItNowEnabled();

    boolean isShippable();

    void setIsShippable(boolean isShippable);

    boolean shouldShowLocation();

    boolean hasReviewSummary();

    ReviewSummary getReviewSummary();

    /**
     * The setter takes a SellerInformation while getUser returns an MpUser, so callers should not
     * assume they read back the exact type they stored.
     */
    void setUser(SellerInformation sellerInformation);

    boolean shouldShowOnMap();

    LegalDisclaimer getLegalDisclaimer();

    void setLegalDisclaimer(LegalDisclaimer legalDisclaimer);

    Date getStartDate();

    void setStartDate(Date startDate);

    boolean isSumaAd();

    Integer getAdFavoritedCount();

    boolean isSavingEnabled();

    void setLastSeenPicture(MpPicture lastSeenPicture);

    @Nullable
    MpPicture getLastSeenPicture();

    boolean hasAttributes();

    boolean isAdmarktAd();

    @Nullable
    List<String> getAdTraits();

    void setAdTraits(List<String> adTraits);

    Integer getDistance();

    void setHighlightsListings(List<TrustIndicator> highlightsListings);

    boolean hasAdVideoAvailable();

    String getVideoUrl();

    void setVideoUrl(String videoUrl);

    void setExtensionAllowed(boolean allowed);

    boolean isExtensionAllowed();

    /**
     * getAdUrn and setAdUrn form a separate pair from getUrn and setUrn; nothing in this interface
     * says that setting one changes the other.
     */
    String getAdUrn();

    String getThumbUrl();

    String getDescriptionForWebView();

    String getCity();

    String getMicroTip();

    CharSequence getSlogan();

    AnalyticsData getAnalyticsData();

    void setAnalyticsData(AnalyticsData analyticsData);

    Integer getL1CategoryId();

    void setCarFinance(CarsFinanceData carsFinanceData);

    CarsFinanceData getCarFinance();

    String getLocationDescription();

    void setLocationDescription(String locationDescription);

    Features getFeatures();

    boolean isMultiLister();

    List<CarAttributeGroup> getCarAttributes();

    void setCarAttributes(List<CarAttributeGroup> carAttributes);

    String getLicensePlate();

    String getVanityUrl();

    void setVanityUrl(String vanityUrl);

    /**
     * setViews takes a primitive long, so a null from getViews cannot be stored again through the
     * setter, and code that unboxes the result must handle null first.
     */
    @Nullable
    Long getViews();

    void setViews(long views);

    void setHasAdVideoAvailable(boolean hasVideoAvailable);

    void setAdCategory(MpCategory mpCategory);

    boolean isViewIntentRegistered();

    void setViewIntentRegistered(boolean isViewIntentRegistered);

    String getUrl();

    void setUrl(String url);

    String getShortUrl();

    void setShortUrl(String shortUrl);

    List<MpPicture> getPictures();

    void setPictures(List<MpPicture> pictures);

    String getTitle();

    String getTitle(String urnRef);

    void setTitle(String title);

    void setTitle(String urnRef, String title);

    /**
     * Latitude and longitude are boxed Doubles; check both for null before unboxing them into a
     * coordinate.
     */
    Double getLatitude();

    Double getLongitude();

    AdPrice getPrice();

    String getPriceString();

    void setPrice(AdPrice price);

    @Nullable
    SellerType getSellerType();

    void setAdUrn(String adUrn);

    void setPageLocation(String pageLocation);

    String getPageLocation();

    void setVerifiedByCarPass(boolean isVerifiedByCarPass);

    boolean isVerifiedByCarPass();

    boolean isVerifiedRefurbished();

    MpCategory getAdCategory();

    String getCasTrackingData();

    void setCasTrackingData(String casTrackingData);

    AdType getAdType();

    void setAdType(AdType adType);

    SourceType getSourceType();

    MpUser getUser();

    AdAddress getAdAddress();

    void setAdAddress(AdAddress adAddress);

    Date getSortDate();

    void setSortDate(Date sortDate);

    @Nullable
    ShippingConfigApiModel getShippingConfigApiModel();

    void setShippingConfigApiModel(ShippingConfigApiModel shippingConfigApiModel);

    void setShipping(CapiMpAttribute attribute);

    CapiMpAttribute getShipping();

    Long getPriceInCents();

    Integer getUpcallPrice();

    Double getMinimumBid();

    Long getInitialMinBid();

    /**
     * Returns a primitive long while setCurrentMinimumBid accepts a nullable Long and
     * getInitialMinBid returns a Long, so null is possible on the input side but can never come
     * out of this getter.
     */
    long getCurrentMinimumBid();

    void setCurrentMinimumBid(Long minimumBid);

    CapiMpBid getMaxBidData();

    void removeBid(CapiMpBid bid);

    CapiMpBid getUserMaxBidData(String userId);

    boolean isBannerPlaceholder();

    void setAllowBids(boolean show);

    boolean isAllowBids();

    boolean isInBinExcludedCategories();

    boolean isAllowUpcall();

    void setAllowUpcall(boolean show);

    /**
     * Takes and returns the concrete ArrayList type rather than List, so callers holding another
     * List implementation must copy it into an ArrayList first.
     */
    ArrayList<Integer> getFlaggingReasons();

    void setFlaggingReasons(ArrayList<Integer> flaggingReasons);

    boolean isSellerSavedForUser();

    void setSellerSavedForUser(boolean isSellerSavedForUser);

    boolean isSavedAdForUser();

    void setSavedAdForUser(boolean favouriteByMe);

    void setShowLocation(boolean showLocation);

    void setLink(String link);

    void setCategoryId(@Nullable Integer categoryId);

    boolean isBoosted();

    void setSellerType(SellerType sellerType);

    List<MpPicture> getExtraImages();

    void setExtraImages(List<MpPicture> extraImages);

    boolean isClosed();

    void setClosed(boolean closed);

    boolean isForSale();

    void setForSale(boolean forSale);

    PriceType getPriceType();

    String getUrn();

    void setUrn(String urn);

    String getLink();

    List<CapiMpAttribute> getAttributes();

    void setAttributes(List<CapiMpAttribute> attributes);

    void setListingAttributes(List<CapiMpAttribute> attributes);

    List<CapiMpAttribute> getListingAttributes();

    void setDescription(String description);

    /**
     * Alongside the plain description accessors there are overloads keyed by a preferred locale
     * string; which text the one-argument getDescription returns is left to the implementation.
     */
    void setDescription(String preferredLocale, String description);

    String getDescription();

    String getDescription(String preferredLocale);

    BoostedCounts getBoostedCounts();

    CarPersonalLoanInfo getCarPersonalLoanInfo();

    void setCarPersonalLoanInfo(CarPersonalLoanInfo carPersonalLoanInfo);

    boolean isCarsPersonalLoan();

    void setCarsPersonalLoan(boolean carsPersonalLoan);

    void setDeletable(boolean deletable);

    boolean isDeletable();

    boolean isEditable();

    boolean isSuspended();

    void setSuspended(boolean suspended);

    boolean isReserved();

    void setComplete(boolean complete);

    boolean isComplete();

    boolean isExpired();

    void setExpired(boolean expired);

    String getLabel();

    void setDistance(Integer distance);

    @Nullable
    Integer getCategoryId();

    boolean hasCallTracking();

    void setCallTracking(boolean callTracking);

    boolean isBuyersProtectionAllowed();

    List<TrustIndicator> getHighlights();

    List<TrustIndicator> getHighlightsListings();

    void setReviewSummary(ReviewSummary reviewSummary);

    @Nullable
    List<VipCtaButton> getCtaButtons();

    void setCtaButtons(List<VipCtaButton> ctaButtons);

    void setShippingLabel(VipShippingLabel shippingLabel);

    VipShippingLabel getShippingLabel();

    SellerMatchingItems getSellerMatchingItems();

    void setSellerMatchingItems(SellerMatchingItems sellerMatchingItems);

    void setHasCarWarranty(boolean hasCarWarranty);

    boolean hasCarWarranty();

    List<LabelValuePair> getUniqueSellingPoints();

    Integer getPriceTypeOrdinal();

    boolean isTradeInRequestAllowed();

    void setTradeInRequestAllowed(boolean tradeInRequestAllowed);

    boolean isPickupEnabled();

    @Nullable
    BuyerProtection getBuyerProtection();

    void setBuyerProtection(BuyerProtection buyerProtection);

    List<CapiMpBid> getBids();

    void setBids(List<CapiMpBid> bids);

    String getPostcode();

    void setSavingEnabled(boolean savingEnabled);

    @Nullable
    ShippingDetails getShippingDetails();

    boolean allowSmsContact();

    boolean needsQueryRelevantItems();

    void setRelevantItemsWrappers(List<RelevantItemsWrapper> relevantItemsWrappers);

    /**
     * May return null instead of a list, so iterate only after a null check.
     */
    @Nullable
    List<RelevantItemsWrapper> getRelevantItemsWrappers();

    boolean isCarAd();

    boolean isNormalAd();

    String getCorrelationId();

    void setCorrelationId(String newHash);

    String getPhone();

    void setPhone(String phone);

    @Nullable
    RankingLabel getRankingLabel();

    boolean hasMileageVerifiedByNap();

    void setMileageVerifiedByNap(boolean mileageVerifiedByNap);

    @Nullable
    PaidExtensionInFreeCategory getPaidExtensionInFreeCategory();

    boolean isCarFinancingAvailable();

    boolean shouldRequestVipFeeds();

    /**
     * Redeclaring equals and hashCode does not oblige implementations to override them, because
     * Object already supplies both; an implementation that overrides one must override the other
     * consistently so equal ads hash alike.
     */
    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    /** Ads keep no reviews of their own: the ad page gets them from the ScoredReviewsDataEvent posted with them. */
    default void setScoredReviews(nl.brisabex.android.capi.json.ScoredReviews scoredReviews) {
    }
}
