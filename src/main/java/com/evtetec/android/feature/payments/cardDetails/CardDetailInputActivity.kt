/*
 * Hosts the card-entry fragment in a toolbar screen: callers build the launch intent with a
 * payment method, and the activity's own intent extras become the fragment's arguments.
 */
package com.evtetec.android.feature.payments.cardDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.adyen.checkout.components.core.PaymentMethod
import com.evtetec.android.core.ui.fragment.FragmentCreator
import unnamed.ToolbarActivity

class CardDetailInputActivity : ToolbarActivity() {

    companion object {
        const val EXTRA_PAYMENT_METHOD = "paymentMethod"
        const val EXTRA_CARD_DATA = "cardData"
        /**
         * The payment method put here is read back by the fragment under the same key, and the
         * fragment throws if it is absent.
         */
        fun getLaunchIntent(context: Context, paymentMethod: PaymentMethod) =
            Intent(context, CardDetailInputActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
            }
    }

    private val fragmentCreator = FragmentCreator {
        CardDetailInputFragment().apply {
            // The intent is read when the lambda runs, not when the field is initialized.
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, CardDetailInputFragment.TAG)
    }
}
