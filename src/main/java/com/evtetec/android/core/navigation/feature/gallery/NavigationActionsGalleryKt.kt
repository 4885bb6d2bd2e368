/*
 * Intent action strings for the gallery screens; being internal, they can be used only inside this
 * module, for example by NavigationActionsGallery.
 */
@file:JvmName("NavigationActionsGalleryKt")

package com.evtetec.android.core.navigation.feature.gallery

internal const val MULTISELECT_GALLERY = "horizon.action.gallery.multiselect.open"

internal const val CHAT_GALLERY_ALBUM = "horizon.action.chat.galleryalbums.open"

internal const val SYI_GALLERY_ALBUM = "horizon.action.syi.imgallery.open"

internal const val SELLER_PROFILE_GALLERY_ALBUM = "horizon.action.sellerprofileedit.gallery.open"
