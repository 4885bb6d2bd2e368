/*
 * Callback for sending a message. Errors do nothing beyond the argument checks. On success it
 * posts a sticky MessageEvent to the default EventBus, so subscribers that register later still
 * receive it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.networking.MpNetworkError;

public final class MessageSentCallback extends ApiCallback<MessageHolder> {
    @Override
    public void onError(@NonNull ApiCall<MessageHolder> apiCall, @NonNull MpNetworkError mpNetworkError) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(mpNetworkError, "error");
    }

    @Override
    public void onSuccess(@NonNull ApiCall<MessageHolder> apiCall, @Nullable MessageHolder messageHolder, boolean z) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        // A null holder still posts an event, with a null message in it.
        EventBus.getDefault().postSticky(new MessageEvent().setMessage(messageHolder != null ? messageHolder.message : null));
    }
}
