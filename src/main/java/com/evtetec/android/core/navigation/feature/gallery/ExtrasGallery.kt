/*
 * Extra keys, visible only inside this module, that NavigationActionsGallery uses to pass
 * arguments into gallery intents.
 */
package com.evtetec.android.core.navigation.feature.gallery

public object ExtrasGallery {

    internal const val SELECTED_ALBUM = "album"

    internal const val SELECTED_PICTURES_URLS = "selected_urls"

    internal const val SELECTION_LIMIT = "selection_limit"

    internal const val SHOULD_AUTO_FINISH = "auto_finish"
}
