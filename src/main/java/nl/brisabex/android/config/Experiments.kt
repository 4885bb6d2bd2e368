/*
 * Lists the A/B test experiments that can be checked through `isInAbTest`. Each constant's `label`
 * is the key that the `AbTest` interface exposes for the lookup.
 */
package nl.brisabex.android.config

import com.evtetec.android.core.config.Experiment as AbTest

enum class Experiments(override val label: String) : AbTest {
    FINDING_ONBOARDING_FOR_TRENDING_IN_HP("AUR10298"),
    SYI_BOOSTER("BNL4713"),
    BUYERS_COMPARE_CAR_ITEMS("BNL14634"),
    SELLERS_PAYMENT_CART_UNIVERSAL_KEY("BNL8078"),
    FINDING_ADAPTIVE_BANNER("BNL1203"),
    FINDING_USE_TMP_AND_APP_NEXUS("AUR8977"),
    PLACING_BARCODES("BARCODES_KILL_SWITCH"),
    PLACING_CES_AD_SOLD("AUR13089"),
    PLACING_IM_CATEGORIES("AUR11129"),
    PLACING_IM_EXCLUDED_CATEGORIES("AUR10188"),
    SELLERS_CES_BUNDLE_SOLD("BNL8436"),
    SELLERS_CES_FEATURE_SOLD("BNL8438"),
}
