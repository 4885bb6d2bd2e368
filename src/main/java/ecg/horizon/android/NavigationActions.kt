/*
 * Builds intents that open the image editor or the profile screen, each limited to the app package
 * in packageName and carrying its extras under the key constants below. packageName must be set
 * before these are called; while it is null, setPackage leaves the intent unrestricted.
 */
package ecg.horizon.android

import android.content.Intent
import android.os.Bundle

object NavigationActions {

    /**
     * Package the navigation intents are restricted to; set by the application on start.
     */
    var packageName: String? = null

    /**
     * Java callers get a static method, but without JvmOverloads they must still pass imageIndex
     * explicitly.
     */
    @JvmStatic
    fun openEditImage(
        gaSource: String,
        imageUrl: String,
        imageIndex: Int = 0
    ): Intent = Intent(EDIT_IMAGE_ACTION)
        .setPackage(packageName)
        .putExtras(Bundle().also {
            it.putString(GA_EVENT_CATEGORY, gaSource)
            it.putInt(IMAGE_INDEX, imageIndex)
            it.putString(DATA_KEY_ORIGINAL_IMAGE_ITEM, imageUrl)
        })

    /**
     * Unlike openEditImage, Java must reach this through INSTANCE.
     */
    fun openMyProfile(actionTag: String): Intent = Intent(MY_PROFILE_ACTION)
        .setPackage(packageName)
        .putExtra(ACTION_TAG, actionTag)

}

const val EDIT_IMAGE_ACTION = "horizon.action.editImage.open"
const val MY_PROFILE_ACTION = "horizon.action.myprofile.open"
const val GA_EVENT_CATEGORY = "GAEventCategory"
const val IMAGE_INDEX = "imageIndex"
const val DATA_KEY_ORIGINAL_IMAGE_ITEM = "DATA_KEY_ORIGINAL_IMAGE_ITEM"
const val ACTION_TAG = "actionTag"
