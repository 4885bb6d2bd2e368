/*
 * Reads image metadata from MediaStore through the caller's content resolver, running on the
 * coroutine context given at construction. One query lists albums (image buckets) sorted by name.
 * The other lists one album's pictures, newest first, as content URI strings. Both close their
 * cursor and return an empty list when no cursor comes back.
 */
package com.evtetec.android.feature.syi.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.GalleryPictureInfo

@SuppressLint("InlinedApi")
class GalleryRepo(
    private val ioContext: CoroutineContext,
) {
    /**
     * Yields null when the bucket id or the bucket name is null, so the caller skips that row.
     */
    private fun Cursor.toAlbumInfo(): GalleryAlbumInfo? =
        getString(getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))?.let { bucketId ->
            getString(getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))?.let { displayName ->
                GalleryAlbumInfo(
                    id = bucketId,
                    displayName = displayName
                )
            }
        }

    @SuppressLint("Recycle")
    suspend fun getPictureAlbums(context: Context): List<GalleryAlbumInfo> = withContext(ioContext) {
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            ),
            null,
            null,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )?.use { cursor ->
            buildSet {
                // moveToFirst is false on an empty cursor, which leaves the set empty.
                if (cursor.moveToFirst()) {
                    do {
                        // Each image row repeats its bucket, so five images in one bucket give
                        // five matching candidates. The set collapses equal entries, and its
                        // insertion order keeps the query's name sort.
                        cursor.toAlbumInfo()?.also(::add)
                    } while (cursor.moveToNext())
                }
            }.toList()
        } ?: listOf() // Should only be null when the Content Provider crashes/isn't registered
    }

    @SuppressLint("Recycle")
    suspend fun getPictures(
        context: Context,
        albumId: String
    ): List<GalleryPictureInfo> = withContext(ioContext) {
        // albumId is bound as a selection argument rather than spliced into the SQL.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.BUCKET_ID
            ),
            "${MediaStore.Images.Media.BUCKET_ID} = ?",
            arrayOf(albumId),
            "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        )?.use { cursor ->
            buildList {
                // A fresh cursor sits before its first row, so moveToNext alone visits every row.
                while (cursor.moveToNext()) {
                    // Appending the id gives the picture's URI: id 42 becomes the images content
                    // URI followed by /42.
                    cursor.getInt(
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID),
                    ).also { id ->
                        add(
                            GalleryPictureInfo(
                                id = id,
                                uri = Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    id.toString()
                                ).toString()
                            )
                        )
                    }

                }
            }
        } ?: listOf() // Should only be null when the Content Provider crashes/isn't registered
    }
}
