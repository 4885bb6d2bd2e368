/*
 * Receives the result of extending one ad and reports it on the EventBus as a sticky
 * MpAdExtendedEvent, carrying the ad URN and either the response or an error. When the response
 * has neither an order nor a full ad, the callback fetches the ad once through getSingleAd, stores
 * it on the same response and runs onSuccess again. The askedForFullAd flag is shared across these
 * calls and limits this to one extra fetch, so a second empty result is reported as an error.
 */
package nl.brisabex.android.bffapi.myads;

import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.networking.MpNetworkError;

import nl.brisabex.android.event.MpAdExtendedEvent;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import retrofit2.Response;
import unnamed.CapiApi;
import retrofit2.Callback;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MpAdUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;

@ParameterCount(parameters = 0)
public final class ExtendMyAdCallback extends ApiCallback<MyAccountBffApiImpl.ExtendMyAdResponse> {
    public static final int $stable = 8;

    @NonNull
    private final CapiApi capi;
    /**
     * Set before the extra fetch starts, so the onSuccess call that follows it cannot start
     * another one.
     */
    private boolean askedForFullAd;

    @NonNull
    private final EventBus eventBus;

    @NonNull
    private final String urn;

    /**
     * One instance serves a single URN, which is used both for the extra fetch and on every posted
     * event.
     */
    public ExtendMyAdCallback(@NonNull String urn, @NonNull EventBus eventBus, @NonNull CapiApi capiApi) {
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(capiApi, "capi");
        this.urn = urn;
        this.eventBus = eventBus;
        this.capi = capiApi;
    }

    /**
     * Fills extendMyAdResponse with the fetched ad and hands both outcomes back to this callback
     * with the original extend call, so listeners only ever see that call.
     */
    private final void getAd(final String adUrn, final MyAccountBffApiImpl.ExtendMyAdResponse extendMyAdResponse, final ApiCall<MyAccountBffApiImpl.ExtendMyAdResponse> apiCall) {
        this.capi.getSingleAd(adUrn, null, null, null).enqueue(new Callback<CapiAd>() {
            @Override
            public void onFailure(@NonNull ApiCall<CapiAd> call, @NonNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "c");
                Intrinsics.checkNotNullParameter(t, "t");
                // A transport failure is wrapped in MpNetworkError and posted as the extend error.
                ExtendMyAdCallback.this.onError(apiCall, new MpNetworkError(t));
            }

            @Override
            public void onResponse(@NonNull ApiCall<CapiAd> call, @NonNull Response<CapiAd> ad) {
                Intrinsics.checkNotNullParameter(call, "c");
                Intrinsics.checkNotNullParameter(ad, "ad");
                // For a non-successful HTTP response Retrofit's body() is null, so the ad stays
                // empty and the repeated onSuccess ends in the "Can't get full ad" error.
                extendMyAdResponse.setAd(ad.body());
                ExtendMyAdCallback.this.onSuccess(apiCall, extendMyAdResponse, true);
            }
        });
    }

    @Override
    public void onError(@NonNull ApiCall<MyAccountBffApiImpl.ExtendMyAdResponse> apiCall, @NonNull MpNetworkError mpNetworkError) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(mpNetworkError, "error");
        // Sticky posting keeps the latest event of this type in the bus, so subscribers that
        // register later still receive it.
        this.eventBus.postSticky(new MpAdExtendedEvent().setUrn(this.urn).setError(mpNetworkError));
    }

    @Override
    public void onSuccess(@NonNull ApiCall<MyAccountBffApiImpl.ExtendMyAdResponse> apiCall, @Nullable MyAccountBffApiImpl.ExtendMyAdResponse extendMyAdResponse, boolean isRetry) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        if (extendMyAdResponse == null) {
            onError(apiCall, new MpNetworkError("Empty body"));
        } else if (extendMyAdResponse.getOrder() == null && MpAdUtils.isEmpty(extendMyAdResponse.getAd()) && !this.askedForFullAd) {
            // The response holds no full ad, so fetch it once
            this.askedForFullAd = true;
            getAd(this.urn, extendMyAdResponse, apiCall);
        } else if (extendMyAdResponse.getOrder() == null && MpAdUtils.isEmpty(extendMyAdResponse.getAd())) {
            onError(apiCall, new MpNetworkError("Can't get full ad"));
        } else {
            this.eventBus.postSticky(new MpAdExtendedEvent().setUrn(this.urn).setAd(extendMyAdResponse));
        }
    }
}
