/*
 * Turns the result of an order request for a set of features into a sticky BuyFeaturesResultEvent
 * on the default EventBus. A network error and an empty response both become an error event. A
 * response yields an event that pairs the features given to the constructor with the order, the
 * payment methods and the one-click flags read from the response.
 */
package unnamed;

import com.evtetec.android.core.datamodel.BuyFeatures;
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse;
import com.evtetec.android.core.eventbus.BuyFeaturesResultEvent;
import com.evtetec.android.core.networking.MpNetworkError;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import retrofit2.Call;

@StabilityInferred(parameters = 0)
public final class BuyFeaturesCallback extends ApiCallback<OrderInfoResponse> {
    public static final int $stable = 8;
    @NonNull
    private final BuyFeatures features;

    public BuyFeaturesCallback(@NonNull BuyFeatures features) {
        Intrinsics.checkNotNullParameter(features, "features");
        this.features = features;
    }

    @Override
    public void onError(@NonNull Call<OrderInfoResponse> call, @NonNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        EventBus.getDefault().postSticky(new BuyFeaturesResultEvent(error));
    }

    @Override
    public void onSuccess(@NonNull Call<OrderInfoResponse> call, @Nullable OrderInfoResponse response, boolean isCacheInvalidated) {
        Intrinsics.checkNotNullParameter(call, "call");
        // A null body is routed through onError, so subscribers get an error event rather than an
        // event without an order.
        if (response == null) {
            onError(call, new MpNetworkError("Empty response"));
            return;
        }
        EventBus eventBus = EventBus.getDefault();
        // Posting sticky means a subscriber that registers after the call finished still receives
        // the latest result.
        eventBus.postSticky(new BuyFeaturesResultEvent(this.features, response.getOrder(), response.getSupportedPaymentMethodsAdyen(), response.getOneClickAvailable(), response.getOneClickBlocked()));
    }
}
