/*
 * Action strings for opening gallery screens from four places: chat albums, multi-select, seller
 * profile editing and the syi image gallery.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AppGalleryActions {
    @NotNull
    public static final String CHAT_GALLERY_ALBUM = "horizon.action.chat.galleryalbums.open";
    @NotNull
    public static final String MULTISELECT_GALLERY = "horizon.action.gallery.multiselect.open";
    @NotNull
    public static final String SELLER_PROFILE_GALLERY_ALBUM = "horizon.action.sellerprofileedit.gallery.open";
    @NotNull
    public static final String SYI_GALLERY_ALBUM = "horizon.action.syi.imgallery.open";
}
