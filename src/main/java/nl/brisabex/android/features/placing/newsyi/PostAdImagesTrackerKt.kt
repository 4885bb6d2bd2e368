/*
 * Holds the Bundle key under which PostAdImagesTracker saves its opening picture count.
 */
@file:JvmName("PostAdImagesTrackerKt")

package nl.brisabex.android.features.placing.newsyi

internal const val KEY_LOCAL_PICTURE_COUNT_AT_PAGE_OPEN = "localPictureCountAtPageOpen"
