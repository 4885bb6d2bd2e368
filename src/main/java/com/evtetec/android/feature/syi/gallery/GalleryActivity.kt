/*
 * Runs a picture-picking screen. It first makes sure the camera and storage or media permissions
 * are granted, then asks GalleryViewModel for albums and draws the album spinner, picture grid and
 * buttons panel from the model's LiveData streams. The view model is built lazily from the "limit"
 * and "source" intent extras and is seeded with the pictures Syi2Model already holds. Album
 * choices, picture taps, camera results and the primary button are passed to the view model. When
 * it publishes finishData, those pictures are written back to Syi2Model and the activity closes.
 */
package com.evtetec.android.feature.syi.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.textinput.DiReadyActivity
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.feature.textinput.Router
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.di.inject
import com.evtetec.android.feature.syi.util.intExtra
import kotlinx.parcelize.Parcelize
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import org.koin.android.ext.android.getKoinScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class GalleryActivity :
    DiReadyActivity(),
    GalleryPicturesAdapter.Listener {
    private lateinit var albumsView: Spinner

    private val syiModel: Syi2Model by inject { syiModel }

    private val router: Router by inject { router }

    /**
     * Passed with source to GalleryViewModelFactory when the view model is first built.
     */
    private val limit: Int by intExtra(EXTRA_LIMIT, 24)

    /**
     * Read from the intent on each access. It throws IllegalArgumentException when the extra is
     * missing or is not a Source, so a bad intent fails as soon as viewModel is first touched.
     */
    private val source: Source by ParcelableExtraDelegate(EXTRA_SOURCE)

    // Created on first access with the limit and source from the intent, then reused.
    private val viewModel: GalleryViewModel by object : ReadOnlyProperty<FragmentActivity, GalleryViewModel> {
        // Saves repeated provider lookups within one activity instance. Across recreation the
        // viewModelStore hands back the stored model, so the factory arguments only take effect on
        // first creation.
        private var cached: GalleryViewModel? = null

        override fun getValue(
            thisRef: FragmentActivity,
            property: KProperty<*>,
        ): GalleryViewModel {
            if (cached == null) {
                cached =
                    ViewModelProvider(
                        thisRef.viewModelStore,
                        GalleryViewModelFactory(limit, source),
                    ).get(GalleryViewModel::class.java)
            }
            return cached!!
        }
    }

    override fun getCustomLayout(): Int = Resources2.Layouts.border_activity

    override fun hasUpNavigation(): Boolean = true

    override fun hasSearchInToolbar(): Boolean = false

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        setContentView(Resources2.Layouts.gallery_activity)
        supportActionBar?.title = null
        // Runs after setContentView because the toolbar comes from that layout. The spinner is
        // created once per activity instance.
        albumsView = findToolbar()?.addAlbumsView() ?: throw IllegalStateException("Toolbar not found")
        picturesView.setup()

        // Each new state rebuilds the adapter and listener before setSelection. Any resulting
        // selection callback therefore indexes the same albums list that the adapter shows.
        viewModel.albumsViewState.observe(this@GalleryActivity) { state ->
            albumsView.adapter = GalleryAlbumsAdapter(this@GalleryActivity, state.albums)
            albumsView.onItemSelectedListener = AlbumSelectionListener(state.albums)
            albumsView.setSelection(state.selectedPosition)
        }
        viewModel.picturesViewState.observe(this@GalleryActivity) { pictures ->
            picturesAdapter.setPictures(pictures)
        }
        viewModel.buttonsViewState.observe(this@GalleryActivity) { data ->
            buttonsWidget.show(
                data,
                buttonsListener,
            )
        }
        // The picked pictures replace Syi2Model's list before the screen closes.
        viewModel.finishData.observe(this@GalleryActivity) { pictures ->
            syiModel.setPictures(pictures)
            finish()
        }
        // Runs on every create, after the observers are attached.
        viewModel.setInitialSelection(initialSelection)
        // On recreation the retained view model keeps its albums, so they are only requested on a
        // fresh start.
        if (savedInstanceState == null) {
            requestAlbumsOrPermission()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when {
            // Only a successful camera result reports the picture as taken. Every other result goes
            // to super.
            requestCode == Router.REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK -> viewModel.onPictureTaken()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPictureClick(picture: Picture) {
        viewModel.onPictureClick(picture)
    }

    override fun onTakePictureClick() {
        // Once the limit is reached the camera is not opened. Otherwise the router's result is
        // stored on the view model before the camera returns through onActivityResult.
        if (!viewModel.limitReached()) {
            viewModel.pictureFromCamera = router.openCameraForResult(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // all() is true for an empty array. An empty result therefore leads to a fresh permission
        // check instead of closing the screen.
        val allPermissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when {
            // Request code 1 matches both requests made in requestPermissions. A full grant
            // rechecks permissions and then loads albums; any denial finishes the activity.
            requestCode == 1 && allPermissionsGranted -> requestAlbumsOrPermission()
        }
        when {
            requestCode == 1 && !allPermissionsGranted -> finish()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun Toolbar.addAlbumsView(): Spinner {
        // The view is inflated without attaching, then inserted at index 0 so the spinner is the
        // toolbar's first child.
        val spinner = layoutInflater.inflate(Resources2.Layouts.gallery_spinner_in_toolbar, this, false) as Spinner
        addView(spinner, 0)
        return spinner
    }

    private val picturesView: RecyclerView by ViewDelegate.id(Resources2.Ids.pictures)

    private fun RecyclerView.setup() {
        val columnsCount = resources.getInteger(Resources2.Integers.gallery_column_count)
        layoutManager = GridLayoutManager(this@GalleryActivity, columnsCount)
        // Converts 4 dp to pixels and truncates. For example, 480 dpi / 160 * 4 = 12 px, and 420
        // dpi gives 10.5, which becomes 10 px.
        val itemSpacing = (
            resources.displayMetrics.densityDpi.toFloat()
                / DisplayMetrics.DENSITY_DEFAULT
                * 4
        ).toInt()
        addItemDecoration(GalleryGridItemDecoration(columnsCount, itemSpacing))
        adapter = GalleryPicturesAdapter(this@GalleryActivity, getKoinScope().get<ImageManager>())
    }

    private val buttonsListener =
        object : ButtonsPanel.ButtonClickListener {
            override fun onPrimaryButtonClick(data: Any?) {
                viewModel.onSelectPicturesClick()
            }

            // The secondary button does nothing on this screen.
            override fun onSecondaryButtonClick(data: Any?) {}
        }

    /**
     * Read from Syi2Model on each access, so it reflects the model's current list.
     */
    private val initialSelection: List<Picture>
        get() = syiModel.pictures

    /**
     * On API 33 and later this needs CAMERA and READ_MEDIA_IMAGES. Earlier versions need CAMERA
     * plus both external storage permissions.
     */
    private fun hasPermissions(): Boolean =
        isGranted(Manifest.permission.CAMERA) &&
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                else -> isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Valid only after picturesView.setup() has assigned the adapter.
     */
    private val picturesAdapter: GalleryPicturesAdapter
        get() = picturesView.adapter as GalleryPicturesAdapter

    private fun requestAlbumsOrPermission() {
        when {
            hasPermissions() -> viewModel.requestAlbums(this)
            else -> requestPermissions()
        }
    }

    /**
     * Asks for the same permission sets that hasPermissions checks, so granting all of them lets
     * the retry reach requestAlbums.
     */
    private fun requestPermissions() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES),
                    1,
                )
            else ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    ),
                    1,
                )
        }
    }

    companion object {
        const val EXTRA_LIMIT: String = "limit"
        const val EXTRA_SOURCE: String = "source"
    }

    /**
     * Parcelable so it can travel as the "source" intent extra and reach the view model factory.
     */
    sealed class Source : Parcelable {
        @Parcelize
        object SyiForm : Source()

        @Parcelize
        object SyiPictures : Source()
    }

    /**
     * Keeps the list from one albums state, so the spinner position maps straight onto it.
     */
    inner class AlbumSelectionListener(
        private val albums: List<GalleryAlbumInfo>,
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
        ) {
            viewModel.onAlbumSelected(this@GalleryActivity, albums[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private class ParcelableExtraDelegate(
        private val key: String,
    ) : ReadOnlyProperty<Activity, Source> {
        override fun getValue(
            thisRef: Activity,
            property: KProperty<*>,
        ): Source =
            thisRef.intent.getParcelableExtra<Parcelable>(key).let {
                when (it) {
                    is Source -> it
                    else -> throw IllegalArgumentException("${it?.javaClass?.simpleName} is not ${Source::class.java.simpleName}")
                }
            }
    }
}
