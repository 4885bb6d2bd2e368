/*
 * Hosts the seller profile edit screen by reading a user id from the launching intent, placing
 * SellerProfileEditFragment for that id, and reflecting the view model's upload progress in a
 * dialog. launch builds the required intent. Without the extra, userId throws when it is first
 * read in onCreate. The screen shows an up arrow but no toolbar search or navigation drawer.
 */
package nl.brisabex.android.features.sellerprofileedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.features.sellerprofileedit.edit.SellerProfileEditFragment
import nl.brisabex.android.features.sellerprofileedit.edit.UploadDialogFragment
import nl.brisabex.android.features.sellerprofileedit.edit.viewmodel.SellerProfileEditViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellerProfileEditActivity : MpFragmentActivity() {

    /**
     * Lazy so the intent is read only after the activity is attached; !! throws if the extra is
     * absent.
     */
    private val userId: String by lazy { intent.getStringExtra(EXTRA_USER_ID)!! }

    private val viewModel: SellerProfileEditViewModel by viewModel()

    /**
     * Finds any existing dialog first, so repeated progress states update one dialog instead of
     * stacking new ones; dismissAllowingStateLoss lets it close even after state has been saved.
     */
    private val uploadProgressObserver = Observer<UploadDialogFragment.ViewState> { viewState ->
        var uploadDialogFragment = UploadDialogFragment.find(supportFragmentManager)
        if (viewState.isVisible) {
            if (uploadDialogFragment == null) {
                UploadDialogFragment.show(supportFragmentManager, viewState)
            } else {
                uploadDialogFragment.show(viewState)
            }
        } else {
            uploadDialogFragment?.dismissAllowingStateLoss()
        }
    }

    override fun hasSearchInToolbar(): Boolean = false

    override fun hasUpNavigation(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, { SellerProfileEditFragment.getInstance(userId) }, null)
        // Tied to the activity's lifecycle, so updates arrive only while it is started and the
        // observer is removed on destroy.
        viewModel.uploadProgressViewState.observe(this, uploadProgressObserver)
    }

    override fun shouldShowNavigationDrawer(): Boolean {
        return false
    }

    companion object {

        const val EXTRA_USER_ID = "extra_user_id"

        @JvmStatic
        fun launch(activity: Activity, userId: String) {
            val intent = Intent(activity, SellerProfileEditActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            activity.startActivity(intent)
        }
    }
}
