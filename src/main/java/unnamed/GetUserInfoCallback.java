/*
 * Handles a finished user-info request. When the response carries a user, that user goes to a
 * UserSessionHandler obtained from Koin and a UserInfoReceivedEvent is posted on the default
 * EventBus. A null body or null user is sent to onError with an "Empty body" error. onError posts
 * the same event type with the error attached, so subscribers get the event on both paths and tell
 * them apart by its error.
 */
package unnamed;

import com.evtetec.android.core.datamodel.UserInfoApiModel;
import com.evtetec.android.core.eventbus.UserInfoReceivedEvent;
import com.evtetec.android.core.networking.MpNetworkError;

import org.koin.core.Koin;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinScopeComponent;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;
import org.koin.core.component.KoinComponent;
import retrofit2.Call;

@SourceDebugExtension("SMAP\nGetUserInfoCallback.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetUserInfoCallback.kt\nnl/brisabex/android/bffapi/userprofile/callbacks/GetUserInfoCallback\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,42:1\n41#2,6:43\n48#2:50\n136#3:49\n108#4:51\n*S KotlinDebug\n*F\n+ 1 GetUserInfoCallback.kt\nnl/brisabex/android/bffapi/userprofile/callbacks/GetUserInfoCallback\n*L\n24#1:43,6\n24#1:50\n24#1:49\n24#1:51\n*E\n")
@StabilityInferred(parameters = 1)
public final class GetUserInfoCallback extends ApiCallback<UserInfoResponse> implements KoinComponent {
    public static final int $stable = 0;

    @Override
    public void onSuccess(@NotNull Call<UserInfoResponse> call, @Nullable UserInfoResponse data, boolean cached) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The cached flag plays no part here; a missing body and a body without a user take the
        // same error path.
        if ((data != null ? data.getUser() : null) != null) {
            UserInfoApiModel userInfoApiModel = data.getUser();
            // getUser is read a second time rather than reused, so this null check guards the
            // handler call; the event is posted either way.
            if (userInfoApiModel != null) {
                // Looks up the handler in this object's own scope if it is a KoinScopeComponent,
                // otherwise in the global root scope, with no qualifier or parameters.
                UserSessionHandler userSessionHandler = (UserSessionHandler) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserSessionHandler.class), null, null);
                userSessionHandler.handleUserLoggedIn(userInfoApiModel);
            }
            EventBus.getDefault().post(new UserInfoReceivedEvent());
            return;
        }
        onError(call, new MpNetworkError("Empty body"));
    }

    @Override // org.koin.core.component.KoinComponent
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onError(@NotNull Call<UserInfoResponse> call, @NotNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        EventBus.getDefault().post(new UserInfoReceivedEvent().setError(error));
    }

}
