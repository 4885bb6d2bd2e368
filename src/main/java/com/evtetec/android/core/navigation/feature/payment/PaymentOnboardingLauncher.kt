/*
 * Builds and starts Intents for the payment onboarding screen. They all use the same action string
 * and are scoped to one package by HzActionIntent. Each intent carries an action extra telling the
 * screen what to do, and some also carry an entry point. The launch methods then override the
 * transition when the context is an Activity.
 */
package com.evtetec.android.core.navigation.feature.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.AnimRes
import com.evtetec.android.core.navigation.HzActionIntent
import java.io.Serializable
import nl.brisabex.android.chat.payment.onboarding.Action
import kotlin.jvm.JvmStatic

public object PaymentOnboardingLauncher {
    public const val EXTRA_ENTRY_POINT: String = "entry_point"
    public const val EXTRA_ACTION: String = "extra_action"
    public const val EXTRA_KYC: String = "extra_kyc"

    /**
     * overridePendingTransition exists only on Activity, so other contexts launch without the
     * custom animation.
     */
    private fun Context.asActivity(): Activity? = if (this is Activity) this else null

    @JvmStatic
    public fun continueOnboarding(context: Context, @AnimRes animResId: Int) {
        HzActionIntent("horizon.action.paymentonboarding.open").apply {
            // CLEAR_TOP reuses an existing onboarding activity in the task and finishes the
            // activities above it, rather than stacking a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_ACTION, Action.CONTINUE)
        }.let { context.startActivity(it) }

        // Enter animation 0 means none, and animResId applies to the screen being left.
        context.asActivity()?.overridePendingTransition(0, animResId)
    }

    @JvmStatic
    public fun retry(context: Context, @AnimRes animResId: Int) {
        HzActionIntent("horizon.action.paymentonboarding.open").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_ACTION, Action.RETRY)
        }.let { context.startActivity(it) }

        context.asActivity()?.overridePendingTransition(0, animResId)
    }

    /**
     * serializable has a default but comes before animResId, so Kotlin callers must name animResId
     * to leave serializable out.
     */
    @JvmStatic
    public fun startOnboarding(
        context: Context,
        entryPoint: PaymentOnboardingEntryPoint,
        serializable: Serializable? = null,
        @AnimRes animResId: Int,
    ) {
        val intent = startOnboardingIntent(entryPoint, serializable)
        context.startActivity(intent)

        context.asActivity()?.overridePendingTransition(0, animResId)
    }

    /**
     * Unlike the other builders, this sets no CLEAR_TOP flag, and the caller decides how to start
     * the intent.
     */
    @JvmStatic
    public fun startOnboardingIntent(
        entryPoint: PaymentOnboardingEntryPoint,
        serializable: Serializable?,
    ): HzActionIntent = HzActionIntent("horizon.action.paymentonboarding.open").apply {
        putExtra(EXTRA_ENTRY_POINT, entryPoint)
        putExtra(EXTRA_ACTION, Action.START)
        putExtra(EXTRA_KYC, serializable)
    }

    /**
     * Only builds the intent, so the caller must start it.
     */
    public fun handleBankVerificationUniversalLinkIntent(): HzActionIntent =
        HzActionIntent("horizon.action.paymentonboarding.open").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_ACTION, Action.BANK_VERIFICATION_ULINK)

            // any default entrypoint
            putExtra(EXTRA_ENTRY_POINT, PaymentOnboardingEntryPoint.Default)
        }

    public fun handleTwoFactorUniversalLinkIntent(): HzActionIntent =
        HzActionIntent("horizon.action.paymentonboarding.open").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_ACTION, Action.TWO_FACTOR_ULINK)

            // any default entrypoint
            putExtra(EXTRA_ENTRY_POINT, PaymentOnboardingEntryPoint.Default)
        }

    public fun handleRedirect(context: Context, source: String?, @AnimRes animResId: Int) {
        HzActionIntent("horizon.action.paymentonboarding.open").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_ACTION, Action.REDIRECT)
            // With a null source, no entry point extra is added at all.
            source?.let {
                putExtra(EXTRA_ENTRY_POINT, PaymentOnboardingEntryPoint.ULink(source))
            }
        }.let { context.startActivity(it) }

        context.asActivity()?.overridePendingTransition(0, animResId)
    }
}
