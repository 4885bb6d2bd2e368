package nl.brisabex.android.datamodel;

import androidx.annotation.VisibleForTesting;

import com.evtetec.android.core.base.settings.HzUserSettings;

import nl.brisabex.android.adapter.VisibilityChecker;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class MpDataModel {

    /**
     * A checker for screens that are always shown.
     */
    public static final VisibilityChecker alwaysVisible = () -> true;

    private HzUserSettings hzUserSettings;

    private static MpDataModel singletonInstance;

    /**
     * Lazily created. Synchronisation ensures only one instance is built even when first called
     * from several threads.
     */
    @NotNull
    public static synchronized MpDataModel getInstance() {
        if (null == singletonInstance) {
            singletonInstance = new MpDataModel();
        }
        return singletonInstance;
    }

    @VisibleForTesting 
    private MpDataModel() {
        // Koin must be started before the first getInstance call; the stored user is restored
        // once, when the singleton is built.
        hzUserSettings = (HzUserSettings) KoinJavaComponent.get(HzUserSettings.class);
        hzUserSettings.restoreUser();
    }

    @kotlin.Deprecated(message = "Get one through DI instead")
    public BrisabexDbAdapter getDbAdapter() {
        return KoinJavaComponent.get(BrisabexDbAdapter.class);
    }

    @kotlin.Deprecated(message = "Use hzUserSettings.isUserLoggedIn()")
    public boolean isUserLoggedIn() {
        return hzUserSettings.isUserLoggedIn();
    }
}
