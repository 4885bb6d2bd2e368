/*
 * Keeps one process-wide ApiConfig, built when the class loads from the current environment, and
 * lets callers read or replace it through the singleton.
 */
package unnamed;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.SsoNetworkSettings;
import org.jetbrains.annotations.NotNull;

public final class ApiConfigHolder {
    @NotNull
    public static final ApiConfigHolder INSTANCE = new ApiConfigHolder();
    private static ApiConfig apiConfig;

    private ApiConfigHolder() {
    }

    static {
        com.evtetec.android.core.base.EnvironmentHolder environmentHolder = com.evtetec.android.core.base.EnvironmentHolder.INSTANCE;
        apiConfig = ApiConfigs.getApiConfig(environmentHolder.getEnvironment(), new SsoNetworkSettings(null, 1, null), BaseApplication.Companion.getStringProvider());
    }

    public final ApiConfig getApiConfig() {
        return apiConfig;
    }

    /**
     * The field is static, so the new value is seen by every later getApiConfig call; null is
     * accepted as is.
     */
    public final void setApiConfig(ApiConfig apiConfig) {
        ApiConfigHolder.apiConfig = apiConfig;
    }
}
