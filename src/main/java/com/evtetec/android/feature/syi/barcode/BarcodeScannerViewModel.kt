/*
 * The view model runs a camera barcode scan: it gives its analyzer to the camera, gets decoded
 * barcodes back, looks up product data and shows a result dialog before emitting a navigation
 * command. onCameraCreated must be called first, because it registers this class as the analyzer's
 * listener and starts analysis. On each successful decode the analyzer is stopped, a coroutine
 * does one lookup and shows the dialog, and the analyzer is restarted only after both delays have
 * passed. viewState holds the dialog state, while errorMessage and cmd carry one-off events.
 */
package com.evtetec.android.feature.syi.barcode

import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.syi.barcode.BarcodeAnalyzer.HzBarcode
import com.evtetec.android.feature.syi.barcode.ProductInfoApi.ProductInfoResponse
import com.evtetec.android.feature.syi.barcode.BarcodeScannerActivity.ViewState
import com.evtetec.android.feature.syi.di.Syi2Di
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppResources
import com.evtetec.android.feature.syi.barcode.BarcodeTracker
import unnamed.ExpandStateLiveData
import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.base.StringProvider

@OpenForTesting
internal class BarcodeScannerViewModel(
    private val l1id: Int?,
    private val l2id: Int?,
    private val barcodeAnalyzer: BarcodeAnalyzer,
    private val repo: BarcodeRepo,
    private val stringProvider: StringProvider,
    private val strings: BarcodesStrings,
    private val tracker: BarcodeTracker,
) : ScopedViewModel(), BarcodeAnalyzer.BarcodeAnalysisListener {

    /**
     * Starts as SCANNING, becomes LOADING during a lookup, and is then set to ViewState(false,
     * layout or null, message or null).
     */
    val viewState = MutableLiveData<ViewState>()
        .apply { value = ViewState.SCANNING }

    sealed class Command {
        data class ShowEmptyProductInfo(
            val barcode: HzBarcode,
            val l1id: Int?,
            val l2id: Int?,
        ) : Command()
        data class ShowProductInfo(val info: ProductInfo) : Command()
    }

    val errorMessage = ExpandStateLiveData<String>()
    val cmd = ExpandStateLiveData<Command>()

    val dismissDialogDelayMs = 1000L

    val delayBetweenScansMs = 1500L

    /**
     * Shows the translated scanner error for dismissDialogDelayMs and then clears it; no command
     * is emitted, so the scanner stays open.
     */
    private suspend fun onError() {
        viewState.value = ViewState(
            false,
            null,
            stringProvider.getTranslatedString(strings.scannerErrorMessage),
        )
        delay(dismissDialogDelayMs)
        viewState.value = ViewState(false, null, null)
    }

    private suspend fun onSuccess(response: ProductInfoResponse?, barcode: HzBarcode) {
        viewState.value = ViewState(false, BarcodeScannerViewModelKt.toDialogLayout(response), null)
        delay(dismissDialogDelayMs)
        viewState.value = ViewState(false, null, null)
        // Category ids from the response take precedence over the constructor ones:
        // parentCategoryId 5 and categoryId 7 give 5 and 7, while a null response (the 404 path)
        // falls back to l1id and l2id.
        cmd.value = BarcodeScannerViewModelKt.toCmd(
            response,
            barcode,
            response?.category?.parentCategoryId ?: l1id,
            response?.category?.categoryId ?: l2id,
        )
    }

    override fun onBarcodeAnalysisSuccess(barcodes: List<HzBarcode>) {
        barcodeAnalyzer.stop()
        viewState.value = ViewState.LOADING
        launch {
            // Only the first barcode is used, and first() needs the list to be non-empty.
            val barcode = barcodes.first()
            // An unsupported barcode is reported to the tracker and yields null; a null response
            // has no 404 code, so it reaches onError. A null l2id is sent to the repo as 0.
            val response =
                when {
                    BarcodeScannerViewModelKt.isSupported(barcode).not() -> tracker.barcodeNotSupported(l1id, l2id).let { null }
                    else -> repo.getProductInfo(l2id ?: 0, barcode.value)
                }

            when {
                response?.status == ResourceStatus.SUCCESS && response.data != null -> {
                    onSuccess(response.data!!, barcode)
                }
                // An unknown barcode still continues, without product data
                response?.errorStatusCode == 404 -> {
                    onSuccess(response.data, barcode)
                }
                else -> onError()
            }
            // This runs after onSuccess or onError returns, so the analyzer stays stopped for at
            // least 1000 + 1500 ms.
            delay(delayBetweenScansMs)
            barcodeAnalyzer.start()
        }
    }

    /**
     * Only posts a generic message; the analyzer is neither stopped nor restarted here.
     */
    override fun onBarcodeAnalysisFail(e: Exception) {
        errorMessage.value = stringProvider.getTranslatedString(AppResources.StringIds.unknownError)
    }

    fun onCameraCreated(): ImageAnalysis.Analyzer {
        barcodeAnalyzer.listener = this
        barcodeAnalyzer.start()
        return barcodeAnalyzer
    }

    class Factory(
        private val isBook: Boolean,
        private val l1id: Int?,
        private val l2id: Int?,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each view model gets a new analyzer, isBook selects the string set, and the Syi2Di
            // values must be set before create runs, or the !! calls throw.
            return BarcodeScannerViewModel(
                l1id = l1id,
                l2id = l2id,
                barcodeAnalyzer = BarcodeAnalyzer(BarcodeAnalyzer.RealScanner()),
                repo = Syi2Di.barcodeRepo!!,
                stringProvider = Syi2Di.stringProvider!!,
                strings = BarcodesStrings.get(isBook),
                tracker = Syi2Di.barcodeTracker!!,
            ) as T
        }
    }
}
