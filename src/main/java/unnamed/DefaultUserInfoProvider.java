/*
 * Returns a new UserInfo2 on each call, with every argument null except a fixed 15.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultUserInfoProvider implements UserInfoHolder {

    @NotNull
    @Override
    public UserInfo2 getUserInfo() {
        return new UserInfo2(null, null, null, null, 15, null);
    }
}
