package com.google.android.gms.internal.skipjack;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.afsn.AdListener;
import com.google.android.gms.ads.afsn.SearchAdController;
import com.google.android.gms.ads.afsn.search.SearchAdOptions;
import com.google.android.gms.ads.afsn.search.SearchAdRequest;

/**
 * Stand-in for the AdSense for Search native SDK's controller delegate (play-services-afs-native
 * is not served here): loads no ad; every load ends, on the main thread, in the AdListener's
 * onAdFailedToLoad with the no-fill code, and no ad view is ever populated.
 */
public final class zzm {

    private static final int ERROR_CODE_NO_FILL = 3;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final AdListener adListener;

    public zzm(Context context, String adClientId, String adFormat, SearchAdOptions searchAdOptions,
               AdListener adListener) {
        this.context = context;
        this.adListener = adListener;
    }

    /** The experiment status: this stand-in is never in an experiment. */
    public int zza() {
        return SearchAdController.NOT_SELECTED_FOR_EXPERIMENT;
    }

    /** The number of ads loaded. */
    public int zzb() {
        return 0;
    }

    /** The root view of an ad widget: an empty container. */
    public View zzc() {
        return new FrameLayout(context);
    }

    /** Populates an ad view; there is no ad to put in it. */
    public void zzd(View adView, String packageName) {
    }

    /** Populates an ad view; there is no ad, so the view never loads. */
    public void zze(View adView, String packageName, SearchAdController.AdViewCompletionHandler handler) {
    }

    /** Loads ads for a request. */
    public void zzf(SearchAdRequest searchAdRequest) {
        reportNoFill();
    }

    /** Loads more ads. */
    public void zzg() {
        reportNoFill();
    }

    private void reportNoFill() {
        MAIN.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
