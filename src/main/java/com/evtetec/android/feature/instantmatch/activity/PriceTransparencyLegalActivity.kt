/*
 * Shows a legal text chosen by string resource id, with an optional OK button that returns
 * RESULT_OK and closes the screen. The text id and the button flag both travel as intent extras
 * built by createIntent, and show launches it without the button. The screen uses up navigation
 * and hides search and the navigation drawer.
 */
package com.evtetec.android.feature.instantmatch.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import unnamed.PriceTransparencyLegalBinding

internal class PriceTransparencyLegalActivity : BaseNavigationActivity() {

    /**
     * False when the intent has no extras.
     */
    private val shouldShowBtn: Boolean by lazy {
        intent.extras?.getBoolean(SHOW_BUTTON_EXTRA) ?: false
    }

    /**
     * 0 when the intent has no extras; the value goes straight to getText without any check.
     */
    private val textResId: Int by lazy {
        intent.extras?.getInt(TEXT_EXTRA) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: PriceTransparencyLegalBinding = PriceTransparencyLegalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            setTitle(AppResources.StringIds.priceTransparencyLegalLinkText)
            setDisplayHomeAsUpEnabled(true)
        }

        when {
            // When the button is hidden no listener is attached, so the screen can only be left by
            // up or back.
            shouldShowBtn -> binding.okButton.setOnClickListener { onOpenOverviewClicked() }
            else -> binding.okButton.visibility = View.GONE
        }

        binding.legalText.text = getText(textResId)
    }

    private fun onOpenOverviewClicked() {
        setResult(RESULT_OK)
        finish()
    }

    override fun hasUpNavigation() = true

    override fun hasSearchInToolbar() = false

    override fun shouldShowNavigationDrawer() = false

    companion object {
        private const val SHOW_BUTTON_EXTRA = "showBtnExtra"
        private const val TEXT_EXTRA = "textExtra"

        @JvmStatic
        fun createIntent(context: Context, @StringRes textResId: Int, showButton: Boolean) =
                Intent(context, PriceTransparencyLegalActivity::class.java).apply {
                    putExtra(SHOW_BUTTON_EXTRA, showButton)
                    putExtra(TEXT_EXTRA, textResId)
                }

        /**
         * Launched with startActivity and with the button hidden, so the caller never receives the
         * RESULT_OK that the button would set.
         */
        fun show(context: Context, @StringRes textResId: Int) {
            context.startActivity(createIntent(context, textResId, false))
        }
    }
}
