package com.google.android.gms.ads.afsn.search;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class defines a set of options for a search ad unit. Instances of this class are immutable
 * value types.
 */
@KeepForSdk
public final class SearchAdOptions {
  /**
   * The builder uses this when setNumAdsRequested is never called.
   */
  @KeepForSdk public static final int DEFAULT_NUM_ADS = 8;

  private final boolean prefetch;
  private final int numAdsRequested;
  private final int adType;
  private final String channel;
  private final String adsafe;
  private final boolean adtest;
  /**
   * Boxed so that "never set" (null) stays distinct from an explicit false.
   */
  @Nullable private final Boolean personalizedAds;

  /**
   * Ad type enum for different types of ad units.
   *
   * <p>Possible values: {@link #AD_TYPE_TEXT}, {@link #AD_TYPE_PLA_PACK}
   */
  @KeepForSdk
  @Retention(RetentionPolicy.SOURCE)
  public @interface AdType {}

  /** Type 0: text ads. */
  @KeepForSdk
  public static final int AD_TYPE_TEXT = 0;

  /** Type 1: product listing ads or PLAs. */
  @KeepForSdk
  public static final int AD_TYPE_PLA_PACK = 1;

  /** Builder used to construct this object. */
  @KeepForSdk
  public static final class Builder {
    /**
     * Defaults: no prefetch, 8 ads, text ads, empty channel, adsafe "high", test mode off,
     * personalized ads unset.
     */
    private boolean prefetch = false;
    private int numAdsRequested = DEFAULT_NUM_ADS;
    private int adType = AD_TYPE_TEXT;
    private String channel = "";
    private String adsafe = "high";
    private boolean adtest = false;
    @Nullable private Boolean personalizedAds = null;

    @KeepForSdk
    public Builder() {}

    /**
     * Sets the ad type. Valid values are listed under {@link AdType}.
     *
     * @param adType the ad type to request
     */
    @KeepForSdk
    @NonNull
    public Builder setAdType(@AdType int adType) {
      // Stored without a range check, so any int reaches the built options. AdType has SOURCE
      // retention and is gone after compilation, so it checks nothing at run time.
      this.adType = adType;
      return this;
    }

    /**
     * Sets the AdSense adsafe.
     *
     * @param adsafe adsafe control to reduce suggestive ads
     */
    @KeepForSdk
    @NonNull
    public Builder setAdsafe(@NonNull String adsafe) {
      this.adsafe = adsafe;
      return this;
    }

    /**
     * Sets the AdSense adtest flag.
     *
     * @param adTest whether to use ads in test mode
     */
    @KeepForSdk
    @NonNull
    public Builder setAdtest(boolean adTest) {
      this.adtest = adTest;
      return this;
    }

    /**
     * Sets the AdSense channel.
     *
     * @param channel identifier to group various searches
     */
    @KeepForSdk
    @NonNull
    public Builder setChannel(@NonNull String channel) {
      this.channel = channel;
      return this;
    }

    /**
     * Sets the number of ads to request in each query.
     *
     * @param numAdsRequested the number of ads requested
     */
    @KeepForSdk
    @NonNull
    public Builder setNumAdsRequested(int numAdsRequested) {
      // Zero or negative counts are stored unchanged; nothing here limits the value.
      this.numAdsRequested = numAdsRequested;
      return this;
    }

    /**
     * Sets whether or not personalized ads should be requested.
     *
     * @param personalizedAds the status of personalized ads for rendering the ads
     */
    @KeepForSdk
    @NonNull
    public Builder setPersonalizedAds(boolean personalizedAds) {
      // Autoboxed; once this is called, this builder cannot set the field back to null.
      this.personalizedAds = personalizedAds;
      return this;
    }

    /**
     * Sets whether or not to prefetch ads.
     *
     * @param prefetch whether to prefetch the search ads
     */
    @KeepForSdk
    @NonNull
    public Builder setPrefetch(boolean prefetch) {
      this.prefetch = prefetch;
      return this;
    }

    /** Builds the SearchAdOptions from the arguments specified. */
    @KeepForSdk
    @NonNull
    public SearchAdOptions build() {
      // The trailing null fills the marker parameter, which the constructor never reads.
      return new SearchAdOptions(
          prefetch,
          numAdsRequested,
          adType,
          channel,
          adsafe,
          adtest,
          personalizedAds,
          null);
    }
  }

  /** constructor from Builder. */
  public SearchAdOptions(
      boolean prefetch,
      int numAdsRequested,
      int adType,
      String channel,
      String adsafe,
      boolean adtest,
      @Nullable Boolean personalizedAds,
      zza marker) {
    // Only copies the values; marker is ignored, and no argument is checked.
    this.prefetch = prefetch;
    this.numAdsRequested = numAdsRequested;
    this.adType = adType;
    this.channel = channel;
    this.adsafe = adsafe;
    this.adtest = adtest;
    this.personalizedAds = personalizedAds;
  }

  /**
   * Returns the ad type. Check {@link AdType} for valid values.
   */
  @KeepForSdk
  @AdType
  public int getAdType() {
    return adType;
  }

  /**
   * Returns the AdSense adsafe. See {@link Builder#setAdsafe(String)} for details.
   *
   * @return the adsafe of the search
   */
  @KeepForSdk
  @NonNull
  public String getAdsafe() {
    return adsafe;
  }

  /**
   * Returns whether to use ads in test mode. See {@link Builder#setAdtest(boolean)} for details.
   *
   * @return the adtest of the search
   */
  @KeepForSdk
  public boolean getAdtest() {
    return adtest;
  }

  /**
   * Returns the AdSense channel. See {@link Builder#setChannel(String)} for details.
   *
   * @return the channel of the search
   */
  @KeepForSdk
  @NonNull
  public String getChannel() {
    return channel;
  }

  /**
   * Returns the number of ads to request in each query. See {@link
   * Builder#setNumAdsRequested(int)} for details.
   *
   * @return the number of ads requested
   */
  @KeepForSdk
  public int getNumAdsRequested() {
    return numAdsRequested;
  }

  /**
   * Returns the PersonalizedAds field for the search, or null if it was not set. See {@link
   * Builder#setPersonalizedAds(boolean)} for details.
   */
  @KeepForSdk
  @Nullable
  public Boolean getPersonalizedAds() {
    return personalizedAds;
  }

  /**
   * Returns whether or not to prefetch ads. See {@link Builder#setPrefetch(boolean)} for details.
   */
  @KeepForSdk
  public boolean getPrefetch() {
    return prefetch;
  }

  /**
   * Returns a {@link Builder} instance that represents the same SearchAdOptions object.
   *
   * @return a {@link Builder} equivalent to this SearchAdOptions
   */
  @KeepForSdk
  @NonNull
  public Builder toBuilder() {
    // Calling build() on the returned builder gives options with the same field values as this
    // one.
    Builder builder = new Builder();
    builder.setPrefetch(prefetch);
    builder.setNumAdsRequested(numAdsRequested);
    builder.setAdType(adType);
    builder.setChannel(channel);
    builder.setAdsafe(adsafe);
    builder.setAdtest(adtest);
    // Copied only when set, so a rebuilt object keeps null instead of turning it into false.
    if (personalizedAds != null) {
      builder.setPersonalizedAds(personalizedAds.booleanValue());
    }
    return builder;
  }
}
