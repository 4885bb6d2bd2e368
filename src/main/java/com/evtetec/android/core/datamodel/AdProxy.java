/*
 * Wraps one MpAd and forwards every MpAd call, including equals and hashCode, to that ad. Code
 * that holds the proxy keeps the same reference while setAd swaps the wrapped ad underneath it. A
 * swap unwraps nested proxies first. It refuses an expired replacement when an ad is already held,
 * marking the held ad expired instead. Otherwise it adopts the new ad and then copies selected
 * fields from the previous one into it through the proxy's own setters. shouldRestore decides, by
 * attribute name, which old attributes get merged in.
 */
package com.evtetec.android.core.datamodel;

import android.text.TextUtils;

import com.evtetec.android.core.datamodel.analytics.AnalyticsData;
import com.evtetec.android.core.datamodel.reviews.ReviewSummary;
import com.evtetec.android.core.datamodel.syi.BuyerProtection;
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel;
import com.evtetec.android.core.datamodel.vip.VipCtaButton;
import com.evtetec.android.core.datamodel.vip.VipShippingLabel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CarPersonalLoanInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Toggleable;

public class AdProxy implements MpAd{

    /**
     * The single wrapped ad that every delegating method reads from and writes to. Once the
     * constructor returns it is non-null, because the first setAd call always assigns it. After
     * that it changes only through setAd.
     */
    private MpAd theAd;

    /**
     * Replaces the wrapped ad, or only flags the current one as expired. The argument must not be
     * null: ad.isExpired() is called on it directly, so a null ad ends in a NullPointerException.
     * Changes made earlier through this proxy's setters live on the old wrapped ad, so they
     * survive a swap only if restoreOldContentWhereNeeded carries them over.
     */
    public void setAd(final MpAd ad) {
        // Passing another proxy recurses on its inner ad, so this proxy never wraps a proxy and
        // never builds a chain of forwarding layers. For example, setAd(new AdProxy(a)) ends up
        // wrapping a itself.
        if (ad instanceof AdProxy) {
            final AdProxy theProxy = (AdProxy) ad;
            setAd(theProxy.theAd);
        } else {
            // Captured before any assignment, because after theAd is overwritten this reference is
            // the only way left to reach the old content for the restore step.
            final MpAd previousAd = theAd;
            // An expired update does not replace an ad that is already held. If the current ad is
            // live and the incoming one is expired, the current ad stays wrapped and only gets
            // setExpired(true), so its other data is kept. When nothing is held yet, as on
            // construction, previousAd is null and even an expired ad is adopted.
            if (ad.isExpired() && previousAd != null) {
                // keep current ad
                previousAd.setExpired(true);
            } else {
                // The new ad must become theAd before the restore runs, because
                // restoreOldContentWhereNeeded reads and writes through this proxy's getters and
                // setters. Run in the other order, the copies would land on the old ad that is
                // being discarded.
                theAd = ad;
                restoreOldContentWhereNeeded(previousAd);
            }
        }
    }

    /**
     * Goes through setAd with no previous ad, so the given ad (or the inner ad of a given proxy)
     * is always adopted and nothing is restored.
     */
    public AdProxy(final MpAd ad) {
        setAd(ad);
    }

