/*
 * Callback for fetching one ad by a known urn. It decides when a fuller ad must be fetched and
 * posts the outcome as a sticky MpAdUpdatedEvent on the default EventBus. Being sticky, the event
 * is also delivered to subscribers that register after it is posted.
 */
package unnamed;

import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.eventbus.MpAdUpdatedEvent;
import com.evtetec.android.core.networking.MpNetworkError;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import retrofit2.Call;

@StabilityInferred(parameters = 1)
public final class FullAdFetchCallback extends AdFetchCallback<CapiAd> {

    @NotNull
    private final String urn;

    public FullAdFetchCallback(@NotNull String urn, @NotNull CapiApi capi) {
        super(capi);
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(capi, "capi");
        this.urn = urn;
    }

    @NotNull
    @Override
    public String getAdUrn(@NotNull CapiAd responseData) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        // The urn given at construction is always returned, whatever the response holds.
        return urn;
    }

    @NotNull
    @Override
    public CapiAd setFullAd(@NotNull CapiAd initialResponse, @NotNull CapiAd ad) {
        Intrinsics.checkNotNullParameter(initialResponse, "initialResponse");
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The second fetch's ad replaces the first response as it is; nothing is merged from the
        // first one.
        return ad;
    }

    @Override
    public boolean fullAdNeeded(@NotNull CapiAd responseData) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        // A full fetch is requested only when MpAdUtils judges the first response empty.
        return MpAdUtils.isEmpty(responseData);
    }

    @Override
    public void onFullSuccess(@NotNull CapiAd responseData) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        // The ad is tagged with this callback's urn, so subscribers can match it to the request.
        EventBus.getDefault().postSticky(new MpAdUpdatedEvent(responseData, urn));
    }

    @Override
    public void onError(@NotNull Call<CapiAd> call, @NotNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        // On failure the event carries no ad or urn, only the network error attached through
        // setNewApiError.
        EventBus.getDefault().postSticky(new MpAdUpdatedEvent(null, null, 3, null).setNewApiError(error));
    }
}
