/*
 * Shows a formatted license plate inside a description text and, when a URL was passed, a tappable
 * link that opens it in the browser; callers build the launching Intent with getIntentFor so the
 * extras match the keys read in onCreate.
 */
package nl.brisabex.android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import nl.brisabex.android.R
import com.evtetec.android.core.utils.LicensePlateInputController
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.FindById

class NapDescriptionActivity : MpFragmentActivity() {

    private val licensePlateInputController = LicensePlateInputController.createInstance(true)
    private val textView by FindById.id<TextView>(R.id.napTextForLicensePlate)
    private val openUrlView by FindById.id<TextView>(R.id.openUrl)

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.description_nap)
        // A missing plate extra becomes an empty string, which is still formatted and inserted
        // into the text.
        val licensePlate = intent.getStringExtra(EXTRA_LICENSE_PLATE) ?: ""
        val url = intent.getStringExtra(EXTRA_URL)

        // A null or empty URL hides the link view; otherwise tapping it opens the URL.
        if (url.isNullOrEmpty()) {
            openUrlView.visibility = View.GONE
        } else {
            openUrlView.visibility = View.VISIBLE
            openUrlView.setOnClickListener {
                BrowserUtils.openUrlInBrowser(url)
            }
        }
        val text = getString(R.string.vipCarNapDescriptionFormat, licensePlateInputController.formatLicensePlate(licensePlate))
        textView.text = text
    }


    companion object {
        private const val EXTRA_LICENSE_PLATE = "licensePlate"
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun getIntentFor(context: Context, licensePlate: String?, url: String?): Intent {
            return Intent(context, NapDescriptionActivity::class.java).apply {
                putExtra(EXTRA_LICENSE_PLATE, licensePlate)
                putExtra(EXTRA_URL, url)
            }
        }
    }
}
