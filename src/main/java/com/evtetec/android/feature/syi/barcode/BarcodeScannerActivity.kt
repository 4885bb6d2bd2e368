/*
 * Shows a back-camera preview and passes camera frames to an analyzer from the view model, then
 * turns the view model's output into UI and navigation. In onCreate the activity observes three
 * streams: viewState, errorMessage and cmd. Only after that does it start the camera or ask for
 * permission. Camera start-up goes startCamera, then onComplete on the main executor, then
 * onCameraReady, which binds the preview and analysis use cases to this activity's lifecycle.
 * Product screens are opened for a result, and an OK result from either one finishes this activity
 * with that result. Every camera failure goes through the single failure listener.
 */
package com.evtetec.android.feature.syi.barcode

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.common.util.concurrent.ListenableFuture
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.di.inject
import com.evtetec.android.feature.syi.util.viewModels
import java.util.concurrent.Executors
import com.evtetec.android.feature.syi.barcode.BarcodeTracker
import unnamed.BaseNavigationActivity
import unnamed.OuterFrameResources
import androidx.core.app.ActivityCompat as PermissionRequests
import unnamed.ResourceIds8
import com.evtetec.android.core.ui.ext.FindById as ViewByIdDelegate
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

class BarcodeScannerActivity : BaseNavigationActivity() {

    interface FailureListener {
        fun onFailure(e: Exception)
    }

    /**
     * loading sets the loading view's visibility, message goes to the message view, and dialog is
     * handed to showOrDismissDialog with the router on every emission.
     */
    data class ViewState(
        val loading: Boolean,
        val dialog: Int?,
        val message: String?,
    ) {
        companion object {
            val SCANNING = ViewState(false, null, null)
            val LOADING = ViewState(true, null, null)
        }
    }

    private val previewView by ViewByIdDelegate.id<PreviewView>(Resources2.Ids.preview)

    private val loadingView by ViewByIdDelegate.id<View>(Resources2.Ids.loading)

    private val headerView by ViewByIdDelegate.id<TextView>(Resources2.Ids.header)

    private val messageView by ViewByIdDelegate.id<TextView>(Resources2.Ids.message)

    /**
     * The factory lambda reads the book flag and the l1/l2 ids from the launching intent, so those
     * extras shape the view model's behaviour.
     */
    private val viewModel: BarcodeScannerViewModel by viewModels {
        val scanBook = BarcodeScannerActivityKt.isBook(intent)
        val l1Id = BarcodeScannerActivityKt.getL1id(intent)
        val l2Id = BarcodeScannerActivityKt.getL2id(intent)
        val factory = BarcodeScannerViewModel.Factory(scanBook, l1Id, l2id = l2Id)
        factory
    }

    private val router: BarcodeDialogController by inject { barcodeRouter }

    private val tracker: BarcodeTracker by inject { barcodeTracker }

    /**
     * Frame analysis runs on this one background thread, not the main thread; onDestroy shuts it
     * down.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    /**
     * This runs at construction, before any lifecycle callback, so Syi2Di is initialised before
     * the injected router and tracker can be resolved.
     */
    init {
        if (!Syi2Di.isInitialized) Syi2Di.initForSyi()
    }

    /**
     * Every failure shows the same short generic toast: a failed provider future, a null provider
     * or a bind exception. The exception itself is not shown.
     */
    private val listener = object : FailureListener {
        override fun onFailure(e: Exception) {
            Toast.makeText(this@BarcodeScannerActivity,
                           ResourceIds8.StringIds.unknownError,
                           Toast.LENGTH_SHORT).show()
        }
    }

    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    private fun startCamera() {
        val cameraProviderFuture = onComplete(ProcessCameraProvider.getInstance(this)) {
            onCameraReady(it)
        }
        this.cameraProviderFuture = cameraProviderFuture
    }

    /**
     * addListener runs the runnable on the main executor once the future completes, so
     * future.get() returns without blocking. If get throws, the failure toast is shown and the
     * callback is skipped. The same future is returned.
     */
    private fun onComplete(
        future: ListenableFuture<ProcessCameraProvider>,
        listener: (ProcessCameraProvider?) -> Unit
    ): ListenableFuture<ProcessCameraProvider> {
        // Deliver the result on the main thread
        val executor = ContextCompat.getMainExecutor(this)
        val runnable = Runnable {
            val provider = try {
                future.get()
            } catch (e: Exception) {
                this@BarcodeScannerActivity.listener.onFailure(e)
                return@Runnable
            }
            listener(provider)
        }

        future.addListener(
                runnable,
                executor)

        return future
    }

