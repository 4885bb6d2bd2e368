package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Describes the current tenant. Nothing here ensures that isMp and isTwh are mutually exclusive.
 */
public interface TenantInfo {

    /**
     * The name of the tenant
     */
    @NotNull
    String getTenantName();

    /**
     * The default locale of the tenant
     */
    @NotNull
    String getDefaultLocaleLanguage();

    /**
     * Is the tenant Mp
     */
    boolean isMp();

    /**
     * Is the tenant TWH
     */
    boolean isTwh();
}
