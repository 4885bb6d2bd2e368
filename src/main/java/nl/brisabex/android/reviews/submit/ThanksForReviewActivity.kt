/*
 * Shows a thank-you overlay after a review is sent. The reviewee name travels as an intent extra
 * from getLaunchIntent to onCreate, and the close button finishes the overlay activities.
 */
package nl.brisabex.android.reviews.submit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpFragmentOverlayActivity

class ThanksForReviewActivity : MpFragmentOverlayActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.thanks_for_review)

        supportActionBar?.title = getString(R.string.cesThanks)

        val revieweeName = intent.getStringExtra(REVIEWEE_NAME)
        // Without the extra, the explanation keeps the text set in the layout.
        if (null != revieweeName) {
            findViewById<TextView>(R.id.thanksForReviewExplanation).text = getString(R.string.thanksForReviewExplanation, revieweeName)
        }
        findViewById<TextView>(R.id.closeThanksForReview).setOnClickListener { finishOverlayActivities() }
    }

    companion object {
        const val REVIEWEE_NAME = "revieweeName"
        @JvmStatic
        fun getLaunchIntent(context: Context, revieweeName: String): Intent {
            val intent = Intent(context, ThanksForReviewActivity::class.java)
            // The key must match the one onCreate reads.
            intent.putExtra(REVIEWEE_NAME, revieweeName)
            return intent
        }
    }
}
