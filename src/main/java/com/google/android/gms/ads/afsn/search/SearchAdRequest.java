package com.google.android.gms.ads.afsn.search;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;

/**
 * This class defines properties to load ads into a search ad widget. Instances of this class are
 * immutable value types.
 */
@KeepForSdk
public final class SearchAdRequest {

  /**
   * Values are kept as raw strings; nothing here parses or compares them, so a priceMin of "20"
   * with a priceMax of "5" is stored unchanged.
   */
  private final String query;
  private final String priceCurrency;
  private final String priceMin;
  private final String priceMax;
  private final String spaRestricts;
  private final String testGeolocation;
  private final String hostLanguage;

  /** Builder used to construct this object. */
  @KeepForSdk
  public static final class Builder {
    // All values default to the empty string.
    private String query = "";
    /**
     * Setters assign without checking, so a null passed despite the annotation is stored and
     * returned by the matching getter.
     */
    private String priceCurrency = "";
    private String priceMin = "";
    private String priceMax = "";
    private String spaRestricts = "";
    private String testGeolocation = "";
    private String hostLanguage = "";

    @KeepForSdk
    public Builder() {}

    /**
     * Sets the AdSense query for this SearchAdRequest.
     *
     * @param query the query string to match
     */
    @KeepForSdk
    @NonNull
    public Builder setQuery(@NonNull String query) {
      this.query = query;
      return this;
    }

    /**
     * Sets the user selected AdSense price currency.
     *
     * @param priceCurrency the user selected price currency for this search ad
     */
    @KeepForSdk
    @NonNull
    public Builder setPriceCurrency(@NonNull String priceCurrency) {
      this.priceCurrency = priceCurrency;
      return this;
    }

    /**
     * Sets the AdSense minimum ad price for the selected currency.
     *
     * @param priceMin the minimum price for the selected currency
     */
    @KeepForSdk
    @NonNull
    public Builder setPriceMin(@NonNull String priceMin) {
      this.priceMin = priceMin;
      return this;
    }

    /**
     * Sets the AdSense maximum ad price for the selected currency.
     *
     * @param priceMax the maximum price for the selected currency
     */
    @KeepForSdk
    @NonNull
    public Builder setPriceMax(@NonNull String priceMax) {
      this.priceMax = priceMax;
      return this;
    }

    /**
     * Sets the AdSense spa restricts.
     *
     * @param spaRestricts the spa restricts of the current search
     */
    @KeepForSdk
    @NonNull
    public Builder setSpaRestricts(@NonNull String spaRestricts) {
      this.spaRestricts = spaRestricts;
      return this;
    }

    /**
     * Sets the test-serving geolocation.
     *
     * @param testGeolocation the geolocation to use for test serving
     */
    @KeepForSdk
    @NonNull
    public Builder setTestGeolocation(@NonNull String testGeolocation) {
      this.testGeolocation = testGeolocation;
      return this;
    }

    /**
     * Sets the AdSense host-specified user language and/or locale.
     *
     * @param hostLanguage the specific host language for this search
     */
    @KeepForSdk
    @NonNull
    public Builder setHostLanguage(@NonNull String hostLanguage) {
      this.hostLanguage = hostLanguage;
      return this;
    }

    /** Builds the SearchAdRequest from the arguments specified. */
    @KeepForSdk
    @NonNull
    public SearchAdRequest build() {
      // The trailing null fills the marker parameter, which the constructor never reads.
      return new SearchAdRequest(
          query,
          priceCurrency,
          priceMin,
          priceMax,
          spaRestricts,
          testGeolocation,
          hostLanguage,
          null);
    }
  }

  /**
   * Only build() supplies the empty-string defaults; a direct call stores every argument as given,
   * null included, and ignores marker.
   */
  public SearchAdRequest(
      String query,
      String priceCurrency,
      String priceMin,
      String priceMax,
      String spaRestricts,
      String testGeolocation,
      String hostLanguage,
      zzb marker) {
    this.query = query;
    this.priceCurrency = priceCurrency;
    this.priceMin = priceMin;
    this.priceMax = priceMax;
    this.spaRestricts = spaRestricts;
    this.testGeolocation = testGeolocation;
    this.hostLanguage = hostLanguage;
  }

  /**
   * Returns the AdSense host-specified user language and/or locale.
   */
  @KeepForSdk
  @NonNull
  public String getHostLanguage() {
    return hostLanguage;
  }

  /**
   * Returns the user selected AdSense price currency.
   *
   * @return the user selected price currency for this search ad
   */
  @KeepForSdk
  @NonNull
  public String getPriceCurrency() {
    return priceCurrency;
  }

  /**
   * Returns the AdSense maximum ad price for the selected currency.
   */
  @KeepForSdk
  @NonNull
  public String getPriceMax() {
    return priceMax;
  }

  /**
   * Returns the AdSense minimum ad price for the selected currency.
   *
   * @return the minimum price for the selected currency
   */
  @KeepForSdk
  @NonNull
  public String getPriceMin() {
    return priceMin;
  }

  /**
   * Returns the AdSense query for this SearchAdRequest.
   */
  @KeepForSdk
  @NonNull
  public String getQuery() {
    return query;
  }

  /**
   * Returns the AdSense spa restricts.
   */
  @KeepForSdk
  @NonNull
  public String getSpaRestricts() {
    return spaRestricts;
  }

  /**
   * Returns the test-serving geolocation.
   */
  @KeepForSdk
  @NonNull
  public String getTestGeolocation() {
    return testGeolocation;
  }

  /**
   * Returns a {@link Builder} instance that represents the same SearchAdRequest object.
   *
   * @return a {@link Builder} equivalent to this SearchAdRequest
   */
  @KeepForSdk
  @NonNull
  public Builder toBuilder() {
    // Unlike SearchAdOptions.toBuilder, every field is copied without a null test, because none
    // has a null default.
    Builder builder = new Builder();
    builder.setQuery(query);
    builder.setPriceCurrency(priceCurrency);
    builder.setPriceMin(priceMin);
    builder.setPriceMax(priceMax);
    builder.setSpaRestricts(spaRestricts);
    builder.setTestGeolocation(testGeolocation);
    builder.setHostLanguage(hostLanguage);
    return builder;
  }
}
