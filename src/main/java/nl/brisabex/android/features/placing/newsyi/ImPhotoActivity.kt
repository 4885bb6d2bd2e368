/*
 * Hosts a SaleabilityPhotoFragment in an overlay activity, launched for a result through
 * startForResult. onCreate passes the base class a FragmentCreator that gets its fragment from
 * photoFragment, together with the tag to register it under.
 */
package nl.brisabex.android.features.placing.newsyi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity

class ImPhotoActivity : MpFragmentOverlayActivity() {

    companion object {
        private const val FRAGMENT_TAG = "photo_fragment"
        const val EXTRA_PROCESSED_FILE_NAME = "processed_file_name"
        const val EXTRA_IS_FROM_GALLERY = "is_from_gallery"
        /**
         * A custom result code from the range that Android reserves for app-defined results.
         */
        const val RESULT_SKIP = Activity.RESULT_FIRST_USER

        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ImPhotoActivity::class.java), requestCode)
        }
    }

    /**
     * Evaluated on every access: returns the fragment already registered under FRAGMENT_TAG, such
     * as one restored after recreation, and otherwise a fresh instance.
     */
    private val photoFragment: SaleabilityPhotoFragment
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as SaleabilityPhotoFragment?
            ?: SaleabilityPhotoFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, object : FragmentCreator {
            override val fragment: SaleabilityPhotoFragment
                get() = photoFragment
        }, FRAGMENT_TAG)
    }
}
