/*
 * Hosts the seller profile edit fragment for one user and mirrors the view model's upload progress
 * in a dialog. launch puts the user id in the intent, and onCreate reads it to build the fragment.
 * The upload observer keeps at most one upload dialog, showing, updating or dismissing it.
 */
package com.evtetec.android.feature.seller.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.SellerProfileEditFragment
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.viewmodel.SellerProfileEditViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseNavigationActivity
import unnamed.UploadDialogFragment

class SellerProfileEditActivity : BaseNavigationActivity() {

    /**
     * The non-null assertion throws if the activity starts without EXTRA_USER_ID; launch always
     * sets it.
     */
    private val userId: String by lazy {
        intent.getStringExtra(EXTRA_USER_ID)!!
    }

    private val viewModel: SellerProfileEditViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(savedInstanceState, { SellerProfileEditFragment.getInstance(userId) }, null)

        // The observer is a property set at construction, so it exists before onCreate runs.
        viewModel.uploadProgressViewState.observe(this, uploadProgressObserver)
    }

    /**
     * A visible state updates a dialog already in the fragment manager instead of adding a second
     * one. A hidden state dismisses it without throwing if the state was saved.
     */
    private val uploadProgressObserver = Observer<UploadDialogFragment.ViewState> { viewState ->
        val dialog = UploadDialogFragment.find(supportFragmentManager)
        if (viewState.isVisible) {
            if (dialog == null) {
                UploadDialogFragment.show(supportFragmentManager, viewState)
            } else {
                dialog.show(viewState)
            }
        } else {
            dialog?.dismissAllowingStateLoss()
        }
    }

    override fun hasUpNavigation(): Boolean {
        return true
    }

    override fun hasSearchInToolbar(): Boolean {
        return false
    }

    override fun shouldShowNavigationDrawer(): Boolean {
        return false
    }

    companion object {

        const val EXTRA_USER_ID: String = "extra_user_id"

        @JvmStatic
        fun launch(activity: Activity, userId: String) {
            val intent = Intent(activity, SellerProfileEditActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            activity.startActivity(intent)
        }
    }
}
