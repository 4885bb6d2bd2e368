/*
 * Abstract list adapter for partial ads that adds a title filter and eleven sort orders on top of
 * MyMpItemsAdapter. Items live in the inherited items list. add stamps each ad with a 1-based
 * sortIndex, which the comparators use as the insertion-order tie-breaker, so ads must go in
 * through add for those ties to mean anything. Filtering removes nothing: shouldHideItemAtPosition
 * and getPreviousVisibleItem check the current filter each time they are asked. setSorting
 * reorders the list in place, refreshes the whole adapter and records the chosen order in
 * currentSortOrder.
 */
package nl.brisabex.android.features.placing.mymp.myads;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.utils.location.LocationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.datamodel.PartialAdExtKt;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

public abstract class PartialAdsListAdapter extends MyMpItemsAdapter<PartialAd> {

  /**
   * Each sort order carries the id of the menu item that selects it, so a menu click can be mapped
   * to an order by comparing menuId.
   */
  public enum SortOrder {
    DEFAULT(nl.brisabex.android.R.id.defaultSort),
    MOST_VIEWED(nl.brisabex.android.R.id.hiView),
    LEAST_VIEWED(nl.brisabex.android.R.id.lowView),
    HI_BID(nl.brisabex.android.R.id.hiBid),
    LOW_BID(nl.brisabex.android.R.id.lowBid),
    HI_OWN_BID(nl.brisabex.android.R.id.hiOwnBid),
    LOW_OWN_BID(nl.brisabex.android.R.id.lowOwnBid),
    HI_PRICE(nl.brisabex.android.R.id.hiPrice),
    LOW_PRICE(nl.brisabex.android.R.id.lowPrice),
    CATEGORY(nl.brisabex.android.R.id.category),
    DISTANCE(nl.brisabex.android.R.id.distance);

    public final int menuId;

    SortOrder(int menuId) {
      this.menuId = menuId;
    }
  }

  /**
   * Comparator results that push an ad after (BIGGER) or before (SMALLER) the other one, whatever
   * its value.
   */
  public static final int BIGGER = 1;
  public static final int SMALLER = -1;

  /**
   * Null means no filter; it is set through setFilterOnTitleContains.
   */
  private String titleContainsFilter;
  /**
   * Last order passed to setSorting, set even when that call returns false.
   */
  public SortOrder currentSortOrder;

  public PartialAdsListAdapter(Context context, List<PartialAd> items, RecyclerViewItemClickListener listener) {
    super(context, items, listener);
  }

  private void sendFilterGAIfNeeded(String previousFilter, String currentFilter, String whereFilterWasApplied) {
    // The event fires only on the step from no filter (null or empty) to some text. Typing more
    // letters sends nothing, but clearing the filter and typing again sends another event.
    boolean firstTimeFilterEntered = TextUtils.isEmpty(previousFilter) && !TextUtils.isEmpty(currentFilter);
    if (firstTimeFilterEntered) {
      ((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class))
              .sendEvent(GAEventCategory.MYMP, whereFilterWasApplied, "NewFilterEntered");
    }
  }

  @Nullable
  public PartialAd getPreviousVisibleItem(int from) {
    // Scans backwards from the item just before from and returns the nearest one the current
    // filter keeps, or null when none before it passes.
    for (int i = from - 1; i >= 0; i--) {
      PartialAd partialAd = getItem(i);
      if (shouldShowItemUsingCurrentFilters(partialAd)) {
        return partialAd;
      }
    }
    return null;
  }

  /**
   * Filters the items on the title.
   * @param filter A string that must be in the title to pass the filter.
   * @param eventLabel GA event label, something in the likes of "MyAds" or "Favorites"
   */
  public void setFilterOnTitleContains(String filter, String eventLabel) {
    String previousFilter = titleContainsFilter;
    titleContainsFilter = filter;
    sendFilterGAIfNeeded(previousFilter, filter, eventLabel);
  }

  @Override
  public boolean shouldHideItemAtPosition(int position) {
    // Adapter positions count the header rows first, so those are subtracted to index the items
    // list; with one header, position 3 is items[2].
    int nonHeaderItemAtPosition = position - headerCount();
    return !shouldShowItemUsingCurrentFilters(items.get(nonHeaderItemAtPosition));
  }

