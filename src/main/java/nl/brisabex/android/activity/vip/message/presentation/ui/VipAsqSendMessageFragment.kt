/*
 * Fragment for a message form. Each widget in the layout is bound to a LiveData view state from
 * the fragment's own view model, and listeners send user input back to it as actions. A single
 * viewEvent stream returns the outcome of sending. A submit goes on to the activity-shared view
 * model, a validation error scrolls to the first invalid field, and other errors go to the
 * activity. Pictures come from a gallery/camera picker started through CameraController. Their
 * results return in onActivityResult, whose branches hand the picture URIs to the view model.
 */
package nl.brisabex.android.activity.vip.message.presentation.ui

import com.evtetec.android.core.datamodel.MpRequestCode
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.libraries.places.api.net.PlacesClient
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.ui.camera.CameraController
import nl.brisabex.android.features.placing.syi.im.activity.ImGalleryAlbumsActivity as GalleryAlbumsWithCameraActivity
import com.evtetec.android.core.utils.location.PlacesAutocompleteAdapter
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData
import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipAsqSendMessageFragmentViewModel
import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipSendMessageActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.camera.CameraFileUtil as CameraFiles
import nl.brisabex.android.databinding.FragmentVipAsqSendMessageBinding
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.message.model.validation.Validation
import com.evtetec.android.core.utils.smoothScrollIntoView
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class VipAsqSendMessageFragment : VipMessageFragment(), KoinComponent {

    /**
     * The binding is tied to the view lifecycle through the viewLifecycleBinding delegate. The
     * private setter means only this class assigns it, which happens in onCreateView.
     */
    internal var binding: FragmentVipAsqSendMessageBinding by viewLifecycleBinding()
        private set

    /**
     * Scoped to the hosting activity. It receives the final send and any non-validation errors.
     */
    internal val activityViewModel: VipSendMessageActivityViewModel by sharedViewModel()
    /**
     * Scoped to this fragment. It owns every widget view state and takes the actions produced by
     * the listeners.
     */
    internal val viewModel: VipAsqSendMessageFragmentViewModel by viewModel()

    private val placesClient: PlacesClient by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Lazy because requireActivity() throws before the fragment is attached. It is first built
     * when the picker is launched or a gallery result arrives.
     */
    private val cameraController: CameraController by lazy {
        CameraController(this, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // savedInstanceState is null only on first creation, so a recreated fragment does not
        // track the page view a second time.
        if (savedInstanceState == null) {
            trackPageView()
        }

        binding = FragmentVipAsqSendMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer uses viewLifecycleOwner, so observers are dropped when the view is
        // destroyed and added again on the next onViewCreated. Without this, they would keep
        // writing to a binding from a destroyed view.
        viewModel.sellerInfoHeaderWidgetViewState.observe(
            viewLifecycleOwner,
            FunctionObserver { sellerData ->
                binding.vipAsqSellerInfoHeaderWidget.show(sellerData)
            }
        )

        // A new listener is created on every emission. Each one holds only the fragment and
        // reaches the view model through it.
        viewModel.messageWidgetViewState.observe(viewLifecycleOwner, FunctionObserver { viewState ->
            binding.editMessage.show(viewState, MessageBodyValueListener(this))
        })

        viewModel.progressBarWidgetViewState.observe(viewLifecycleOwner, FunctionObserver { state ->
            binding.vipAsqProgressBarWidget.show(state)
        })

        viewModel.cannedMessageWidgetViewState.observe(viewLifecycleOwner, FunctionObserver { state ->
            binding.vipAsqCannedMessageWidget.show(state, CannedMessageListener(this))
        })

        viewModel.termsAndConditionsWidgetViewState.observe(viewLifecycleOwner, FunctionObserver { viewState ->
            binding.vipAsqTermsAndConditionsShortWidget.show(viewState, TermsListener(this))
        })

        // Location suggestions for the car widget are fetched with the injected Places client and
        // drawn with the suggestion_item layout.
        binding.vipAsqCarWidget.setLocationAutoCompleteAdapter(
            PlacesAutocompleteAdapter(
                requireContext(),
                placesClient,
                R.layout.suggestion_item
            )
        )
        viewModel.carWidgetViewState.observe(
            viewLifecycleOwner,
            FunctionObserver { viewState ->
                binding.vipAsqCarWidget.show(viewState, CarListener(this))
            }
        )

        viewModel.tradeInWidgetViewState.observe(
            viewLifecycleOwner,
            FunctionObserver { viewState ->
                binding.vipAsqTradeInWidget.show(viewState, TradeInListener(this))
            }
        )

        viewModel.photoGalleryWidgetViewState.observe(viewLifecycleOwner, FunctionObserver { viewState ->
            binding.vipAsqPhotoGalleryWidget.show(viewState, PhotoGalleryListener(this))
        })

        // This is where results of OnSend come back. Only OnSubmit reaches the activity's send
        // path, and OnError is passed to the activity view model to handle.
        viewModel.viewEvent.observe(viewLifecycleOwner, FunctionObserver { event ->
            when (event) {
                is VipAsqSendMessageFragmentViewModel.ViewEvent.OnSubmit -> onSubmit(event.source)
                is VipAsqSendMessageFragmentViewModel.ViewEvent.OnValidationError -> onValidationError(event.errors)
                is VipAsqSendMessageFragmentViewModel.ViewEvent.OnError ->
                    activityViewModel.perform(VipSendMessageActivityViewModel.Action.OnError(event.error))
            }
        })
    }

    /**
     * The request code matches the gallery branch in onActivityResult. The maximum image count
     * comes from the view model at launch time.
     */
    internal fun launchPicturePicker() {
        cameraController.launchSaleabilityAlbumSelection(
            MpRequestCode.GALLERY_OR_CAMERA_PERMISSION,
            MpRequestCode.SELECT_PICTURES_FROM_GALLERY,
            viewModel.getNumMaxOfImages(),
            false,
            false
        )
    }

    private fun onPictureSelectedFromCamera() {
        // The camera file is added to the form in file-URI form. Its plain path is then given to
        // MediaScannerConnection so the new photo is indexed in the device media store.
        viewModel.perform(VipAsqSendMessageFragmentViewModel.Action.OnAddPictureClicked(listOf(CameraFiles.getLatestCameraFileNameInFileUriFormat())))
        val path = CameraFiles.getLatestCameraFileName()
        MediaScannerConnection.scanFile(MpApplication.getAppContext(), arrayOf(path), null, null)
    }

    private fun onPictureSelectedFromGallery(intent: Intent) {
        // If the user picked the take-picture option in the gallery, the camera is started. URIs
        // from the same result are still passed on to the view model afterwards.
        if (intent.getSerializableExtra("gallery_result") is GalleryAlbumsWithCameraActivity.GalleryResult.TakePicture) {
            cameraController.takeSaleabilityPicture(33)
        }
        viewModel.perform(VipAsqSendMessageFragmentViewModel.Action.OnAddPictureClicked(CameraController.getUrisFromGalleryResult(intent)))
    }

    override fun onBtnSendClicked(source: String) {
        // Sending goes through the fragment view model first. onSubmit runs only if it later emits
        // OnSubmit on viewEvent.
        viewModel.perform(VipAsqSendMessageFragmentViewModel.Action.OnSend(source))
    }

    private fun onSubmit(source: String) {
        activityViewModel.perform(VipSendMessageActivityViewModel.Action.OnSend(source))
    }

    private fun onValidationError(errors: List<Validation.Invalid.Error>) {
        // Only the first error chooses where to scroll. For example, [AsqTradeInError,
        // MessageError] scrolls to the trade-in widget. An empty list, or an error of any other
        // type, leaves the scroll position unchanged.
        val fieldView: ViewGroup? = when (errors.firstOrNull()) {
            is Validation.Invalid.MessageError -> binding.editMessage
            is Validation.Invalid.AsqCarError -> binding.vipAsqCarWidget
            is Validation.Invalid.AsqTradeInError -> binding.vipAsqTradeInWidget
            else -> null
        }
        if (fieldView != null) {
            binding.scrollView.smoothScrollIntoView(fieldView)
        }
    }

    /**
     * This runs from onCreateView, so it needs liveData to hold a value by then. The value is cast
     * without a check to VipMessageFormData. A null value or a missing mpAd sends no page view.
     */
    @Suppress("UNCHECKED_CAST")
    private fun trackPageView() {
        (viewModel.liveData.value as VipMessageFormData?)?.let { formData ->
            formData.mpAd?.let { mpAd ->
                val commandForVipAd = AdAnalyticsHelper.getTrackPageViewCommandForVipAd(
                    "/ASQ/FORM",
                    mpAd,
                    AnalyticsPageType.VIP_ASQ
                )
                analyticsTracker.sendPageView(commandForVipAd)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // In branch 2, OK adds the latest camera file, a cancel reopens the picker, and any other
        // result code is ignored.
        when (requestCode) {
            2 ->
                if (resultCode == RESULT_OK) {
                    onPictureSelectedFromCamera()
                } else if (resultCode == RESULT_CANCELED) {
                    // Taking the picture was cancelled, so show the picker again
                    launchPicturePicker()
                }
            // A gallery result is used only if it is OK and carries an Intent. Otherwise it is
            // dropped silently. Request codes not matched here are passed to super.
            MpRequestCode.SELECT_PICTURES_FROM_GALLERY ->
                if (resultCode == RESULT_OK && data != null) {
                    onPictureSelectedFromGallery(data)
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
