package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.datamodel.UserInfoUpdateBody;
import com.evtetec.android.core.datamodel.resource.Resource;

/**
 * Responsible for handling communication related to user info data.
 */
public interface UserInfoRepository {

    /**
     * Returns the information related to the logged in user.
     *
     * @return LiveData of the logged in user.
     */
    @NonNull
    androidx.lifecycle.LiveData<UserInfo> getUserInfo();

    /**
     * Removes the profile photo of the user.
     *
     * @return LiveData of the request result.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<Void>> removeProfilePhoto();

    /**
     * Refreshes user info and updates related Live Data.
     */
    void refreshUserInfo();

    /**
     * Updates locally the user object in repository.
     *
     * @param newUserInfo Updated user object.
     */
    void updateLocalUserInfo(@Nullable UserInfo newUserInfo);

    /**
     * Discards any changes made to user info.
     */
    void discardUserInfo();

    /**
     * Updates and stores the changes made to the user info related to `userName`.
     *
     * @param input input to update with.
     * @return Status of the update.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<UserInfo>> updateUserName(@NonNull String input);

    /**
     * Updates and stores the changes made to the user info related to `phoneNumber`.
     *
     * @param input input to update with.
     * @return Status of the update.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<UserInfo>> updatePhonenumber(@NonNull String input);

    /**
     * Updates and stores the changes made to the user info related to `postalCode`.
     *
     * @param input input to update with.
     * @return Status of the update.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<UserInfo>> updatePostcode(@NonNull String input);

    /**
     * Updates and stores the changes made to the user info related to `ndfcDeclaration`.
     *
     * @param input input to update with.
     * @return Status of the update.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<UserInfo>> updateNdfcDeclaration(@NonNull String input);

    /**
     * Applies every change carried in userInfoUpdateBody. The returned value reports the status,
     * like the single-field updates above.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<UserInfo>> updateUser(@NonNull UserInfoUpdateBody userInfoUpdateBody);

    /**
     * Suspending: the Resource holding an MpPicture is delivered through the continuation, not
     * returned directly. imagePath names the image to use for the profile.
     */
    @Nullable
    Object updateProfileImage(@NonNull String imagePath, @NonNull Continuation<? super Resource<? extends MpPicture>> continuation);

}
