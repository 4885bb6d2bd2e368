/*
 * Turns a SearchParams into the flat key-value query parameters of an object search request,
 * writing them into a map the caller supplies. The public buildSearchParams fixes the page size at
 * 30 and delegates to the private overload. That overload adds the term, category, price, year,
 * mileage, seller, paging, radius and start-date entries, then passes the same map to the helpers
 * for location, attribute filters, sort and language. Map bounds, when present, add the corner
 * coordinates and the cluster distance. Unset values are left out rather than written as null.
 */
package nl.brisabex.android.capi;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLngBounds;
import com.evtetec.android.core.base.HzSearchLanguageHelper;
import com.evtetec.android.core.utils.PostcodeUtils;
import com.evtetec.android.feature.search.config.ModuleConfig;

import java.util.ArrayList;
import java.util.Map;

import nl.brisabex.android.activity.search.SearchParams;

import org.koin.java.KoinJavaComponent;

/**
 * Builds a map of parameters for an object search request.
 */
public class SearchRequestMapBuilder {
  /**
   * Parameter keys and values for the request; the SORT_BY_ values are what addSortParams writes
   * under KEY_SORT_BY.
   */
  public static final String KEY_LANGUAGES = "languages";
  public static final String KEY_SORT_BY = "sortBy";
  public static final String KEY_SORT_ORDER = "sortOrder";
  public static final String ASCENDING = "ASCENDING";
  public static final String DESCENDING = "DESCENDING";
  public static final String SORT_BY_DEFAULT = "DEFAULT";
  public static final String SORT_BY_DATE = "DATE";
  public static final String SORT_BY_PRICE = "PRICE";
  public static final String SORT_BY_LOCATION = "LOCATION";
  public static final String SORT_BY_MILEAGE = "MILEAGE";
  public static final String SORT_BY_CONSTRUCTION_YEAR = "CONSTRUCTION_YEAR";
  public static final String SORT_BY_RELEVANCY = "RELEVANCY";

  /**
   * Writes languages only when the module config supports multiple search languages, a selection
   * exists, and the helper turns it into a non-empty string; otherwise no languages key is added.
   */
  private static void addLanguageSelection(final Map<String, Object> map, final SearchParams searchParams) {
    if (getConfig().getSupportsMultipleSearchLanguages() && null != searchParams.getLanguageSelection()) {
      final String queryParamValue = new HzSearchLanguageHelper().toQueryParamString(searchParams.getLanguageSelection());
      if (!TextUtils.isEmpty(queryParamValue)) {
        map.put(KEY_LANGUAGES, queryParamValue);
      }
    }
  }

  /**
   * Appends the sort parameters to the given {@param map} based on the sort order of {@param searchParams}.
   */
  private static void addSortParams(final Map<String, Object> map, final SearchParams searchParams) {
    // The first switch picks the sort field. Price, date, distance, mileage and construction year
    // each map both directions to one value, RELEVANCY maps to its own value, and any other order
    // maps to DEFAULT.
    switch (searchParams.getSortOrder()) {
      case PRICE_ASCENDING:
      case PRICE_DESCENDING: {
        map.put(KEY_SORT_BY, SORT_BY_PRICE);
        break;
      }
      case DATE_ASCENDING:
      case DATE_DESCENDING: {
        map.put(KEY_SORT_BY, SORT_BY_DATE);
        break;
      }
      case DISTANCE_DESCENDING:
      case DISTANCE_ASCENDING: {
        map.put(KEY_SORT_BY, SORT_BY_LOCATION);
        break;
      }
      case MILEAGE_DESCENDING:
      case MILEAGE_ASCENDING: {
        map.put(KEY_SORT_BY, SORT_BY_MILEAGE);
        break;
      }
      case CONSTRUCTION_YEAR_DESCENDING:
      case CONSTRUCTION_YEAR_ASCENDING: {
        map.put(KEY_SORT_BY, SORT_BY_CONSTRUCTION_YEAR);
        break;
      }
      case RELEVANCY: {
        map.put(KEY_SORT_BY, SORT_BY_RELEVANCY);
        break;
      }
      default: {
        map.put(KEY_SORT_BY, SORT_BY_DEFAULT);
        break;
      }
    }

    // The second switch adds a direction only for the directional orders. For example,
    // PRICE_DESCENDING gives sortBy PRICE and sortOrder DESCENDING, while RELEVANCY gives only
    // sortBy RELEVANCY and no sortOrder key.
    switch (searchParams.getSortOrder()) {
      case PRICE_DESCENDING:
      case DATE_DESCENDING:
      case DISTANCE_DESCENDING:
      case MILEAGE_DESCENDING:
      case CONSTRUCTION_YEAR_DESCENDING: {
        map.put(KEY_SORT_ORDER, DESCENDING);
        break;
      }
      case PRICE_ASCENDING:
      case DATE_ASCENDING:
      case DISTANCE_ASCENDING:
      case MILEAGE_ASCENDING:
      case CONSTRUCTION_YEAR_ASCENDING: {
        map.put(KEY_SORT_ORDER, ASCENDING);
        break;
      }
      default:
        break;
    }
  }

