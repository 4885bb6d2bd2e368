/*
 * Contract that, given an HTTP response and an optional route, returns a request to send next or
 * null. Constant fields expose a shared companion object and two ready-made instances.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Authenticator2 {
    @NonNull
    public static final AuthenticatorCompanion Companion = AuthenticatorCompanion.$$INSTANCE;
    @NonNull
    @StaticField
    public static final Authenticator2 NONE = new AuthenticatorCompanion.NoneAuthenticator();
    @NonNull
    @StaticField
    public static final Authenticator2 JAVA_NET_AUTHENTICATOR = new JavaNetAuthenticator(null, 1, null);

    /**
     * route may be null while response must not be; a null return yields no request.
     */
    @Nullable
    Request authenticate(@Nullable ConnectionRoute route, @NonNull Response response) throws IOException;

    public static final class AuthenticatorCompanion {
        /**
         * This is the sole instance, since the constructor below is private.
         */
        static final AuthenticatorCompanion $$INSTANCE = new AuthenticatorCompanion();

        private AuthenticatorCompanion() {
        }

        /** Never answers a challenge. */
        public static final class NoneAuthenticator implements Authenticator2 {
            @Override
            @Nullable
            public Request authenticate(@Nullable ConnectionRoute route, @NonNull Response response) {
                // Throws at once if response is null, even though its contents are never read.
                Intrinsics.checkNotNullParameter(response, "response");
                return null;
            }
        }
    }
}
