/*
 * Lists the A/B tests the chat code checks, each giving its remote label through the imported
 * experiment interface.
 */
package nl.brisabex.android.chat

import com.evtetec.android.core.config.Experiment as AbTest

internal enum class Experiments(override val label: String) : AbTest {
    TRADING_CES_PAYMENT_DONE(
        label = "AUR13092"
    ),
    DAC7_AWARENESS(
        label = "BNL26482"
    ),
    SHIPPING_AWARENESS_ABC(
        label = "BNL20807"
    )
}
