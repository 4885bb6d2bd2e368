/*
 * Hosts BancontactCardDetailInputFragment and returns its result to the caller. Callers start it
 * with getLaunchIntent. The whole extras bundle becomes the fragment's arguments, so the fragment
 * reads the payment method under EXTRA_PAYMENT_METHOD.
 */
package com.evtetec.android.feature.payments.bancontact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.PaymentMethod
import com.evtetec.android.core.ui.fragment.FragmentCreator
import unnamed.ToolbarActivity

class BancontactCardDetailsInputActivity : ToolbarActivity() {

    companion object {
        const val EXTRA_PAYMENT_METHOD = "paymentMethod"
        /**
         * The fragment returns the entered payment method under this key, together with RESULT_OK.
         */
        const val EXTRA_CARD_PAYMENT_METHOD = "cardData"

        fun getLaunchIntent(context: Context, paymentMethod: PaymentMethod): Intent =
            Intent(context, BancontactCardDetailsInputActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
            }
    }

    private val fragmentCreator = FragmentCreator {
        BancontactCardDetailInputFragment().also<Fragment> { it.arguments = intent.extras }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, BancontactCardDetailInputFragment.TAG)
    }

}
