/*
 * Builds the verification parameters for two-factor login. On Android O and later it asks
 * SmsManager for an app-specific SMS token that is tied to a broadcast PendingIntent. An incoming
 * SMS that carries that token is then delivered to the verification SMS receiver. Every other path
 * returns null.
 */
package com.evtetec.android.feature.twofa.telephony

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.telephony.SmsManager

import androidx.annotation.RequiresApi

import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.navigation.feature.twofactorauthentication.NavigationActionsTwoFactorAuthentication

import kotlin.jvm.JvmStatic

object TwoFactorTokenGenerator {

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun getAppSmsToken(applicationContext: Context): String? =
        SmsManager.getDefault().run {
            // The return leaves getAppSmsToken itself, so a null PendingIntent means no token is
            // requested and the caller gets null.
            val pendingIntent = createSmsTokenPendingIntent(applicationContext) ?: return null

            try {
                createAppSpecificSmsToken(pendingIntent)
            } catch (ignore: Exception) {
                // Any exception while creating the token is swallowed and treated the same as
                // having no token.
                null
            }
        }

    // Must stay mutable so the system can attach the received SMS to the broadcast
    private fun createSmsTokenPendingIntent(context: Context) =
        PendingIntent.getBroadcast(
            context,
            105,
            NavigationActionsTwoFactorAuthentication.createVerificationSmsReceiver(context),
            PendingIntent.FLAG_MUTABLE
        )

    @JvmStatic
    fun getTwoFAVerificationParameters(context: Context?): VerificationParameters? = when {
        context == null -> null
        // createAppSpecificSmsToken exists only from API 26, which is why both this check and the
        // RequiresApi guard are needed.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            getAppSmsToken(context)?.let {
                VerificationParameters(it)
            }
        }
        else -> null
    }
}
