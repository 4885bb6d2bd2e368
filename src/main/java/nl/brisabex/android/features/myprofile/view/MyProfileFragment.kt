/*
 * Shows a user's name, postcode, phone number and profile picture, and turns taps on them into
 * text dialogs, a gallery picker or an image editor. Each profileViewState emitted by
 * MyProfileViewModel rebinds the fields and their click listeners through displayUserInfo, and
 * also drives the pull-to-refresh spinner. Results from the picker and the editor come back
 * through onActivityResult, which either uploads a processed image file or removes the photo
 * through the view model. Text typed into the dialogs comes back as a UserInputStringEvent and is
 * handed to the view model unchanged.
 */
package nl.brisabex.android.features.myprofile.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ebay.fw.modules.imagepicker.ImageItem
import com.google.android.material.snackbar.Snackbar
import com.tolstykh.textviewrichdrawable.VectorTextView

import ecg.horizon.android.NavigationActions

import java.io.IOException

import nl.brisabex.android.MpApplication
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.feature.myprofile.viewmodel.MyProfilePictureKt.getProfilePictureUrlForMyProfile
import com.evtetec.android.core.eventbus.UserInputStringEvent
import nl.brisabex.android.features.myprofile.viewmodel.MyProfileViewModel
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.TextInputDialogFragment
import nl.brisabex.android.R
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.viewmodel.EventObserver

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileFragment : MpFragment() {

    /**
     * Obtained through Koin's viewModel delegate, so it is created lazily on first access and
     * scoped to this fragment.
     */
    private val myProfileViewModel by viewModel<MyProfileViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call means that if the layout has no swipeContainer, pull-to-refresh is not set
        // up at all. A pull only calls refreshUserInfo, and the spinner is switched off again by
        // the state observer below.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)?.let { swipeContainer ->
            swipeContainer.setColorSchemeResources(R.color.refreshIconForeground)
            swipeContainer.setProgressBackgroundColorSchemeResource(R.color.action)
            swipeContainer.setSize(SwipeRefreshLayout.LARGE)
            swipeContainer.setOnRefreshListener {
                myProfileViewModel.refreshUserInfo()
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // requireView inside the callback does not run without a view. A state with null userInfo
        // leaves the fields as they were but still updates the spinner from state.loading.
        myProfileViewModel.profileViewState.observe(viewLifecycleOwner, Observer { state ->
            state.userInfo?.also {
                displayUserInfo(it)
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)?.also {
                it.isRefreshing = state.loading
            }
        })
        myProfileViewModel.snackbarEvent.observe(viewLifecycleOwner, EventObserver {
            // The message is resolved to text with the application context, not the fragment's,
            // before it is shown.
            Snackbar.make(view, it.getCompleteString(MpApplication.getAppContext()), Snackbar.LENGTH_SHORT).show()
        })
        myProfileViewModel.infoDialogEvent.observe(viewLifecycleOwner, EventObserver {
            // The pair's first value is passed through as is, while its second value is resolved
            // to a string like the snackbar message.
            InfoDialogFragment.showWithMessage(
                it.first,
                it.second.getCompleteString(MpApplication.getAppContext()),
                requireActivity()
            )
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Update all the fields with the given information
     *
     * @param userInfo the user information
     */
    private fun displayUserInfo(userInfo: UserInfo) {
        // Set the information in the views
        val nameField = requireView().findViewById<VectorTextView>(R.id.nameField)
        nameField.text = userInfo.name

        val postcodeField = requireView().findViewById<VectorTextView>(R.id.postcodeField)
        postcodeField.text = userInfo.zipCode

        val phoneField = requireView().findViewById<VectorTextView>(R.id.phoneField)
        phoneField.text = userInfo.phone
        // The image of the user and if should be shown or not
        if (!TextUtils.isEmpty(userInfo.profilePicture)) {
            val deleteImage = requireView().findViewById<VectorTextView>(R.id.deleteProfileImage)
            deleteImage.visibility = View.VISIBLE
            val imageManager = MpApplication.getInstance().imageManager
            // The picture URL comes from getProfilePictureUrlForMyProfile rather than from
            // profilePicture itself, and the bitmap is loaded into userProfilePicture.
            imageManager.loadBitmapInBackground(
                getProfilePictureUrlForMyProfile(userInfo),
                requireView().findViewById(R.id.userProfilePicture),
                null
            )
        } else {
            requireView().findViewById<ImageView>(R.id.userProfilePicture)
                .setImageResource(R.drawable.profile)
            val deleteImage = requireView().findViewById<VectorTextView>(R.id.deleteProfileImage)
            deleteImage.visibility = View.GONE
        }
        // The onClick listeners
        // Name change button clicked
        requireView().findViewById<VectorTextView>(R.id.nameField).setOnClickListener(object : View.OnClickListener {
            // This listener is replaced every time displayUserInfo runs, so the dialog is
            // prefilled with the name from the latest state. The extra 70 argument appears only in
            // this dialog call, and the postcode and phone dialogs use the overload without it.
            override fun onClick(v: View) {
                TextInputDialogFragment.showWithTitle(
                    getString(R.string.profileName),
                    getString(R.string.yourProfileName),
                    userInfo.name,
                    70,
                    requireActivity(),
                    "userName"
                )
            }
        })
        // Change the picture
        requireView().findViewById<ImageView>(R.id.userProfilePicture)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // editPicture reads the view model's current state instead of the userInfo
                    // captured here.
                    editPicture()
                }
            })
        // Postcode
        requireView().findViewById<VectorTextView>(R.id.postcodeField).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                TextInputDialogFragment.showWithTitle(
                    getString(R.string.profilePostcode),
                    getString(R.string.yourPostCode),
                    userInfo.zipCode,
                    requireActivity(),
                    "postcode"
                )
            }
        })
        // Phone Number
        requireView().findViewById<VectorTextView>(R.id.phoneField).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                TextInputDialogFragment.showWithTitle(
                    getString(R.string.profilePhoneNumberTitle),
                    getString(R.string.yourPhoneNumber),
                    userInfo.phone,
                    requireActivity(),
                    "phonenumber"
                )
            }
        })
        // Delete the user profile image
        requireView().findViewById<VectorTextView>(R.id.deleteProfileImage).setOnClickListener(object : View.OnClickListener {
            // The removal itself is left to the view model, and only the tap is tracked here.
            override fun onClick(v: View) {
                removeProfilePhoto()
                MpAnalyticsTracker.trackEvent(GAEventCategory.MY_PROFILE, "DeleteImage", "clicked")
            }
        })
        // Select images
        requireView().findViewById<VectorTextView>(R.id.multiSelectFromGallery)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MpAnalyticsTracker.trackEvent(GAEventCategory.MY_PROFILE, "SelectImageGallery", "clicked")
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, getString(R.string.choosePhoto)),
                        PHOTO_FROM_GALLERY_RESULT_CODE
                    )
                }
            })
    }

    private fun editPicture() {
        // Nothing happens if there is no state yet, no userInfo, or the URL is null or empty, so
        // the editor only opens for an existing picture.
        val viewState = myProfileViewModel.profileViewState.value
        viewState?.userInfo?.run {
            val profilePictureUrl = getProfilePictureUrlForMyProfile(this)
            if (profilePictureUrl != null && !TextUtils.isEmpty(profilePictureUrl)) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.MY_PROFILE, "EditImage", "start")
                val analyticsName = GAEventCategory.MY_PROFILE.labelForTracking
                val intent = NavigationActions.openEditImage(analyticsName, profilePictureUrl)
                startActivityForResult(intent, EDIT_IMAGE_PHOTO)
            }
        }
    }

    private fun removeProfilePhoto() {
        myProfileViewModel.removeProfilePhoto()
    }

    private fun uploadProfilePhoto(uploadUri: Uri?) {
        uploadUri?.also {
            // An IOException becomes a null file name, which is still passed to
            // updateProfileImage. A null uri skips the whole block.
            val imageFile: String? = try {
                MpApplication.cameraUtils.processSelectedImage(it, true)
            } catch (e: IOException) {
                null
            }

            myProfileViewModel.updateProfileImage(imageFile)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Was the request successful?
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {

            // Profile
            PHOTO_FROM_GALLERY_RESULT_CODE -> {
                MpAnalyticsTracker.trackEvent(GAEventCategory.MY_PROFILE, "SelectImageGallery", "selected")
                // Null data gives a null Uri, and uploadProfilePhoto then does nothing.
                val uri = data?.data
                uploadProfilePhoto(uri)
            }

            // Edit image
            EDIT_IMAGE_PHOTO -> {
                MpAnalyticsTracker.trackEvent(GAEventCategory.MY_PROFILE, "EditImage", "succes")
                // The editor returns the edited ImageItem and the original image as a string under
                // these two extra keys.
                val imgItem = data?.getParcelableExtra<ImageItem?>("DATA_KEY_EDITED_IMAGE_ITEM")
                val oriImage = data?.getStringExtra("DATA_KEY_ORIGINAL_IMAGE_ITEM")
                imgItem?.run {
                    val uriAsString = imgItem.uriAsString
                    // A non-empty uriAsString is treated as a file name in the app's private files
                    // directory and uploaded as a file Uri. For example, uriAsString "" with a
                    // non-empty oriImage removes the photo. A null uriAsString, or "" with an
                    // empty oriImage, does nothing.
                    if (!TextUtils.isEmpty(uriAsString)) {
                        val uri = Uri.fromFile(MpApplication.getAppContext().getFileStreamPath(uriAsString))
                        uploadProfilePhoto(uri)
                    } else if (uriAsString != null && !TextUtils.isEmpty(oriImage)) {
                        // Original image was deleted
                        removeProfilePhoto()
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------------------------
    // MARK: Events
    fun onEventMainThread(event: UserInputStringEvent) {
        // The event is forwarded as is, and the fragment does not check which dialog it came from.
        myProfileViewModel.handleUserInput(event)
    }

    companion object {
        /**
         * These request codes tell onActivityResult which of the two launched activities has
         * returned, so the two values must stay distinct.
         */
        private const val PHOTO_FROM_GALLERY_RESULT_CODE = 101
        private const val EDIT_IMAGE_PHOTO = 83
    }

}
