/*
 * Dialog fragment shown as a warning when a one-star rating is chosen. newInstance stores the
 * reviewee id in the fragment arguments. A lazily built analytics helper reads that id back and
 * records the warning's start. The tag constant names the dialog when it is shown.
 */
package nl.brisabex.android.reviews.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpDialogFragment

class OneStarReviewWarningDialog : MpDialogFragment() {

    private val analyticsHelper by lazy {
        // Falls back to an empty id if the arguments lack the key.
        OneStarRatingAnalyticsHelper(arguments?.getString(REVIEWEE_ID) ?: "")
    }

    companion object {
        private const val REVIEWEE_ID = "RevieweeId"

        @JvmStatic
        fun newInstance(revieweeId: String): OneStarReviewWarningDialog {
            val dialog = OneStarReviewWarningDialog()
            // Keeping the id in the arguments lets it survive the fragment being recreated by the
            // system.
            dialog.arguments = Bundle().apply {
                putString(REVIEWEE_ID, revieweeId)
            }
            return dialog
        }

        const val ONE_STAR_DIALOG_TAG = "OneStarDialogTag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the dialog is being recreated, so the begin event is logged
        // only on the first creation.
        if (savedInstanceState == null) {
            analyticsHelper.trackOneStarRatingBegin()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(activity).inflate(R.layout.one_star_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
    }

    private fun setViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
