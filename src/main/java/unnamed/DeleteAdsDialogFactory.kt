package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Makes the dialog that deletes the user's ads (My Brisabex's MyMpDeleteMyAdsDialogFactoryImpl);
 * the ad page deletes its own published ad, so it has no drafts to pass.
 */
interface DeleteAdsDialogFactory {
    fun createDialog(draftAdIds: List<Long>, adUrns: List<String>, adType: String, title: String?, bundle: Bundle): DialogFragment?

    fun createDialog(adUrns: List<String>, adType: String, title: String?, bundle: Bundle): DialogFragment? =
        createDialog(emptyList(), adUrns, adType, title, bundle)
}
