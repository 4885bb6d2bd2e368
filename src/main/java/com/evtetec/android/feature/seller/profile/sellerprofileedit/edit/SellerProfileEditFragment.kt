/*
 * Runs the seller profile edit screen: it shows the ViewModel's LiveData in bound widgets and
 * writes the user's edits back into the injected edit model. Text widgets copy each value onto the
 * model. The image widgets and the category widget start other activities, and their results come
 * back through onActivityResult to the model or ViewModel. The ViewModel also emits one-off
 * commands on its cmd stream, which executeCmd turns into scrolling, dialogs or a preview launch.
 * The fragment needs a user id argument, and onAttach must create the camera controller before any
 * image flow starts.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData

import com.evtetec.android.core.datamodel.MpRequestCode
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.camera.CameraController
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.gallery.SellerProfileEditGalleryActivity
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditModel
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.viewmodel.SellerProfileEditViewModel
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.BusinessDescriptionWidget
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.BusinessNameWidget
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.DominantCategoryWidget
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.MissionWidget
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.SectionTitleWidget
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.UspsWidget
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.WebsiteWidget
import com.evtetec.android.feature.seller.profile.view.SellerProfileActivity
import com.evtetec.android.feature.seller.profile.view.dto.SellerProfilePreview

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.MediaFileUtils
import unnamed.NavigationActionsCategories
import unnamed.PictureInputView
import unnamed.ResourceIds.StringIds
import nl.brisabex.android.databinding.SellerProfileEditFragmentBinding
import com.evtetec.android.core.navigation.feature.sellerprofile.NavigationActionsSellerProfile as SellerProfileNavigation
import unnamed.WidgetViewState
import unnamed.smoothScrollIntoView
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class SellerProfileEditFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key written by getInstance and read back in onActivityCreated; a fragment built
         * without it finishes its activity.
         */
        private const val USER_ID = "userId"

        @JvmStatic
        fun getInstance(userId: String): SellerProfileEditFragment {
            val fragment = SellerProfileEditFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Bound to the view lifecycle, so it may only be read between onCreateView and view
     * destruction; observers reach it safely because they are registered against
     * viewLifecycleOwner.
     */
    private var binding by viewLifecycleBinding<SellerProfileEditFragmentBinding>()
    /**
     * Created in onAttach, so every startGallery or startCamera call that comes from a user click
     * finds it set.
     */
    private lateinit var cameraController: CameraController

    /**
     * Koin's sharedViewModel scopes the ViewModel to the host activity, so other fragments of the
     * same activity see the same instance and its state.
     */
    private val viewModel: SellerProfileEditViewModel by sharedViewModel()
    /**
     * Holds the edited field values; the listeners below write into it directly instead of going
     * through the ViewModel.
     */
    private val model: SellerProfileEditModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Each text widget listener overwrites one model field with the latest value the widget
     * reports; nothing is validated here.
     */
    private val businessNameWidgetListener = object : BusinessNameWidget.ValueListener {
        override fun onValueSet(value: String) {
            model.title = value
        }
    }

    private val websiteWidgetListener = object : WebsiteWidget.Listener {
        override fun onValueSet(value: String) {
            model.website = value
        }
    }

    private val missionWidgetListener = object : MissionWidget.ValueListener {
        override fun onValueSet(value: String) {
            model.mission = value
        }
    }

    private val descriptionWidgetListener = object : BusinessDescriptionWidget.ValueListener {
        override fun onValueSet(value: String) {
            model.description = value
        }
    }

    /**
     * Opens category selection for a result; the chosen id comes back under request code 1101 and
     * is stored in model.category.
     */
    private val dominantCategoryWidgetListener = object : DominantCategoryWidget.ClickListener {
        override fun onClick() {
            startActivityForResult(
                NavigationActionsCategories.openDominantCategorySelection(),
                1101
            )
        }
    }

    private val uspsWidgetListener = object : UspsWidget.Listener {
        override fun onUsp1Set(value: String) {
            model.usp1 = value
        }

        override fun onUsp2Set(value: String) {
            model.usp2 = value
        }

        override fun onUsp3Set(value: String) {
            model.usp3 = value
        }
    }

    /**
     * The three picture listeners differ only in their gallery request code (1102, 1103, 1104) and
     * in which model image they remove. onActivityResult uses that code to send the picked or
     * captured image to the right ViewModel method.
     */
    private val profileImageWidgetListener = object : PictureInputView.Listener {
        override fun onClick() = startGallery(1102)
        override fun onRemoveClick() = model.removeProfileImage()
    }

    private val logoWidgetListener = object : PictureInputView.Listener {
        override fun onClick() = startGallery(1103)
        override fun onRemoveClick() = model.removeLogo()
    }

    private val backgroundImageWidgetListener = object : PictureInputView.Listener {
        override fun onClick() = startGallery(1104)
        override fun onRemoveClick() = model.removeBackgroundImage()
    }

    /**
     * Panel args are ignored: primary saves, secondary previews, and any outcome comes back as a
     * ViewModel command.
     */
    private val buttonsWidgetListener = object : ButtonsPanel.ButtonClickListener {
        override fun onPrimaryButtonClick(args: Any?) = viewModel.saveClicked()
        override fun onSecondaryButtonClick(args: Any?) = viewModel.previewClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Inflated without the container, and the root is returned so the framework attaches it.
        binding = SellerProfileEditFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The when covers every ViewCommand case the fragment handles; ShowError carries no data and
     * always shows the same generic message.
     */
    private fun executeCmd(cmd: SellerProfileEditViewModel.ViewCommand) {
        when (cmd) {
            is SellerProfileEditViewModel.ViewCommand.ScrollTo -> scrollTo(cmd.viewState)
            is SellerProfileEditViewModel.ViewCommand.ShowSuccessDialog -> showSuccessDialog(cmd.userId)
            is SellerProfileEditViewModel.ViewCommand.ShowError -> showErrorDialog()
            is SellerProfileEditViewModel.ViewCommand.OpenPreview -> openPreview(cmd.previewData)
        }
    }

    private fun openPreview(preview: SellerProfilePreview) {
        startActivity((SellerProfileActivity.showPreview(preview)))
    }

    private fun scrollTo(viewState: WidgetViewState) {
        // Only these five text widget states map to a view. Any other WidgetViewState, such as an
        // image or category state, leaves targetView null and no scroll happens.
        val targetView = when (viewState) {
            is BusinessNameWidget.ViewState -> binding.businessNameWidget
            is WebsiteWidget.ViewState -> binding.websiteWidget
            is MissionWidget.ViewState -> binding.missionWidget
            is BusinessDescriptionWidget.ViewState -> binding.descriptionWidget
            is UspsWidget.ViewState -> binding.uspsWidget
            else -> null
        }
        targetView?.let { binding.scrollView.smoothScrollIntoView(it) }
    }

    /**
     * Observes with viewLifecycleOwner, so callbacks stop when the view is destroyed and never
     * touch a stale binding.
     */
    private fun <T> observe(liveData: LiveData<T>, onNext: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { onNext(it) }
    }

    /**
     * Each widget is re-shown with its listener on every emission, so a widget always holds the
     * listener that writes into the current model.
     */
    private fun observeFromViewModel() {
        with(viewModel) {
            // A true value shows the loading overlay and a false value removes it from layout with
            // GONE.
            observe(loadingViewState) { binding.sellerProfileLoadView.visibility = if (it) View.VISIBLE else View.GONE }
            observe(generalSectionTitleViewState) { binding.generalSectionWidget.show(it) }
            observe(descriptionSectionViewState) { binding.descriptionSectionWidget.show(it) }
            observe(imagesSectionViewState) { binding.imagesSectionWidget.show(it) }
            observe(businessNameViewState) { binding.businessNameWidget.show(it, businessNameWidgetListener) }
            observe(websiteViewState) { binding.websiteWidget.show(it, websiteWidgetListener) }
            observe(missionViewState) { binding.missionWidget.show(it, missionWidgetListener) }
            observe(descriptionViewState) { binding.descriptionWidget.show(it, descriptionWidgetListener) }
            observe(dominantCategoryViewState) { binding.dominantCategoryWidget.show(it, dominantCategoryWidgetListener) }
            observe(uspsViewState) { binding.uspsWidget.show(it, uspsWidgetListener) }
            observe(profileImageViewState) { binding.profileImageWidget.show(it, profileImageWidgetListener) }
            observe(logoViewState) { binding.logoWidget.show(it, logoWidgetListener) }
            observe(backgroundImageViewState) { binding.backgroundImageWidget.show(it, backgroundImageWidgetListener) }
            observe(buttonsViewState) { binding.sellerProfileEditButtons.show(it, buttonsWidgetListener) }

            // Command stream handled last, after all view state observers are registered.
            observe(cmd) { executeCmd(it) }
        }
    }

    /**
     * The gallery signals "take a picture instead" by putting a GalleryResult into the
     * gallery_result extra. A null intent or a missing or differently typed extra yields false, so
     * the result is treated as picked images.
     */
    private fun isTakePictureResult(data: Intent?): Boolean {
        return data?.getSerializableExtra("gallery_result")
            .let { it is SellerProfileEditGalleryActivity.GalleryResult }
    }

    private fun showErrorDialog() {
        InfoDialogFragment.showWithMessage(0, getString(StringIds.somethingWentWrongTryAgain), requireActivity())
    }

    /**
     * Not cancelable, so the user must pick a button, and both buttons finish the current
     * activity.
     */
    private fun showSuccessDialog(userId: String) {
        DialogBuilders.ThemedAlertDialogBuilder(requireContext())
            .setTitle(getString(StringIds.sellerProfileEditSuccessTitle))
            .setMessage(getString(StringIds.sellerProfileEditSuccessMessage))
            .setCancelable(false)
            .setPositiveButton(getString(StringIds.sellerProfileEditSuccessViewButton)) { _, _ ->
                requireActivity().startActivity(SellerProfileNavigation.openSellerProfileForSelf(userId)
                    .apply {
                        // CLEAR_TOP removes the activities above an existing seller profile
                        // instance in the task, rather than stacking a new one on top of the edit
                        // screen.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                // Finishing after startActivity closes the edit screen, so Back from the profile
                // does not return to it.
                requireActivity().finish()
            }
            .setNegativeButton(getString(StringIds.sellerProfileEditSuccessClose)) { _, _ ->
                requireActivity().finish()
            }
            .create()
            .show()
    }

    /**
     * The requestCode passed here, 1105 to 1107, decides which capture branch of onActivityResult
     * handles the photo.
     */
    private fun startCamera(requestCode: Int) {
        cameraController.takePicture(
            MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.code,
            requestCode)
    }

    /**
     * The trailing true is passed through to the gallery launch unchanged; its meaning lives in
     * CameraController.
     */
    private fun startGallery(requestCode: Int) {
        cameraController.launchSellerProfileEditGallery(
            MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.code,
            requestCode,
            true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is told whether this is a fresh creation (no saved state) or a restore.
        // Observation starts only after that call, and only when a user id exists.
        arguments?.getString(USER_ID)?.let { userId ->
            viewModel.viewLoaded(savedInstanceState == null, userId)
            observeFromViewModel()
        } ?: run {
            // Without a user id the screen cannot load, so it leaves a crash breadcrumb and closes
            // the activity instead of showing an empty form.
            MpCrashAnalytics.leaveBreadcrumb("SellerProfileEditPage started without userID")
            requireActivity().finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped here, so even an unknown request code reaches
        // super only when it returned RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return

        // 1101: dominant category; 1102-1104: gallery picks, which may ask for a camera capture answered by 1105-1107
        when (requestCode) {
            1101 -> {
                // A missing category extra leaves model.category unchanged.
                data?.getStringExtra("category")?.let { categoryId ->
                    model.category = categoryId
                }
            }
            1102 -> {
                // Example: a pick under 1102 whose extra is a GalleryResult starts the camera with
                // 1105. A normal pick with non-null data sends its URIs straight to
                // profileImageSelected.
                if (isTakePictureResult(data)) {
                    startCamera(1105)
                } else if (data != null) {
                    viewModel.profileImageSelected(CameraController.getUrisFromGalleryResult(data))
                }
            }
            1103 -> {
                if (isTakePictureResult(data)) {
                    startCamera(1106)
                } else if (data != null) {
                    viewModel.logoSelected(CameraController.getUrisFromGalleryResult(data))
                }
            }
            1104 -> {
                if (isTakePictureResult(data)) {
                    startCamera(1107)
                } else if (data != null) {
                    viewModel.backgroundImageSelected(CameraController.getUrisFromGalleryResult(data))
                }
            }
            1105 -> {
                // The capture intent's contents are not read; a non-null intent only gates the
                // call, and the image path comes from the newest camera file.
                data?.let { viewModel.profileImageCaptured(MediaFileUtils.getLatestCameraFileNameInFileUriFormat()) }
            }
            1106 -> {
                data?.let { viewModel.logoCaptured(MediaFileUtils.getLatestCameraFileNameInFileUriFormat()) }
            }
            1107 -> {
                data?.let { viewModel.backgroundImageCaptured(MediaFileUtils.getLatestCameraFileNameInFileUriFormat()) }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cameraController = CameraController(this, requireActivity())
    }
}
