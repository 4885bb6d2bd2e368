/*
 * Enumerates the A/B tests that the search ModuleConfig checks through isInAbTest, each exposing
 * its label via the AbTest interface.
 */
package com.evtetec.android.feature.search.config

import com.evtetec.android.core.config.Experiment as AbTest

enum class Experiments(
    override val label: String,
) : AbTest {
    BUYERS_LRP_PUBMATIC("BNL24706"),
    VERTICALS_ADVANCED_FILTER_RE_DESIGN("BNL13331-TEMP"),
    VERTICALS_CES_LRP_CAR_RELEVANCY_SURVEY("BNL17530"),
    BUYERS_COMPARE_CAR_ITEMS_LRP("BNL15509"),
    AUTOMOTIVE_BUY_PRICE_TYPE_FOR_SUGGESTIONS("BNL25616"),
    DAC7_AWARENESS("BNL26495"),
    FINDING_ADAPTIVE_BANNER("BNL1203"),
}
