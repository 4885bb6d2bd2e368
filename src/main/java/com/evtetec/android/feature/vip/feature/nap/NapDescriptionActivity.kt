/*
 * Shows a description built from the licensePlate intent extra, formatted by the license plate
 * controller and inserted into a string resource. It also shows a link view that opens the
 * optional url extra in the browser. Both views are read only after setContentView.
 */
package com.evtetec.android.feature.vip.feature.nap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import nl.brisabex.android.R as AppR
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.utils.LicensePlateInputController as LicensePlateValidator
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import com.evtetec.android.feature.vip.R as VipModuleR
import com.evtetec.android.core.utils.BrowserUtils.openUrlInBrowser

class NapDescriptionActivity : BaseNavigationActivity() {
    private val licensePlateInputController = LicensePlateValidator.createInstance(true)
    private val textView: TextView by ViewDelegate.id(VipModuleR.id.napTextForLicensePlate)
    private val openUrlView: TextView by ViewDelegate.id(VipModuleR.id.openUrl)

    /**
     * Suppresses lint's format-string check for the getString call below.
     */
    @SuppressLint("StringFormatInvalid")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(VipModuleR.layout.description_nap)
        // A missing extra becomes an empty string before it reaches the formatter.
        val licensePlate = intent.getStringExtra("licensePlate") ?: ""
        val url = intent.getStringExtra("url")
        // A null or empty url hides the link. In the else branch url is smart-cast to non-null, so
        // the click listener always has a URL to open.
        if (url.isNullOrEmpty()) {
            openUrlView.visibility = View.GONE
        } else {
            openUrlView.apply {
                visibility = View.VISIBLE
                setOnClickListener { openUrlInBrowser(url) }
            }
        }
        val description = getString(AppR.string.vipCarNapDescriptionFormat, licensePlateInputController.formatLicensePlate(licensePlate))
        textView.text = description
    }
}
