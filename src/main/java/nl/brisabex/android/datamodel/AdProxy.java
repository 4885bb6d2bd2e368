/*
 * Wraps one MpAd in a stable object, so callers can keep a single reference while the underlying
 * ad is swapped for newer copies. Each overridden method forwards to the currently wrapped ad, so
 * reads and writes through the proxy act on whichever ad is current. setAd is the only place the
 * wrapped ad changes. It unwraps nested proxies, and an expired replacement only flags the current
 * ad as expired. Any other ad is installed, and then selected fields the new ad lacks are copied
 * from the replaced ad by restoreOldContentWhereNeeded and shouldRestore.
 */
package nl.brisabex.android.datamodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.evtetec.android.core.datamodel.AdPrice;
import com.evtetec.android.core.datamodel.AdType;
import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.datamodel.CarAttributeGroup;
import com.evtetec.android.core.datamodel.CarsFinanceData;
import com.evtetec.android.core.datamodel.LegalDisclaimer;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.datamodel.RankingLabel;
import com.evtetec.android.core.datamodel.SourceType;
import com.evtetec.android.core.datamodel.syi.BuyerProtection;
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.brisabex.android.capi.json.RelevantItemsWrapper;
import nl.brisabex.android.datamodel.newapi.ReviewSummary;
import nl.brisabex.android.features.vip.model.VipShippingLabel;

public class AdProxy implements MpAd {
    /**
     * The current wrapped ad, assigned only in setAd. It is never another AdProxy, because setAd
     * unwraps those first. It is non-null once the constructor returns, since a null argument
     * throws NullPointerException at ad.isExpired().
     */
    private MpAd theAd;

    /**
     * Goes through setAd with no previous ad, so nothing is restored and even an expired ad is
     * stored. Passing another proxy adopts that proxy's wrapped ad, so both proxies then share the
     * same ad object.
     */
    public AdProxy(final MpAd ad) {
        setAd(ad);
    }

    /**
     * Runs only after setAd has installed the new ad, so every getter and setter here without the
     * oldAd prefix reads or writes the new ad. Fields fall into five groups: filled only when the
     * new ad lacks them, flags that can only switch on, values where the old ad wins, attributes
     * merged by name, and three values copied unconditionally. Any other field on the old ad,
     * including values written through this proxy's setters, is dropped with it.
     */
    private void restoreOldContentWhereNeeded(final MpAd oldAd) {
        // A null old ad means this is the first ad installed, so there is nothing to carry over.
        if (oldAd != null) {
            // Null-only fill: the old page location is used only when the new ad has none. An
            // empty string on the new ad counts as present and is kept.
            if (getPageLocation() == null && oldAd.getPageLocation() != null) {
                setPageLocation(oldAd.getPageLocation());
            }

            // Despite its name, this holds the new ad's traits, read after the swap.
            List<String> oldAdTraits = getAdTraits();

            // Because && binds tighter than ||, a null list on the new ad always takes the old
            // traits, possibly null again. An empty list takes them only when the old ad has a
            // list. Examples: new null, old [a] gives [a]; new [], old null keeps []; new [b], old
            // [a] keeps [b].
            if (oldAdTraits == null || oldAdTraits.isEmpty() && oldAd.getAdTraits() != null) {
                setAdTraits(oldAd.getAdTraits());
            }

            if (getLocationDescription() == null && oldAd.getLocationDescription() != null) {
                setLocationDescription(oldAd.getLocationDescription());
            }

            // Same null-only fill for distance. A distance of 0 on the new ad is a value and is
            // kept.
            if (getDistance() == null && oldAd.getDistance() != null) {
                setDistance(oldAd.getDistance());
            }

            // This flag and the two below are sticky: the old true is copied only when the new ad
            // reports false. An update can switch them on but never off here. Old true, new false
            // gives true; old false, new true stays true.
            if (oldAd.hasMileageVerifiedByNap() && !hasMileageVerifiedByNap()) {
                setMileageVerifiedByNap(oldAd.hasMileageVerifiedByNap());
            }

            if (oldAd.isVerifiedByCarPass() && !isVerifiedByCarPass()) {
                setVerifiedByCarPass(oldAd.isVerifiedByCarPass());
            }

            if (oldAd.hasCarWarranty() && !hasCarWarranty()) {
                setHasCarWarranty(oldAd.hasCarWarranty());
            }

            // Seller matching items and, below, extra images are filled only when the new ad has
            // null. An empty list of extra images on the new ad is not null, so it is kept.
            if (oldAd.getSellerMatchingItems() != null && getSellerMatchingItems() == null) {
                setSellerMatchingItems(oldAd.getSellerMatchingItems());
            }

            if (oldAd.getExtraImages() != null && getExtraImages() == null) {
                setExtraImages(oldAd.getExtraImages());
            }

            // Sticky like the warranty and verification flags above: the old ad can only turn
            // video availability on.
            if (oldAd.hasAdVideoAvailable() && !hasAdVideoAvailable()) {
                setHasAdVideoAvailable(oldAd.hasAdVideoAvailable());
            }

            // Unlike the fills above, the old analytics data and highlight listings overwrite the
            // new ad's values whenever the old ones are non-null. The new ad's own values survive
            // only when the old ad has none.
            if (oldAd.getAnalyticsData() != null) {
                setAnalyticsData(oldAd.getAnalyticsData());
            }

            if (oldAd.getHighlightsListings() != null) {
                setHighlightsListings(oldAd.getHighlightsListings());
            }

            // Attributes are merged rather than replaced. The result keeps every new attribute in
            // its order and appends old ones whose name the new list lacks. Example: new [color,
            // size], old [size, brand, unnamed] gives [color, size, brand].
            final List<CapiMpAttribute> oldAttributes = oldAd.getAttributes();

            if (oldAttributes != null && !oldAttributes.isEmpty()) {
                List<CapiMpAttribute> newAttributes = getAttributes();

                // A missing new list is treated as empty, so the merge still yields the restorable
                // old attributes.
                if (newAttributes == null) {
                    newAttributes = new ArrayList<>();
                }

                // The merge builds a fresh list, so the new ad's own list is not modified.
                // shouldRestore checks against the unmodified newAttributes, so two old attributes
                // sharing a name absent from the new list are both appended.
                final List<CapiMpAttribute> theNewAttributes = new ArrayList<>(newAttributes);

                for (final CapiMpAttribute oldAttribute : oldAttributes) {
                    // Null entries in the old list are skipped here because shouldRestore requires
                    // a non-null attribute.
                    if (oldAttribute != null && shouldRestore(oldAttribute, newAttributes)) {
                        theNewAttributes.add(oldAttribute);
                    }
                }

                // Reached only when the old ad had attributes. Otherwise the new ad's attributes,
                // null or not, are left untouched.
                setAttributes(theNewAttributes);
            }

            // These three are copied even when the old value is false or null. The new ad's own
            // view-intent flag, last seen picture and relevant items wrappers are therefore always
            // replaced on a swap.
            setViewIntentRegistered(oldAd.isViewIntentRegistered());
            setLastSeenPicture(oldAd.getLastSeenPicture());
            setRelevantItemsWrappers(oldAd.getRelevantItemsWrappers());
        }
    }

