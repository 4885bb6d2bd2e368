/*
 * Prepares form state on screen start in a fixed order. User info is set first, then the buyer
 * protection flags, a draft, the original ad, and finally the cached last session. Each step after
 * user info is driven by saved state or intent extras.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import java.io.Serializable

// Prepares the form on screen start: user info, buyer protection, draft, original ad and last unfinished session.
internal suspend fun Syi2ViewModel.onCreateLoad(
    savedState: Serializable?,
    intent: Values,
) {
    // A non-null saved state means the screen is being recreated, so user info is set only on a
    // fresh start.
    if (savedState == null) {
        setUserInfo(model, settings)
    }

    val buyerProtectionEnabled = moduleConfig.isBuyerProtectionEnabled()
    model.setBuyerProtectionAvailableStatus(buyerProtectionEnabled)

    if (buyerProtectionEnabled) {
        if (shouldSetDefaultBuyerProtectionValue) {
            model.setBuyerProtectionCheckStatus(true)
        }
        // The badge flag is read before it is marked seen, so swapping these two lines would hide
        // the new status.
        model.setBuyerProtectionNewStatus(!buyerProtectionSettings.isBuyerProtectionNewBadgeSeen(settings.userId))
        buyerProtectionSettings.setBuyerProtectionNewBadgeSeen(settings.userId)
    }

    // A draft id from saved state takes priority, and the intent extra is used only when saved
    // state has none or is another type.
    val draftId = (savedState as? Syi2ViewModel.InstanceState)?.draftId
        ?: intent.getLong("horizon.syi.draft.id")

    if (draftId != null) {
        loadDraftIfNeeded(draftId.toLong())
    }

    val originalAdId = intent.getString("horizon.syi.orig.ad.urn")
    if (originalAdId != null) {
        loadOriginalAdIfNeeded(
            urn = originalAdId,
            status = intent.getString("horizon.syi.orig.ad.status"),
        )
    }

    if (intent.getBoolean("horizon.syi.restore.last")) {
        lastSyiCache.lastSyiData
            ?.values
            ?.let(model::addValues)
        // The cache is cleared right after its values are copied, so the same session is not
        // restored twice.
        lastSyiCache.clear()
        // The category is read from the model after the merge, so it comes from the restored
        // values when they set one.
        model.getCategoryId()?.let { categoryId -> setCategoryAndLoadForm(categoryId.toInt(), false, false) }
    }
}
