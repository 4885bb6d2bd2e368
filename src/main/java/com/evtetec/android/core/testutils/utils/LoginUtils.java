/*
 * Fakes a signed-in session for tests by writing a user model into HzUserSettings and an SSO
 * access token into HzNetworkSettings, both fetched from Koin. The preset helpers differ only in
 * which token, id and email they pass. One of them also overwrites the activation date afterwards.
 */
package com.evtetec.android.core.testutils.utils;

import com.evtetec.android.core.base.settings.HzNetworkSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.UserInfoApiModel;

import org.koin.java.KoinJavaComponent;

/**
 * Utility to fake a logged in user in the app by storing a user and the token in the settings.
 */
public class LoginUtils {

    public static final String DEFAULT_FAKE_USER_ID = "userId";

    public static final String USER_2_DEMO_EMAIL = "user2@demo.example";
    public static final String USER_2_DEMO_TOKEN = "<DEMO_USER_TOKEN>";
    public static final String USER_2_DEMO_USER_ID = "17833679";
    public static final String USER_2_DEMO_NAME = "user2";

    public static final String USER_2_DEMO_PHONE = "0612345678";

    public static void fakeALoggedInUser() {
        fakeALoggedInUser("token", DEFAULT_FAKE_USER_ID, "email");
    }

    public static void fakeLoggedInUser2OnDemo() {
        fakeALoggedInUser(USER_2_DEMO_TOKEN, USER_2_DEMO_USER_ID, USER_2_DEMO_EMAIL);
    }

    /**
     * Runs the full fake login first, then writes a fixed ISO-8601 activation date with an offset
     * into the same user settings.
     */
    public static void fakeLoggedInUserOldActivationDate() {
        fakeALoggedInUser(USER_2_DEMO_TOKEN, USER_2_DEMO_USER_ID, USER_2_DEMO_EMAIL);
        HzUserSettings userSettings = KoinJavaComponent.get(HzUserSettings.class);
        userSettings.setCurrentUserActivationDate("2013-11-14T13:33:51.000+01:00");
    }

    /**
     * The display name is always "user2" whatever the arguments, and the refresh token is always
     * the literal "refreshToken"; only the id, email and access token vary.
     */
    public static void fakeALoggedInUser(final String access_token, final String userId, final String userEmail) {
        UserInfoApiModel user = new UserInfoApiModel(userId, "user2", userEmail, null, null, "");
        HzUserSettings userSettings = KoinJavaComponent.get(HzUserSettings.class);
        userSettings.storeUserLoginInfo(user);

        HzNetworkSettings hzNetworkSettings = KoinJavaComponent.get(HzNetworkSettings.class);
        hzNetworkSettings.setCurrentSsoUserAT(access_token, "refreshToken");
    }
}
