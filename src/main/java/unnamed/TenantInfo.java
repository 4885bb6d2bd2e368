package unnamed;

/**
 * Describes the current tenant. Nothing here ensures that isMp and isTwh are mutually exclusive.
 */
public interface TenantInfo {

    /**
     * The name of the tenant
     */
    @NotNull2
    String getTenantName();

    /**
     * The default locale of the tenant
     */
    @NotNull2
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
