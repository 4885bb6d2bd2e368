/*
 * On login, records the user in the local repository, crash reporting, analytics and stored
 * settings, all taken from the same API model. The three collaborators come in through the
 * constructor and are never replaced.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.UserInfoApiModel;
import com.evtetec.android.core.datamodel.UserInfoKtKt;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

@StabilityInferred(parameters = 0)
public final class UserSessionHandler {

    public static final int $stable = 8;

    @NotNull
    private final HzUserSettings hzUserSettings;

    @NotNull
    private final AnalyticsTracker mpAnalyticsTracker;

    @NotNull
    private final UserInfoRepository userRepo;

    /**
     * Each dependency is null-checked before assignment, so a null fails at construction with the
     * parameter's name in the error.
     */
    public UserSessionHandler(@NotNull HzUserSettings hzUserSettings, @NotNull AnalyticsTracker mpAnalyticsTracker, @NotNull UserInfoRepository userRepo) {
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        Intrinsics.checkNotNullParameter(mpAnalyticsTracker, "mpAnalyticsTracker");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        this.hzUserSettings = hzUserSettings;
        this.mpAnalyticsTracker = mpAnalyticsTracker;
        this.userRepo = userRepo;
    }

    public final void handleUserLoggedIn(@NotNull UserInfoApiModel userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        // Local user info, converted by toUserInfo, is updated first; the stored login info is
        // written last.
        this.userRepo.updateLocalUserInfo(UserInfoKtKt.toUserInfo(userInfo));

        // The encrypted ID is the identity given to both crash reporting and analytics, so the two
        // are keyed the same way.
        String encryptedId = userInfo.getEncryptedId();
        MpCrashAnalytics.setUsername(encryptedId);
        this.mpAnalyticsTracker.setCurrentUserId(encryptedId);
        this.hzUserSettings.storeUserLoginInfo(userInfo);
    }
}
