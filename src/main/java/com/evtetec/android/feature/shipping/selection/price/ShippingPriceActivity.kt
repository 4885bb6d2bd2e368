/*
 * Shows an explanation of shipping prices and reports the user's decision back to whoever started
 * it. onCreate inflates the layout, fills six price labels from the ShippingPricesView resolved
 * through Koin, and wires two buttons. Each button sets its own result code and finishes. Callers
 * build the launch intent with getLaunchIntent and tell the outcome apart by RESULT_CODE_ACCEPT or
 * RESULT_CODE_DISMISS.
 */
package com.evtetec.android.feature.shipping.selection.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import org.koin.android.ext.android.getKoinScope
import com.evtetec.android.feature.shipping.databinding.ShippingPriceExplanationBinding
import unnamed.ShippingPricesView

class ShippingPriceActivity : MpAppCompatActivity() {

    /**
     * Resolution is deferred to first access, which happens inside onCreate rather than while the
     * activity is being constructed.
     */
    private val settings: ShippingPricesView by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ShippingPricesView>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ShippingPriceExplanationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        settings.shippingPrices.let {
            binding.priceDhlSelf.text = it.dhlSelf
            binding.priceDhlMp.text = it.dhlMp
            binding.pricePostMailboxSelf.text = it.postNLMailboxSelf
            binding.pricePostMailboxMp.text = it.postNLMailboxMp
            binding.pricePostPackageSelf.text = it.postNLPackageSelf
            binding.pricePostPackageMp.text = it.postNLPackageMp
        }

        binding.changeShipping.setOnClickListener {
            // The launching intent is returned unchanged as the result data. These custom codes
            // differ from RESULT_OK (-1) and RESULT_CANCELED (0). Leaving with back sets no
            // result, so the caller receives RESULT_CANCELED.
            setResult(RESULT_CODE_ACCEPT, intent)
            finish()
        }

        binding.dismiss.setOnClickListener {
            setResult(RESULT_CODE_DISMISS, intent)
            finish()
        }
    }

    companion object {
        const val RESULT_CODE_ACCEPT = 1001
        const val RESULT_CODE_DISMISS = 1002

        fun getLaunchIntent(context: Context): Intent = Intent(context, ShippingPriceActivity::class.java)
    }
}
