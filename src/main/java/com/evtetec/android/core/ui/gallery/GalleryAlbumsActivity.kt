/*
 * Hosts the album picker screen. After a permission check it inflates the list, then collects the
 * view model's albums and loading flows into AlbumsCollector and LoadingCollector, which draw into
 * this activity's binding. Each resume sends an Init action to the view model. An OK result from
 * the multiselect gallery is handed back to this activity's caller, and the screen closes.
 */
package com.evtetec.android.core.ui.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evtetec.android.core.datamodel.MpRequestCode
import com.evtetec.android.core.utils.images.ImageManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat as ColorResolver
import com.evtetec.android.core.ui.databinding.GalleryAlbumsViewBinding as GalleryAlbumsBinding
import com.evtetec.android.core.ui.gallery.GalleryPermissionDelegate as PermissionsChecker
import nl.brisabex.android.R
import unnamed.ToolbarActivity

abstract class GalleryAlbumsActivity : ToolbarActivity() {
    private val hasPermissions: PermissionsChecker by inject()

    internal val viewModel: GalleryAlbumsViewModel by viewModel()

    internal val imageManager: ImageManager by inject()

    lateinit var binding: GalleryAlbumsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves binding unset, so the collectors that read it are never launched
        // on this path.
        if (!hasPermissions.invoke(this)) {
            finish()
            return
        }

        binding = GalleryAlbumsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        with(binding.albums) {
            emptyView = binding.albumsEmpty
            divider = ColorResolver.getDrawable(baseContext, R.drawable.default_divider)
            dividerHeight = resources.getDimensionPixelSize(R.dimen.dividerHeight)
        }

        toolbar?.setTitle(R.string.gallerySelectAlbumTitle)

        lifecycleScope.launch {
            // Both collections are cancelled when the activity drops below STARTED and relaunched
            // when it starts again, so the collectors do not touch the views while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.albums.collect(AlbumsCollector(this@GalleryAlbumsActivity))
                }
                launch {
                    viewModel.loading.collect(LoadingCollector(this@GalleryAlbumsActivity))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only after creation, so Init is sent again when the user
        // comes back from the multiselect gallery.
        viewModel.preform(GalleryAlbumsViewModel.Action.Init(!isRestartedFromConfigChange))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the gallery request code is forwarded. A cancelled result keeps
        // the album list open so another album can be picked.
        if (resultCode == Activity.RESULT_OK && requestCode == MpRequestCode.SELECT_PICTURES_FROM_GALLERY) {
            setResult(resultCode, data)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
