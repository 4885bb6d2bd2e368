/*
 * Shows a scanned barcode, prefixed with its type, on a screen with two exit buttons. withBarcode
 * stores the barcode as a serializable extra. onCreate reads it back, formats it with withType and
 * places it into a string resource. The primary button finishes with RESULT_OK and the secondary
 * one with RESULT_CANCELED, leaving the caller to act on the outcome.
 */
package com.evtetec.android.feature.syi.barcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evtetec.android.feature.textinput.Resources2.Ids
import com.evtetec.android.feature.textinput.Resources2.Layouts
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate

class ProductNotFoundActivity : BaseNavigationActivity() {

    companion object {
        const val REQUEST_CODE = 11
        private const val EXTRA_BARCODE = "barcode"

        fun withBarcode(context: Context, barcode: BarcodeAnalyzer.HzBarcode): Intent =
            Intent(context, ProductNotFoundActivity::class.java).apply {
                putExtra(EXTRA_BARCODE, barcode)
            }
    }

    /**
     * Yields null when the extra is absent; withType then returns an empty string, so the message
     * shows no barcode.
     */
    private fun getBarcode(intent: Intent) = intent.getSerializableExtra(EXTRA_BARCODE) as? BarcodeAnalyzer.HzBarcode

    override fun hasUpNavigation(): Boolean = true

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun hasSearchInToolbar(): Boolean = false

    private val barcodeView: TextView by ViewDelegate.id(Ids.barcode)
    private val primaryButton: View by ViewDelegate.id(Ids.primaryButton)
    private val secondaryButton: View by ViewDelegate.id(Ids.secondaryButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.product_not_found_activity)

        // For example, a barcode with format 512 and value 123 appears as "UPC 123" in the
        // message.
        barcodeView.text = getString(
            AppResources.StringIds.instantMatchBarcodeNotDatasetBarcode,
            withType(getBarcode(intent))
        )

        primaryButton.setOnClickListener {
            finishWithResult(Activity.RESULT_OK)
        }

        secondaryButton.setOnClickListener {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }
}
