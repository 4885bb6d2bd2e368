/*
 * Builds explicit Intents for SYI, IM, RYI, the barcode scanner, the VIP comparison and the
 * WhatsApp fraud screen. Each one is pinned to NavigationActions.packageName, so only that package
 * can resolve it. Three openSyi overloads fill a Bundle and pass it to openSyi(extras), which adds
 * the action, the package and the single-top flag. Extra keys come from SyiExtras.
 */
package com.evtetec.android.core.navigation.feature.syi

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.evtetec.android.core.navigation.NavigationActions

object NavigationActionsSyi {

    /**
     * Opens SYI asking it to restore the last draft.
     */
    @JvmStatic
    fun restoreLastSyi(): Intent = Bundle().also { bundle ->
        bundle.putBoolean(SyiExtras.RESTORE_LAST_SYI, true)
    }.let(NavigationActionsSyi::openSyi)

    /**
     * A null originalAdStatus is still written, so the key is present with a null value, while the
     * URN is always set.
     */
    fun openSyi(originalAdUrn: String, originalAdStatus: String?) = Bundle().also { bundle ->
        bundle.putString(SyiExtras.ORIGINAL_AD_URN, originalAdUrn)
        bundle.putString(SyiExtras.ORIGINAL_AD_STATUS, originalAdStatus)
    }.let(NavigationActionsSyi::openSyi)

    @JvmStatic
    fun openSyi(draftId: Long? = null) = Bundle().also {
        it.putNullableLong(SyiExtras.DRAFT_ID, draftId)
    }.let(NavigationActionsSyi::openSyi)

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an SYI activity already on top of the task and hands it this
     * intent through onNewIntent, instead of stacking a second copy.
     */
    @JvmStatic
    fun openSyi(extras: Bundle) = Intent(SYI_ACTION)
        .setPackage(NavigationActions.packageName)
        .putExtras(extras)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

    fun openBarcodeScanner(isBook: Boolean, l1id: Int?, l2id: Int?) = Intent(BARCODE_SCANNER_ACTION)
        .setPackage(NavigationActions.packageName)
        .putExtra(SyiExtras.L1_ID, l1id)
        .putExtra(SyiExtras.L2_ID, l2id)
        .putExtra(SyiExtras.IS_BOOK, isBook)

    @JvmStatic
    fun openIm() = Intent(IM_ACTION)
        .setPackage(NavigationActions.packageName)

    @JvmStatic
    fun openImSyi(
        draftId: Long? = null,
        imData: Parcelable?
    ) = Intent(IM_SYI_ACTION)
        .setPackage(NavigationActions.packageName)
        .putExtra(SyiExtras.DRAFT_ID, draftId)
        .putExtra(SyiExtras.IM_DATA, imData as Parcelable?)

    /**
     * The ad URN uses the literal key "horizon.ad.urn" rather than a SyiExtras constant, so
     * receivers must read that exact string.
     */
    @JvmStatic
    fun openRyi(
        adUrn: String,
        isUnreserveFlow: Boolean,
        openAttributes: Boolean = false,
    ) = Intent(RYI_ACTION)
        .setPackage(NavigationActions.packageName)
        .putExtra("horizon.ad.urn", adUrn)
        .putExtra(SyiExtras.IS_UNRESERVE_FLOW, isUnreserveFlow)
        .putExtra(SyiExtras.OPEN_ATTRIBUTES, openAttributes)

    /**
     * This targets the activity by class name, not by an action, so renaming or moving that class
     * breaks the intent.
     */
    fun openVipComparison(adUrn: String) = Intent()
        .setClassName(NavigationActions.packageName, "com.evtetec.android.feature.syi.comparison.ComparisonVipActivity")
        .putExtra("horizon.ad.urn", adUrn)

    @JvmStatic
    fun openWhatsAppFraud() = Intent(WHATSAPP_FRAUD_ACTION)
        .setPackage(NavigationActions.packageName)
}

const val SYI_ACTION = "horizon.action.syi.open"

const val IM_ACTION = "horizon.action.im.open"

const val IM_SYI_ACTION = "horizon.action.imsyi.open"

const val RYI_ACTION = "horizon.action.ryi.open"

const val BARCODE_SCANNER_ACTION = "horizon.action.barcode.scanner.open"

const val REQUEST_CODE_RYI = 31

const val WHATSAPP_FRAUD_ACTION = "horizon.action.syi.whatsappfraud.open"

/**
 * Skipping null leaves the key absent, so a reader can use containsKey to tell a missing draft
 * from an id, since getLong would otherwise return 0.
 */
private fun Bundle.putNullableLong(key: String, value: Long?) {
    value?.let { putLong(key, it) }
}
