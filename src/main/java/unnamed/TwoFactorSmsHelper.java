/*
 * Builds two-factor verification parameters around an app-specific SMS token. The token comes from
 * the default SmsManager and is tied to a mutable broadcast PendingIntent that targets the
 * verification-SMS receiver. If there is no context, or token creation throws or yields null, the
 * result is null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmStatic;
import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;

import com.evtetec.android.core.datamodel.twofactor.VerificationParameters;

public final class TwoFactorSmsHelper {

    @NonNull
    public static final TwoFactorSmsHelper INSTANCE = new TwoFactorSmsHelper();

    private TwoFactorSmsHelper() {
    }

    private PendingIntent createSmsTokenPendingIntent(Context context) {
        // Request code 105 together with the receiver intent identifies this PendingIntent; an
        // equal intent with the same code maps to the same PendingIntent.
        return PendingIntent.getBroadcast(
                context,
                105,
                NavigationActionsTwoFactorAuthentication.INSTANCE.createVerificationSmsReceiver(context),
                PendingIntent.FLAG_MUTABLE
        );
    }

    private String getAppSmsToken(Context context) {
        SmsManager smsManager = SmsManager.getDefault();
        PendingIntent pendingIntent = createSmsTokenPendingIntent(context);
        if (pendingIntent == null) return null;

        try {
            return smsManager.createAppSpecificSmsToken(pendingIntent);
        } catch (Exception e) {
            // ignore exception from create app specific sms token
            return null;
        }
    }

    /**
     * Creates verification parameters holding an app-specific SMS token,
     * or returns null when no context is given or no token could be created.
     */
    @JvmStatic
    @Nullable
    public static VerificationParameters getTwoFAVerificationParameters(@Nullable Context context) {
        // A null context returns null at once, without touching SmsManager.
        if (context != null) {
            String appSmsToken = INSTANCE.getAppSmsToken(context);
            // Parameters are created only when a token was actually obtained.
            return appSmsToken == null ? null : new VerificationParameters(appSmsToken);
        }

        return null;
    }

}
