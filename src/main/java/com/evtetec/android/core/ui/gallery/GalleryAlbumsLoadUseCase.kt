package com.evtetec.android.core.ui.gallery

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.evtetec.android.core.datamodel.BucketInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Reads the picture albums (MediaStore buckets) of the device: one BucketInfo per bucket, with
 * its number of pictures and its newest picture as preview. Albums keep the order of their newest
 * picture, newest first.
 */
class GalleryAlbumsLoadUseCase(
    private val context: Context,
    private val ioContext: CoroutineContext,
) {

    @SuppressLint("InlinedApi", "Recycle")
    suspend operator fun invoke(): List<BucketInfo> = withContext(ioContext) {
        val albums = LinkedHashMap<String, BucketInfo>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
            ),
            null,
            null,
            "${MediaStore.Images.Media.DATE_TAKEN} DESC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)) ?: continue
                val album = albums.getOrPut(bucketId) {
                    // The first row of a bucket is its newest picture, which becomes the preview.
                    val imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    BucketInfo(bucketId).apply {
                        displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        displayPictureUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId).toString()
                        displayPictureCreation = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN))
                    }
                }
                album.imageCount++
            }
        }
        albums.values.toList()
    }
}
