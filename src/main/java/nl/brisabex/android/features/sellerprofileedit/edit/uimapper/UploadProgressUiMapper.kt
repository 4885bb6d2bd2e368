/*
 * Turns the upload progress in the edit data into the upload dialog's view state. The dialog is
 * hidden unless an upload has started and not yet finished, and its translated message is picked
 * by progress subtype.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.UploadDialogFragment
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.repo.SellerProfileEditRepo

class UploadProgressUiMapper(stringProvider: StringProvider) :
    BaseSpeUiMapper<UploadDialogFragment.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): UploadDialogFragment.ViewState {
        // No progress value at all means no upload is under way, so the dialog state is GONE.
        val uploadProgress =
            input.values.uploadProgress ?: return UploadDialogFragment.ViewState.GONE

        // A progress that is finished, or not yet started, also hides the dialog; only an
        // in-flight upload passes.
        val isVisible = uploadProgress.isStarted && !uploadProgress.isFinished
        if (!isVisible) {
            return UploadDialogFragment.ViewState.GONE
        }

        // Determine text to be shown
        val text = when (uploadProgress) {
            is SellerProfileEditRepo.UploadProgress.UploadingPicture -> // Uploading single picture
                stringProvider.getTranslatedString(R.string.uploadProgressUploadingSinglePicture)

            is SellerProfileEditRepo.UploadProgress.UploadingProfile -> // Uploading seller profile
                stringProvider.getTranslatedString(R.string.uploadProgressUploadingSellerProfile)

            else -> { // Any other upload progress shows no text
                ""
            }
        }

        // isVisible is always true at this point, because the false case returned earlier.
        return UploadDialogFragment.ViewState(isVisible, text)
    }
}
