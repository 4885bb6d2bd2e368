/*
 * Reports whether a UserInfo2 holds any data: true if id, name or email is non-null, or if
 * additional properties is non-empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class UserDataKt {
    public static final boolean hasUserData(@NonNull UserInfo2 userInfo2) {
        Intrinsics.checkNotNullParameter(userInfo2, "<this>");
        return userInfo2.getId() != null || userInfo2.getName() != null || userInfo2.getEmail() != null || (userInfo2.getAdditionalProperties().isEmpty() ^ true);
    }
}