    /**
     * Carries over properties of the old item (pageLocation, adTraits, attributes and others) that are
     * missing in the new (updated) item, so that they are still present after the update.
     */
    private void restoreOldContentWhereNeeded(MpAd oldAd) {
        // With no previous ad, as on the first setAd call, there is nothing to carry over and the
        // new ad is left exactly as given.
        if (oldAd != null) {
            // pageLocation, locationDescription and distance are filled in only when the new ad
            // has none and the old ad has one. A value sent with the update always wins over the
            // old one.
            if (getPageLocation() == null && oldAd.getPageLocation() != null) {
                setPageLocation(oldAd.getPageLocation());
            }
            // Traits are replaced when the new list is null, which can also copy a null from the
            // old ad. They are also replaced when the new list is empty and the old list exists.
            // For example, new [] with old ["a"] becomes ["a"], while new ["b"] with old ["a"]
            // stays ["b"].
            final List<String> currentAdTraits = getAdTraits();
            if (currentAdTraits == null || (currentAdTraits.isEmpty() && oldAd.getAdTraits() != null)) {
                setAdTraits(oldAd.getAdTraits());
            }

            if (getLocationDescription() == null && oldAd.getLocationDescription() != null) {
                setLocationDescription(oldAd.getLocationDescription());
            }
            if (getDistance() == null && oldAd.getDistance() != null) {
                setDistance(oldAd.getDistance());
            }
            // The boolean flags for NAP mileage, CarPass, car warranty and video availability are
            // carried over only when the old ad had them true and the new one has them false. A
            // swap can therefore turn these flags on, but never off.
            if (oldAd.hasMileageVerifiedByNap() && !hasMileageVerifiedByNap()) {
                setMileageVerifiedByNap(oldAd.hasMileageVerifiedByNap());
            }
            if (oldAd.isVerifiedByCarPass() && !isVerifiedByCarPass()) {
                setVerifiedByCarPass(oldAd.isVerifiedByCarPass());
            }

            if (oldAd.hasCarWarranty() && !hasCarWarranty()) {
                setHasCarWarranty(oldAd.hasCarWarranty());
            }

            // Seller matching items and extra images are copied only when the new ad has none, so
            // an update that brings its own value keeps it.
            if (oldAd.getSellerMatchingItems() != null && getSellerMatchingItems() == null) {
                setSellerMatchingItems(oldAd.getSellerMatchingItems());
            }
            if (oldAd.getExtraImages() != null && getExtraImages() == null) {
                setExtraImages(oldAd.getExtraImages());
            }
            if (oldAd.hasAdVideoAvailable() && !hasAdVideoAvailable()) {
                setHasAdVideoAvailable(oldAd.hasAdVideoAvailable());
            }
            // Unlike the fields above, analytics data from the old ad overwrites whatever the new
            // ad carries whenever the old value is non-null. It is only left alone when the old ad
            // had none.
            if (oldAd.getAnalyticsData() != null) {
                setAnalyticsData(oldAd.getAnalyticsData());
            }
            // Highlight listings follow the same rule as analytics data: any non-null old value
            // replaces the new ad's value.
            if (oldAd.getHighlightsListings() != null) {
                setHighlightsListings(oldAd.getHighlightsListings());
            }
            // Attributes are merged, not replaced. The result keeps every attribute of the new ad
            // and appends each old attribute whose name is non-empty and not already used by a new
            // one. For example, new [color, size] and old [size, weight] give [color, size,
            // weight].
            final List<CapiMpAttribute> oldAttributes = oldAd.getAttributes();
            if (oldAttributes != null && !oldAttributes.isEmpty()) {
                List<CapiMpAttribute> currentAttributes = getAttributes();
                if (currentAttributes == null) {
                    currentAttributes = new ArrayList<>();
                }
                // A fresh list is built from the current attributes and later handed to
                // setAttributes, so the list object the new ad returned from getAttributes is not
                // appended to.
                final List<CapiMpAttribute> restoredAttributes = new ArrayList<>(currentAttributes);
                // Each old attribute is checked against the new ad's attributes, not against the
                // growing merged list. Two old attributes with the same absent name are therefore
                // both appended. Null entries in the old list are skipped.
                for (final CapiMpAttribute oldAttribute : oldAttributes) {
                    if (oldAttribute != null && shouldRestore(oldAttribute, currentAttributes)) {
                        restoredAttributes.add(oldAttribute);
                    }
                }
                // The merged list always replaces the new ad's attributes, even when nothing was
                // appended.
                setAttributes(restoredAttributes);
            }
            // These three values are copied unconditionally, so the old ad's view-intent flag,
            // last seen picture and relevant item wrappers overwrite the new ad's, even when the
            // old values are false or null.
            setViewIntentRegistered(oldAd.isViewIntentRegistered());
            setLastSeenPicture(oldAd.getLastSeenPicture());
            setRelevantItemsWrappers(oldAd.getRelevantItemsWrappers());
        }
    }

