/*
 * Handles an ad API response in up to two steps: when the first body lacks the full ad, it fetches
 * that ad by URN, merges it in and runs the merged value back through onSuccess. The fullAdAsked
 * flag on the instance is what ends that loop on the second pass. Subclasses decide through
 * fullAdNeeded, getAdUrn and setFullAd, and receive the final value through onFullSuccess.
 * Failures, including an empty body, go to onError against the call that started the chain.
 */
package unnamed;

import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.networking.MpNetworkError;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class AdFetchCallback<T> extends ApiCallback<T> {
    public static final int $stable = 8;

    @NotNull
    private final CapiApi capi;
    /**
     * Set before the single-ad request goes out and never cleared, so each instance asks for the
     * full ad at most once.
     */
    private boolean fullAdAsked;

    public AdFetchCallback(@NotNull final CapiApi capi) {
        Intrinsics.checkNotNullParameter(capi, "capi");
        this.capi = capi;
    }

    // Loads the complete ad and reports the result against the call that triggered the request
    private final void getFullAd(final String adUrn, final im1<T> initialCall, final T initialResponse) {
        final nn1<CapiAd> callback = new nn1<CapiAd>() {
            @Override
            public void onFailure(@NotNull final im1<CapiAd> call, @NotNull final Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Errors are tied to the original call, not to the single-ad call that failed.
                AdFetchCallback.this.onError(initialCall, new MpNetworkError(t));
            }

            @Override
            public void onResponse(@NotNull final im1<CapiAd> call, @NotNull final ued<CapiAd> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                final CapiAd body = response.body();
                if (body == null) {
                    AdFetchCallback.this.onError(initialCall, new MpNetworkError("Can't get full ad"));
                    return;
                }
                // Passing the merged value back through onSuccess re-runs the checks; since
                // fullAdAsked is now true, a value that still needs the full ad ends in an error
                // instead of another fetch.
                AdFetchCallback.this.onSuccess(initialCall, AdFetchCallback.this.setFullAd(initialResponse, body), true);
            }
        };
        this.capi.getSingleAd(adUrn, null, null, null).enqueue(callback);
    }

    public abstract boolean fullAdNeeded(final T p0);

    @NotNull
    public abstract String getAdUrn(final T p0);

    public abstract void onFullSuccess(final T p0);

    @Override
    public void onSuccess(@NotNull final im1<T> apiCall, @Nullable final T t, final boolean b) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        if (t == null) {
            this.onError(apiCall, new MpNetworkError("Empty body"));
            return;
        }
        if (this.fullAdNeeded(t) && !this.fullAdAsked) {
            this.fullAdAsked = true;
            this.getFullAd(this.getAdUrn(t), apiCall, t);
            return;
        }
        if (this.fullAdNeeded(t) && this.fullAdAsked) {
            this.onError(apiCall, new MpNetworkError("Can't get full ad"));
            return;
        }
        this.onFullSuccess(t);
    }

    public abstract T setFullAd(final T p0, @NotNull final CapiAd p1);
}
