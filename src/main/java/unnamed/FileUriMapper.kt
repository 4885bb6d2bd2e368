/*
 * Turns local file Uris into Files: map first checks isApplicable and returns null for any Uri it
 * rejects, otherwise it builds the File from the path.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

class FileUriMapper : Mapper<Uri, File> {
    override fun map(data: Uri, options: NightModeUtils): File? {
        if (!isApplicable(data)) return null
        return if (data.scheme == ContentResolver.SCHEME_FILE) {
            data.path?.let(::File)
        } else {
            // No "file" scheme: the whole URI string is taken as the path.
            File(data.toString())
        }
    }

    /**
     * Accepts only non-asset Uris that have no scheme or the file scheme and whose path starts
     * with '/' and has a first segment.
     */
    private fun isApplicable(data: Uri): Boolean {
        return !data.isAssetUri &&
            (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
            data.path.orEmpty().startsWith('/') &&
            data.firstPathSegment != null
    }
}
