/*
 * Shows the signed-in user's profile and lets the user edit it. The view model's LiveData streams
 * drive the text fields, the refresh spinner, snackbars, dialogs, the NDFC declaration widget, and
 * the link and scroll triggers; user actions go back to the view model. Text edits open
 * TextInputDialog, and the typed text comes back through onEventMainThread. Picture changes start
 * other activities for a result, and onActivityResult picks the branch by request code, then
 * processes the image and passes it to the view model. Confirming account deletion calls
 * onActivityResult directly, which deletes the account and finishes the host activity.
 */
package com.evtetec.android.feature.myprofile.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.eventbus.UserInputStringEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.HzGenericDialogCompose
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.TextInputDialog
import com.evtetec.android.core.ui.dialog.rememberDialogState
import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.core.utils.images.ImageItem
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.myprofile.viewmodel.MyProfileViewModel
import com.evtetec.android.feature.myprofile.viewmodel.MyProfileViewModel.ViewAction2
import com.evtetec.android.feature.myprofile.viewmodel.getProfilePictureUrlForMyProfile
import java.io.IOException
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import nl.brisabex.android.R as AppR
import unnamed.AppResources2
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.BrowserLauncher
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import unnamed.EventObserver
import unnamed.MyProfileBinding
import unnamed.scrollToView
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class MyProfileFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every other use of binding runs from view callbacks, so it is read
     * only while the view exists.
     */
    private var binding by viewLifecycleBinding<MyProfileBinding>()

    private val viewModel: MyProfileViewModel by viewModel()
    /**
     * Koin resolves these injected fields lazily, on first access, not at construction.
     */
    private val analyticsTracker: AnalyticsTracker2 by inject()
    private val imageManager: ImageManager by inject()
    private val cameraUtils: CameraUtils by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passes the event on unchanged; all handling of the typed text happens in the view model.
     */
    fun onEventMainThread(event: UserInputStringEvent) {
        viewModel.handleUserInput(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation, so recreating the view after a configuration change does
        // not send ViewCreated again. The scrollToNdfc flag comes from the host activity's intent
        // and defaults to false.
        if (savedInstanceState == null) {
            val scrollToNdfc = requireActivity().intent.getBooleanExtra("scrollToNdfc", false)
            viewModel.perform(ViewAction2.ViewCreated(scrollToNdfc))
        }

        // Set up swipe layout
        with(binding.swipeContainer) {
            setColorSchemeResources(AppResources2.ChromeTabSettings.t1TextInverse01)
            setProgressBackgroundColorSchemeResource(AppResources2.ChromeTabSettings.signalActionDefault)
            setSize(SwipeRefreshLayout.LARGE)

            // A pull only asks for a refresh; the spinner stops only when the observer below sees
            // loading turn false.
            setOnRefreshListener { viewModel.refreshUserInfo() }
        }

        viewModel.profileViewState.observe(viewLifecycleOwner) {
            // A state with null userInfo leaves the fields as they were and only updates the
            // spinner.
            it.userInfo?.also(::displayUserInfo)
            binding.swipeContainer.isRefreshing = it.loading
        }

        viewModel.snackbarEvent.observe(viewLifecycleOwner, EventObserver { string ->
            Snackbar.make(view, string.getCompleteString(requireContext()), Snackbar.LENGTH_SHORT).show()
        })

        // The first value of the pair is passed through as is; the second is turned into text with
        // the current context.
        viewModel.infoDialogEvent.observe(viewLifecycleOwner, EventObserver { pair ->
            InfoDialogFragment.showWithMessage(pair.first, pair.second.getCompleteString(requireContext()), requireActivity())
        })

        viewModel.deleteAccountDialogEvent.observe(viewLifecycleOwner) {
            // Each emission replaces the Compose content with a dialog that is shown at once.
            // Continue calls onActivityResult with REQUEST_CODE_DELETE_ACCOUNT, RESULT_OK and no
            // data, which runs the deletion branch. Cancel is given only a label.
            binding.dialog.setContent {
                val dialogState = rememberDialogState()
                dialogState.show()
                HzGenericDialogCompose(
                    title = getString(AppR.string.profileSettingsDeleteAccountAlertTitle),
                    dialogState = dialogState,
                    primaryButtonConfig = ButtonConfig(
                        label = getString(AppR.string.profileSettingsDeleteAccountAlertButtonContinue),
                        onClick = { onActivityResult(REQUEST_CODE_DELETE_ACCOUNT, Activity.RESULT_OK, null) },
                    ),
                    secondaryButtonConfig = ButtonConfig(getString(AppR.string.cancel)),
                )
            }
        }

        viewModel.ndfcDeclarationState.observe(viewLifecycleOwner) { state ->
            binding.ndfcDeclaration.setContent {
                HorizonTheme {
                    NdfcDeclarationWidget(
                        state = state,
                        onHelpClicked = { viewModel.perform(ViewAction2.HelpClicked) },
                        onPrivateSellerSelected = { viewModel.perform(ViewAction2.PrivateSellerSelected) },
                        onBusinessSellerSelected = { viewModel.perform(ViewAction2.BusinessSellerSelected) },
                    )
                }
            }
        }

        viewModel.openLinkTrigger.observe(viewLifecycleOwner) { url ->
            BrowserLauncher.openUrlInChromeTab(url, requireActivity())
        }

        viewModel.scrollToNdfcTrigger.observe(viewLifecycleOwner) {
            // Scrolls the scroll view so that the NDFC declaration host comes into view.
            scrollToView(binding.scrollView, binding.ndfcDeclaration)
        }

        // Set button listeners
        binding.deleteAccount.setOnClickListener { viewModel.deleteAccountRequested() }
    }

    /**
     * Called on every state that has userInfo. The click listeners are attached again each time,
     * so each dialog is prefilled with the values from the latest state.
     */
    private fun displayUserInfo(userInfo: UserInfo) {
        binding.nameField.text = userInfo.name
        binding.postcodeField.text = userInfo.zipCode
        binding.phoneField.text = userInfo.phone

        // A null or empty profilePicture shows the placeholder and hides the delete button.
        // Otherwise the URL built from userInfo is loaded into the image view in the background.
        if (!TextUtils.isEmpty(userInfo.profilePicture)) {
            binding.deleteProfileImage.visibility = View.VISIBLE
            imageManager.loadBitmapInBackground(getProfilePictureUrlForMyProfile(userInfo), binding.userProfilePicture)
        } else {
            binding.userProfilePicture.setImageResource(AppResources2.drawable.profile)
            binding.deleteProfileImage.visibility = View.GONE
        }

        binding.nameField.setOnClickListener {
            // Unlike the postcode and phone dialogs, the name dialog passes an extra 70 before the
            // activity. The last argument is a tag string that differs per field.
            TextInputDialog.showWithTitle(getString(AppR.string.profileName), getString(AppR.string.yourProfileName), userInfo.name, 70, requireActivity(), "userName")
        }
        binding.userProfilePicture.setOnClickListener { editPicture() }
        binding.postcodeField.setOnClickListener {
            TextInputDialog.showWithTitle(getString(AppR.string.profilePostcode), getString(AppR.string.yourPostCode), userInfo.zipCode, requireActivity(), "postcode")
        }
        binding.phoneField.setOnClickListener {
            TextInputDialog.showWithTitle(
                getString(AppR.string.profilePhoneNumberTitle),
                getString(AppR.string.yourPhoneNumber),
                userInfo.phone,
                requireActivity(),
                "phonenumber",
            )
        }
        binding.deleteProfileImage.setOnClickListener {
            removeProfilePhoto()
            analyticsTracker.sendEvent(GAEventCategory.MY_PROFILE, "DeleteImage", "clicked")
        }
        binding.multiSelectFromGallery.setOnClickListener {
            analyticsTracker.sendEvent(GAEventCategory.MY_PROFILE, "SelectImageGallery", "clicked")
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            // The result returns to onActivityResult under IMAGE_REQUEST_CODE, with the picked
            // content Uri in data.
            startActivityForResult(Intent.createChooser(intent, getString(AppR.string.choosePhoto)), IMAGE_REQUEST_CODE)
        }
    }

    private fun editPicture() {
        // Reads the current LiveData value, not the userInfo that displayUserInfo captured. It
        // does nothing when there is no state, no userInfo, or an empty URL.
        val profileUrl = viewModel.profileViewState.value?.userInfo?.let { getProfilePictureUrlForMyProfile(it) }

        if (profileUrl != null && !TextUtils.isEmpty(profileUrl)) {
            val category = GAEventCategory.MY_PROFILE
            analyticsTracker.sendEvent(category, "EditImage", "start")
            // The tracking label and the current picture URL go to the edit screen; its result
            // returns under EDIT_IMAGE_REQUEST_CODE.
            startActivityForResult(CategoryFeedIntents.openEditImage(category.labelForTracking, profileUrl), EDIT_IMAGE_REQUEST_CODE)
        }
    }

    private fun removeProfilePhoto() {
        viewModel.removeProfilePhoto()
    }

    private fun uploadProfilePhoto(uri: Uri?) {
        // A null Uri, such as a gallery result with no data, is ignored. If processing throws
        // IOException, the file is null and that null is still passed to updateProfileImage.
        if (uri != null) {
            val file = try {
                cameraUtils.processSelectedImage(uri, true)
            } catch (e: IOException) {
                null
            }
            viewModel.updateProfileImage(file)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is dropped, including for unknown request codes, which
        // then never reach super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                IMAGE_REQUEST_CODE -> {
                    analyticsTracker.sendEvent(GAEventCategory.MY_PROFILE, "SelectImageGallery", "selected")
                    val result = data?.data
                    uploadProfilePhoto(result)
                }
                EDIT_IMAGE_REQUEST_CODE -> {
                    analyticsTracker.sendEvent(GAEventCategory.MY_PROFILE, "EditImage", "succes")
                    val editedImage = data?.getParcelableExtra<ImageItem>("DATA_KEY_EDITED_IMAGE_ITEM")
                    val originalImage = data?.getStringExtra("DATA_KEY_ORIGINAL_IMAGE_ITEM")
                    // A non-empty uriAsString is taken as a file name in the app's private files
                    // directory and uploaded. An empty but non-null one, together with a non-empty
                    // original, removes the photo. A null uriAsString does nothing. For example,
                    // uriAsString "" with original "x" removes the photo.
                    if (editedImage != null) {
                        val uriAsString = editedImage.uriAsString
                        if (!TextUtils.isEmpty(uriAsString)) {
                            val imageUri = Uri.fromFile(requireContext().getFileStreamPath(uriAsString))
                            uploadProfilePhoto(imageUri)
                        } else if (uriAsString != null && !TextUtils.isEmpty(originalImage)) {
                            removeProfilePhoto()
                        }
                    }
                }
                REQUEST_CODE_DELETE_ACCOUNT -> {
                    // get() asks Koin for whatever type deleteAccount's parameter needs. The
                    // activity then finishes at once, without waiting for the deletion to finish.
                    viewModel.deleteAccount(get())

                    // We got a result, finish activity
                    requireActivity().finish()
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    companion object {
        /**
         * These codes tell the results apart in onActivityResult, so each must stay different from
         * the others.
         */
        private const val IMAGE_REQUEST_CODE = 101
        private const val EDIT_IMAGE_REQUEST_CODE = 83
        private const val REQUEST_CODE_DELETE_ACCOUNT = 103
    }
}
