/*
 * Kotlin-style helpers for Firebase Cloud Messaging: one returns the default messaging instance,
 * and the other builds a RemoteMessage through a configuration block the caller supplies.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FirebaseKt {
    @NotNull
    public static final FirebaseMessaging getMessaging(@NotNull FirebaseEntry app) {
        Intrinsics.checkNotNullParameter(app, "<this>");
        // The app argument is only null-checked, so the result is always the default instance from
        // getInstance.
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance()");
        return firebaseMessaging;
    }

    @NotNull
    @Deprecated(message = "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", replaceWith = @ReplaceWith(expression = "", imports = {}))
    public static final RemoteMessage remoteMessage(@NotNull String to, @NotNull UnaryFunction2<? super RemoteMessage.b, Unit> init) {
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(init, "init");
        // The builder is created with the target, handed to init to configure, and built only
        // after init returns.
        RemoteMessage.b builder = new RemoteMessage.b(to);
        init.invoke(builder);
        RemoteMessage message = builder.build();
        Intrinsics.checkNotNullExpressionValue(message, "builder.build()");
        return message;
    }
}
