/*
 * Reports the outcome of a one-click opt-out call by posting a sticky OneClickOptOutResultEvent on
 * the default EventBus. Success posts a bare event; failure posts one carrying the network error.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import de.greenrobot.event.EventBus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.networking.MpNetworkError;
import com.evtetec.android.feature.settings.event.OneClickOptOutResultEvent;

@StabilityInferred(parameters = 1)
public final class OneClickOptOutCallback extends ApiCallback<Unit> {
    public static final int $stable = 0;

    @Override
    public void onSuccess(@NonNull ApiCall<Unit> call, @Nullable Unit unit, boolean flag) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Sticky posting keeps the event on the bus, so a subscriber that registers later still
        // receives the latest result.
        EventBus.getDefault().postSticky(new OneClickOptOutResultEvent());
    }

    @Override
    public void onError(@NonNull ApiCall<Unit> call, @NonNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        EventBus.getDefault().postSticky(new OneClickOptOutResultEvent().setError(error));
    }
}
