/*
 * Persists one promotion id string in the given SharedPreferences under the DISMISSED_PROMOTION_ID
 * key, through a getter and setter that delegate to private read and write helpers. The store
 * keeps no cache, so every read goes straight to the preferences and sees the latest applied
 * value.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class DismissedPromotionStore {
    @java.lang.Deprecated
    @NonNull
    public static final String DISMISSED_PROMOTION_ID = "DISMISSED_PROMOTION_ID";
    @NonNull
    private static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    @NonNull
    private final SharedPreferences sharedPreferences;

    public DismissedPromotionStore(@NonNull SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    private final String getDataFromSharedPreferences() {
        // Returns null when nothing has been stored under the key yet.
        return this.sharedPreferences.getString(DISMISSED_PROMOTION_ID, null);
    }

    private final void updateSharedPreferences(String str) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(DISMISSED_PROMOTION_ID, str);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getDismissedId already sees the new value.
        edit.apply();
    }

    @Nullable
    public final String getDismissedId() {
        return getDataFromSharedPreferences();
    }

    public final void setDismissedId(@Nullable String str) {
        updateSharedPreferences(str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
