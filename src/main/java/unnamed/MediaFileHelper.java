/*
 * Creates bitmaps, returning null instead of throwing when memory runs out, and saves a bitmap as
 * a JPEG in the app's private internal storage. writeBitmapToFile compresses the whole image into
 * memory, asks makeUniqueFilename for a name, then writes the bytes through the application
 * context. It returns that name, or null on an I/O error.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.evtetec.android.core.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaFileHelper {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    private static final int JPEG_QUALITY = 90;

    public static Bitmap createBitmap(
            final Context activityContext,
            final Bitmap src,
            int x,
            int y,
            int width,
            int height,
            Matrix matrix,
            boolean filter) {

        Bitmap croppedImageBitmap = null;
        try {
            // Cuts the x, y, width, height region from src and transforms it by matrix; filter
            // only matters when matrix does more than translate.
            croppedImageBitmap = Bitmap.createBitmap(src, x, y, width, height, matrix, filter);
        } catch (OutOfMemoryError e) {
            // out of memory: return null
        }

        return croppedImageBitmap;
    }


    public static  Bitmap createBitmap(
            final Context activityContext,
            int with,
            int height,
            Bitmap.Config config
    ){
        Bitmap bitmap = null;
        try{
            bitmap = Bitmap.createBitmap(with, height, config);
        } catch (OutOfMemoryError e){
            // out of memory: return null
        }
        return bitmap;
    }

    /**
     * Builds a timestamped file name for the given media type, or null for an unknown type.
     */
    private static String makeUniqueFilename(int type) {
        // Names have one-second resolution, so two saves in the same second get the same name and
        // the later write replaces the earlier file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String extension = "";
        if (MediaFileHelper.MEDIA_TYPE_IMAGE == type) {
            extension = "IMG_" + timeStamp + ".jpg";
        } else if (MediaFileHelper.MEDIA_TYPE_VIDEO == type) {
            extension = "VID_" + timeStamp + ".mp4";
        }
        else {
            return null;
        }
        return extension;
    }

    public static String writeBitmapToFile(Bitmap bitmap) {
        ByteArrayOutputStream outStream;
        outStream = new ByteArrayOutputStream();
        // JPEG drops any alpha channel, and the full encoded image is held in memory before the
        // file is opened.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outStream);

        // The image type gives IMG_<timestamp>.jpg.
        String filename = makeUniqueFilename(MEDIA_TYPE_IMAGE);

        try {
            // MODE_PRIVATE creates or truncates the file in the app's own files directory;
            // try-with-resources closes it even if write throws.
            try (FileOutputStream internalStorageStream = BaseApplication.Companion.getAppContext().openFileOutput(filename, Context.MODE_PRIVATE)) {
                internalStorageStream.write(outStream.toByteArray());
            }
        } catch (IOException e) {
            return null;
        }
        return filename;
    }
}
