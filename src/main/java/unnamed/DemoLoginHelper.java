package unnamed;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.settings.SettingsContract;
import com.evtetec.android.core.datamodel.UserInfoApiModel;

import org.koin.java.KoinJavaComponent;

/**
 * This is a helper class to simulate a logged in user.
 */
public class DemoLoginHelper {
    /**
     * Equals the literal user id the no-argument overload passes. That overload does not use this
     * constant, so changing one leaves the other.
     */
    public static final String DEFAULT_FAKE_USER_ID = "userId";

    public static final String USER_2_DEMO_EMAIL;
    public static final String USER_2_DEMO_NAME;
    public static final String USER_2_DEMO_USER_ID;
    public static final String USER_2_DEMO_PHONE;
    public static final String USER_2_DEMO_TOKEN;

    static {
        USER_2_DEMO_EMAIL = "user2@mail.example";
        USER_2_DEMO_NAME = "user2";
        USER_2_DEMO_PHONE = "0600000000";
        USER_2_DEMO_USER_ID = "10000001";
        USER_2_DEMO_TOKEN  = "DEMO_TOKEN_PLACEHOLDER";
    }

    /**
     * Call this method to simulate a logged in user
     */
    public static void fakeALoggedInUser() {
        // Uses literal placeholder values, not the USER_2 constants.
        fakeALoggedInUser("token", "userId", "email");}

    /**
     * Call this method to simulate a logged in user
     */
    public static void fakeALoggedInUser(String token, String userId, String email){

        // The stored name is always "user2", whatever arguments are given. Login info is stored
        // first. The access token is stored next, always with the fixed refresh token
        // "refreshToken".
        UserInfoApiModel answer = new UserInfoApiModel(
            userId,
            "user2",
            email,
            null,
            null,
            "");
        ((HzUserSettings) KoinJavaComponent.get(HzUserSettings.class)).storeUserLoginInfo(answer);
        ((SettingsContract) KoinJavaComponent.get(SettingsContract.class)).setCurrentSsoUserAT(token, "refreshToken");
    }

    public static void fakeLoggedInUser2OnDemo() {
        fakeALoggedInUser(USER_2_DEMO_TOKEN, USER_2_DEMO_USER_ID, USER_2_DEMO_EMAIL);
    }

    /**
     * Call this method to simulate a logged in user with an old activation date.
     */
    public static void fakeLoggedInUserOldActivationDate() {
        // User 2 is logged in first, so the activation date below is set on that stored user.
        fakeLoggedInUser2OnDemo();
        ((HzUserSettings) KoinJavaComponent.get(HzUserSettings.class)).setCurrentUserActivationDate("2013-11-14T13:33:51.000+01:00");
    }
}
