/*
 * Produces two-factor verification parameters from an app-specific SMS token.
 * getTwoFAVerificationParameters checks the context and API level first. getAppSmsToken then asks
 * the default SmsManager for a token, tied to a mutable broadcast PendingIntent that wraps the
 * navigation module's verification SMS receiver intent. A missing intent, a thrown exception or an
 * absent token all end as null for the caller.
 */
package nl.brisabex.android.twofactor

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.telephony.SmsManager

import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred

import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.navigation.feature.twofactorauthentication.NavigationActionsTwoFactorAuthentication

import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
object TwoFactorTokenGenerator {

    /**
     * The fixed request code and the receiver intent together identify this PendingIntent to the
     * system.
     */
    private fun createSmsTokenPendingIntent(context: Context): PendingIntent? =
        PendingIntent.getBroadcast(
            context,
            105,
            NavigationActionsTwoFactorAuthentication.createVerificationSmsReceiver(context),
            PendingIntent.FLAG_MUTABLE,
        )

    /**
     * The API 26 requirement is enforced by getTwoFAVerificationParameters before this is called.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun getAppSmsToken(context: Context): String? {
        val smsManager = SmsManager.getDefault()
        val pendingIntent = createSmsTokenPendingIntent(context) ?: return null
        return try {
            smsManager.createAppSpecificSmsToken(pendingIntent)
        } catch (exception: Exception) {
            null
        }
    }

    @JvmStatic
    fun getTwoFAVerificationParameters(context: Context?): VerificationParameters? {
        // App specific SMS tokens need API 26
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        // A non-null token is wrapped through the VerificationParameters constructor reference,
        // and a null token stays null.
        return getAppSmsToken(context)?.let(::VerificationParameters)
    }
}
