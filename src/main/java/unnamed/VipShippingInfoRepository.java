/*
 * Forwards requests for the VIP shipping info modal to the API as a suspending call and returns
 * the Retrofit Response unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

@StabilityInferred(parameters = 0)
public final class VipShippingInfoRepository {
    public static final int $stable = 8;

    @NotNull
    private final VipShippingInfoApi api;

    public VipShippingInfoRepository(@NotNull VipShippingInfoApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Nullable
    public final Object getShippingInfoModal(@NotNull Continuation<? super Response<VipShippingInfoModal>> continuation) {
        return api.getVipShippingInfoModal(continuation);
    }
}
