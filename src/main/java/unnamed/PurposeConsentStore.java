/*
 * Reads a stored purpose-consent string from the app's default SharedPreferences and checks
 * whether it grants all purposes or denies all. Each check reads the preference again, so results
 * follow whatever value is stored at that moment. This class never writes the value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PurposeConsentStore {

    @NotNull
    public static final String ACCEPT_ALL_PURPOSES = "1111111111";

    @NotNull
    public static final String REJECT_ALL_PURPOSES = "0000000000";

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final String KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents";
    private final SharedPreferences sharedPreferences;

    public PurposeConsentStore(@NotNull Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    @NotNull
    public final String getPurposeConsents() {
        // A missing key returns the "" default, and a null result is also turned into "", so
        // callers never receive null.
        String string = this.sharedPreferences.getString(KEY_PURPOSE_CONSENTS, "");
        return string == null ? "" : string;
    }

    /**
     * True only on an exact match with ACCEPT_ALL_PURPOSES; any other string, including "", gives
     * false.
     */
    public final boolean isAcceptAll() {
        return Intrinsics.areEqual(getPurposeConsents(), ACCEPT_ALL_PURPOSES);
    }

    public final boolean isRejectAll() {
        CharSequence str = getPurposeConsents();
        // An empty string, meaning nothing is stored yet, counts as reject-all, as does an exact
        // REJECT_ALL_PURPOSES match; a mixed value such as "1010000000" is neither accept-all nor
        // reject-all.
        return str.length() == 0 || Intrinsics.areEqual(str, REJECT_ALL_PURPOSES);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Carriers for the annotations of the matching constants.
        @PropertyMarker
        public static void getACCEPT_ALL_PURPOSES$annotations() {
        }

        @PropertyMarker
        public static void getREJECT_ALL_PURPOSES$annotations() {
        }
    }
}