  /**
   * Each attribute becomes an attr[name] key with its whole list as the value, for example "color"
   * to [red, blue] becomes "attr[color]" to [red, blue].
   */
  public static void appendAttributeParams(
      @NonNull final Map<String, Object> params, @NonNull final Map<String, ArrayList<String>> attributes) {
    for (final Map.Entry<String, ArrayList<String>> entry : attributes.entrySet()) {
      String key = String.format("attr[%s]", entry.getKey());
      params.put(key, entry.getValue());
    }
  }

  /**
   * The default size for this builder is 30.
   */
  public static void buildSearchParams(
      @NonNull final SearchParams searchParams,
      final boolean exactLocationSearch,
      final boolean ignorePageParam,
      @NonNull final Map<String, Object> extraParameters,
      @Nullable final Location location) {
    final int defaultSize = 30;
    buildSearchParams(searchParams, exactLocationSearch, ignorePageParam, extraParameters, defaultSize, location);
  }

  /**
   * Resolves ModuleConfig from the Koin container on every call, so Koin must have it registered
   * before a build runs.
   */
  private static ModuleConfig getConfig() {
    return KoinJavaComponent.get(ModuleConfig.class);
  }

  /**
   * Picks one location source in this order: the coordinates in searchParams, then a valid
   * postcode for postcode searches, then the device location unless exactLocationSearch is set. If
   * none of these apply, no location keys are written.
   */
  private static void getDistanceSearchParams(
      Map<String, Object> params, SearchParams searchParams, boolean exactLocationSearch,
      Location location) {
    if (null != searchParams.getLatitude() && null != searchParams.getLongitude()) {
      params.put("latitude", searchParams.getLatitude());
      params.put("longitude", searchParams.getLongitude());
      // A postcode travels with the coordinates only when extractPostcode finds one in the stored
      // postcode.
      final String postcodeForClosestDrivingDistance = PostcodeUtils.extractPostcode(searchParams.getPostcode());
      if (null != postcodeForClosestDrivingDistance) {
        params.put("postcode", postcodeForClosestDrivingDistance);
      }
    } else if (searchParams.isPostcodeSearch() && PostcodeUtils.isValidForSearch(searchParams.getPostcode())) {
      params.put("postcode", searchParams.getPostcode());
    } else if (!exactLocationSearch && null != location) {
      params.put("latitude", location.getLatitude());
      params.put("longitude", location.getLongitude());
    }
  }

