/*
 * Sits between UI code and a UserInfoRepository, forwarding every operation to the repository
 * unchanged. Results come back as the repository's observable holders, mostly wrapping Resource
 * values. The user-info holder is fetched once in the constructor and the same instance is
 * returned by every getUserInfo call. refreshUserInfo returns nothing and leaves that cached field
 * alone, so callers keep observing the holder they already have.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.UserInfo;

@StabilityInferred(parameters = 0)
public final class UserInfoViewModel {
    public static final int $stable = 8;

    @NotNull
    private final UserInfoRepository userRepo;

    @NotNull
    private final androidx.lifecycle.o<UserInfo> userInfo;

    public UserInfoViewModel(@NotNull UserInfoRepository userRepo) {
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        this.userRepo = userRepo;
        // Captured once here; later getUserInfo calls return this same object rather than asking
        // the repository again.
        this.userInfo = userRepo.getUserInfo();
    }

    @NotNull
    public final androidx.lifecycle.o<UserInfo> getUserInfo() {
        return this.userInfo;
    }

    public final void refreshUserInfo() {
        this.userRepo.refreshUserInfo();
    }

    @NotNull
    public final androidx.lifecycle.o<Resource<Void>> removeProfilePhoto() {
        return this.userRepo.removeProfilePhoto();
    }

    @NotNull
    public final androidx.lifecycle.o<Resource<UserInfo>> updateNdfcDeclaration(@NotNull String ndfcDeclaration) {
        // A null argument fails fast with an exception before the repository is touched.
        Intrinsics.checkNotNullParameter(ndfcDeclaration, "ndfcDeclaration");
        return this.userRepo.updateNdfcDeclaration(ndfcDeclaration);
    }

    @NotNull
    public final androidx.lifecycle.o<Resource<UserInfo>> updatePhonenumber(@NotNull String phonenumber) {
        Intrinsics.checkNotNullParameter(phonenumber, "phonenumber");
        return this.userRepo.updatePhonenumber(phonenumber);
    }

    @NotNull
    public final androidx.lifecycle.o<Resource<UserInfo>> updatePostcode(@NotNull String phonenumber) {
        Intrinsics.checkNotNullParameter(phonenumber, "phonenumber");
        return this.userRepo.updatePostcode(phonenumber);
    }

    @Nullable
    public final Object updateProfileImage(@NotNull String image, @NotNull Continuation<? super Resource<? extends MpPicture>> continuation) {
        return this.userRepo.updateProfileImage(image, continuation);
    }

    @NotNull
    public final androidx.lifecycle.o<Resource<UserInfo>> updateUsername(@NotNull String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        return this.userRepo.updateUserName(newName);
    }

}
