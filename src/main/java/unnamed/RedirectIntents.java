/*
 * Builds the Intent that opens an internal redirect for a given URI, through a single shared
 * instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import com.evtetec.android.core.navigation.HzActionIntent;

public final class RedirectIntents {
    @NonNull
    public static final RedirectIntents INSTANCE = new RedirectIntents();

    private RedirectIntents() {
    }

    @NonNull
    public final Intent openInternalRedirect(@NonNull String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // FLAG_ACTIVITY_SINGLE_TOP reuses the target activity when it is already at the top of the
        // task, rather than stacking a new copy.
        Intent intentAddFlags = new HzActionIntent("horizon.action.internalredirect.open").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent intentPutExtra = intentAddFlags.putExtra("redirectUri", uri);
        // setAction runs last, so the returned intent always carries the VIEW action, whatever
        // action the constructor set.
        Intent action = intentPutExtra.setAction("android.intent.action.VIEW");
        Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
        return action;
    }
}
