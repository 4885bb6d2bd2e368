package nl.brisabex.android.config

import com.evtetec.android.core.config.Experiment as AbTest

/**
 * The label, not the entry name, identifies each test through AbTest.
 */
enum class Experiments(override val label: String) : AbTest {
    FINDING_ONBOARDING_FOR_TRENDING_IN_HP("AUR10298"),
    SYI_BOOSTER("BNL4713"),
    BUYERS_COMPARE_CAR_ITEMS("BNL14634"),
    SELLERS_PAYMENT_CART_UNIVERSAL_KEY("BNL8078"),
}
