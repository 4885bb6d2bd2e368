/*
 * Shows an image gallery where the user picks images up to a limit and returns their paths to the
 * calling activity. The activity reads its settings from intent extras, passes them to the view
 * model, and renders the view model's state with Compose. Clicks go back to the view model, and
 * once the state's respond flag turns true, the selected paths are sent back as the result and the
 * activity closes.
 */
package com.evtetec.android.core.ui.gallery.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.ui.scaffold.ComposeOuterFrame
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.ui.gallery.GalleryPermissionDelegate as PermissionsChecker
import androidx.compose.ui.res.pluralStringResource
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource

internal class MultiselectGalleryActivity : BaseNavigationActivity() {

    private val hasPermissions: PermissionsChecker by inject()
    private val viewModel: MultiselectGalleryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here skips initState and setContent, so no UI is ever built.
        if (!hasPermissions(this)) {
            // Close the gallery when the required permissions are missing
            finish()
            return
        }

        // Extras are applied only on first creation. Defaults are a limit of 1, no album and no
        // auto finish.
        if (savedInstanceState == null) {
            val selectionLimit = intent.getIntExtra("selection_limit", 1)
            val album = intent.getStringExtra("album")
            val autoFinish = intent.getBooleanExtra("auto_finish", false)

            viewModel.initState(selectionLimit, album, autoFinish)
        }
        setComposeContent()
    }

    private fun setComposeContent() {
        setContent {
            val state = viewModel.state

            // Keyed on respond, so the effect reruns whenever the flag changes, and only a true
            // value sends the result.
            LaunchedEffect(state.respond) {
                if (state.respond) {
                    respondWith(state.selectedImagePaths)
                }
            }

            ComposeOuterFrame(
                activity = this,
                title = pluralStringResource(AppResources.plurals.syiChooseImagesText, state.selectionLimit),
                navigationIconType = NavigationIconType.BACK,
                onNavigationClicked = ::finish,
                subtitle = stringResource(
                    AppResources.string.countOutOfLimit,
                    state.selectedIds.size,
                    state.selectionLimit,
                ),
            ) {
                MultiselectGalleryView(
                    viewState = state,
                    onImageClick = viewModel::onImageClick,
                    onClearClick = viewModel::clearSelection,
                    onSubmitClick = viewModel::submit,
                )
            }
        }
    }

    /**
     * Runs on every start, so images are reloaded each time the activity returns to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadImages()
    }

    private fun respondWith(imagePaths: List<String>) {
        // The paths are copied into an ArrayList because putStringArrayListExtra requires one. The
        // caller reads them under selected_urls.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("selected_urls", ArrayList(imagePaths)))
        finish()
    }
}
