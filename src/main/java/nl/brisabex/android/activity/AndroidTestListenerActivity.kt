/*
 * Records which DialogOnVipListener callbacks were invoked by setting one public flag per
 * callback, so a test can assert on them afterwards.
 */
package nl.brisabex.android.activity

import nl.brisabex.android.features.placing.DialogOnVipListener

class AndroidTestListenerActivity : AndroidTestActivity(), DialogOnVipListener {

    var editClicked = false
    var openAdFeaturesClicked = false
    var shareAdClicked = false

    override fun editAd() {
        editClicked = true
    }

    override fun openAdFeatures() {
        openAdFeaturesClicked = true
    }

    override fun shareAd() {
        shareAdClicked = true
    }

}
