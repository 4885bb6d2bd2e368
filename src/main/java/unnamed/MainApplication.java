/*
 * Installs SplitCompat right after the base context is attached, so split-installed modules' code
 * and resources can be used.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.play.core.splitcompat.SplitCompat;

public class MainApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SplitCompat.install(this);
    }
}