    /**
     * Returns true only for an attribute with a non-empty name that matches no attribute in the
     * current list. It scans the whole list for every old attribute, so the merge costs old size
     * times current size comparisons.
     */
    private boolean shouldRestore(@NonNull final CapiMpAttribute oldAttribute, @NonNull final List<CapiMpAttribute> currentAttributes) {
        final String name = oldAttribute.name;
        // TextUtils.isEmpty is true for both null and "", so attributes without a usable name are
        // never restored, since there is no key to match them on.
        if (!TextUtils.isEmpty(name)) {
            for (final CapiMpAttribute attribute : currentAttributes) {
                final String label = attribute.name;
                // The match uses exact, case-sensitive String.equals. A current attribute with a
                // null name never matches, because equals on a non-null name returns false for
                // null.
                if (name.equals(label)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean allowSmsContact() {
        // Relies on theAd being non-null, which holds for any constructed proxy. Each read goes to
        // whichever ad setAd last adopted, so successive calls can return values from different
        // ads if a swap happens in between.
        return theAd.allowSmsContact();
    }

    @Override
    public Boolean canBuyFeatures() {
        return theAd.canBuyFeatures();
    }

    @Override
    public boolean equals(final Object o) {
        // Equality is decided entirely by the wrapped ad's equals, with o passed as given and not
        // unwrapped. Comparing against another proxy therefore depends on how the wrapped ad
        // treats an AdProxy argument.
        return theAd.equals(o);
    }

    @Override
    public AdAddress getAdAddress() {
        return theAd.getAdAddress();
    }

    @Override
    public MpCategory getAdCategory() {
        return theAd.getAdCategory();
    }

    @Override
    public Integer getAdFavoritedCount() {
        return theAd.getAdFavoritedCount();
    }

    @Override
    @Nullable
    public List<String> getAdTraits() {
        // May return null. restoreOldContentWhereNeeded treats a null list and an empty list
        // differently when deciding whether to copy old traits.
        return theAd.getAdTraits();
    }

    @Override
    public AdType getAdType() {
        return theAd.getAdType();
    }

    @Override
    public String getAdUrn() {
        return theAd.getAdUrn();
    }

    @Override
    public AnalyticsData getAnalyticsData() {
        // Read on the old ad during a swap. A non-null result there replaces the new ad's
        // analytics data.
        return theAd.getAnalyticsData();
    }

    @Override
    public List<CapiMpAttribute> getAttributes() {
        // Also read during a swap for both ads, where the names of the returned attributes decide
        // which old ones are merged into the new ad.
        return theAd.getAttributes();
    }

    @Override
    public List<CapiMpBid> getBids() {
        return theAd.getBids();
    }

    @Override
    public BoostedCounts getBoostedCounts() {
        return theAd.getBoostedCounts();
    }

    @Override
    public BuyerProtection getBuyerProtection() {
        return theAd.getBuyerProtection();
    }

    @Override
    public List<CarAttributeGroup> getCarAttributes() {
        return theAd.getCarAttributes();
    }

    @Override
    public CarsFinanceData getCarFinance() {
        return theAd.getCarFinance();
    }

    @Override public CarPersonalLoanInfo getCarPersonalLoanInfo() {
        return theAd.getCarPersonalLoanInfo();
    }

    @Override
    public String getCasTrackingData() {
        return theAd.getCasTrackingData();
    }

    @Override
    public Integer getCategoryId() {
        return theAd.getCategoryId();
    }

    @Override
    public String getCity() {
        return theAd.getCity();
    }

    @Override
    public String getCorrelationId() {
        return theAd.getCorrelationId();
    }

    @Override
    @Nullable
    public List<VipCtaButton> getCtaButtons() {
        return theAd.getCtaButtons();
    }

    @Override
    public long getCurrentMinimumBid() {
        return theAd.getCurrentMinimumBid();
    }

    @Override
    public String getDescriptionForWebView() {
        return theAd.getDescriptionForWebView();
    }

    @Override
    public Integer getDistance() {
        // Used in the swap to decide whether the old distance is needed: only a null result here
        // lets the old value be copied in.
        return theAd.getDistance();
    }

    @Override
    public List<MpPicture> getExtraImages() {
        return theAd.getExtraImages();
    }

    @Override
    public Features getFeatures() {
        return theAd.getFeatures();
    }

    @Override
    public List<TrustIndicator> getHighlights() {
        return theAd.getHighlights();
    }

    @Override
    public List<TrustIndicator> getHighlightsListings() {
        return theAd.getHighlightsListings();
    }

    @Override
    public Long getInitialMinBid() {
        return theAd.getInitialMinBid();
    }

    @Override
    public Integer getL1CategoryId() {
        return theAd.getL1CategoryId();
    }

    @Override
    public String getLabel() {
        return theAd.getLabel();
    }

    @Override
    @Nullable
    public MpPicture getLastSeenPicture() {
        // Carried from the old ad on every swap, so after setAd this returns the previous ad's
        // picture, even if the update supplied its own.
        return theAd.getLastSeenPicture();
    }

    @Override
    public Double getLatitude() {
        return theAd.getLatitude();
    }

    @Override
    public LegalDisclaimer getLegalDisclaimer() {
        return theAd.getLegalDisclaimer();
    }

    @Override
    public String getLicensePlate() {
        return theAd.getLicensePlate();
    }

    @Override
    public String getLink() {
        return theAd.getLink();
    }

    @Override
    public List<CapiMpAttribute> getListingAttributes() {
        return theAd.getListingAttributes();
    }

    @Override
    public String getLocationDescription() {
        return theAd.getLocationDescription();
    }

    @Override
    public Double getLongitude() {
        return theAd.getLongitude();
    }

    @Override
    public CapiMpBid getMaxBidData() {
        return theAd.getMaxBidData();
    }

    @Override
    public String getMicroTip() {
        return theAd.getMicroTip();
    }

    @Override
    public Double getMinimumBid() {
        return theAd.getMinimumBid();
    }

    @Override
    public String getPageLocation() {
        // A null result after a swap means neither the new ad nor the old ad had a page location,
        // since the old value is copied whenever the new one is missing.
        return theAd.getPageLocation();
    }

    @Override
    public PaidExtensionInFreeCategory getPaidExtensionInFreeCategory() {
        return theAd.getPaidExtensionInFreeCategory();
    }

    @Override
    public String getPhone() {
        return theAd.getPhone();
    }

    @Override
    public List<MpPicture> getPictures() {
        return theAd.getPictures();
    }

    @Override
    public String getPostcode() {
        return theAd.getPostcode();
    }

    @Override
    public AdPrice getPrice() {
        return theAd.getPrice();
    }

    @Override
    public Long getPriceInCents() {
        return theAd.getPriceInCents();
    }

    @Override
    public String getPriceString() {
        return theAd.getPriceString();
    }

    @Override
    public PriceType getPriceType() {
        return theAd.getPriceType();
    }

    @Override
    public Integer getPriceTypeOrdinal() {
        return theAd.getPriceTypeOrdinal();
    }

    @Override
    @Nullable
    public RankingLabel getRankingLabel() {
        return theAd.getRankingLabel();
    }

    @Override
    public List<RelevantItemsWrapper> getRelevantItemsWrappers() {
        // Like the last seen picture, this value always comes from the previous ad after a swap,
        // including a null.
        return theAd.getRelevantItemsWrappers();
    }

    @Override
    public ReviewSummary getReviewSummary() {
        return theAd.getReviewSummary();
    }

    @Override
    public SellerMatchingItems getSellerMatchingItems() {
        return theAd.getSellerMatchingItems();
    }

    @Override
    @Nullable
    public SellerType getSellerType() {
        return theAd.getSellerType();
    }

    @Override
    public CapiMpAttribute getShipping() {
        return theAd.getShipping();
    }

    @Override
    @Nullable
    public ShippingConfigApiModel getShippingConfigApiModel() {
        return theAd.getShippingConfigApiModel();
    }

    @Override
    public ShippingDetails getShippingDetails() {
        return theAd.getShippingDetails();
    }

    @Override
    public VipShippingLabel getShippingLabel() {
        return theAd.getShippingLabel();
    }

    @Override
    public String getShortUrl() {
        return theAd.getShortUrl();
    }

    @Override
    public CharSequence getSlogan() {
        return theAd.getSlogan();
    }

    @Override
    public java.util.Date getSortDate() {
        return theAd.getSortDate();
    }

    @Override
    public SourceType getSourceType() {
        return theAd.getSourceType();
    }

    @Override
    public java.util.Date getStartDate() {
        return theAd.getStartDate();
    }

    @Override
    public String getThumbUrl() {
        return theAd.getThumbUrl();
    }

    @Override
    public List<LabelValuePair> getUniqueSellingPoints() {
        return theAd.getUniqueSellingPoints();
    }

    @Override
    public Integer getUpcallPrice() {
        return theAd.getUpcallPrice();
    }

    @Override
    public String getUrl() {
        return theAd.getUrl();
    }

    @Override
    public String getUrn() {
        return theAd.getUrn();
    }

    @Override
    public MpUser getUser() {
        return theAd.getUser();
    }

    @Override
    public CapiMpBid getUserMaxBidData(final String userUrn) {
        // The user URN is forwarded unchanged. Any lookup or null handling happens in the wrapped
        // ad.
        return theAd.getUserMaxBidData(userUrn);
    }

    @Override
    public String getVanityUrl() {
        return theAd.getVanityUrl();
    }

    @Override
    public String getVideoUrl() {
        return theAd.getVideoUrl();
    }

    @Override
    public Long getViews() {
        return theAd.getViews();
    }

    @Override
    public boolean hasAdVideoAvailable() {
        return theAd.hasAdVideoAvailable();
    }

    @Override
    public boolean hasAttributes() {
        return theAd.hasAttributes();
    }

    @Override
    public boolean hasCallTracking() {
        return theAd.hasCallTracking();
    }

    @Override
    public boolean hasCarWarranty() {
        return theAd.hasCarWarranty();
    }

    @Override
    public boolean hasMileageVerifiedByNap() {
        return theAd.hasMileageVerifiedByNap();
    }

    @Override
    public boolean hasReviewSummary() {
        return theAd.hasReviewSummary();
    }

    @Override
    public int hashCode() {
        // Hashes the same as the wrapped ad, so the value can change after setAd adopts a
        // different ad. A proxy kept in a hash-based collection can then sit under a stale hash.
        return theAd.hashCode();
    }

    @Override
    public boolean isAdFavoritedCountEnabled() {
        return theAd.isAdFavoritedCountEnabled();
    }

    @Override
    public boolean isAdmarktAd() {
        return theAd.isAdmarktAd();
    }

    @Override
    public boolean isAllowBids() {
        return theAd.isAllowBids();
    }

    @Override
    public boolean isInBinExcludedCategories() {
        return theAd.isInBinExcludedCategories();
    }

    @Override
    public boolean isAllowUpcall() {
        return theAd.isAllowUpcall();
    }

    @Override
    public ArrayList<Integer> getFlaggingReasons() {
        // Flagging reasons are not among the fields carried over on a swap, so after setAd this
        // returns the new ad's list.
        return theAd.getFlaggingReasons();
    }

    @Override
    public void setFlaggingReasons(final ArrayList<Integer> flaggingReasons) {
        // Writes to the currently wrapped ad only, so the value is lost when a later setAd adopts
        // another ad.
        theAd.setFlaggingReasons(flaggingReasons);
    }

    @Override
    public boolean isBannerPlaceholder() {
        return theAd.isBannerPlaceholder();
    }

    @Override
    public boolean isBoosted() {
        return theAd.isBoosted();
    }

    @Override
    public boolean isBuyItNowEnabled() {
        return theAd.isBuyItNowEnabled();
    }

    @Override
    public boolean isBuyersProtectionAllowed() {
        return theAd.isBuyersProtectionAllowed();
    }

    @Override
    public boolean isCarAd() {
        return theAd.isCarAd();
    }

    @Override
    public boolean isCarFinancingAvailable() {
        return theAd.isCarFinancingAvailable();
    }

    @Override public boolean isCarsPersonalLoan() {
        return theAd.isCarsPersonalLoan();
    }

    @Override
    public boolean isClosed() {
        return theAd.isClosed();
    }

    @Override
    public boolean isComplete() {
        return theAd.isComplete();
    }

    @Override
    public boolean isDeletable() {
        return theAd.isDeletable();
    }

    @Override
    public boolean isEditable() {
        return theAd.isEditable();
    }

    @Override
    public boolean isExpired() {
        // Reports the wrapped ad's flag. setAd reads the same flag on the incoming ad to decide
        // whether to adopt it.
        return theAd.isExpired();
    }

    @Override
    public boolean isExtensionAllowed() {
        return theAd.isExtensionAllowed();
    }

    @Override
    public boolean isForSale() {
        return theAd.isForSale();
    }

    @Override
    public boolean isMultiLister() {
        return theAd.isMultiLister();
    }

    @Override
    public boolean isNormalAd() {
        return theAd.isNormalAd();
    }

    @Override
    public boolean isPickupEnabled() {
        return theAd.isPickupEnabled();
    }

    @Override
    public boolean isReserved() {
        return theAd.isReserved();
    }

    @Override
    public boolean isSavedAdForUser() {
        return theAd.isSavedAdForUser();
    }

    @Override
    public boolean isSavingEnabled() {
        return theAd.isSavingEnabled();
    }

    @Override
    public boolean isSellerSavedForUser() {
        return theAd.isSellerSavedForUser();
    }

    @Override
    public boolean isShippable() {
        return theAd.isShippable();
    }

    @Override
    public boolean isShippingEnabled() {
        return theAd.isShippingEnabled();
    }

    @Override
    public boolean isSumaAd() {
        return theAd.isSumaAd();
    }

    @Override
    public boolean isSuspended() {
        return theAd.isSuspended();
    }

    @Override
    public boolean isTradeInRequestAllowed() {
        return theAd.isTradeInRequestAllowed();
    }

    @Override
    public boolean isVerifiedByCarPass() {
        return theAd.isVerifiedByCarPass();
    }

    @Override
    public boolean isVerifiedRefurbished() {
        return theAd.isVerifiedRefurbished();
    }

    @Override
    public boolean isViewIntentRegistered() {
        return theAd.isViewIntentRegistered();
    }

    @Override
    public boolean needsQueryRelevantItems() {
        return theAd.needsQueryRelevantItems();
    }

    @Override
    public void removeBid(final CapiMpBid bid) {
        theAd.removeBid(bid);
    }

    @Override
    public void setAdAddress(final AdAddress adAddress) {
        theAd.setAdAddress(adAddress);
    }

    @Override
    public void setAdCategory(final MpCategory adCategory) {
        theAd.setAdCategory(adCategory);
    }

    @Override
    public void setAdTraits(final List<String> adTraits) {
        // Also called by the swap logic to copy the old traits, possibly null, onto the newly
        // adopted ad.
        theAd.setAdTraits(adTraits);
    }

    @Override
    public void setAdType(final AdType type) {
        theAd.setAdType(type);
    }

    @Override
    public void setAdUrn(final String urn) {
        theAd.setAdUrn(urn);
    }

    @Override
    public void setAllowBids(final boolean allowBids) {
        theAd.setAllowBids(allowBids);
    }

    @Override
    public void setAllowUpcall(final boolean allowUpcall) {
        theAd.setAllowUpcall(allowUpcall);
    }

    @Override
    public void setAnalyticsData(final AnalyticsData analyticsData) {
        theAd.setAnalyticsData(analyticsData);
    }

    @Override
    public void setAttributes(final List<CapiMpAttribute> attributes) {
        // Receives the merged list during a swap. Called directly, it replaces the wrapped ad's
        // attributes without any merging.
        theAd.setAttributes(attributes);
    }

    @Override
    public void setBids(final List<CapiMpBid> bids) {
        theAd.setBids(bids);
    }

    @Override
    public void setBuyerProtection(final BuyerProtection buyerProtection) {
        theAd.setBuyerProtection(buyerProtection);
    }

    @Override
    public void setCallTracking(final boolean callTracking) {
        theAd.setCallTracking(callTracking);
    }

    @Override
    public void setCarAttributes(final List<CarAttributeGroup> carAttributes) {
        theAd.setCarAttributes(carAttributes);
    }

    @Override
    public void setCarFinance(final CarsFinanceData carFinance) {
        theAd.setCarFinance(carFinance);
    }

    @Override public void setCarPersonalLoanInfo(final CarPersonalLoanInfo carPersonalLoanInfo) {
        theAd.setCarPersonalLoanInfo(carPersonalLoanInfo);
    }

    @Override
    public void setCarsPersonalLoan(final boolean personalLoan) {
        theAd.setCarsPersonalLoan(personalLoan);
    }

    @Override
    public void setCasTrackingData(final String casTrackingData) {
        theAd.setCasTrackingData(casTrackingData);
    }

    @Override
    public void setCategoryId(final Integer categoryId) {
        theAd.setCategoryId(categoryId);
    }

    @Override
    public void setClosed(final boolean closed) {
        theAd.setClosed(closed);
    }

    @Override
    public void setComplete(final boolean complete) {
        theAd.setComplete(complete);
    }

    @Override
    public void setCorrelationId(final String correlationId) {
        theAd.setCorrelationId(correlationId);
    }

    @Override
    public void setCtaButtons(final List<VipCtaButton> ctaButtons) {
        theAd.setCtaButtons(ctaButtons);
    }

    @Override
    public void setCurrentMinimumBid(final Long currentMinimumBid) {
        // The boxed value is passed straight through, while getCurrentMinimumBid returns a
        // primitive long. How a null is handled is left to the wrapped ad.
        theAd.setCurrentMinimumBid(currentMinimumBid);
    }

    @Override
    public void setDeletable(final boolean deletable) {
        theAd.setDeletable(deletable);
    }

    @Override
    public void setDistance(final Integer distance) {
        theAd.setDistance(distance);
    }

    @Override
    public void setExpired(final boolean expired) {
        // setAd calls this on the held ad, not through the proxy, when it refuses an expired
        // update. A direct call here marks whichever ad is currently wrapped.
        theAd.setExpired(expired);
    }

    @Override
    public void setExtensionAllowed(final boolean extensionAllowed) {
        theAd.setExtensionAllowed(extensionAllowed);
    }

    @Override
    public void setExtraImages(final List<MpPicture> extraImages) {
        theAd.setExtraImages(extraImages);
    }

    @Override
    public void setForSale(final boolean forSale2) {
        theAd.setForSale(forSale2);
    }

    @Override
    public void setHasAdVideoAvailable(final boolean hasAdVideoAvailable) {
        theAd.setHasAdVideoAvailable(hasAdVideoAvailable);
    }

    @Override
    public void setHasCarWarranty(final boolean hasCarWarranty) {
        theAd.setHasCarWarranty(hasCarWarranty);
    }

    @Override
    public void setHighlightsListings(final List<TrustIndicator> trustIndicators) {
        theAd.setHighlightsListings(trustIndicators);
    }

    @Override
    public void setIsShippable(final boolean isShippable) {
        theAd.setIsShippable(isShippable);
    }

    @Override
    public void setLastSeenPicture(final MpPicture mpPicture) {
        theAd.setLastSeenPicture(mpPicture);
    }

    @Override
    public void setLegalDisclaimer(final LegalDisclaimer legalDisclaimer) {
        theAd.setLegalDisclaimer(legalDisclaimer);
    }

    @Override
    public void setLink(final String link) {
        theAd.setLink(link);
    }

    @Override
    public void setListingAttributes(final List<CapiMpAttribute> listingAttributes) {
        theAd.setListingAttributes(listingAttributes);
    }

    @Override
    public void setLocationDescription(final String locationDescription) {
        theAd.setLocationDescription(locationDescription);
    }

    @Override
    public void setMileageVerifiedByNap(final boolean mileageVerifiedByNap) {
        theAd.setMileageVerifiedByNap(mileageVerifiedByNap);
    }

    @Override
    public void setPageLocation(final String pageLocation) {
        theAd.setPageLocation(pageLocation);
    }

    @Override
    public void setPhone(final String phone) {
        theAd.setPhone(phone);
    }

    @Override
    public void setPictures(final List<MpPicture> pictures) {
        theAd.setPictures(pictures);
    }

    @Override
    public void setPrice(final AdPrice price) {
        theAd.setPrice(price);
    }

    @Override
    public void setRelevantItemsWrappers(final List<RelevantItemsWrapper> relevantItemsWrappers) {
        theAd.setRelevantItemsWrappers(relevantItemsWrappers);
    }

    @Override
    public void setReviewSummary(final ReviewSummary reviewSummary) {
        theAd.setReviewSummary(reviewSummary);
    }

    @Override
    public void setSavedAdForUser(final boolean savedAdForUser) {
        theAd.setSavedAdForUser(savedAdForUser);
    }

    @Override
    public void setSavingEnabled(final boolean savingEnabled) {
        theAd.setSavingEnabled(savingEnabled);
    }

    @Override
    public void setSellerMatchingItems(final SellerMatchingItems sellerMatchingItems) {
        theAd.setSellerMatchingItems(sellerMatchingItems);
    }

    @Override
    public void setSellerSavedForUser(final boolean sellerSavedForUser) {
        theAd.setSellerSavedForUser(sellerSavedForUser);
    }

    @Override
    public void setSellerType(final SellerType sellerType) {
        theAd.setSellerType(sellerType);
    }

    @Override
    public void setShipping(final CapiMpAttribute shipping) {
        theAd.setShipping(shipping);
    }

    @Override
    public void setShippingConfigApiModel(final ShippingConfigApiModel shippingConfig) {
        theAd.setShippingConfigApiModel(shippingConfig);
    }

    @Override
    public void setShippingLabel(final VipShippingLabel shippingLabel) {
        theAd.setShippingLabel(shippingLabel);
    }

    @Override
    public void setShortUrl(final String shortUrl) {
        theAd.setShortUrl(shortUrl);
    }

    @Override
    public void setShowLocation(final boolean showLocation) {
        theAd.setShowLocation(showLocation);
    }

    @Override
    public void setSortDate(final java.util.Date sortDate) {
        theAd.setSortDate(sortDate);
    }

    @Override
    public void setStartDate(final java.util.Date startDate) {
        theAd.setStartDate(startDate);
    }

    @Override
    public void setSuspended(final boolean suspended) {
        theAd.setSuspended(suspended);
    }

    @Override
    public void setTradeInRequestAllowed(final boolean tradeInRequestAllowed) {
        theAd.setTradeInRequestAllowed(tradeInRequestAllowed);
    }

    @Override
    public void setUrl(final String url) {
        theAd.setUrl(url);
    }

    @Override
    public void setUrn(final String urn) {
        theAd.setUrn(urn);
    }

    @Override
    public void setUser(final SellerInformation user) {
        theAd.setUser(user);
    }

    @Override
    public void setVanityUrl(final String vanityUrl) {
        theAd.setVanityUrl(vanityUrl);
    }

    @Override
    public void setVerifiedByCarPass(final boolean verifiedByCarPass) {
        theAd.setVerifiedByCarPass(verifiedByCarPass);
    }

    @Override
    public void setVideoUrl(final String videoUrl) {
        theAd.setVideoUrl(videoUrl);
    }

    @Override
    public void setViewIntentRegistered(final boolean viewIntentRegistered) {
        // Called on every swap with the old ad's flag, so a flag registered on an earlier ad
        // carries forward, and so does a false.
        theAd.setViewIntentRegistered(viewIntentRegistered);
    }

    @Override
    public void setViews(final long views) {
        // Takes a primitive while getViews returns a boxed Long, so a null view count cannot be
        // set through this method.
        theAd.setViews(views);
    }

    @Override
    public boolean shouldRequestVipFeeds() {
        return theAd.shouldRequestVipFeeds();
    }

    @Override
    public boolean shouldShowLocation() {
        return theAd.shouldShowLocation();
    }

    @Override
    public boolean shouldShowOnMap() {
        return theAd.shouldShowOnMap();
    }

    @Override
    public String getDescription() {
        return theAd.getDescription();
    }

    @Override
    public String getTitle() {
        return theAd.getTitle();
    }

    @Override
    public void setDescription(final String description) {
        theAd.setDescription(description);
    }

    @Override
    public void setTitle(final String title) {
        theAd.setTitle(title);
    }

    @Override
    @Toggleable
    public String getDescription(final String language) {
        // Same forwarding as the language-less getDescription, with the language passed unchanged.
        // None of the per-language titles or descriptions are carried over by a swap.
        return theAd.getDescription(language);
    }

    @Override
    @Toggleable
    public String getTitle(final String language) {
        return theAd.getTitle(language);
    }

    @Override
    @Toggleable
    public void setDescription(final String language, final String description) {
        // Writes the per-language description to the wrapped ad only. Like every setter here, the
        // value is lost if a later setAd adopts an ad that lacks it.
        theAd.setDescription(language, description);
    }

    @Override
    @Toggleable
    public void setTitle(final String language, final String title) {
        theAd.setTitle(language, title);
    }
}
