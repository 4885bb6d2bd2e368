package com.google.android.gms.ads.afsn;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.afsn.search.SearchAdOptions;
import com.google.android.gms.ads.afsn.search.SearchAdRequest;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.skipjack.zzm;

import androidx.annotation.NonNull;

/**
 * This class provides APIs to load and show a search ad widget.
 */
@KeepForSdk
public final class SearchAdController {

  /**
   * Every public method forwards to this one object; the controller keeps no other state of its
   * own.
   */
  private final zzm delegate;

  /**
   * Creates a controller for a search ad widget.
   *
   * @param context the context of the parent view
   * @param adClientId the ad client ID
   * @param adFormat a string representation of the ad format
   * @param searchAdOptions the search options for this ad
   * @param adListener the ad listener, receiving ad load events
   */
  @KeepForSdk
  public SearchAdController(
      @NonNull Context context,
      @NonNull String adClientId,
      @NonNull String adFormat,
      @NonNull SearchAdOptions searchAdOptions,
      @NonNull AdListener adListener) {
    // Arguments go straight to the delegate with no checks here, so the delegate alone decides how
    // null or invalid values are handled.
    delegate = new zzm(context, adClientId, adFormat, searchAdOptions, adListener);
  }

  /**
   * Creates and returns the root view for this SearchAdController.
   *
   * @return returns the root view for this SearchAdController
   */
  @KeepForSdk
  @NonNull
  public View createAdView() {
    return delegate.zzc();
  }

  /**
   * Returns indicator of the Experiment status.
   *
   * @return an int indicating the status of the Experiment
   */
  @KeepForSdk
  public int experimentVariantStatus() {
    // The delegate's value is returned unchecked; callers compare it with
    // NOT_SELECTED_FOR_EXPERIMENT, IS_EXPERIMENT_VARIANT or IS_EXPERIMENT_CONTROL.
    return delegate.zza();
  }

  /**
   * Starts to load ads into the widget.
   *
   * @param searchAdRequest the search request for this ad
   */
  @KeepForSdk
  public void loadAds(@NonNull SearchAdRequest searchAdRequest) {
    delegate.zzf(searchAdRequest);
  }

  /** Loads more ads into the widget. */
  @KeepForSdk
  public void loadMoreAds() {
    delegate.zzg();
  }

  /**
   * Returns the number of ads loaded into the widget.
   *
   * @return the number of ads loaded into the widget
   */
  @KeepForSdk
  public int numAdsLoaded() {
    return delegate.zzb();
  }

  /**
   * Populates an ad view.
   *
   * @param adView the view that will show the ad
   * @param packageName the packageName to use for rendering
   */
  @KeepForSdk
  public void populateAdView(@NonNull View adView, @NonNull String packageName) {
    delegate.zzd(adView, packageName);
  }

  /**
   * Populates an ad view, with a handler for when the ad view is loaded.
   *
   * @param adView the view that will show the ad
   * @param packageName the packageName to use for rendering
   * @param adViewCompletionHandler the handler that is invoked after the ad view is loaded
   */
  @KeepForSdk
  public void populateAdView(
      @NonNull View adView,
      @NonNull String packageName,
      @NonNull AdViewCompletionHandler adViewCompletionHandler) {
    // The handler is passed on as is; when, or whether, onAdViewLoaded runs is up to the delegate.
    delegate.zze(adView, packageName, adViewCompletionHandler);
  }

  /**
   * An interface for a handler/callback that will be called after the ad view is loaded.
   *
   * @see #populateAdView(View, String, AdViewCompletionHandler)
   */
  @KeepForSdk
  public interface AdViewCompletionHandler {

    /** Callback that is invoked after the ad view is loaded. */
    void onAdViewLoaded();
  }

  /**
   * Values returned by {@link #experimentVariantStatus()}: whether the request was selected for the
   * experiment and, if so, whether it is the experiment control or variant.
   */
  @KeepForSdk
  public static final int NOT_SELECTED_FOR_EXPERIMENT = 0;

  /**
   * Callers compare experimentVariantStatus() against these numbers, so changing them breaks
   * existing callers.
   */
  @KeepForSdk public static final int IS_EXPERIMENT_VARIANT = 1;
  @KeepForSdk public static final int IS_EXPERIMENT_CONTROL = 2;
}
