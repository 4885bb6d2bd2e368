package unnamed;

import android.content.Context;

import java.io.File;

public final class DataStoreFileKt {
    @NeverNull
    public static final File preferencesDataStoreFile(@NeverNull Context context, @NeverNull String name) {
        KotlinIntrinsics.checkNotNullParameter(context, "<this>");
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        // The suffix is appended to the name, so "settings" resolves to "settings.preferences_pb".
        return DataStoreFiles.dataStoreFile(context, KotlinIntrinsics.stringPlus(name, ".preferences_pb"));
    }
}
