/*
 * Preview screen that shows one Picture passed in its launching intent, with up navigation and
 * without a navigation drawer or toolbar search.
 */
package com.evtetec.android.feature.syi.gallery

import android.os.Bundle
import android.widget.ImageView
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.ext.FindById
import com.evtetec.android.feature.syi.R
import nl.brisabex.android.utils.loadPicture

class PicturePreviewActivity : MpFragmentActivity() {

    companion object {
        /**
         * Key under which callers must put a serializable Picture into the intent that starts this
         * activity.
         */
        const val EXTRA_PICTURE = "picture"
    }

    override fun hasUpNavigation() = true

    override fun shouldShowNavigationDrawer() = false

    override fun hasSearchInToolbar() = false

    private val pictureView: ImageView by FindById.id(R.id.picture)

    private val picture: Picture by PictureIntentExtraDelegate(EXTRA_PICTURE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_picture_preview_activity)
        // Throws IllegalArgumentException if the intent has no Picture under EXTRA_PICTURE.
        pictureView.loadPicture(picture)
    }
}
