/*
 * Handles the network result of a social login call by posting a sticky SocialLoginResponseEvent
 * on the default EventBus. Because the event is sticky, a subscriber that registers later still
 * receives the latest result.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import com.evtetec.android.core.datamodel.login.SocialLoginResponse;
import com.evtetec.android.core.eventbus.login.SocialLoginResponseEvent;
import com.evtetec.android.core.networking.MpNetworkError;

@StabilityInferred(parameters = 1)
public final class SocialLoginCallback extends Callback<SocialLoginResponse> {
    public static final int $stable = 0;

    @Nullable
    private final String identityProvider;

    public SocialLoginCallback(@Nullable String str) {
        this.identityProvider = str;
    }

    @Override
    public void onSuccess(@NotNull Call<SocialLoginResponse> call, @Nullable SocialLoginResponse socialLoginResponse, boolean z) {
        Intrinsics.checkNotNullParameter(call, "call");
        // A null response is forwarded unchanged. Only a non-null response is flagged as belonging
        // to an existing user.
        if (socialLoginResponse != null) {
            socialLoginResponse.setUserExists(true);
        }
        EventBus.getDefault().postSticky(new SocialLoginResponseEvent(socialLoginResponse, null, null, this.identityProvider, 6, null));
    }

    @Override
    public void onError(@NotNull Call<SocialLoginResponse> call, @NotNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        // The error event carries no response and no identity provider, only the network error set
        // on it.
        EventBus.getDefault().postSticky(new SocialLoginResponseEvent(null, null, null, null, 15, null).setNewApiError(error));
    }
}
