/*
 * A RecyclerView adapter that lays out search results as a single flat list of rows. An optional
 * search header comes first, then the result ads interleaved with advertising slots whose
 * positions the advertising controller decides, then either a loading row while more results exist
 * or a footer followed by an optional block of relevant items. Every row position is worked out on
 * demand from counts, and most of them are measured back from getItemCount. getItemViewType maps
 * each position to a resource id. onCreateViewHolder inflates a layout for that id, and
 * onBindViewHolder fills it through the view controller chosen in setVisualisation. The public
 * constructor sets both controllers. The test constructor leaves them unset, so
 * setSearchAdvertisingController and setVisualisation must run before any other call.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchResultListEventHandler;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import nl.brisabex.android.adapter.AdapterVisiblePos;
import nl.brisabex.android.capi.json.SearchHeaderData;
import nl.brisabex.android.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpPicture;
import nl.brisabex.android.datamodel.RelevantItem;
import nl.brisabex.android.datamodel.SellerInformation;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.service.AbbaTestController;
import nl.brisabex.android.service.SearchHeaderController;
import com.evtetec.android.core.ui.view.FullSpanner;
import nl.brisabex.android.utils.BrowserUtils;
import nl.brisabex.android.utils.MpCrashAnalytics;
import nl.brisabex.android.utils.MultiScreenHelper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdvertisingUpdatedListener {

    /**
     * Number of footer rows, which only exist while hasMoreResults is false; getFooterPosition
     * subtracts it.
     */
    public final static int FOOTER_COUNT = 1;
    /**
     * Returned by getAdPosition for any row that is not a result ad (header, footer, loading row,
     * advertising or relevant item).
     */
    public final static int NOT_AN_AD_POSITION = -1;
    /**
     * The search header, when shown, always occupies adapter position 0.
     */
    private static final int SEARCH_HEADER_POSITION = 0;
    private final Context context;
    private final SearchHeaderController searchHeaderController;
    private final SearchResultListEventHandler searchResultListEventHandler;
    /**
     * The result ads in search order; an index into this list is an "ad position", as distinct
     * from an adapter position.
     */
    private List<MpAd> items;
    /**
     * Relevant items shown after the footer when there are no more results; setRelevantItems keeps
     * only entries that have a picture.
     */
    private List<RelevantItem> relevantItems;
    /**
     * Replaced on each setVisualisation call with a list or grid controller; it renders every ad
     * and relevant-item row.
     */
    private SearchResultViewController viewController;
    private ItemsVisualisation itemsVisualisation;
    /**
     * When true the list ends in a loading row and has no footer or relevant items; when false the
     * reverse holds.
     */
    private boolean hasMoreResults;
    private SearchAdvertisingControllerContract searchAdvertisingController;
    /**
     * Both start as empty objects so the header checks work before setSearchHeaderData is called;
     * setSearchHeaderData may later set either one to null, which the count methods tolerate.
     */
    private SearchHeaderData searchHeaderData = new SearchHeaderData();
    private SellerInformation sellerInformation = new SellerInformation();
    /**
     * Read once at construction; it controls full-width advertising in the gallery grid and the
     * filler shown when the website button is hidden.
     */
    private boolean isRegularGridEnabled;
    private FullSpanner fullSpanner;

    /**
     * Builds fresh header and span helpers, then picks one of two advertising controllers
     * depending on the experiment flag. setVisualisation must come after that choice, because it
     * passes the visualisation mode to the advertising controller.
     */
    public SearchResultsAdapter(Context context, List<MpAd> searchResultItems, SearchResultListEventHandler searchResultListEventHandler, AbbaTestController abbaTestController) {
        this(context, searchResultListEventHandler, new SearchHeaderController(), new FullSpanner(), searchResultItems, abbaTestController);
        if (abbaTestController.isInSecondAdsenseOnLrpExp())
            searchAdvertisingController = new SearchAdvertisingControllerAUR7710(context, this, abbaTestController.isAfshInBigGridEnabled(), abbaTestController.isRegularGridInLrpEnabled());
        else
            searchAdvertisingController = new SearchAdvertisingController(context, this, abbaTestController.isAfshInBigGridEnabled(), abbaTestController.isRegularGridInLrpEnabled());
        setVisualisation(ItemsVisualisation.LIST, 0);
    }

    @VisibleForTesting
    SearchResultsAdapter(Context context, SearchResultListEventHandler searchResultListEventHandler, SearchHeaderController searchHeaderController, FullSpanner fullSpanner, List<MpAd> items, AbbaTestController abbaTestController) {
        this.relevantItems = new ArrayList<RelevantItem>();
        this.hasMoreResults = false;
        this.searchResultListEventHandler = searchResultListEventHandler;
        this.searchHeaderController = searchHeaderController;
        this.context = context;
        this.fullSpanner = fullSpanner;
        this.items = items;
        this.isRegularGridEnabled = abbaTestController.isRegularGridInLrpEnabled();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position itself, so it moves with the row whenever rows are
        // inserted before it.
        return position;
    }

    /**
     * Picks a small avatar: the cars avatar for car categories, which takes priority, the shop
     * avatar for Admarkt ads, and the generic profile icon otherwise. The avatar is tinted with a
     * pressed-state colour list and placed to the left of the seller's nickname.
     */
    private void setSellerName(TextView sellerNameLink, MpAd nLayersAdItem) {
        CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper(nLayersAdItem.getCategoryId());
        @DrawableRes int profileDrawableId;
        if (categorySelectionHelper.isCarsCategorySelected()) {
            profileDrawableId = R.drawable.cars_avatar_tiny;
        } else if (nLayersAdItem.isAdmarktAd()) {
            profileDrawableId = R.drawable.shop_avatar_tiny;
        } else {
            profileDrawableId = R.drawable.profile_16dp;
        }

        Drawable drawable = AppCompatResources.getDrawable(context, profileDrawableId);
        DrawableCompat.setTintList(drawable, ResourcesCompat.getColorStateList(context.getResources(), R.color.meta_text_with_white_pressed_state, context.getTheme()));
        sellerNameLink.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        sellerNameLink.setText(nLayersAdItem.getUser().getNickname());
    }

    /**
     * Layouts without a seller name view pass null here and are skipped; otherwise the name is
     * filled and forced visible.
     */
    private void setSellerNameForSellerProfile(TextView sellerNameLink, MpAd nLayersAdItem) {
        if (sellerNameLink == null) {
            return;
        }

        setSellerName(sellerNameLink, nLayersAdItem);
        MultiScreenHelper.changeVisibility(sellerNameLink, View.VISIBLE);
    }

    @Override
    public void notifyContentsChanged(int itemPosition) {
        notifyItemChanged(itemPosition);
    }

    public void clear() {
        clear(true, true);
    }

    /**
     * Empties the items list in place. That is the same list object the constructor received, not
     * a copy. It also collapses the header, optionally drops advertising positions and resets the
     * view controller. setItems passes false for the notify flag so it can send a single
     * notification after refilling.
     */
    private void clear(boolean withNotifyDataSetChanged, boolean clearAdvertising) {
        items.clear();
        searchHeaderController.setExpanded(false);
        if (clearAdvertising) {
            searchAdvertisingController.clear();
        }
        viewController.clear();

        if (withNotifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    public void setItems(List<MpAd> newItems, boolean clearAdvertising) {
        // The old count is captured before clearing, because it is needed only to report a null
        // replacement that wipes existing results.
        int oldItemsCount = items.size();

        this.clear(false, clearAdvertising);

        if (newItems != null) {
            items.addAll(newItems);
            viewController.updateExtraAttributes(items);
        } else if (oldItemsCount > 0) {
            String message = "newItems == null in SearchResultAdapter. Count: " + oldItemsCount;
            Exception e = new Exception(message);
            MpCrashAnalytics.logException(e, message);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Appends a page of results and re-derives the extra attributes over the whole list, not just
     * the new page; a null page is ignored without a notification.
     */
    public void addItems(List<MpAd> newItems) {
        if (newItems != null) {

            items.addAll(newItems);
            viewController.updateExtraAttributes(items);

            notifyDataSetChanged();
        }
    }

    /**
     * Drops entries without an adCore or picture, since every relevant-item row renders an image.
     * The argument must not be null, and no change notification is sent.
     */
    public void setRelevantItems(List<RelevantItem> relevantItems) {
        List<RelevantItem> filteredRelevantItems = new ArrayList<RelevantItem>();

        for (RelevantItem item : relevantItems) {
            RelevantItem.AdCore adCore = item.adCore;

            if (adCore != null && adCore.picture != null) {
                filteredRelevantItems.add(item);
            }
        }

        this.relevantItems = filteredRelevantItems;
    }

    /**
     * No notification is sent here, although this flag switches between the loading row and the
     * footer-plus-relevant-items layout; callers must refresh the adapter themselves.
     */
    public void setHasMoreResults(boolean hasMoreResults) {
        this.hasMoreResults = hasMoreResults;
    }

    /**
     * Creates a new view controller each time, using the list controller for LIST and the grid
     * controller for GALLERY and BIG_PHOTO. Any other value, such as MAP, keeps the previous
     * controller. The advertising controller is told the mode first.
     */
    public void setVisualisation(ItemsVisualisation itemsVisualisation, int resultsVisualisationMode) {
        this.itemsVisualisation = itemsVisualisation;
        searchAdvertisingController.setResultsVisualisationMode(itemsVisualisation, resultsVisualisationMode);
        // to decide which looks have to be used
        switch (itemsVisualisation) {
            case LIST:
                this.viewController = new SearchResultListViewController(true);
                break;
            case GALLERY:
            case BIG_PHOTO:
                this.viewController = new SearchResultGridViewController(true);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Total rows: ads, plus the advertising slots for that many ads, the header, the footer
        // and relevant block (only without more results) and the loading row (only with ads and
        // more results). Example: a header, 10 ads, 2 advertising slots, no more results and 3
        // relevant items give 10+2+1+1+4 = 18.
        int adCount = getAdCount();
        return adCount + searchAdvertisingController.getAdvertisingCount(getAdCount(), isSoiSearch()) + searchHeaderCount() + footerCount() + relevantItemsAndTheirHeaderCount() + loadingViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order. The header is tested first because position 0 could also
        // satisfy later checks, and advertising is tested before plain ads because
        // isCommercialAdPosition already excludes the relevant block.
        if (isMultiListerSearch(position)) {
            return itemsVisualisation.equals(ItemsVisualisation.LIST) ? R.id.viewTypeMultiListerSearchHeaderList : R.id.viewTypeMultiListerSearchHeaderGrid;
        } else if (isSearchHeaderPosition(position)) {
            return itemsVisualisation.equals(ItemsVisualisation.LIST) ? R.id.viewTypeSellerSearchHeaderList : R.id.viewTypeSellerSearchHeaderGrid;
        } else if (isLoadMoreViewPosition(position)) {
            return R.id.viewTypeLoadingView;
        } else if (isFooterViewPosition(position)) {
            return R.id.viewTypeFooter;
        } else if (isRelevantItemsHeaderPosition(position)) {
            return R.id.viewTypeRelevantItemsHeader;
        } else if (isRelevantItemPosition(position)) {
            switch (itemsVisualisation) {
                case LIST:
                    return R.id.viewTypeRelevantItemsListView;
                case GALLERY:
                    return R.id.viewTypeRelevantItemsSmallGalleryView;
                case BIG_PHOTO:
                    return R.id.viewTypeRelevantItemsBigGalleryView;
                default:
                    return R.id.viewTypeRelevantItemsListView;
            }
        } else if (isCommercialAdPosition(position)) {
            // The advertising controller counts positions without the header, so one header row is
            // subtracted first.
            return searchAdvertisingController.getAdvertisingViewType(position - searchHeaderCount(), isSoiSearch());
        } else {
            // Plain result ads fall through to here; MAP or any unexpected visualisation uses the
            // big grid type.
            if (itemsVisualisation.equals(ItemsVisualisation.LIST)) {
                return R.id.viewTypeNormalAdList;
            } else if (itemsVisualisation.equals(ItemsVisualisation.BIG_PHOTO)) {
                return R.id.viewTypeNormalAdGrid;
            } else if (itemsVisualisation.equals(ItemsVisualisation.GALLERY)) {
                return R.id.viewTypeNormalAdStaggeredGrid;
            } else {
                return R.id.viewTypeNormalAdGrid;
            }
        }
    }

    /**
     * Converts the ad index to an adapter position. With visibility info it smooth-scrolls,
     * snapping the row to the top, only when the row is off screen. Without that info it jumps
     * there directly.
     */
    public void scrollToAdPosition(RecyclerView.LayoutManager layoutManager, int adPosition, @Nullable AdapterVisiblePos visiblePos) {
        int currentPosition = getLastViewedItemPosition(adPosition);

        if (visiblePos != null) {
            if (isPositionToScrollNotVisible(currentPosition, visiblePos)) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                    @Override
                    public int getVerticalSnapPreference() {
                        return SNAP_TO_START;
                    }
                };
                smoothScroller.setTargetPosition(currentPosition);
                // If startSmoothScroll throws IllegalArgumentException, the code falls back to an
                // instant scroll to the same position.
                try {
                    layoutManager.startSmoothScroll(smoothScroller);
                } catch (IllegalArgumentException ex) {
                    layoutManager.scrollToPosition(currentPosition);
                }
            }
        } else {
            layoutManager.scrollToPosition(currentPosition);
        }
    }

    /**
     * Maps an ad index to an adapter position by adding the header row and the advertising slots
     * that accompany the first index+1 ads, using the same controller call getItemCount makes.
     * Index 0 passes 0 so no advertising is counted. Example: index 4 with a header and 1 slot
     * within the first 5 ads gives 4+1+1 = 6.
     */
    public int getLastViewedItemPosition(int initialPosition) {
        int offset = (initialPosition == 0) ? 0 : (initialPosition + 1);
        initialPosition += searchHeaderCount();
        initialPosition += searchAdvertisingController.getAdvertisingCount(offset, isSoiSearch());
        return initialPosition;
    }

    private boolean isPositionToScrollNotVisible(int positionToScroll, @NonNull AdapterVisiblePos visiblePos) {
        // The first clause ignores a first-visible value of -1 (nothing laid out yet); the second
        // ignores targets beyond the current item count.
        return (positionToScroll < visiblePos.getFirstVisiblePos() && visiblePos.getFirstVisiblePos() > -1) || (positionToScroll > visiblePos.getLastVisiblePos() && positionToScroll < getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is a SearchResultItemViewHolder because onCreateViewHolder creates no other
        // type, so the cast always succeeds.
        int viewType = holder.getItemViewType();

        SearchResultItemViewHolder searchResultItemViewHolder = (SearchResultItemViewHolder) holder;
        if (searchAdvertisingController.isAdvertisingViewType(viewType)) {
            // The view type is recomputed from the position, because the holder's type only tells
            // this is advertising and the span rule below needs the exact AdMob or AdSense
            // staggered kind.
            int advertisingViewType = searchAdvertisingController.getAdvertisingViewType(position - searchHeaderCount(), isSoiSearch());

            // In the regular gallery grid, AdMob/AdSense items span the full width
            if (itemsVisualisation == ItemsVisualisation.GALLERY && (isRegularGridEnabled) &&
                    (advertisingViewType == R.id.viewTypeAdMobStaggeredGrid || advertisingViewType == R.id.viewTypeAdSenseStaggered)) {
                fullSpanner.fullSpan(holder, true);
            }

            searchAdvertisingController.displayAdvertisingView(searchResultItemViewHolder, position, viewType, itemsVisualisation);
        } else {
            // Every non-advertising row bound gives the controller a chance to prefetch the
            // advertising slot that comes next.
            searchAdvertisingController.prefetchNextAdvertisingPosition(position, isSoiSearch());

            if (viewType == R.id.viewTypeLoadingView) {
                fullSpanner.fullSpan(searchResultItemViewHolder, true);
                // Binding the loading row is the load-more signal, so it fires every time that row
                // is rebound, not just the first time.
                searchResultListEventHandler.endOfListReached();
            } else if (viewType == R.id.viewTypeFooter) {
                fullSpanner.fullSpan(searchResultItemViewHolder, true);
                displayFooter(searchResultItemViewHolder, position);
            } else if (viewType == R.id.viewTypeNormalAdList) {
                int adPosition = getAdPosition(position);
                displayAd(searchResultItemViewHolder, adPosition, position);
            } else if (viewType == R.id.viewTypeNormalAdGrid || viewType == R.id.viewTypeNormalAdStaggeredGrid) {
                // Grid ads are explicitly set to a single span; headers, footers and the loading
                // row take the full width.
                fullSpanner.fullSpan(searchResultItemViewHolder, false);
                int adPosition = getAdPosition(position);
                displayAd(searchResultItemViewHolder, adPosition, position);
            } else if (viewType == R.id.viewTypeMultiListerSearchHeaderList) {
                displayMultiListerSearchHeader(searchResultItemViewHolder);
            } else if (viewType == R.id.viewTypeMultiListerSearchHeaderGrid) {
                fullSpanner.fullSpan(searchResultItemViewHolder, true);
                displayMultiListerSearchHeader(searchResultItemViewHolder);
            } else if (viewType == R.id.viewTypeSellerSearchHeaderList) {
                displayUserSearchHeader(searchResultItemViewHolder);
            } else if (viewType == R.id.viewTypeSellerSearchHeaderGrid) {
                fullSpanner.fullSpan(searchResultItemViewHolder, true);
                displayUserSearchHeader(searchResultItemViewHolder);
            } else if (viewType == R.id.viewTypeRelevantItemsHeader) {
                fullSpanner.fullSpan(searchResultItemViewHolder, true);
                displayRelevantItemsHeader(searchResultItemViewHolder);
            } else if (viewType == R.id.viewTypeRelevantItemsListView || viewType == R.id.viewTypeRelevantItemsSmallGalleryView || viewType == R.id.viewTypeRelevantItemsBigGalleryView) {
                displayRelevantItem(searchResultItemViewHolder, position);
            }
        }
    }

    /**
     * Reuses the expired-item header layout but hides its expired message, so only the
     * relevant-items heading shows.
     */
    private void displayRelevantItemsHeader(SearchResultItemViewHolder searchResultItemViewHolder) {
        View itemView = searchResultItemViewHolder.itemView;
        itemView.findViewById(R.id.expired_header).setVisibility(View.GONE);
        itemView.setVisibility(View.VISIBLE);
    }

    private void displayRelevantItem(SearchResultItemViewHolder searchResultItemViewHolder, int position) {
        // Relevant items fill the last rows, so the index is counted back from the end. Example:
        // with 18 rows and 3 relevant items, position 15 gives 15-18+3 = 0 and position 17 gives
        // 2.
        int relevantItemPosition = position - getItemCount() + relevantItems.size();
        RelevantItem item = relevantItems.get(relevantItemPosition);
        // Labels that only apply to result ads are hidden. The optional ones are null-checked
        // because not every row layout contains them.
        AdViewCache adViewCache = new AdViewCache(searchResultItemViewHolder.itemView);

        searchResultItemViewHolder.itemView.setTag(item.getId());
        adViewCache.getTitle().setText(item.getTitle());
        adViewCache.getAskingPrice().setText(item.getDisplayPrice());
        adViewCache.getLocation().setText(item.getLocationDescription());
        adViewCache.getPlacingDate().setVisibility(View.GONE);

        View microTipLabel = adViewCache.getMicroTipLabel();
        if (microTipLabel != null) {
            microTipLabel.setVisibility(View.GONE);
        }
        View warrantyLabel = adViewCache.getWarrantyLabel();
        if (warrantyLabel != null) {
            warrantyLabel.setVisibility(View.GONE);
        }
        View multiListerBlock = adViewCache.getMultiListerBlock();
        if (multiListerBlock != null) {
            multiListerBlock.setVisibility(View.GONE);
        }

        // The listener captures the computed index and overrides the holder's default ad click
        // listener; it opens the item page only when the item has an id.
        View.OnClickListener onClickListener = view -> {
            RelevantItem clickedItem = relevantItems.get(relevantItemPosition);
            String id = clickedItem.getId();
            if (id != null) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.LR_SEARCH, GoogleAnalyticsEvents.SIMILAR_ITEMS_CLICKED.getValue(), "single");
                SingleVipFragmentActivity.startVipActivityForItemAndTitle((MpFragmentActivity) view.getContext(), id, null, clickedItem.pageLocation, view);
            }
        };
        searchResultItemViewHolder.itemView.setOnClickListener(onClickListener);

        // Extra snippets are only displayed for the grid view
        if (viewController instanceof SearchResultGridViewController) {
            // The grid controller reads pictures from an MpAd, so a blank CapiAd carrying just the
            // item's picture is built to reuse displayExtraSnippets.
            MpAd ad = new CapiAd();
            ad.setPictures(Collections.singletonList(item.getPicture()));
            viewController.displayExtraSnippets(ad, adViewCache, searchResultItemViewHolder.itemView.getContext(), onClickListener);
        }
        // No last-seen picture is passed, since relevant items are not tracked as viewed.
        viewController.setImage(adViewCache.getImage(), Collections.singletonList(item.getPicture()), null, itemsVisualisation);
    }

    private void displayUserSearchHeader(SearchResultItemViewHolder searchResultItemViewHolder) {
        searchHeaderController.show(sellerInformation, searchResultItemViewHolder.itemView);
    }

    /**
     * Each bind resets the header to collapsed. The click handler toggles it and redraws with
     * false as the last argument, where the first draw passed true.
     */
    private void displayMultiListerSearchHeader(SearchResultItemViewHolder searchResultItemViewHolder) {
        View header = searchResultItemViewHolder.itemView;
        searchHeaderController.setExpanded(false);
        searchHeaderController.show(searchHeaderData, sellerInformation, header, true);
        searchResultItemViewHolder.itemView.findViewById(R.id.collapseTextViewLayout).setOnClickListener(v -> {
            searchHeaderController.toggleExpanded();
            searchHeaderController.show(searchHeaderData, sellerInformation, header, false);
        });
    }

    private void displayFooter(SearchResultItemViewHolder searchResultItemViewHolder, int position) {
        // Shown for any footer after position 0 unless this is an SOI search. At position 0,
        // meaning no header, ads or advertising, it is shown only when relevant items follow. In
        // every other case the row is hidden.
        if ((position > 0 && !isSoiSearch()) || (position == 0 && !relevantItems.isEmpty())) {
            searchResultItemViewHolder.itemView.setVisibility(View.VISIBLE);

            SearchParams sp = getCurrentSearch();

            if (sp.isSavedSearch()) {
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchFooterAlreadySaved).setVisibility(View.VISIBLE);
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchFooterNumber).setVisibility(View.GONE);
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchFooterText).setVisibility(View.GONE);
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchButton).setVisibility(View.GONE);
            } else {
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchFooterAlreadySaved).setVisibility(View.GONE);
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchFooterNumber).setVisibility(View.VISIBLE);
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchFooterText).setVisibility(View.VISIBLE);
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchButton).setVisibility(View.VISIBLE);

                // The plural string gets the loaded ad count both as the quantity selector and as
                // the formatted number.
                int hits = getAdCount();
                ((TextView) searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchFooterNumber)).setText(context.getResources().getQuantityString(R.plurals.saveSearchFooterCount, hits, hits));
                searchResultItemViewHolder.itemView.findViewById(R.id.saveSearchButton).setOnClickListener(view -> {
                    searchResultListEventHandler.handleSaveSearchButton();
                    MpAnalyticsTracker.trackEvent(GAEventCategory.SAVED_SEARCH, "FooterClick", "");
                });
            }

            // Car searches that are not saved show the truck animation. On the first bind the
            // ViewStub is still in the layout and gets inflated, which replaces the stub. Later
            // binds no longer find the stub and simply make the inflated view visible.
            if (getCurrentSearch().isCarSearch() && !getCurrentSearch().isSavedSearch()) {
                if (searchResultItemViewHolder.itemView.findViewById(R.id.truckAnimationViewStub) != null) {
                    ViewStub viewStub = searchResultItemViewHolder.itemView.findViewById(R.id.truckAnimationViewStub);
                    viewStub.inflate();
                } else {
                    searchResultItemViewHolder.itemView.findViewById(R.id.truckAnimationView).setVisibility(View.VISIBLE);
                }
            } else {
                // The animation view exists only after the stub was inflated, so it is hidden only
                // when present.
                if (searchResultItemViewHolder.itemView.findViewById(R.id.truckAnimationView) != null) {
                    searchResultItemViewHolder.itemView.findViewById(R.id.truckAnimationView).setVisibility(View.GONE);
                }
            }
        } else {
            searchResultItemViewHolder.itemView.setVisibility(View.GONE);
        }
    }

    private boolean isSearchHeaderPosition(int position) {
        if (isMultiListerSearch(position)) {
            return true;
        }

        // A seller header also sits at position 0 when the seller has a non-empty id; this matches
        // the condition used by searchHeaderCount.
        return (position == SEARCH_HEADER_POSITION && sellerInformation != null && !TextUtils.isEmpty(sellerInformation.id));
    }

    private boolean isMultiListerSearch(int position) {
        return position == SEARCH_HEADER_POSITION && searchHeaderData != null && searchHeaderData.shouldBeShown();
    }

    private boolean isAdPosition(int position) {
        // Does not exclude the relevant block; getAdPosition rules that block out before calling
        // this.
        return !isSearchHeaderPosition(position) && !isFooterViewPosition(position) && !isLoadMoreViewPosition(position) && !isCommercialAdPosition(position);
    }

    private boolean isRelevantItemsHeaderPosition(int position) {
        return !hasMoreResults && (!relevantItems.isEmpty()) && getRelevantItemsHeaderPosition() == position;
    }

    private boolean isRelevantItemPosition(int position) {
        // The relevant block runs from just after its header to the last row, and exists only when
        // there are no more results.
        return !hasMoreResults && (!relevantItems.isEmpty()) && position > getRelevantItemsHeaderPosition() && position < getItemCount();
    }

    private boolean isSoiSearch() {
        return getCurrentSearch().isSoiSearch();
    }

    private boolean isLoadMoreViewPosition(int position) {
        // The loading row is the last row. Unlike loadingViewCount, this check does not require
        // ads to be present.
        return hasMoreResults && getItemCount() - 1 == position;
    }

    private boolean isCommercialAdPosition(int position) {
        // Rows from the relevant header onward are never advertising, even when the controller's
        // own spacing would place a slot there.
        if (relevantItemsAndTheirHeaderCount() > 0 && position >= getRelevantItemsHeaderPosition()) {
            return false;
        }

        position -= searchHeaderCount(); // we need the actual position without the header
        return searchAdvertisingController.isAdvertisingPosition(position, isSoiSearch());
    }

    /**
     * getFooterPosition puts the footer just before the relevant header, or at the last row when
     * the relevant list is empty.
     */
    private boolean isFooterViewPosition(int position) {
        return !hasMoreResults && getFooterPosition() == position;
    }

    /**
     * Holder used for every row type. Its default click listener maps the row back to an item
     * index and reports result-ad clicks.
     */
    public class SearchResultItemViewHolder extends RecyclerView.ViewHolder {

        private ViewGroup marketingContainer;

        private View.OnClickListener onClickListener = (view) -> {
            // The bounds check filters out NOT_AN_AD_POSITION rows such as the footer, and
            // positions that no longer match the current items list.
            int actualAdapterPosition = getAdPosition(getAdapterPosition());
            if (actualAdapterPosition >= 0 && actualAdapterPosition < items.size()) {
                searchResultListEventHandler.listItemClicked(actualAdapterPosition, items.get(actualAdapterPosition), view);
            }
        };

        public SearchResultItemViewHolder(View v) {
            super(v);
            itemView.setOnClickListener(this.onClickListener);
        }

        public ViewGroup getMarketingContainer() {
            // The container is looked up once and cached; it is null for layouts that lack it.
            if (marketingContainer == null) {
                marketingContainer = itemView.findViewById(R.id.marketingContainer);
            }
            return marketingContainer;
        }

        public ViewGroup getOuterLayout() {
            return (ViewGroup) itemView;
        }
    }

    View inflateView(@LayoutRes int layoutRes, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The advertising controller gets the parent on every holder creation so it can prepare
        // prefetching against it.
        searchAdvertisingController.prepareForPrefetching(parent);
        View v;
        if (searchAdvertisingController.isAdvertisingViewType(viewType)) {
            v = searchAdvertisingController.inflateAdvertisingView(parent, viewType);
        } else {
            if (viewType == R.id.viewTypeMultiListerSearchHeaderList) {
                v = inflateView(R.layout.search_header_multilister_listview, parent);
            } else if (viewType == R.id.viewTypeMultiListerSearchHeaderGrid) {
                v = inflateView(R.layout.search_header_multilister_gridview, parent);
            } else if (viewType == R.id.viewTypeSellerSearchHeaderList) {
                v = inflateView(R.layout.search_header_listview, parent);
            } else if (viewType == R.id.viewTypeSellerSearchHeaderGrid) {
                v = inflateView(R.layout.search_header_gridview, parent);
            } else if (viewType == R.id.viewTypeLoadingView) {
                v = inflateView(R.layout.ad_search_result_list_item_pending, parent);
            } else if (viewType == R.id.viewTypeNormalAdList) {
                v = inflateView(R.layout.ad_search_result_list_item, parent);
            } else if (viewType == R.id.viewTypeNormalAdGrid) {
                v = inflateView(R.layout.ad_search_result_big_gallery_item, parent);
            } else if (viewType == R.id.viewTypeFooter) {
                v = inflateView(R.layout.search_footer_listview, parent);
            } else if (viewType == R.id.viewTypeRelevantItemsHeader) {
                v = inflateView(R.layout.expired_vip_header, parent);
            } else if (viewType == R.id.viewTypeRelevantItemsListView) {
                v = inflateView(R.layout.ad_search_result_list_item, parent);
            } else if (viewType == R.id.viewTypeRelevantItemsSmallGalleryView) {
                v = inflateView(R.layout.ad_search_result_staggered_gallery_item, parent);
            } else if (viewType == R.id.viewTypeRelevantItemsBigGalleryView) {
                v = inflateView(R.layout.ad_search_result_big_gallery_item, parent);
            } else {
                v = inflateView(R.layout.ad_search_result_staggered_gallery_item, parent);
            }
        }
        SearchResultItemViewHolder vh = new SearchResultItemViewHolder(v);
        return vh;
    }

    /**
     * Search parameters always come from the SearchController singleton's current session, so the
     * footer, SOI checks and advertising counts follow whichever search is active.
     */
    private SearchParams getCurrentSearch() {
        return getCurrentSearchSession().searchParams;
    }

    private SearchSession getCurrentSearchSession() {
        return SearchController.getInstance().getCurrentSearchSession();
    }


    /**
     * Refreshes advertising targeting from the current session and prefetches from the first
     * visible row when it is not 0, then rebinds everything so the new targeting is applied.
     */
    public void updateTargetingData(int firstVisibleItem) {
        searchAdvertisingController.setTargetingConfigurations(getCurrentSearchSession().getTargetingConfigurations());
        if (firstVisibleItem > 0) {
            searchAdvertisingController.prefetchNextAdvertisingPosition(firstVisibleItem, isSoiSearch());
        }
        notifyDataSetChanged();
    }

    @VisibleForTesting
    void setSearchAdvertisingController(SearchAdvertisingControllerContract searchAdvertisingController) {
        this.searchAdvertisingController = searchAdvertisingController;
    }

    private void displayAd(SearchResultItemViewHolder searchResultItemViewHolder, int adPosition, int position) {
        // Out-of-range indexes, including NOT_AN_AD_POSITION, are ignored so that stale binds
        // cannot throw.
        if (adPosition >= 0 && adPosition < items.size()) {
            MpAd currentItem = items.get(adPosition);
            AdViewCache adViewCache = new AdViewCache(searchResultItemViewHolder.itemView);

            // The row is tagged with the ad's URN, whereas relevant-item rows are tagged with
            // their id.
            searchResultItemViewHolder.itemView.setTag(currentItem.getUrn());
            viewController.setImage(adViewCache.getImage(), currentItem.getPictures(), currentItem.getLastSeenPicture(), itemsVisualisation);
            // display price part of the row
            viewController.displayPrice(adViewCache, currentItem);
            // display trust indicators part of the row
            viewController.displayTrustIndicators(adViewCache, currentItem, context);
            // display extra snippets part of the row
            viewController.displayExtraSnippets(currentItem, adViewCache, context, searchResultItemViewHolder.onClickListener);
            // The website button and seller name are set up between the snippets and the extra
            // data, each only when the layout contains the view involved.
            setupWebsiteButton(currentItem, adViewCache);
            viewController.setExtraData(currentItem, adViewCache, context, itemsVisualisation);
            viewController.displayPositionInAdapter(adViewCache, position);
        }
    }

    public List<RelevantItem> getRelevantItems() {
        return relevantItems;
    }

    public int getAdPosition(int position) {
        // Any position at or after the relevant header belongs to the relevant block or the end of
        // the list and has no ad index.
        boolean adPositionIsRelevantItemHeader = relevantItemsAndTheirHeaderCount() > 0 && position >= getRelevantItemsHeaderPosition();
        if (adPositionIsRelevantItemHeader) {
            return NOT_AN_AD_POSITION;
        }

        if (isAdPosition(position)) {
            // Subtracts the header row and the advertising slots before this row. Example:
            // position 5 with a header and 1 slot before it gives ad index 5-1-1 = 3.
            return position - searchHeaderCount() - getCommercialAdCount(position);
        }

        return NOT_AN_AD_POSITION;
    }

    /**
     * After returning from an item page, reloads the last-seen picture into the row's image view.
     * Only rows still laid out that have an ImageViewWithAspectRatio and map to a valid ad index
     * are handled.
     */
    public void animateAdImageOnReturningFromVIP(RecyclerView.LayoutManager layoutManager, int position, ItemsVisualisation itemsVisualisation, FragmentActivity fragmentActivity, String transition_name) {
        // Loading image not supported for Maps view
        if (itemsVisualisation == ItemsVisualisation.MAP) {
            return;
        }

        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            View imageView = view.findViewById(R.id.preview_image);
            if (imageView instanceof ImageViewWithAspectRatio) {
                int adPosition = getAdPosition(position);
                if (adPosition != NOT_AN_AD_POSITION && adPosition < items.size()) {
                    MpAd clickedSearchAdItem = items.get(adPosition);
                    MpPicture lastSeenPicture = clickedSearchAdItem.getLastSeenPicture();
                    if (lastSeenPicture != null) {
                        viewController.loadImageAfterTransition((ImageViewWithAspectRatio) imageView, lastSeenPicture, fragmentActivity, itemsVisualisation, transition_name);
                    }
                }
            }
        }
    }

    /**
     * Either argument may be null. No notification is sent, and the header row appears or
     * disappears on the next count.
     */
    public void setSearchHeaderData(SearchHeaderData searchHeaderData, SellerInformation sellerInformation) {
        this.searchHeaderData = searchHeaderData;
        this.sellerInformation = sellerInformation;
    }

    /**
     * Stops and restarts the advertising controller's prefetching without touching the rows.
     */
    public void pausePrefetching() {
        searchAdvertisingController.setAllowPrefetching(false);
    }

    public void resumePrefetching() {
        searchAdvertisingController.setAllowPrefetching(true);
    }

    /**
     * Drops advertising positions only; the result items stay, and no notification is sent.
     */
    public void resetAdvertisingPositions() {
        searchAdvertisingController.clear();
    }

    private int relevantItemsHeaderCount() {
        return (relevantItems.isEmpty() ? 0 : 1);
    }

    private int searchHeaderCount() {
        // 1 when either a multi-lister header or a seller with a non-empty id is present, matching
        // the position-0 checks in isMultiListerSearch and isSearchHeaderPosition.
        return (searchHeaderData != null && searchHeaderData.shouldBeShown()) || (sellerInformation != null && !TextUtils.isEmpty(sellerInformation.id)) ? 1 : 0;
    }

    private int loadingViewCount() {
        // With no ads yet there is no loading row, even when more results are expected.
        return (getAdCount() > 0 && hasMoreResults) ? 1 : 0;
    }

    private int footerCount() {
        return (!hasMoreResults ? FOOTER_COUNT : 0);
    }

    private int relevantItemsAndTheirHeaderCount() {
        // The header plus the items, or 0 when more results exist or the list is empty; while
        // hasMoreResults is true the stored relevant items are kept but not shown.
        return (!hasMoreResults && (!relevantItems.isEmpty()) ? (relevantItems.size() + relevantItemsHeaderCount()) : 0);
    }

    public int getAdCount() {
        return items == null ? 0 : items.size();
    }

    private int getRelevantItemsHeaderPosition() {
        // Measured back from the end of the list. With 18 rows and 3 relevant items the header is
        // at 18-3-1 = 14.
        return getItemCount() - relevantItems.size() - relevantItemsHeaderCount();
    }

    private int getFooterPosition() {
        // One row before the relevant header, for example 13 in the 18-row case. It uses
        // relevantItems.size() directly, so it is only meaningful while hasMoreResults is false,
        // which isFooterViewPosition checks.
        return getItemCount() - relevantItems.size() - relevantItemsHeaderCount() - FOOTER_COUNT;
    }

    private int getCommercialAdCount(int position) {
        int searchHeaderCount = searchHeaderCount();

        // Positions in the relevant block are clamped to the relevant header, so every slot before
        // the block is counted and none within it.
        if (relevantItemsAndTheirHeaderCount() > 0) {
            int relevantItemsHeaderPosition = getRelevantItemsHeaderPosition();
            if (position >= relevantItemsHeaderPosition) {
                position = relevantItemsHeaderPosition - searchHeaderCount;
                return searchAdvertisingController.getDisplayAdvertisingCountBeforePosition(position, isSoiSearch());
            }
        }

        // The controller counts in header-free positions, so the header row is removed first.
        return searchAdvertisingController.getDisplayAdvertisingCountBeforePosition(position - searchHeaderCount, isSoiSearch());
    }

    private void setWebsiteButtonVisibility(AdViewCache adViewCache, boolean visible) {
        View websiteButton = adViewCache.getWebsiteButton();
        View spaceForGoneWebView = adViewCache.getSpaceForGoneWebView();

        // In the regular gallery grid a hidden website button is replaced by an INVISIBLE filler,
        // which keeps its layout space; elsewhere the filler is GONE.
        boolean fillerViewIsNeeded = !visible && isRegularGridEnabled && itemsVisualisation.equals(ItemsVisualisation.GALLERY);

        MultiScreenHelper.changeVisibility(websiteButton, visible ? View.VISIBLE : View.GONE);
        MultiScreenHelper.changeVisibility(spaceForGoneWebView, fillerViewIsNeeded ? View.INVISIBLE : View.GONE);
    }

    private void setupWebsiteButton(MpAd nAd, AdViewCache adViewCache) {
        View websiteButton = adViewCache.getWebsiteButton();

        if (websiteButton != null) {
            // Only Admarkt ads with a non-empty URL get a visible button. The analytics category
            // is computed when the button is clicked, so it follows the search that is current at
            // that moment.
            if (nAd.isAdmarktAd() && !TextUtils.isEmpty(nAd.getUrl())) {
                View.OnClickListener listener = (View view) -> {
                    SearchParams sp = getCurrentSearch();
                    String gaEventCategory = SearchParams.getGaEventCategory(false, sp);
                    BrowserUtils.doUrlClickout(nAd.getUrl(), gaEventCategory, nAd, null, false);
                };

                setWebsiteButtonVisibility(adViewCache, true);
                MultiScreenHelper.setClickListener(websiteButton, listener);
            } else {
                setWebsiteButtonVisibility(adViewCache, false);
            }

            // The seller name is set for every ad whose layout has a website button, whether or
            // not the button is shown.
            setSellerNameForSellerProfile((TextView) adViewCache.getSellerNameLink(), nAd);
        }
    }

}
