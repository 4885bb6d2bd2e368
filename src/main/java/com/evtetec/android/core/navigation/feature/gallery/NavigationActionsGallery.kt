/*
 * Builds the intents that open four gallery screens. Each method takes a gallery action from
 * NavigationActionsGalleryKt, binds it to NavigationActions.packageName and adds that screen's
 * extras. Nothing is launched or kept here; callers start the returned Intent themselves.
 */
package com.evtetec.android.core.navigation.feature.gallery

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent

public object NavigationActionsGallery : KoinComponent {

    @JvmStatic
    public fun openMultiselectGallery(
        selectedAlbum: String?,
        selectionLimit: Int,
        shouldAutoFinish: Boolean,
    ): Intent =
        Intent(MULTISELECT_GALLERY).apply {
            // Setting the package keeps the action from resolving to components of other apps.
            `package` = NavigationActions.packageName
            putExtra(ExtrasGallery.SELECTED_ALBUM, selectedAlbum)
            putExtra(ExtrasGallery.SELECTION_LIMIT, selectionLimit)
            putExtra(ExtrasGallery.SHOULD_AUTO_FINISH, shouldAutoFinish,)
        }

    public fun openChatGallery(
        maxImages: Int,
        shouldAutoFinish: Boolean,
        exitWithAnimation: Boolean,
    ): Intent =
        Intent(CHAT_GALLERY_ALBUM).apply {
            `package` = NavigationActions.packageName
            putExtra(ExtrasGallery.SELECTION_LIMIT, maxImages)
            putExtra(ExtrasGallery.SHOULD_AUTO_FINISH, shouldAutoFinish)
            // This is a literal key, not an ExtrasGallery constant, so the receiver must read this
            // exact string.
            putExtra("exit_with_animation", exitWithAnimation)
        }

    public fun openSaleabilityGallery(maxImages: Int, shouldAutoFinish: Boolean, exitWithAnimation: Boolean): Intent =
        Intent(SYI_GALLERY_ALBUM).apply {
            `package` = NavigationActions.packageName
            putExtra(ExtrasGallery.SELECTION_LIMIT, maxImages)
            putExtra(ExtrasGallery.SHOULD_AUTO_FINISH, shouldAutoFinish)
            putExtra("exit_with_animation", exitWithAnimation)
        }

    /**
     * Only the exit flag is set here.
     */
    public fun openSellerProfileEditeGallery(exitWithAnimation: Boolean): Intent =
        Intent(SELLER_PROFILE_GALLERY_ALBUM).apply {
            `package` = NavigationActions.packageName
            putExtra("exit_with_animation", exitWithAnimation)
        }
}