  private static void buildSearchParams(
      @NonNull final SearchParams searchParams,
      final boolean exactLocationSearch,
      final boolean ignorePageParam,
      @NonNull final Map<String, Object> extraParameters,
      final int size,
      @Nullable final Location location) {
    // The spelling and title-and-description flags are sent only together with a non-empty search
    // term.
    if (!TextUtils.isEmpty(searchParams.getSearchTerm())) {
      extraParameters.put("q", searchParams.getSearchTerm());
      extraParameters.put("searchOnTitleAndDescription", searchParams.isSearchOnTitleAndDescription());
      extraParameters.put("allowCorrection", searchParams.allowAutoCorrectSpelling());
    }
    extraParameters.put("showListings", searchParams.isShowListings());
    extraParameters.put("showSimilarItems", searchParams.isShowRelevantItems());

    // The subcategory wins over the main category; ids of zero or less count as unset, and then no
    // categoryId is sent.
    if (searchParams.getSubCategoryId() > 0) {
      extraParameters.put("categoryId", searchParams.getSubCategoryId());
    } else if (searchParams.getMainCategoryId() > 0) {
      extraParameters.put("categoryId", searchParams.getMainCategoryId());
    }
    if (null != searchParams.getFromPriceInCents()) {
      extraParameters.put("minPrice", searchParams.getFromPriceInCents());
    }
    if (null != searchParams.getToPriceInCents()) {
      extraParameters.put("maxPrice", searchParams.getToPriceInCents());
    }
    if (null != searchParams.getFromConstructionYear()) {
      extraParameters.put("yearFrom", searchParams.getFromConstructionYear());
    }
    if (null != searchParams.getToConstructionYear()) {
      extraParameters.put("yearTo", searchParams.getToConstructionYear());
    }
    if (null != searchParams.getFromKilometers()) {
      extraParameters.put("mileageFrom", searchParams.getFromKilometers());
    }
    if (null != searchParams.getToKilometers()) {
      extraParameters.put("mileageTo", searchParams.getToKilometers());
    }
    if (!TextUtils.isEmpty(searchParams.getUserId())) {
      extraParameters.put("sellerId", searchParams.getUserId());
    }
    if (!ignorePageParam) {
      // The stored page is sent one higher, so page 0 goes out as page 1.
      extraParameters.put("page", searchParams.getPage() + 1);
    }
    extraParameters.put("size", size);
    // For example, a radius of 5 becomes distanceInMeter 5000; a radius of zero or less sends no
    // distance.
    if (searchParams.getRadius() > 0) {
      // For the API-call the radius has to be in meters
      extraParameters.put("distanceInMeter", searchParams.getRadius() * 1000);
    }

    // A start date of zero or less is treated as unset.
    long startDateParam = searchParams.getFromStartDate();
    if (startDateParam > 0) {
      extraParameters.put("startDateFrom", startDateParam);
    }

    // Exact search is honoured only when the radius is negative. For example, with
    // exactLocationSearch true and radius 10, false is passed, so the device location can still be
    // used as a fallback.
    getDistanceSearchParams(
        extraParameters, searchParams, exactLocationSearch && searchParams.getRadius() < 0, location
    );

    // The sort helper always writes sortBy, replacing any sortBy value the caller put in the map
    // beforehand.
    appendAttributeParams(extraParameters, searchParams.getAttributes());
    addSortParams(extraParameters, searchParams);
    addLanguageSelection(extraParameters, searchParams);

    // The southwest corner becomes the left-bottom pair and the northeast corner the right-top
    // pair; the cluster distance is sent only together with the bounds.
    LatLngBounds mapBounds = searchParams.getMapBounds();
    if (mapBounds != null) {
      extraParameters.put("left_bottom_latitude", mapBounds.southwest.latitude);
      extraParameters.put("left_bottom_longitude", mapBounds.southwest.longitude);
      extraParameters.put("right_top_latitude", mapBounds.northeast.latitude);
      extraParameters.put("right_top_longitude", mapBounds.northeast.longitude);
      extraParameters.put("distance_between_clusters", searchParams.getClusterDistance());
    }
  }
}