    /**
     * Returns true only when the old attribute's name is non-empty and equals no name in the new
     * list. The comparison uses String.equals, so case matters. An attribute whose name is null or
     * empty returns false and is dropped on every swap. Each call scans the whole new list, so a
     * merge costs old size times new size comparisons.
     */
    private boolean shouldRestore(
        @NonNull final CapiMpAttribute oldAttribute,
        @NonNull final List<CapiMpAttribute> newAttributes
    ) {
        final String copyOldAttributeName = oldAttribute.name;

        if (!TextUtils.isEmpty(copyOldAttributeName)) {
            for (final CapiMpAttribute newAttribute : newAttributes) {
                if (copyOldAttributeName.equals(newAttribute.name)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * From here on, each MpAd method forwards unchanged to the current wrapped ad. Results always
     * reflect the latest ad installed by setAd; the proxy keeps no copy of its own.
     */
    @Override
    public boolean allowSmsContact() {
        return theAd.allowSmsContact();
    }

    @Override
    public Boolean canBuyFeatures() {
        return theAd.canBuyFeatures();
    }

    /**
     * The argument is passed as is and not unwrapped, so the result follows the wrapped ad's own
     * equality rules.
     */
    @Override
    public boolean equals(final Object otherId) {
        return theAd.equals(otherId);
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

    /**
     * Null and empty lists from here are handled differently by the trait restore rule in
     * restoreOldContentWhereNeeded.
     */
    @Nullable
    @Override
    public List<String> getAdTraits() {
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
    public CapiAd.AnalyticsData getAnalyticsData() {
        return theAd.getAnalyticsData();
    }

    /**
     * The attribute merge treats a null result here as an empty list.
     */
    @Override
    public List<CapiMpAttribute> getAttributes() {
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
    public long getCurrentMinimumBid() {
        return theAd.getCurrentMinimumBid();
    }

    @Override
    public String getDescription() {
        return theAd.getDescription();
    }

    @Override
    public String getDescriptionForWebView() {
        return theAd.getDescriptionForWebView();
    }

    @Override
    public Integer getDistance() {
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
    public ArrayList<Integer> getFlaggingReasons() {
        return theAd.getFlaggingReasons();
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

    @Nullable
    @Override
    public MpPicture getLastSeenPicture() {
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

    @Nullable
    @Override
    public RankingLabel getRankingLabel() {
        return theAd.getRankingLabel();
    }

    @Override
    public List<RelevantItemsWrapper> getRelevantItemsWrappers() {
        return theAd.getRelevantItemsWrappers();
    }

    @Override
    public ReviewSummary getReviewSummary() {
        return theAd.getReviewSummary();
    }

    @Override
    public CapiAd.SellerMatchingItems getSellerMatchingItems() {
        return theAd.getSellerMatchingItems();
    }

    @Nullable
    @Override
    public SellerType getSellerType() {
        return theAd.getSellerType();
    }

    @Override
    public CapiMpAttribute getShipping() {
        return theAd.getShipping();
    }

    @Nullable
    @Override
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
    public Date getSortDate() {
        return theAd.getSortDate();
    }

    @Override
    public SourceType getSourceType() {
        return theAd.getSourceType();
    }

    @Override
    public Date getStartDate() {
        return theAd.getStartDate();
    }

    @Override
    public String getThumbUrl() {
        return theAd.getThumbUrl();
    }

    @Override
    public String getTitle() {
        return theAd.getTitle();
    }

    @Override
    public List<CapiAd.LabelValuePair> getUniqueSellingPoints() {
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

    /**
     * The user id is passed straight through; what happens for an unknown or null id is up to the
     * wrapped ad.
     */
    @Override
    public CapiMpBid getUserMaxBidData(final String userId) {
        return theAd.getUserMaxBidData(userId);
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

    /**
     * Delegates like equals, so the hash follows whichever ad is current. It can differ after
     * setAd installs another ad object.
     */
    @Override
    public int hashCode() {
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
    public boolean isAllowUpcall() {
        return theAd.isAllowUpcall();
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

    /**
     * Reports the wrapped ad's flag. After setAd receives an expired replacement, this turns true
     * on the retained ad without swapping it out.
     */
    @Override
    public boolean isExpired() {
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
    public boolean isInBinExcludedCategories() {
        return theAd.isInBinExcludedCategories();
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
    public boolean isViewIntentRegistered() {
        return theAd.isViewIntentRegistered();
    }

    @Override
    public boolean needsQueryRelevantItems() {
        return theAd.needsQueryRelevantItems();
    }

    /**
     * Changes the bids of the wrapped ad only. Bids are not among the restored fields, so a later
     * setAd that installs a new ad does not carry this change over.
     */
    @Override
    public void removeBid(final CapiMpBid bid) {
        theAd.removeBid(bid);
    }

    /**
     * The only method that changes the wrapped ad, also used by the constructor. A proxy argument
     * is handled as its inner ad. An expired ad arriving while one is wrapped leaves the current
     * ad in place. Anything else becomes the wrapped ad and inherits selected fields from the
     * previous one.
     */
    public void setAd(final MpAd ad) {
        if (ad instanceof AdProxy) {
            final AdProxy wrapper = (AdProxy) ad;

            // Recursing on the inner ad means a proxy never wraps a proxy. One level of recursion
            // suffices because the inner ad was itself unwrapped when it was stored.
            setAd(wrapper.theAd);
        } else {
            final MpAd oldAd = theAd;

            // An expired update only marks the current ad as expired instead of replacing it
            if (ad.isExpired() && oldAd != null) {
                // Everything else the expired update carries, such as its price or pictures, is
                // discarded along with it.
                oldAd.setExpired(true);
            } else {
                // The assignment must come before the restore call, because restore writes through
                // the proxy's setters, which target theAd. In the reverse order, the old values
                // would be copied onto the old ad itself.
                theAd = ad;

                restoreOldContentWhereNeeded(oldAd);
            }
        }
    }

    /**
     * Setters from here on forward to the current wrapped ad. Values written this way live on that
     * ad object. They reach a later replacement only for the fields restoreOldContentWhereNeeded
     * handles.
     */
    @Override
    public void setAdAddress(final AdAddress adAddress) {
        theAd.setAdAddress(adAddress);
    }

    @Override
    public void setAdCategory(final MpCategory adCategory) {
        theAd.setAdCategory(adCategory);
    }

    /**
     * Restore may call this with null when the new ad's traits were null and the old ad had none.
     */
    @Override
    public void setAdTraits(final List<String> adTraits) {
        theAd.setAdTraits(adTraits);
    }

    @Override
    public void setAdType(final AdType adType) {
        theAd.setAdType(adType);
    }

    @Override
    public void setAdUrn(final String adUrn) {
        theAd.setAdUrn(adUrn);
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
    public void setAnalyticsData(final CapiAd.AnalyticsData analyticsData) {
        theAd.setAnalyticsData(analyticsData);
    }

    /**
     * Restore calls this with a freshly built merged list, replacing whatever list the new ad
     * held.
     */
    @Override
    public void setAttributes(final List<CapiMpAttribute> attributes) {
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
    public void setCallTracking(final boolean hasCallTracking) {
        theAd.setCallTracking(hasCallTracking);
    }

    @Override
    public void setCarAttributes(final List<CarAttributeGroup> carAttributes) {
        theAd.setCarAttributes(carAttributes);
    }

    @Override
    public void setCarFinance(final CarsFinanceData carFinancingInformation) {
        theAd.setCarFinance(carFinancingInformation);
    }

    @Override
    public void setCasTrackingData(String casTrackingData) {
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
    public void setCurrentMinimumBid(final Long value) {
        theAd.setCurrentMinimumBid(value);
    }

    @Override
    public void setDeletable(final boolean enabled) {
        theAd.setDeletable(enabled);
    }

    @Override
    public void setDescription(final String description) {
        theAd.setDescription(description);
    }

    @Override
    public void setDistance(final Integer distance) {
        theAd.setDistance(distance);
    }

    /**
     * Sets the flag on the current ad only. setAd never consults it; its expiry check reads the
     * incoming ad's isExpired.
     */
    @Override
    public void setExpired(final boolean expired) {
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
    public void setFlaggingReasons(final ArrayList<Integer> flaggingReasons) {
        theAd.setFlaggingReasons(flaggingReasons);
    }

    @Override
    public void setForSale(final boolean forSale) {
        theAd.setForSale(forSale);
    }

    @Override
    public void setHasAdVideoAvailable(final boolean hasAdVideoAvailable) {
        theAd.setHasAdVideoAvailable(hasAdVideoAvailable);
    }

    @Override
    public void setHasCarWarranty(final boolean hasWarranty) {
        theAd.setHasCarWarranty(hasWarranty);
    }

    @Override
    public void setHighlightsListings(final List<TrustIndicator> highlightsListings) {
        theAd.setHighlightsListings(highlightsListings);
    }

    @Override
    public void setIsShippable(final boolean shippable) {
        theAd.setIsShippable(shippable);
    }

    /**
     * Because restore copies the last seen picture unconditionally, a value set here carries over
     * to the next installed ad.
     */
    @Override
    public void setLastSeenPicture(final MpPicture lastSeenPicture) {
        theAd.setLastSeenPicture(lastSeenPicture);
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
    public void setPrice(final AdPrice adPrice) {
        theAd.setPrice(adPrice);
    }

    @Override
    public void setRelevantItemsWrappers(final List<RelevantItemsWrapper> relevantItemsWrapper) {
        theAd.setRelevantItemsWrappers(relevantItemsWrapper);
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
    public void setSavingEnabled(final boolean enabled) {
        theAd.setSavingEnabled(enabled);
    }

    @Override
    public void setSellerMatchingItems(final CapiAd.SellerMatchingItems sellerMatchingItems) {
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
    public void setShippingConfigApiModel(final ShippingConfigApiModel configApiModel) {
        theAd.setShippingConfigApiModel(configApiModel);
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
    public void setSortDate(final Date sortDate) {
        theAd.setSortDate(sortDate);
    }

    @Override
    public void setStartDate(final Date startDate) {
        theAd.setStartDate(startDate);
    }

    @Override
    public void setSuspended(final boolean suspended) {
        theAd.setSuspended(suspended);
    }

    @Override
    public void setTitle(final String title) {
        theAd.setTitle(title);
    }

    @Override
    public void setTradeInRequestAllowed(final boolean canBeUsedForTradeIn) {
        theAd.setTradeInRequestAllowed(canBeUsedForTradeIn);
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
    public void setUser(final SellerInformation sellerInformation) {
        theAd.setUser(sellerInformation);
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
    public void setVideoUrl(final String url) {
        theAd.setVideoUrl(url);
    }

    /**
     * This flag, like the last seen picture and relevant items wrappers, is copied from the old ad
     * on every swap, so a value set here persists into the next ad.
     */
    @Override
    public void setViewIntentRegistered(final boolean viewIntentRegistered) {
        theAd.setViewIntentRegistered(viewIntentRegistered);
    }

    @Override
    public void setViews(final long views) {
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

    @JsonIgnore
    @Override
    public String getDescription(final String s) {
        return theAd.getDescription(s);
    }

    @JsonIgnore
    @Override
    public String getTitle(final String s) {
        return theAd.getTitle(s);
    }

    /**
     * Both arguments are forwarded in the same order; their meaning is defined by the wrapped ad.
     */
    @JsonIgnore
    @Override
    public void setDescription(final String s, final String s2) {
        theAd.setDescription(s, s2);
    }

    @JsonIgnore
    @Override
    public void setTitle(final String s, final String s2) {
        theAd.setTitle(s, s2);
    }
}
