package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

/**
 * Stores whether the modal has been dismissed.
 */
@StabilityInferred(parameters = 0)
public final class ModalDismissStore {
    @NonNull
    private static final Companion Companion = new Companion(null);
    /**
     * The preference key under which the dismissed state is saved.
     */
    @java.lang.Deprecated
    @NonNull
    public static final String MODAL_IS_DISMISSED = "MODAL_IS_DISMISSED";
    public static final int $stable = 8;
    @NonNull
    private final SharedPreferences sharedPreferences;


    /**
     * Stores whether the modal has been dismissed.
     * @param sharedPreferences The [SharedPreferences] instance used for saving data.
     */
    public ModalDismissStore(@NonNull final SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    private final boolean getDataFromSharedPreferences() {
        // A missing key reads as false, so a store that was never written reports the modal as not
        // dismissed.
        return this.sharedPreferences.getBoolean(MODAL_IS_DISMISSED, false);
    }

    private final void updateSharedPreferences() {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // Only true is ever written, and this class offers no way to clear the flag.
        editor.putBoolean(MODAL_IS_DISMISSED, true);
        // apply writes to disk asynchronously but updates the in-memory value at once, so a check
        // right after reads true.
        editor.apply();
    }

    /**
     * Checks whether the modal has already been dismissed.
     *
     * @return true if the modal has already been dismissed, false otherwise.
     */
    public final boolean hasModalAlreadyDismissed() {
        return getDataFromSharedPreferences();
    }

    public final void setAsDismissed() {
        updateSharedPreferences();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