    /**
     * Code 10 matches the request made in onCreate. All required permissions are re-checked
     * instead of reading grantResults, and any denial finishes the activity. Other request codes
     * are ignored, and super is not called.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // camera permission request
            10 -> {
                if (allPermissionsGranted()) {
                    startCamera()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Returns true only if every entry in REQUIRED_PERMISSIONS is granted; an empty array would
     * yield true.
     */
    private fun allPermissionsGranted() = BarcodeScannerActivityKt.REQUIRED_PERMISSIONS.all {
        val result = ContextCompat.checkSelfPermission(this, it)
        result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A null provider is reported as an IllegalArgumentException through the failure listener, and
     * nothing is bound.
     */
    private fun onCameraReady(cameraProvider: ProcessCameraProvider?) {
        if (cameraProvider == null) listener.onFailure(IllegalArgumentException("CameraProvider is null"))
        else {
            val preview = Preview.Builder().build()
            val selector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            val analyzer = ImageAnalysis.Builder().build()
            // The analyzer comes from the view model and runs its frames on cameraExecutor, so
            // results reach the UI through the observed LiveData.
            analyzer.setAnalyzer(cameraExecutor, viewModel.onCameraCreated())
            preview.setSurfaceProvider(previewView.getSurfaceProvider())

            // unbindAll clears use cases left from an earlier call before binding again. Binding
            // to this activity's lifecycle stops the camera when the activity is destroyed.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // region Bind use cases to camera
                cameraProvider.bindToLifecycle(this, selector, preview, analyzer)
                // endregion
            } catch (e: Exception) {
                listener.onFailure(e)
            }
        }
    }

    override fun getCustomLayout() = OuterFrameResources.Layout2.outer_frame_fullscreen

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Resources2.Layouts.barcode_scanner_activity)

        // The header text is chosen by the same book flag that is passed to the view model
        // factory.
        val strings = BarcodesStrings.get(BarcodeScannerActivityKt.isBook(intent))
        headerView.setText(strings.scannerMessage)

        val viewState = viewModel.viewState
        viewState.observe(this, Observer { state ->
            loadingView.setVisibility(state.loading.toVisibility())
            messageView.textOrGone(state.message)

            BarcodeScannerActivityKt.showOrDismissDialog(router, state.dialog, supportFragmentManager)
        })

        val errorMessage = viewModel.errorMessage
        errorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        val cmd = viewModel.cmd
        // A found product opens ProductInfoActivity with its info; a missing one opens
        // ProductNotFoundActivity with the barcode. Each is tracked with its l1/l2 ids after the
        // launch.
        cmd.observe(this) {
            when (it) {
                is BarcodeScannerViewModel.Command.ShowProductInfo -> {
                    val intent = ProductInfoActivity.withInfo(this, it.info)
                    this.startActivityForResult(intent, ProductInfoActivity.REQUEST_CODE)

                    tracker.barcodeFound(it.info.l1id, it.info.l2id)
                }
                is BarcodeScannerViewModel.Command.ShowEmptyProductInfo -> {
                    val intent = ProductNotFoundActivity.withBarcode(this, it.barcode)
                    this.startActivityForResult(intent, ProductNotFoundActivity.REQUEST_CODE)

                    tracker.barcodeNotFound(it.l1id, it.l2id)
                }
            }
        }

        // Observers are registered first, so emissions triggered once the camera starts reach the
        // UI.
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            PermissionRequests.requestPermissions(this, BarcodeScannerActivityKt.REQUIRED_PERMISSIONS, 10)
        }
    }

    override fun hasSearchInToolbar() = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(Resources2.Menus.barcode_scanner, menu)

        return true
    }

    /**
     * The info item logs the selection with the intent's ids and shows the how-to for the book
     * flag. Any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        Resources2.Ids.info -> {
            tracker.infoSelected(BarcodeScannerActivityKt.getL1id(intent), BarcodeScannerActivityKt.getL2id(intent))
            router.showHowto(this, BarcodeScannerActivityKt.isBook(intent))
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * shutdown stops new analyzer tasks from being accepted; a task already running may still
     * finish.
     */
    override fun onDestroy() {
        super.onDestroy()

        cameraExecutor.shutdown()
    }

    /**
     * An OK from the not-found screen finishes with OK and no extras; an OK from the info screen
     * forwards that screen's extras. Any other result goes to super, and scanning continues.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ProductNotFoundActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            finishWithResult(RESULT_OK)
        } else if (requestCode == ProductInfoActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            finishWithResult(RESULT_OK, data?.extras)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun hasUpNavigation() = true

    override fun shouldShowNavigationDrawer() = false

}
