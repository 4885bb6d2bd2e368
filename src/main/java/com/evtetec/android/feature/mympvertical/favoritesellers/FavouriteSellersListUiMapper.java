/*
 * Turns the favourite sellers view state into the list widget's state, one row per seller in input
 * order. Each seller's pictures, logo, listing count and flags are cleaned or converted into
 * display values, and the listing count becomes a translated plural text through the injected
 * string provider. The list flags come from the screen state and the list size, so an empty list
 * always yields a widget that is neither loaded nor paged.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers;

import com.evtetec.android.core.datamodel.MpPicture;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ResourceIds8;
import unnamed.SourceDebugInfo;
import com.evtetec.android.core.base.StringProvider;

/**
 * Maps a {@link FavouriteSellersViewState} to a {@link FavouriteSellersWidget.ViewState}.
 */
@SourceDebugInfo("SMAP\nFavouriteSellersListUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FavouriteSellersListUiMapper.kt\ncom/horizon/android/feature/mympvertical/favoritesellers/FavouriteSellersListUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,48:1\n1549#2:49\n1620#2,2:50\n1603#2,9:52\n1855#2:61\n1856#2:64\n1612#2:65\n1622#2:66\n1#3:62\n1#3:63\n*S KotlinDebug\n*F\n+ 1 FavouriteSellersListUiMapper.kt\ncom/horizon/android/feature/mympvertical/favoritesellers/FavouriteSellersListUiMapper\n*L\n14#1:49\n14#1:50,2\n16#1:52,9\n16#1:61\n16#1:64\n16#1:65\n14#1:66\n16#1:63\n*E\n")
@ParameterCount(parameters = 0)
public final class FavouriteSellersListUiMapper
        extends Mapper<FavouriteSellersViewState, FavouriteSellersWidget.ViewState> {
    public static final int $stable = 8;
    @NonNull
    private final StringProvider stringProvider;

    /**
     * The string provider is the only dependency, used for the plural text of each row.
     */
    public FavouriteSellersListUiMapper(@NonNull StringProvider stringProvider) {
        super();
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NonNull
    public FavouriteSellersWidget.ViewState map(@NonNull FavouriteSellersViewState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        boolean isListEmpty = input.getFavouriteSellers().isEmpty();
        boolean isAtLeastOneItem = !isListEmpty;
        // Loaded with zero sellers gives false here, while the empty mapper gives true for the
        // same input, so the two widgets do not both report content.
        boolean isLoaded = (input.getState() instanceof FavouriteSellersState.Loaded) && isAtLeastOneItem;
        // More items are only reported when at least one seller is shown, so an empty page never
        // asks for more.
        boolean hasMoreItems = input.getMoreItemsAvailable() && isAtLeastOneItem;
        List<FavouriteSellersViewState.FavouriteSeller> favouriteSellers = input.getFavouriteSellers();
        // For a list, collectionSizeOrDefault returns its size, so the capacity equals the number
        // of sellers and the list does not grow while rows are added.
        ArrayList<FavouriteSellersWidget.ViewState.FavouriteSeller> sellerItems =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favouriteSellers, 10));

        for (FavouriteSellersViewState.FavouriteSeller seller : favouriteSellers) {
            List<MpPicture> listingImages = seller.getListingImages();
            List<String> listingImageUrls;
            // A null picture list stays null, while a list whose URLs are all null or empty
            // becomes an empty list, so the two cases stay distinct downstream.
            if (listingImages != null) {
                listingImageUrls = new ArrayList<>();
                // Only non-empty image urls are kept
                for (MpPicture picture : listingImages) {
                    String imageUrl = picture.medium;
                    if (imageUrl != null && imageUrl.length() > 0) {
                        listingImageUrls.add(imageUrl);
                    }
                }
            } else {
                listingImageUrls = null;
            }

            MpPicture sellerLogo = seller.getSellerLogo();
            String sellerLogoUrl;
            if (sellerLogo != null) {
                sellerLogoUrl = sellerLogo.medium;
                // An empty logo URL is turned into null so that a blank string is never passed on
                // as a logo; a null URL stays null.
                if (sellerLogoUrl != null && sellerLogoUrl.length() <= 0) {
                    sellerLogoUrl = null;
                }
            } else {
                sellerLogoUrl = null;
            }

            Integer numberOfListings = seller.getNumberOfListings();
            // A missing listing count is treated as zero, both for the plural choice and the
            // number in the text.
            int numberOfAds = numberOfListings != null ? numberOfListings : 0;
            String numberOfAdsText;
            // An AdMarkt seller with zero listings gets no count text at all; any other seller
            // gets text, so a non-AdMarkt seller with a null count still gets the plural for 0.
            if (Intrinsics.areEqual(seller.getAdMarktSeller(), Boolean.TRUE) && numberOfAds == 0) {
                numberOfAdsText = null;
            } else {
                numberOfAdsText = stringProvider.getTranslatedQuantityString(
                        ResourceIds8.plurals.favoriteSellersNumberOfAds, numberOfAds, Integer.valueOf(numberOfAds));
            }

            Boolean verifiedSeller = seller.getVerifiedSeller();
            FavouriteSellersWidget.ViewState.FavouriteSeller sellerItem =
                    new FavouriteSellersWidget.ViewState.FavouriteSeller(seller.getSellerId(), listingImageUrls,
                            seller.getName(), sellerLogoUrl, numberOfAdsText, seller.getLocation(),
                            seller.getHasSellerProfile(),
                            verifiedSeller != null ? verifiedSeller.booleanValue() : false);
            sellerItems.add(sellerItem);
        }

        return new FavouriteSellersWidget.ViewState(isLoaded, sellerItems, hasMoreItems);
    }
}
