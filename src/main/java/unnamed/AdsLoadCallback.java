/*
 * Network callback for a my-ads request that passes freshly parsed results into a MyAdsListState
 * and tells that state the load finished after each error or success.
 */
package unnamed;

import com.evtetec.android.core.networking.MpNetworkError;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import retrofit2.Call;

@StabilityInferred(parameters = 0)
public final class AdsLoadCallback extends ApiCallback<MyAdsState> {
    public static final int $stable = 8;

    @NonNull
    private final MyAdsListState myAdsController;

    /**
     * The controller is the only state this callback touches, and it is fixed at construction.
     */
    public AdsLoadCallback(@NonNull MyAdsListState myAdsController) {
        Intrinsics.checkNotNullParameter(myAdsController, "myAdsController");
        this.myAdsController = myAdsController;
    }

    @Override
    public void onError(@NonNull Call<MyAdsState> call, @NonNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        // An error leaves the current data as it is and only sends the finished notification, so a
        // pending load still ends.
        this.myAdsController.notifyDataLoadFinished();
    }

    @Override
    public void onSuccess(@NonNull Call<MyAdsState> call, @Nullable MyAdsState parsedData, boolean fromCache) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Data is applied only for fresh results; a 304 (fromCache) has no body and keeps the
        // current data. A fresh result must be non-null or this throws.
        if (!fromCache) {
            Intrinsics.checkNotNull(parsedData);
            this.myAdsController.setData(parsedData);
        }
        // Runs for both fresh and cached results, after setData when there is one, so the state
        // already holds the new data when it is told the load finished.
        this.myAdsController.notifyDataLoadFinished();
    }
}
