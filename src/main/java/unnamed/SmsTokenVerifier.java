/*
 * A singleton that builds two-factor VerificationParameters from an app-specific SMS token. The
 * token comes from the default SmsManager, which is handed a mutable broadcast PendingIntent aimed
 * at the verification SMS receiver. A null context, a null intent or any exception while
 * requesting the token all give null instead of parameters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmStatic;
import androidx.compose.runtime.internal.StabilityInferred;
import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;

import com.evtetec.android.core.datamodel.twofactor.VerificationParameters;

@StabilityInferred(parameters = 1)
public final class SmsTokenVerifier {
    public static final int $stable = 0;

    @NonNull
    public static final SmsTokenVerifier INSTANCE = new SmsTokenVerifier();

    private SmsTokenVerifier() {
    }

    private final PendingIntent createSmsTokenPendingIntent(Context context) {
        // Request code 105 and FLAG_MUTABLE make the broadcast intent; the mutable flag lets the
        // system add the received message to it.
        return PendingIntent.getBroadcast(context, 105, NavigationActionsTwoFactorAuthentication.INSTANCE.createVerificationSmsReceiver(context), PendingIntent.FLAG_MUTABLE);
    }

    private final String getAppSmsToken(Context context) {
        SmsManager smsManager = SmsManager.getDefault();
        PendingIntent pendingIntent = createSmsTokenPendingIntent(context);
        // PendingIntent.getBroadcast may return null; the token request is skipped in that case.
        if (pendingIntent == null) {
            return null;
        }
        try {
            return smsManager.createAppSpecificSmsToken(pendingIntent);
        } catch (Exception e) {
            return null;
        }
    }

    @JvmStatic
    @Nullable
    public static final VerificationParameters getTwoFAVerificationParameters(@Nullable Context context) {
        String appSmsToken;
        // The assignment inside the condition runs only for a non-null context, and a null token
        // short-circuits to null.
        if (context == null || (appSmsToken = INSTANCE.getAppSmsToken(context)) == null) {
            return null;
        }
        return new VerificationParameters(appSmsToken);
    }
}
