/*
 * Fills the views of one search-result row, held in an AdViewCache, from an MpAd: title, price,
 * location, placing date, micro tip, warranty and ranking labels, trust indicators and a strip of
 * the seller's other items. Subclasses supply the no-photo style, the image URL choice and any
 * extra snippets. Image loading goes to a SearchResultImageHelper built on the application's
 * ImageManager. A shared-element path first shows a cache-only copy of the XXL image, then starts
 * the postponed enter transition and loads the final image. Date and location become visible only
 * when the showDateAndLocation flag passed at construction is set.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.RankingLabel;
import com.evtetec.android.core.datamodel.SourceType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.TextViewUtilsKt;
import com.evtetec.android.core.utils.formatter.HzDateFormatter;
import unnamed.Callback;
import com.evtetec.android.core.utils.images.ImageManager;
import com.evtetec.android.core.utils.images.NetworkPolicy;
import com.evtetec.android.core.utils.location.LocationProvider;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.NewSearchStarterActivity;
import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.datamodel.AdSnippet;
import nl.brisabex.android.datamodel.DistanceDescription;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.TrustIndicator;
import nl.brisabex.android.features.search.NoPhotoStyle;
import nl.brisabex.android.features.search.SearchResultImageHelper;
import nl.brisabex.android.features.vip.VipUtils;

import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;

public abstract class SearchResultViewController {
    /**
     * Cap on how many highlight listings displayTrustIndicators renders; entries past it are
     * dropped from the end of the list.
     */
    private int MAX_TRUST_INDICATORS_SHOWN = 2;

    protected SearchResultImageHelper searchResultImageHelper;

    /**
     * View ids of the four thumbnail slots in the multi-lister strip, filled in order by item
     * index; their count sets how many of the seller's other items can appear.
     */
    private int[] multiListerImages = new int[]{R.id.multiImage1, R.id.multiImage2, R.id.multiImage3,
            R.id.multiImage4};


    /**
     * Source of the current device location passed to DistanceDescription when the location text
     * is built.
     */
    private final LocationProvider locationProvider =
            KoinJavaComponent.get(LocationProvider.class);


    private GAEventCategory gaEventCategory;
    /**
     * When false, the location and placing date views are never made visible, whatever their text.
     */
    private boolean showDateAndLocation;

    public SearchResultViewController(GAEventCategory gaEventCategory, boolean showDateAndLocation) {
        this.gaEventCategory = gaEventCategory;
        this.showDateAndLocation = showDateAndLocation;
        this.searchResultImageHelper = new SearchResultImageHelper(MpApplication.getInstance().getImageManager());
    }

    public abstract void setExtraData(MpAd ad, AdViewCache adCache, Context context);

    public abstract NoPhotoStyle getNoPhotoStyle();

    public abstract void displayExtraSnippets(MpAd mpAd, AdViewCache adCache,
                                              Context context);


    /**
     * Tenant ads show the sort date relative to now, or an empty string when it is null, which
     * displayPlacingDate turns into a hidden view; every other source type shows the fixed "today"
     * string.
     */
    private String getPlaceDate(MpAd ad) {
        String placeDate;
        if (ad.getSourceType().equals(SourceType.TENANT)) {
            placeDate = ad.getSortDate() == null ? "" : HzDateFormatter.instance.getTimeRelative(ad.getSortDate());
        } else {
            placeDate = MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.today);
        }

        return placeDate;
    }


    /**
     * Default does nothing; subclasses may override it to adjust attributes for a whole list of
     * ads.
     */
    public void updateExtraAttributes(@NonNull List<MpAd> mpAds) {
    }


    /**
     * Drawable shown while a result image loads; subclasses may override it, and setImage passes
     * it to the helper.
     */
    public int getPlaceholderImage() {
        return com.evtetec.android.core.designsystemtokens.R.drawable.loading_onwhite;
    }

    /**
     * Shown only for ads with a car warranty; otherwise removed from the layout with GONE.
     */
    public void displayWarrantyLabel(MpAd ad, AdViewCache adCache) {
        MultiScreenHelper.changeVisibility(adCache.getWarrantyLabel(), ad.hasCarWarranty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Delegates to the helper and adds the subclass's no-photo style and placeholder, so each
     * subclass styles missing and loading images its own way.
     */
    public void setImage(
        ImageView imageView,
        List<MpPicture> mpPictures,
        @Nullable MpPicture videoPicture,
        ItemsVisualisation cachedItemsVisualisation
    ) {
        searchResultImageHelper.setImage(imageView,
                mpPictures,
                videoPicture,
                cachedItemsVisualisation,
                getNoPhotoStyle(),
                getPlaceholderImage());
    }

    public void prefetchImages(final int dataIndex, List<MpAd> ads) {
        searchResultImageHelper.prefetchImages(dataIndex, ads);
    }

    /**
     * Starts the image path for an entering shared-element transition: the XXL URL is fetched from
     * the local cache only, and on success or error alike the callback moves on to the final
     * image, so the transition is started in both cases.
     */
    public void loadImageAfterTransition(final ImageViewWithAspectRatio pictureView,
                                         final MpPicture picture,
                                         final FragmentActivity activity,
                                         final ItemsVisualisation visualisation,
                                         final String lastViewedAdUrn1) {
        final String imageUrl = picture.getUrlXXL();
        ImageManager imageManager = MpApplication.getInstance().getImageManager();
        final Callback callbackToLoadFinalImage = new Callback() {
            @Override
            public void onError() {
                loadFinalImageAfterTransition(pictureView, picture, activity, visualisation, lastViewedAdUrn1);
            }

            @Override
            public void onSuccess() {
                loadFinalImageAfterTransition(pictureView, picture, activity, visualisation, lastViewedAdUrn1);
            }
        };

        pictureView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Load from the local cache only; the final image is loaded once this completes
        imageManager.loadBitmapInBackground(imageUrl,
                pictureView,
                null,
                callbackToLoadFinalImage,
                false,
                true,
                NetworkPolicy.OFFLINE);
    }

    /**
     * Second step of the transition path; runs from either callback of loadImageAfterTransition.
     */
    private void loadFinalImageAfterTransition(final ImageViewWithAspectRatio pictureView,
                                               MpPicture picture,
                                               FragmentActivity activity,
                                               final ItemsVisualisation listOrGrid,
                                               String lastViewedAdUrn) {
        // The name, built from the last viewed ad's URN, is set before the postponed transition
        // starts so the transition can match this view.
        ViewCompat.setTransitionName(pictureView, VipUtils.getTransitionTagFor("transition_enter_image_url", lastViewedAdUrn));

        ImageManager imageManager = MpApplication.getInstance().getImageManager();
        // Failures are ignored so the image below is still loaded.
        try {
            ActivityCompat.startPostponedEnterTransition(activity);
        } catch (Exception ignored) {
        }

        // The final URL comes from the subclass, so it may differ from the XXL URL that was shown
        // from cache.
        String url = getImageUrl(picture);
        pictureView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Gallery images are fitted to the view; every other visualisation loads without fit.
        boolean fitImage = listOrGrid == ItemsVisualisation.GALLERY;

        if (fitImage) {
            imageManager.loadBitmapInBackground(url, pictureView);
        } else {
            imageManager.loadBitmapInBackgroundWithoutFit(url, pictureView);
        }
    }

    public abstract String getImageUrl(MpPicture picture);


    /**
     * A null or empty tip gives empty text and a GONE label, so a recycled row never keeps a
     * previous ad's tip.
     */
    public void displayMicroTip(MpAd ad, AdViewCache adCache) {
        String tipText;
        boolean isTipAvailable = !TextUtils.isEmpty(ad.getMicroTip());

        tipText = isTipAvailable ? ad.getMicroTip() : "";

        TextView microTipLabel = adCache.getMicroTipLabel();
        TextViewUtilsKt.setTextViewText(microTipLabel, tipText);
        MultiScreenHelper.changeVisibility(microTipLabel, isTipAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows without a location view are skipped.
     */
    public void displayLocation(MpAd ad, AdViewCache adCache, boolean showOnInvisible) {
        TextView locatieView = adCache.getLocation();
        if (locatieView == null) {
            return;
        }

        // Text is built from the ad's location description, its distance and the current device
        // location.
        String locatie = DistanceDescription.fromLocationDescription(ad.getLocationDescription(), ad.getDistance(), locationProvider.getLocation()).fullString();

        locatieView.setText(locatie);
        // VISIBLE needs both non-empty text and showDateAndLocation; otherwise showOnInvisible
        // picks INVISIBLE, which keeps the space, over GONE. For example, empty text with
        // showOnInvisible true gives INVISIBLE.
        MultiScreenHelper.changeVisibility(locatieView, !TextUtils.isEmpty(locatie) && showDateAndLocation ? View.VISIBLE : showOnInvisible ? View.INVISIBLE : View.GONE);
    }

    /**
     * Uses the same visibility rule as displayLocation; a tenant ad without a sort date yields
     * empty text and so is not shown.
     */
    public void displayPlacingDate(MpAd ad, AdViewCache adCache, boolean showOnInvisible) {
        String plaatsdatum = getPlaceDate(ad);
        MultiScreenHelper.setText(adCache.getPlacingDate(), plaatsdatum);
        MultiScreenHelper.changeVisibility(adCache.getPlacingDate(), !TextUtils.isEmpty(plaatsdatum) && showDateAndLocation ? View.VISIBLE : showOnInvisible
                ? View.INVISIBLE : View.GONE);
    }

    /**
     * Rows without a title view are skipped; in list layout the title is set to two lines, other
     * layouts keep the view's current line setting.
     */
    public void displayTitle(MpAd ad, AdViewCache adCache, boolean listLayout) {
        TextView titleView = adCache.getTitle();

        if (titleView != null) {
            titleView.setText(ad.getTitle());
            if (listLayout) {
                titleView.setLines(2);
            }
        }
    }

    public void displayPrice(AdViewCache adCache, MpAd ad) {
        adCache.getAskingPrice().setText(ad.getPriceString());
    }

    /**
     * Default does nothing; subclasses may override it to release their own state.
     */
    public void clear() {
    }

    /**
     * Rebuilds the row's indicator container, removing old child views first so recycled rows
     * don't stack indicators. Only the first MAX_TRUST_INDICATORS_SHOWN listings are shown, so
     * four listings give two rows. A null list leaves the container empty.
     */
    public void displayTrustIndicators(AdViewCache mpCache, MpAd adSnippet, Context ctx) {
        if (mpCache.getTrustIndicatorsView() == null) {
            return;
        }

        mpCache.getTrustIndicatorsView().removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(ctx);

        List<TrustIndicator> trustIndicators = adSnippet.getHighlightsListings();

        if (trustIndicators != null
                && trustIndicators.size() > MAX_TRUST_INDICATORS_SHOWN) {

            // subList is a view on the first entries of the ad's list; it is only read here.
            trustIndicators = trustIndicators.subList(0,MAX_TRUST_INDICATORS_SHOWN);
        }
        if (trustIndicators != null) {
            for (TrustIndicator indicator : trustIndicators) {
                View v = inflater.inflate(R.layout.trust_indicator_search_results_row, null);
                TextView indicatorView = v.findViewById(R.id.trustIndicatorItemText);
                indicatorView.setText(indicator.getLabel());
                mpCache.getTrustIndicatorsView().addView(v);
            }
        }
    }

    /**
     * Returns an empty string when the ad has no ranking label, so displayRankingLabel blanks and
     * hides the view.
     */
    @Nullable
    public String getRankingLabelString(MpAd mpAd) {
        RankingLabel rankingLabel = mpAd.getRankingLabel();
        if (rankingLabel == null) {
            return "";
        }

        // DAGTOPPER gets its own text; any other ranking label falls back to the top-ad text.
        final int labelStringId = rankingLabel == RankingLabel.DAGTOPPER ? com.evtetec.android.core.appresources.R.string.searchNDFCLabelDagTopper : com.evtetec.android.core.appresources.R.string.searchNDFCLabelTopAd;
        return MpApplication.getAppContext().getString(labelStringId);
    }

    /**
     * Visible whenever the label text is non-empty; unlike date and location, showDateAndLocation
     * plays no part here.
     */
    public void displayRankingLabel(MpAd mpAd, AdViewCache mpCache, boolean showOnInvisible) {
        TextView rankingLabelTextView = mpCache.getRankingLabel();
        String rankingLabelText = getRankingLabelString(mpAd);
        MultiScreenHelper.setText(rankingLabelTextView, rankingLabelText);
        MultiScreenHelper.changeVisibility(rankingLabelTextView, !TextUtils.isEmpty(rankingLabelText) ? View.VISIBLE : showOnInvisible ? View.INVISIBLE : View.GONE);
    }


    /**
     * Shows up to four thumbnails of other items from the same seller; tapping the block starts a
     * new search limited to that seller.
     */
    public void displayMultiLister(final MpAd mpAd, final AdViewCache mpCache, final Context ctx) {

        // When the block is hidden its click listener is also cleared, so a recycled row can't
        // open the previous seller's search.
        if (!mpAd.isMultiLister() || mpAd.getSellerMatchingItems().getItems().isEmpty()) {
            mpCache.getMultiListerBlock().setVisibility(View.GONE);
            mpCache.getMultiListerBlock().setOnClickListener(null);
            return;
        }

        final List<AdSnippet> otherItems = mpAd.getSellerMatchingItems().getItems();
        View multilisterLayout = mpCache.getMultiListerBlock();
        multilisterLayout.setOnClickListener(view -> {
            // The current search params are copied before being narrowed to the seller, so the
            // running search keeps its own params.
            SearchParams params = SearchController.getInstance().getCurrentSearchParams().getCopy();
            params.setUserId(mpAd.getUser().getUserId());
            params.setUserName(mpAd.getUser().getNickname());
            NewSearchStarterActivity.searchFor(params, ctx);
        });

        multilisterLayout.setVisibility(View.VISIBLE);
        ((TextView) multilisterLayout.findViewById(R.id.multiListerText)).setText(MpApplication.getAppContext().getString(com.evtetec.android
                .core.appresources.R.string.sellerSellsMore));

        ViewGroup imageLayer = multilisterLayout.findViewById(R.id.multiListerImages);

        // Each slot shows the item at the same index. With two items, slots 0 and 1 show images
        // and slots 2 and 3 are GONE; an item without a picture also hides its slot.
        for (int i = 0; i < multiListerImages.length; i++) {
            ImageViewWithAspectRatio multiImage = imageLayer.findViewById(multiListerImages[i]);
            if (i >= otherItems.size()) {
                multiImage.setVisibility(View.GONE);
                continue;
            }
            multiImage.setVisibility(View.VISIBLE);
            MpPicture mpPicture = otherItems.get(i).picture;
            if (mpPicture != null) {
                String imageUrl = mpPicture.getUrlMedium();
                MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(imageUrl, multiImage, 0);
            } else {
                multiImage.setVisibility(View.GONE);
            }
        }
    }
}
