/*
 * Builds the File for a preferences DataStore by appending ".preferences_pb" to the given name and
 * resolving it through DataStoreFiles.dataStoreFile.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import androidx.annotation.NonNull;

public final class DataStoreFileKt {
    @NonNull
    public static final File preferencesDataStoreFile(@NonNull Context context, @NonNull String name) {
        KotlinIntrinsics.checkNotNullParameter(context, "<this>");
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        return DataStoreFiles.dataStoreFile(context, KotlinIntrinsics.stringPlus(name, ".preferences_pb"));
    }
}
