package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SharedPreferencesCallable implements Callable {
    private final Context context;

    public SharedPreferencesCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        // Mode 0 is Context.MODE_PRIVATE. The file is opened only when call() runs, not at
        // construction.
        return this.context.getSharedPreferences("google_sdk_flags", 0);
    }
}
