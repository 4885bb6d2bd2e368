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
        // The file is opened only when call() runs, not at construction.
        return this.context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
    }
}
