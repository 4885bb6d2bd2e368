/*
 * Hosts the seller profile edit form: once the host activity exists it reads the user id from its
 * arguments, asks the activity-shared view model to load, and then pushes every view state it
 * receives into its widget on the layout. Widget listeners send text edits and image removals
 * straight to the injected model, while save and preview clicks go to the view model. Category,
 * gallery and camera screens are launched for a result, and onActivityResult routes what comes
 * back to the model or view model by request code. The view model's cmd stream drives scrolling,
 * the success and error dialogs, and the preview screen.
 */
package nl.brisabex.android.features.sellerprofileedit.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.MpRequestCode
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.navigation.feature.sellerprofile.NavigationActionsSellerProfile
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.camera.CameraController
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.utils.smoothScrollIntoView
import com.evtetec.android.core.utils.camera.CameraFileUtil
import nl.brisabex.android.activity.seller.profile.view.SellerProfileActivity
import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePreview
import nl.brisabex.android.databinding.SellerProfileEditFragmentBinding
import nl.brisabex.android.features.sellerprofileedit.category.DominantCategorySelectionActivity
import nl.brisabex.android.features.sellerprofileedit.edit.gallery.SellerProfileEditGalleryActivity
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditModel
import nl.brisabex.android.features.sellerprofileedit.edit.viewmodel.SellerProfileEditViewModel
import nl.brisabex.android.features.sellerprofileedit.edit.viewmodel.SellerProfileEditViewModel.Cmd
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BaseImageWidget
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BusinessDescriptionWidget
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BusinessNameWidget
import nl.brisabex.android.features.sellerprofileedit.edit.widget.DominantCategoryWidget
import nl.brisabex.android.features.sellerprofileedit.edit.widget.ErrorContainingViewState
import nl.brisabex.android.features.sellerprofileedit.edit.widget.MissionWidget
import nl.brisabex.android.features.sellerprofileedit.edit.widget.SectionTitleWidget
import nl.brisabex.android.features.sellerprofileedit.edit.widget.UspsWidget
import nl.brisabex.android.features.sellerprofileedit.edit.widget.WebsiteWidget
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SellerProfileEditFragment : MpFragment() {
    private var binding: SellerProfileEditFragmentBinding by viewLifecycleBinding()
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so its state outlives this
     * fragment's view and is shared with anything else in that activity that asks for the same
     * type.
     */
    private val viewModel: SellerProfileEditViewModel by sharedViewModel()
    private val model: SellerProfileEditModel by inject()
    /**
     * Assigned in onAttach; startGallery and startCamera depend on it, and touching it before
     * attach throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraController: CameraController

    /**
     * Listeners are held as fields so the same instance is handed to a widget each time its view
     * state is re-shown; each text listener forwards the entered value to the matching model
     * setter.
     */
    private val businessNameWidgetListener = object : BusinessNameWidget.Listener {
        override fun onValueSet(value: String) {
            model.setTitle(value)
        }
    }
    private val websiteWidgetListener = object : WebsiteWidget.Listener {
        override fun onValueSet(value: String) {
            model.setWebsite(value)
        }
    }
    private val missionWidgetListener = object : MissionWidget.Listener {
        override fun onValueSet(value: String) {
            model.setMission(value)
        }
    }
    private val descriptionWidgetListener = object : BusinessDescriptionWidget.Listener {
        override fun onValueSet(value: String) {
            model.setDescription(value)
        }
    }
    private val dominantCategoryWidgetListener = object : DominantCategoryWidget.Listener {
        override fun onClick() {
            val intent = Intent(activity, DominantCategorySelectionActivity::class.java)
            // The fragment-qualified call is needed inside the anonymous object, and starting from
            // the fragment routes the result back to this fragment's onActivityResult under
            // SPE_DOMINANT_CATEGORY.
            this@SellerProfileEditFragment.startActivityForResult(intent, MpRequestCode.SPE_DOMINANT_CATEGORY)
        }
    }
    private val uspsWidgetListener = object : UspsWidget.Listener {
        override fun onUsp1Set(value: String) {
            model.setUsp1(value)
        }

        override fun onUsp2Set(value: String) {
            model.setUsp2(value)
        }

        override fun onUsp3Set(value: String) {
            model.setUsp3(value)
        }
    }
    /**
     * The three image listeners differ only in the gallery request code and the model removal
     * call; the request code is what later tells onActivityResult which image slot the picked
     * image belongs to.
     */
    private val profileImageWidgetListener = object : BaseImageWidget.Listener {
        override fun onClick() {
            startGallery(MpRequestCode.SPE_GALLERY_SELECT_PROFILE)
        }

        override fun onRemoveClick() {
            model.removeProfileImage()
        }
    }
    private val logoWidgetListener = object : BaseImageWidget.Listener {
        override fun onClick() {
            startGallery(MpRequestCode.SPE_GALLERY_SELECT_LOGO)
        }

        override fun onRemoveClick() {
            model.removeLogo()
        }
    }
    private val backgroundImageWidgetListener = object : BaseImageWidget.Listener {
        override fun onClick() {
            startGallery(MpRequestCode.SPE_GALLERY_SELECT_BACKGROUND)
        }

        override fun onRemoveClick() {
            model.removeBackgroundImage()
        }
    }

    /**
     * Both tag arguments are ignored; save and preview are left entirely to the view model, whose
     * reactions arrive back through the cmd stream.
     */
    private val buttonsWidgetListener = object : ButtonsPanel.ButtonClickListener {
        override fun onPrimaryButtonClick(tag: Any?) {
            viewModel.saveClicked()
        }

        override fun onSecondaryButtonClick(tag: Any?) {
            viewModel.previewClicked()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is attached by this point, so requireActivity does not throw here.
        cameraController = CameraController(this, requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Inflated without a parent container; the root is returned as the ConstraintLayout the
        // method signature promises.
        binding = SellerProfileEditFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Present only when the fragment was built through getInstance, which stores the id under
        // USER_ID.
        val userId : String? = arguments?.getString(USER_ID)
        val uuid = userId
        if (uuid != null) {
            // The flag is true on first creation and false when the fragment is recreated with
            // saved state, e.g. after a rotation, letting the view model tell a fresh load from a
            // restore.
            viewModel.viewLoaded(savedInstanceState == null, uuid)
            // Observers are registered only on this branch, so without a user id no view state is
            // ever drawn.
            observeFromViewModel()
        }else{
            // Leaves a crash-reporting breadcrumb before closing the whole host activity, since
            // the form cannot load without an id.
            MpCrashAnalytics.leaveBreadcrumb("SellerProfileEditPage started without userID")
            requireActivity().finish()
        }
    }

    // Request codes: category selection, three gallery picks and three camera captures
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped for every request code, including ones that
        // would reach the else branch, so the superclass only ever sees RESULT_OK results.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            MpRequestCode.SPE_DOMINANT_CATEGORY -> {
                if (data != null) {
                    // A missing result intent or missing "category" extra leaves the model's
                    // category unchanged.
                    val selectedCategoryLabel = data.getStringExtra("category")
                    if (selectedCategoryLabel != null) {
                        model.setCategory(selectedCategoryLabel)
                    }
                }
            }
            MpRequestCode.SPE_GALLERY_SELECT_PROFILE -> {
                // The gallery screen returns a GalleryResult extra when the user chose to take a
                // photo instead of picking one. Each gallery code then starts the camera with its
                // paired camera code for the same image, so the capture lands on the same image
                // slot.
                if (isTakePictureResult(data)) {
                    startCamera(MpRequestCode.SPE_CAMERA_PROFILE)
                } else if (data != null) {
                    viewModel.profileImageSelected(CameraController.getUrisFromGalleryResult(data))
                }
            }
            MpRequestCode.SPE_GALLERY_SELECT_LOGO -> {
                if (isTakePictureResult(data)) {
                    startCamera(MpRequestCode.SPE_CAMERA_LOGO)
                } else if (data != null) {
                    viewModel.logoSelected(CameraController.getUrisFromGalleryResult(data))
                }
            }
            MpRequestCode.SPE_GALLERY_SELECT_BACKGROUND -> {
                if (isTakePictureResult(data)) {
                    startCamera(MpRequestCode.SPE_CAMERA_BACKGROUND)
                } else if (data != null) {
                    viewModel.backgroundImageSelected(CameraController.getUrisFromGalleryResult(data))
                }
            }
            MpRequestCode.SPE_CAMERA_PROFILE -> {
                if (data != null) {
                    // The image is not read from the result intent; the intent only has to be
                    // non-null, and the path comes from the most recent camera file. A RESULT_OK
                    // with null data therefore discards the capture.
                    viewModel.profileImageCaptured(CameraFileUtil.getLatestCameraFileNameInFileUriFormat())
                }
            }
            MpRequestCode.SPE_CAMERA_LOGO -> {
                if (data != null) {
                    viewModel.logoCaptured(CameraFileUtil.getLatestCameraFileNameInFileUriFormat())
                }
            }
            MpRequestCode.SPE_CAMERA_BACKGROUND -> {
                if (data != null) {
                    viewModel.backgroundImageCaptured(CameraFileUtil.getLatestCameraFileNameInFileUriFormat())
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Dispatches on the command's runtime type; a command of any other type falls through every
     * branch and does nothing.
     */
    private fun executeCmd(cmd: Cmd) {
        if (cmd is Cmd.ScrollTo) {
            scrollTo(cmd.viewState)
        } else if (cmd is Cmd.ShowSuccessDialog) {
            showSuccessDialog(cmd.userId)
        } else if (cmd is Cmd.ShowErrorDialog) {
            showErrorDialog()
        } else if (cmd is Cmd.OpenPreview) {
            openPreview(cmd.previewData)
        }
    }

    private fun isTakePictureResult(data: Intent?): Boolean {
        // Null data or a missing extra yields false, because a null value is never an instance of
        // GalleryResult; only a real GalleryResult extra makes this true.
        return data?.getSerializableExtra("gallery_result") is SellerProfileEditGalleryActivity.GalleryResult
    }

    private fun <T> observe(liveData: LiveData<T>, onNext: (T) -> Unit) {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // binding-touching lambdas below never run against a torn-down view.
        liveData.observe(viewLifecycleOwner) { onNext(it) }
    }

    private fun observeFromViewModel() {
        // true shows the loading view and false removes it with GONE, so it takes no layout space
        // when hidden.
        observe(viewModel.loadingViewState) { loading -> binding.sellerProfileLoadView.visibility = if (loading) View.VISIBLE else View.GONE }

        observe(viewModel.generalSectionTitleViewState) { binding.generalSectionWidget.show(it) }
        observe(viewModel.descriptionSectionViewState) { binding.descriptionSectionWidget.show(it) }
        observe(viewModel.imagesSectionViewState) { binding.imagesSectionWidget.show(it) }

        // Every emission re-binds the widget with its listener, so a widget always reflects the
        // latest state pushed by the view model.
        observe(viewModel.businessNameViewState) { binding.businessNameWidget.show(it, businessNameWidgetListener) }
        observe(viewModel.websiteViewState) { binding.websiteWidget.show(it, websiteWidgetListener) }
        observe(viewModel.missionViewState) { binding.missionWidget.show(it, missionWidgetListener) }
        observe(viewModel.descriptionViewState) { binding.descriptionWidget.show(it, descriptionWidgetListener) }
        observe(viewModel.dominantCategoryViewState) { binding.dominantCategoryWidget.show(it, dominantCategoryWidgetListener) }
        observe(viewModel.uspsViewState) { binding.uspsWidget.show(it, uspsWidgetListener) }

        observe(viewModel.profileImageViewState) { binding.profileImageWidget.show(it, profileImageWidgetListener) }
        observe(viewModel.logoViewState) { binding.logoWidget.show(it, logoWidgetListener)}
        observe(viewModel.backgroundImageViewState) { binding.backgroundImageWidget.show(it, backgroundImageWidgetListener) }
        observe(viewModel.buttonsViewState) { binding.sellerProfileEditButtons.show(it, buttonsWidgetListener) }

        observe(viewModel.cmd) { executeCmd(it!!) }
    }

    private fun openPreview(previewData: SellerProfilePreview) {
        startActivity(SellerProfileActivity.showPreview(requireContext(), previewData))
    }

    private fun scrollTo(viewState: ErrorContainingViewState) {
        // Only the five text-field view states map to a widget; any other ErrorContainingViewState
        // yields null and no scroll happens.
        val view = when (viewState) {
            is BusinessNameWidget.ViewState -> { binding.businessNameWidget }
            is WebsiteWidget.ViewState -> { binding.websiteWidget }
            is MissionWidget.ViewState -> { binding.missionWidget }
            is BusinessDescriptionWidget.ViewState -> { binding.descriptionWidget}
            is UspsWidget.ViewState -> { binding.uspsWidget }
            else -> { null }
        }

        if (view != null) {
            binding.scrollView.smoothScrollIntoView(view)
        }
    }

    private fun showErrorDialog() {
        InfoDialogFragment.showWithMessage(0, getString(R.string.somethingWentWrongTryAgain), requireActivity())
    }

    private fun showSuccessDialog(userId: String) {
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick one of
        // the two buttons.
        MpAlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.sellerProfileEditSuccessTitle))
            .setMessage(getString(R.string.sellerProfileEditSuccessMessage))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.sellerProfileEditSuccessViewButton)) { _, _ ->
                val intent = NavigationActionsSellerProfile.openSellerProfileForSelf(userId)
                // With CLEAR_TOP, if the profile activity already sits in the task, the activities
                // above it are cleared instead of stacking a second copy; this edit activity is
                // then finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                requireActivity().startActivity(intent)
                requireActivity().finish()
            }
            .setNegativeButton(getString(R.string.sellerProfileEditSuccessClose)) { _, _ ->
                requireActivity().finish()
            }.create().show()
    }

    private fun startCamera(requestCode: Int) {
        // Both launch helpers pass the same storage-permission code plus the request code that
        // onActivityResult switches on to match the result to its image slot.
        cameraController.takePicture(
            MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.code,
            requestCode
        )
    }

    private fun startGallery(requestCode: Int) {
        cameraController.launchSellerProfileEditGallery(
            MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.code,
            requestCode,
            true
        )
    }

    companion object {
        /**
         * Shared key between getInstance, which writes the id, and onActivityCreated, which reads
         * it back.
         */
        private const val USER_ID = "userId"
        @JvmStatic
        fun getInstance(userId: String): SellerProfileEditFragment {
            val fragment = SellerProfileEditFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID, userId)
                }
            }
            return fragment
        }
    }
}
