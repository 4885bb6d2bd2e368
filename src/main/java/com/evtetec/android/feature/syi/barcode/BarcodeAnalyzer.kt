/*
 * Gates camera frames with an atomic started flag that start and stop toggle: while stopped, each
 * frame is closed at once, and while started it goes to the injected BarcodeScanner together with
 * the current listener. RealScanner turns the frame into an ML Kit InputImage using the frame's
 * rotation. It maps detected barcodes to HzBarcode, sends non-empty results or failures to the
 * listener, and closes the frame when the task completes. The listener is read on every analyze
 * call, so replacing it affects the frames that follow.
 */
package com.evtetec.android.feature.syi.barcode

import androidx.annotation.VisibleForTesting
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ApiService2

@ApiService2
class BarcodeAnalyzer(private val scanner: BarcodeScanner) : ImageAnalysis.Analyzer {

    data class HzBarcode(val value: String, val format: Int) : Serializable

    interface BarcodeAnalysisListener {
        fun onBarcodeAnalysisSuccess(barcodes: List<HzBarcode>)
        fun onBarcodeAnalysisFail(exception: Exception)
    }

    /**
     * AtomicBoolean makes a change from start or stop visible to the thread that runs analyze.
     */
    private var started: AtomicBoolean = AtomicBoolean(false)
    var listener: BarcodeAnalysisListener? = null

    interface BarcodeScanner {
        fun process(imageProxy: ImageProxy, listener: BarcodeAnalysisListener?)
    }

    class RealScanner : BarcodeScanner {

        private val realScanner = BarcodeScanning.getClient()

        @ExperimentalGetImage
        override fun process(imageProxy: ImageProxy, listener: BarcodeAnalysisListener?) {
            imageProxy.image?.let { image ->
                // Pass image to an ML Kit Vision API
                val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

                realScanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        val hzBarcodes = barcodes.map { it.toHzBarcode() }
                        // A frame with no barcodes produces no listener call at all, neither
                        // success nor failure.
                        if (hzBarcodes.isNotEmpty()) {
                            listener?.onBarcodeAnalysisSuccess(hzBarcodes)
                        }
                    }
                    .addOnFailureListener { e ->
                        listener?.onBarcodeAnalysisFail(e)
                    }
                    .addOnCompleteListener {
                        // The frame is closed on completion, so it is released after both success
                        // and failure, letting the next frame be delivered.
                        imageProxy.close()
                    }
            }
        }
    }

    override fun analyze(imageProxy: ImageProxy) {
        if (!started.get()) {
            // A frame is dropped while stopped, but it must still be closed so the camera keeps
            // delivering frames.
            imageProxy.close()
        } else {
            // The scanner takes over the frame and is responsible for closing it.
            scanner.process(imageProxy, listener)
        }
    }

    fun start() {
        started.set(true)
    }

    fun stop() {
        started.set(false)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val isStarted: Boolean
        get() = started.get()
}
