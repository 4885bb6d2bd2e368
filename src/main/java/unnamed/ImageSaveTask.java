/*
 * Loads an image from a URI string on a background thread, scaling it with CameraUtils using a
 * 1600 by 1600 target. It then stores the bitmap either through the MediaStore or as a JPEG file
 * in an external directory. The saved path, or null on failure, goes to the listener in
 * onPostExecute, which AsyncTask runs on the main thread. For non-MediaStore sources on API 29 and
 * up, the source file is deleted before the bitmap is saved to the MediaStore.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.evtetec.android.core.utils.camera.CameraUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Async task to save an outgoing message's image to external storage.
 * <p/>
 * Callback will receive the new image path if the save was successful, or null if it failed.
 */
@SourceDebugInfo("SMAP\nImageSharingRepoTasks.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImageSharingRepoTasks.kt\nnl/brisabex/android/datamodel/SaveSentImageToExternalStorageTask\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,134:1\n1#2:135\n*E\n")
@StabilityInferred(parameters = 0)
public final class ImageSaveTask extends AsyncTask<String, Void, String> {
    public static final int $stable = 8;

    @NonNull
    private final ConversationRepo.ImageSavedListener callback;

    public ImageSaveTask(@NonNull ConversationRepo.ImageSavedListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    @Nullable
    public String doInBackground(@NonNull String... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String result = null;
        try {
            // Only the first parameter is read.
            Uri imageUri = Uri.parse(params[0]);
            Bitmap bitmap = new CameraUtils().processImageForSize(imageUri, 1600, 1600);
            Intrinsics.checkNotNull(imageUri);
            result = saveImage(imageUri, bitmap);
        } catch (IOException e) {
            // do nothing right now
        }
        // This stays null when loading or saving threw an IOException, which the listener sees as
        // a failed save.
        return result;
    }

    @Override
    public void onPostExecute(@Nullable String result) {
        super.onPostExecute(result);
        callback.onImageSavedToExternalStorage(result);
    }

    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Saving to the external directory goes ahead only when storage reports the mounted state.
        return "mounted".equals(state);
    }

    private String saveImage(Uri source, Bitmap bitmap) {
        // MediaStore URIs, and any source below API 29, take the direct file path instead.
        if (!MediaStoreUtilsKt.isMediaStoreUri(source) && Build.VERSION.SDK_INT >= 29) {
            try {
                String sourcePath = source.getPath();
                if (sourcePath != null) {
                    // The boolean result of delete is ignored, so saving continues even if the
                    // file remains.
                    new File(sourcePath).delete();
                }
            } catch (Exception e) {
                // failing to delete the source file is ignored
            }
            return MediaStoreUtilsKt.saveImageToMediaStore(bitmap);
        }
        return writeImageToExternalDir(bitmap);
    }

    @Nullable
    private String writeImageToExternalDir(Bitmap bitmap) {
        // A null bitmap or unmounted storage gives null with no file written.
        if (bitmap != null && isExternalStorageWritable()) {
            File file = MessageAttachmentHelper.getFileForSavingImage(true);
            if (file == null) {
                return null;
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The image is compressed as JPEG at quality 90 in memory, then written to the file as
            // one byte array.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            byte[] array = stream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(array, "toByteArray(...)");
            FileUtilsKt.writeBytes(file, array);
            return file.getAbsolutePath();
        }
        return null;
    }

    @NonNull
    public final ConversationRepo.ImageSavedListener getCallback() {
        return this.callback;
    }
}
