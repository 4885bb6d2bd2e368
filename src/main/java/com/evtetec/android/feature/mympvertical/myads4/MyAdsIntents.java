/*
 * Static helpers that read My Ads values out of a bundle and out of a result intent.
 */
package com.evtetec.android.feature.mympvertical.myads4;

import android.content.Intent;
import android.os.Bundle;

import com.evtetec.android.feature.mympvertical.deletedialog.DeleteReason;

import androidx.annotation.NonNull;

public final class MyAdsIntents {
    @NonNull
    private static final String CES_SURVEY_KEY = "FEATURE_SOLD";
    @NonNull
    private static final String CES_SURVEY_KEY_AD_SOLD = "AD_SOLD_SURVEY";

    static final String getSource(Bundle bundle) {
        // Returns null when the bundle has no value under that key.
        return bundle.getString("horizon.syi.source");
    }

    /**
     * A null intent gives null, while an intent without the extra gives the no-reason ID, so
     * callers can tell a missing result from a result with no reason.
     */
    static final Integer toDeleteMyAdReason(Intent intent) {
        return intent != null
                ? Integer.valueOf(intent.getIntExtra("delete_reason", DeleteReason.DELETE_REASON_NONE.getReasonId()))
                : null;
    }
}