  public boolean shouldShowItemUsingCurrentFilters(PartialAd partialAd) {
    // A null ad always passes, and so does every ad when no filter is set.
    if (partialAd == null || titleContainsFilter == null) {
      return true;
    }

    String title = partialAd.title;
    // With a filter set, an ad without a title never passes.
    if (TextUtils.isEmpty(title)) {
      return false;
    }
    title = title.toLowerCase();
    // Every space-separated word must occur somewhere in the title, case-insensitively and in any
    // order; filter "bike red" matches "Red Mountain Bike".
    String[] queries = titleContainsFilter.split(" ");
    for (String query : queries) {
      if (!title.contains(query.toLowerCase())) {
        return false;
      }
    }
    return true;
  }



  @Override
  public void add(PartialAd item) {
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    this.items.add(item);
    // sortIndex is the list size after adding, so it is 1-based insertion order: the third ad
    // added gets 3.
    item.sortIndex = this.items.size();
  }

  private void sort(List<PartialAd> items, Comparator<PartialAd> comparator) {
    // Collections.sort is stable and sorts the list in place. notifyDataSetChanged then redraws
    // every row, since any position may have moved.
    Collections.sort(items, comparator);
    this.notifyDataSetChanged();
  }

  /**
   * Sort the items in the adapters according to the menu selection
   *
   * @param locationProvider within the current activity
   * @param sortOrder      a sortOrder to define in which order the items must be sorted
   * @return <code>true</code> if sorting is possible, <code>false</code> when no sorting can be applied to these parameters
   */
  public boolean setSorting(@NonNull LocationProvider locationProvider, @NonNull PartialAdsListAdapter.SortOrder sortOrder) {
    currentSortOrder = sortOrder;

    switch (sortOrder) {
      case MOST_VIEWED:
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            // Descending view count; ties keep their current order because the sort is stable.
            return o2.viewAdCount - o1.viewAdCount;
          }
        });
        return true;

      case LEAST_VIEWED:
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            return o1.viewAdCount - o2.viewAdCount;
          }
        });
        return true;

      case HI_BID:
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            // hack to set items with highestBid==0, always below others.
            if (o1.highestBid == 0 && o2.highestBid == 0) {
              return o1.sortIndex - o2.sortIndex;
            } else if (o1.highestBid == 0 || o2.highestBid == 0) {
              return o1.highestBid == 0 ? BIGGER : SMALLER;
            } else {
              // Non-zero bids descend, so bids 0, 5, 3 end up as 5, 3, 0, with zero-bid ads
              // ordered among themselves by sortIndex.
              return (int) (o2.highestBid - o1.highestBid);
            }
          }
        });
        return true;

      case LOW_BID:
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            // hack to set items with highestBid==0, always below others.
            if (o1.highestBid == 0 && o2.highestBid == 0) {
              return o1.sortIndex - o2.sortIndex;
            } else if (o1.highestBid == 0 || o2.highestBid == 0) {
              return o1.highestBid == 0 ? BIGGER : SMALLER;
            } else {
              // Ascending, yet zero bids still go last: bids 0, 5, 3 end up as 3, 5, 0.
              return (int) (o1.highestBid - o2.highestBid);
            }
          }
        });
        return true;

      case HI_OWN_BID:
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            // There is no special case for zero here, so an own bid of 0 is compared like any
            // other value.
            return (int) (o2.myBid - o1.myBid);
          }
        });
        return true;

      case LOW_OWN_BID:
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            return (int) (o1.myBid - o2.myBid);
          }
        });
        return true;

      case HI_PRICE:
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            // hack to set items with priceAmount==null, always below others
            if (o1.getPriceAmount() == null && o2.getPriceAmount() == null) {
              return o1.sortIndex - o2.sortIndex;
            } else if (o1.getPriceAmount() == null || o2.getPriceAmount() == null) {
              return o1.getPriceAmount() == null ? BIGGER : SMALLER;
            } else {
              // Prices descend with missing amounts last, so 20, null, 50 end up as 50, 20, null.
              return (int) (o2.getPriceAmount() - o1.getPriceAmount());
            }
          }
        });
        return true;

      case LOW_PRICE:
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            // hack to set items with priceAmount==null, always below others even Free ones.
            long price1 = o1.getPriceAmount() != null ? o1.getPriceAmount() : Long.MAX_VALUE;
            // Each ad gets a key. A free price type overrides everything with -1. A missing or
            // non-sortable price type gives Long.MAX_VALUE minus sortIndex, and a sortable type
            // without an amount gives Long.MAX_VALUE. So free ads come first, then priced ones
            // ascending, then non-sortable ones, where sortIndex 2 (MAX-2) precedes sortIndex 1
            // (MAX-1), and last the sortable ones without an amount.
            if (o1.getPriceType() == null || !o1.getPriceType().hasSortablePrice()) {
              // items without a sortable price keep their order by sortIndex at the end
              price1 = Long.MAX_VALUE - o1.sortIndex;
            }
            if (PriceType.FREE.equals(o1.getPriceType())) {
              price1 = -1;
            }
            long price2 = o2.getPriceAmount() != null ? o2.getPriceAmount() : Long.MAX_VALUE;
            if (o2.getPriceType() == null || !o2.getPriceType().hasSortablePrice()) {
              price2 = Long.MAX_VALUE - o2.sortIndex;
            }
            if (PriceType.FREE.equals(o2.getPriceType())) {
              price2 = -1;
            }

            // An explicit comparison is needed because subtracting -1 from a key near
            // Long.MAX_VALUE would overflow.
            return price1 == price2 ? 0 : (price1 < price2 ? -1 : 1);
          }
        });
        return true;

      case DISTANCE:
        final Location location = locationProvider.getLocation();
        // Without a current location no distance can be measured. A dialog says so and false is
        // returned, leaving the list in its previous order while currentSortOrder already says
        // DISTANCE.
        if (location == null) {
          InfoDialogFragment.showWithMessage(0, R.string.noLocationAvailableSortingNotAvailable,
                  (FragmentActivity) context);
          return false;
        }
        sort(items, (o1, o2) -> {
          final boolean lhsHasInvalidCoordinates = PartialAdExtKt.hasInvalidCoordinates(o1);
          final boolean rhsHasInvalidCoordinates = PartialAdExtKt.hasInvalidCoordinates(o2);
          // Ads with invalid coordinates sort before every ad with valid ones, ordered among
          // themselves by sortIndex.
          if (lhsHasInvalidCoordinates && rhsHasInvalidCoordinates) {
            return o1.sortIndex - o2.sortIndex;
          } else if (lhsHasInvalidCoordinates) {
            return SMALLER;
          } else if (rhsHasInvalidCoordinates) {
            return BIGGER;
          }
          float[] lhsDistance = new float[1];
          float[] rhsDistance = new float[1];
          // distanceBetween writes the distance from the device location into element 0 of the
          // result array.
          Location.distanceBetween(location.getLatitude(), location.getLongitude(),
              o1.adAddress.latitude, o1.adAddress.longitude, lhsDistance);
          Location.distanceBetween(location.getLatitude(), location.getLongitude(),
              o2.adAddress.latitude, o2.adAddress.longitude, rhsDistance);
          // Distances are in metres, compared as floats.
          return Float.compare(lhsDistance[0], rhsDistance[0]);
        });
        return true;

      case CATEGORY: {
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            // Ads in the same category keep insertion order, and the cache is consulted only when
            // categories differ.
            if (o1.categoryId == o2.categoryId) {
              return o1.sortIndex - o2.sortIndex;
            }
            // The cache is fetched through Koin on each comparison. Both categories and their
            // parents must be cached and non-null, since they are dereferenced directly.
            CategoryCache categoryCache = (CategoryCache) KoinJavaComponent.get(CategoryCache.class);
            MpCategory cat1 = categoryCache.getCachedCategory(o1.categoryId);
            MpCategory cat2 = categoryCache.getCachedCategory(o2.categoryId);
            // Categories under one parent are ordered by their own name, others by parent name,
            // ignoring case.
            if (cat1.getParentCategory().categoryId == cat2.getParentCategory().categoryId) {
              return cat1.getName().compareToIgnoreCase(cat2.getName());
            }
            //sort on parent
            return cat1.getParentCategory().getName().compareToIgnoreCase(cat2.getParentCategory().getName());
          }
        });
        return true;
      }

      case DEFAULT: {
        // first by whether extension is allowed, second by sortIndex
        sort(items, new Comparator<PartialAd>() {
          @Override
          public int compare(PartialAd o1, PartialAd o2) {
            // XOR is true when exactly one of the two allows extension, and that one goes first.
            if (o1.isExtensionAllowed() ^ o2.isExtensionAllowed()) {
              return o1.isExtensionAllowed() ? -1 : 1;
            } else if (o1.isExtensionAllowed() && o2.isExtensionAllowed()) {
              // Extension-allowed ads run from last added to first, the others from first to last;
              // sortIndex 1 (allowed), 2, 3 (allowed) gives 3, 1, 2.
              return o2.sortIndex - o1.sortIndex;
            } else {
              return o1.sortIndex - o2.sortIndex;
            }
          }
        });
        return true;
      }
    }
    return true;
  }
}
