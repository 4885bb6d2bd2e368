/*
 * Reports fixed settings for the tenant held in TenantConfig.THIS_TENANT: "nl" as default
 * language, its name, and whether it is MP or TWH.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.base.TenantType;

public final class TenantSettings
implements TenantInfo {
    @Override
    @NotNull
    public String getDefaultLocaleLanguage() {
        return "nl";
    }

    @Override
    @NotNull
    public String getTenantName() {
        return TenantConfig.THIS_TENANT.getTenantName();
    }

    @Override
    public boolean isMp() {
        // Compared by identity with ==, so each flag is true only for that exact TenantType
        // constant.
        return TenantType.MP == TenantConfig.THIS_TENANT;
    }

    @Override
    public boolean isTwh() {
        return TenantType.TWH == TenantConfig.THIS_TENANT;
    }
}
