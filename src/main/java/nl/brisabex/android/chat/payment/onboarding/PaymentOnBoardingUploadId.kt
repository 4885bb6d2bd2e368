/*
 * Shows an onboarding step that asks the user to upload an ID. Its single action opens the URL
 * passed in the UPLOAD_ID_URL extra in the browser, then closes the screen.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpAppCompatActivity
import nl.brisabex.android.utils.BrowserUtils

class PaymentOnBoardingUploadId : MpAppCompatActivity() {
    private lateinit var uploadIdUrl: String;
    private fun setViews() {
        findViewById<ImageView>(R.id.paymentOnBoardingIcon)
            .setImageResource(R.drawable.upload_id)
        findViewById<TextView>(R.id.onBoardingDescriptionLine1).text =
            getString(R.string.paymentOnBoardingUploadIdTitle)
        findViewById<TextView>(R.id.onBoardingDescriptionLine2).text =
            getString(R.string.paymentOnBoardingUploadIdDescription)
        findViewById<TextView>(R.id.moveNext).text =
            getString(R.string.paymentOnBoardingUploadIdAction)
        // The listener reads uploadIdUrl only when clicked, so it can be wired before onCreate
        // assigns the field.
        findViewById<TextView>(R.id.moveNext).setOnClickListener {
            BrowserUtils.openUrlInBrowser(uploadIdUrl)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_upload_id)
        setViews()
        // The !! throws if the extra is absent, so any launcher must supply the URL.
        uploadIdUrl = intent.getStringExtra(UPLOAD_ID_URL)!!
    }

    companion object {
        /**
         * This key is public so callers can put the URL into the intent.
         */
        const val UPLOAD_ID_URL =
            "UploadIdUrl"
    }
}
