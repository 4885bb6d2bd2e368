/*
 * Hosts a scored-reviews fragment built from the intent extras, and finishes the activity when a
 * dialog is cancelled or confirmed, while a negative dialog click leaves the screen open.
 */
package com.evtetec.android.feature.reviews.scoredreviews

import android.os.Bundle

import unnamed.BaseNavigationActivity
import unnamed.CancelListener
import unnamed.DialogClickListener
import com.evtetec.android.feature.reviews.scoredreviews.ScoredReviewsFragment

class ScoredReviewsActivity : BaseNavigationActivity(), CancelListener, DialogClickListener {

    override fun doNegativeClick(bundle: Bundle) {}

    override fun doPositiveClick(bundle: Bundle) {
        finish()
    }

    override fun onCancel() {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(bundle, { ScoredReviewsFragment.createWith(intent.extras) }, null)
    }
}
