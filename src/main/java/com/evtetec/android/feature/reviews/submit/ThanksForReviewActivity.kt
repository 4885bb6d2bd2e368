/*
 * Shows a thank-you screen after a review is submitted. It sets the toolbar title and fills the
 * explanation text with the reviewee name passed in the launch intent. The close button calls
 * finishOverlayActivities.
 */
package com.evtetec.android.feature.reviews.submit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import unnamed.AppResources
import com.evtetec.android.feature.reviews.databinding.ThanksForReviewBinding
import unnamed.ToolbarActivity

class ThanksForReviewActivity : ToolbarActivity() {

    companion object {
        const val REVIEWEE_NAME = "revieweeName"

        @JvmStatic
        fun getLaunchIntent(context: Context, revieweeName: String): Intent {
            val intent = Intent(context, ThanksForReviewActivity::class.java)
            intent.putExtra(REVIEWEE_NAME, revieweeName)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ThanksForReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.run {
            title = getString(AppResources.StringIds.cesThanks)
        }

        // When the extra is missing, the explanation keeps whatever text the layout sets.
        intent.getStringExtra(REVIEWEE_NAME)?.let {
            binding.thanksForReviewExplanation.text = getString(AppResources.StringIds.thanksForReviewExplanation, it)
        }

        binding.closeThanksForReview.setOnClickListener { finishOverlayActivities() }
    }
}
