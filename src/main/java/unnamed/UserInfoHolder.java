package unnamed;

/**
 * Holds user information.
 */
@ClassOnlyMarker
public interface UserInfoHolder {
    /**
     * Implementations must return a non-null UserInfo.
     */
    @NotNull UserInfo getUserInfo();
}
