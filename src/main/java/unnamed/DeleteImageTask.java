/*
 * Removes a stored image in the background. doInBackground first deletes the database entry for
 * imageId and then deletes the file at localFilePath if it exists. The constructor throws when
 * either argument is null, and getImageId returns the id the task was created with.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * A {@link AsyncTask} that deletes a file and the entry about this file from the file database.
 */
@StabilityInferred(parameters = 1)
public final class DeleteImageTask extends AsyncTask<Void, Void, Void> {
    public static final int $stable = 0;
    @NotNull
    private final String imageId;
    @NotNull
    private final String localFilePath;

    public DeleteImageTask(@NotNull String imageId, @NotNull String localFilePath) {
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        Intrinsics.checkNotNullParameter(localFilePath, "localFilePath");
        this.imageId = imageId;
        this.localFilePath = localFilePath;
    }

    @Override
    public Void doInBackground(@NotNull Void... params) {
        PersistenceAccessor.INSTANCE.getDbAdapter().deleteImageEntry(imageId);
        File localFile = new File(localFilePath);
        // The database entry is removed even when no file exists at the path.
        if (localFile.exists()) {
            localFile.delete();
        }
        return null;
    }

    @NotNull
    public final String getImageId() {
        return imageId;
    }
}
