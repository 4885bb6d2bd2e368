/*
 * Single-method contract for objects that supply a non-null UserInfo.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds user information.
 */
@ClassOnlyMarker
public interface UserInfoHolder {
    @NotNull UserInfo getUserInfo();
}
