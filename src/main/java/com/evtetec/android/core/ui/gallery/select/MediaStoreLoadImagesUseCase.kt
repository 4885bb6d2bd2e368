/*
 * Queries MediaStore's external image table on the given coroutine context and maps each row to a
 * GalleryImageData with a content URI, the row id and the date taken. The album filter is a bucket
 * id bound as a selection argument. With null, both selection and arguments are null, so every
 * image row is returned. A null cursor yields an empty list.
 */
package com.evtetec.android.core.ui.gallery.select

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Reads the pictures of one album (a MediaStore bucket id), or of all albums when none is given,
 * newest first.
 */
class MediaStoreLoadImagesUseCase(
    private val context: Context,
    private val ioContext: CoroutineContext,
) : LoadImagesUseCase {

    @SuppressLint("InlinedApi", "Recycle")
    override suspend fun invoke(selectedAlbum: String?): MutableList<GalleryImageData> = withContext(ioContext) {
        val images = mutableListOf<GalleryImageData>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN),
            selectedAlbum?.let { "${MediaStore.Images.Media.BUCKET_ID} = ?" },
            selectedAlbum?.let { arrayOf(it) },
            "${MediaStore.Images.Media.DATE_TAKEN} DESC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                // The path is a content URI and not a file path, e.g. row id 42 gives
                // EXTERNAL_CONTENT_URI with /42 appended.
                images.add(
                    GalleryImageData(
                        imagePath = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId).toString(),
                        imageId = imageId.toInt(),
                        creationDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)),
                    ),
                )
            }
        }
        // Rows keep the DATE_TAKEN descending order the query asked for.
        images
    }
}
