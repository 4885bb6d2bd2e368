/*
 * Task that, when executed, hands the stored sign-in response and the API client to zaaw.zar. The
 * owner goes to the BaseTask2 constructor, and the callbacks argument is not stored.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;

public final class SignInResultOperation extends BaseTask2 {

    final zaaw apiClient;
    final com.google.android.gms.signin.internal.zak signInClient;

    public SignInResultOperation(SignInCallbacks callbacks, zabf owner, zaaw apiClient, com.google.android.gms.signin.internal.zak signInResponse) {
        super(owner);
        this.apiClient = apiClient;
        this.signInClient = signInResponse;
    }

    @Override
    public final void execute() {
        zaaw.zar(this.apiClient, this.signInClient);
    }
}
