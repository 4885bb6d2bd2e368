package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.navigation.NavigationActions;
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings;
import com.evtetec.android.core.networking.CurrentApiConfig;
import com.evtetec.android.core.ui.dialog.TextInputDialogFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import nl.brisabex.android.fragment.dialog.LoginDialogFragment;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.fragment.dialog.UserRegistrationOptionsDialogFragment;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * The account flows against the stand-in back end: e-mail login from the drawer header with a
 * wrong password and the token refresh it rests on, forgot password, my profile, the
 * two-factor login with the right and a wrong code and its mandatory set-up, log-out from Settings, the create-account link,
 * Google log-in (also of a two-factor user) and sign-up from Settings' Login row.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AccountTest {

    /**
     * Header login, the options' e-mail and Google choices by their words, the seeded user's password: the app stores
     * the back end's token and shows the user.
     */
    @Test
    public void emailLoginStoresTheIssuedTokenAndShowsTheUser() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = launch(context)) {
            scenario.onActivity(activity -> logIn(activity, "sam@example.com", "sam-secret"));
            SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            waitFor(() -> !settings.getString("sso_token", "").isEmpty());
            StubStore.User user = backend.store().userForToken(settings.getString("sso_token", null));
            assertNotNull(user);
            assertEquals("1001", user.id);
            waitFor(() -> {
                ArrayList<View> found = new ArrayList<>();
                scenario.onActivity(activity -> activity.findViewById(R.id.nav_view)
                        .findViewsWithText(found, "Sam Seller", View.FIND_VIEWS_WITH_TEXT));
                return !found.isEmpty();
            });
        }
    }

    /** A wrong password: no token is stored and the login-failed dialog shows the back end's message. */
    @Test
    public void wrongPasswordShowsTheBackEndsError() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = launch(context)) {
            scenario.onActivity(activity -> logIn(activity, "sam@example.com", "wrong"));
            DialogFragment[] failed = new DialogFragment[1];
            waitFor(() -> {
                scenario.onActivity(activity -> failed[0] = (DialogFragment) ((FragmentActivity) activity)
                        .getSupportFragmentManager().findFragmentByTag("loginFailedDialog"));
                return failed[0] != null;
            });
            TextView message = failed[0].requireDialog().findViewById(android.R.id.message);
            assertEquals("The e-mail address or password is incorrect.", String.valueOf(message.getText()));
            assertTrue(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("sso_token", "").isEmpty());
        }
    }

    /** Go on the password field with an unfinished e-mail address logs nobody in and leaves the login dialog open. */
    @Test
    public void goWithAnInvalidEmailKeepsTheLoginDialogOpen() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = launch(context)) {
            scenario.onActivity(activity -> {
                ((View) activity.findViewById(R.id.loginButton).getParent()).performClick();
                ShadowLooper.idleMainLooper();
                FragmentActivity host = (FragmentActivity) activity;
                Dialog options = ((DialogFragment) host.getSupportFragmentManager()
                        .findFragmentByTag(LoginOptionsDialogFragment.LOGIN_DIALOG_TAG)).requireDialog();
                option(options, activity.getString(R.string.loginWithEmail)).performClick();
                ShadowLooper.idleMainLooper();
                Dialog login = ((DialogFragment) host.getSupportFragmentManager()
                        .findFragmentByTag(LoginDialogFragment.LOGIN_DIALOG_TAG)).requireDialog();
                ((EditText) login.findViewById(R.id.loginEmail)).setText("sam@");
                EditText password = login.findViewById(R.id.loginPassword);
                password.setText("sam-secret");
                password.onEditorAction(EditorInfo.IME_ACTION_GO);
                ShadowLooper.idleMainLooper();
                DialogFragment shown = (DialogFragment) host.getSupportFragmentManager()
                        .findFragmentByTag(LoginDialogFragment.LOGIN_DIALOG_TAG);
                assertTrue(shown != null && shown.getDialog() != null && shown.getDialog().isShowing());
            });
            assertTrue(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("sso_token", "").isEmpty());
        }
    }

    /** Forgot password: the screen it opens sends the address; the back end records the reset for that account. */
    @Test
    public void forgotPasswordAsksTheBackEndForAReset() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActions.openForgotPassword("bo@example.com"))) {
            scenario.onActivity(activity -> activity.findViewById(R.id.sendButton).performClick());
            waitFor(() -> backend.store().passwordResetRequests.contains("bo@example.com"));
            waitFor(() -> {
                ArrayList<View> found = new ArrayList<>();
                scenario.onActivity(activity -> {
                    for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                            ((DialogFragment) fragment).getDialog().getWindow().getDecorView().findViewsWithText(found,
                                    context.getString(R.string.messageRetrievePasswordSuccess), View.FIND_VIEWS_WITH_TEXT);
                        }
                    }
                });
                return !found.isEmpty();
            });
        }
    }

    /** Forgot password for an address with no account: the back end refuses the reset, so the screen shows the error, not the thank-you. */
    @Test
    public void forgotPasswordForAnUnknownAddressShowsTheError() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActions.openForgotPassword("nobody@example.com"))) {
            scenario.onActivity(activity -> activity.findViewById(R.id.sendButton).performClick());
            ArrayList<View> error = new ArrayList<>();
            ArrayList<View> thanks = new ArrayList<>();
            waitFor(() -> {
                scenario.onActivity(activity -> {
                    for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                            View decor = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                            decor.findViewsWithText(error, context.getString(R.string.errorTryAgainLater), View.FIND_VIEWS_WITH_TEXT);
                            decor.findViewsWithText(thanks, context.getString(R.string.messageRetrievePasswordSuccess), View.FIND_VIEWS_WITH_TEXT);
                        }
                    }
                });
                return !error.isEmpty() || !thanks.isEmpty();
            });
            assertTrue(thanks.isEmpty());
            assertFalse(error.isEmpty());
        }
    }

    /**
     * A signed-in user's drawer header opens my profile with the stored name; a new name is stored by the back end.
     * Change photo opens the device's picker, whose picked picture from the media store the back end stores as the
     * user's photo, and a touch on the picture opens the image editor on it; Delete photo clears it.
     */
    @Test
    public void headerOpensMyProfileWhereANewNameAndPhotoAreStored() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        try (ActivityScenario<Activity> profile = ActivityScenario.launch(myProfileFromTheHeader())) {
            waitFor(() -> "Bo Buyer".equals(textOf(profile, R.id.nameField)));
            enter(profile, R.id.nameField, "Bo Renamed");
            waitFor(() -> "Bo Renamed".equals(textOf(profile, R.id.nameField)));
            assertEquals("Bo Renamed", backend.store().userForToken("access-1002").name);
            Intent[] chooser = new Intent[1];
            profile.onActivity(activity -> {
                assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.profileSettingsChangePhoto)));
                chooser[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            });
            // The picker hands back the content link of the picture picked from the device's media store.
            android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/9");
            org.robolectric.Robolectric.setupContentProvider(ReviewsTest.MediaStorePictures.class, android.provider.MediaStore.AUTHORITY);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            Shadows.shadowOf(ApplicationProvider.getApplicationContext().getContentResolver())
                    .registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
            profile.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(chooser[0], Activity.RESULT_OK, new Intent().setData(picked)));
            StubStore.User bo = backend.store().userForToken("access-1002");
            waitFor(() -> bo.profilePicture != null);
            assertTrue(bo.profilePicture, backend.store().pictures.containsKey(bo.profilePicture.substring(bo.profilePicture.lastIndexOf('/') + 1)));
            waitFor(() -> {
                boolean[] shown = new boolean[1];
                profile.onActivity(activity -> shown[0] = activity.findViewById(R.id.deleteProfileImage).isShown());
                return shown[0];
            });
            // A touch on the picture, at the profile's top, opens the image editor on the stored photo.
            profile.onActivity(activity -> {
                MyMpTest.tapAt(activity.findViewById(R.id.userProfilePicture));
                Intent editor = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(ecg.horizon.android.NavigationActionsKt.EDIT_IMAGE_ACTION, editor.getAction());
                assertTrue(editor.getStringExtra("DATA_KEY_ORIGINAL_IMAGE_ITEM"), editor.getStringExtra("DATA_KEY_ORIGINAL_IMAGE_ITEM").contains(bo.profilePicture.substring(bo.profilePicture.lastIndexOf('/') + 1)));
            });
            profile.onActivity(activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(),
                    activity.getString(R.string.profileSettingsDeletePhoto))));
            waitFor(() -> bo.profilePicture == null);
        } finally {
            // The store is shared by the tests of this run.
            backend.store().updateProfile(backend.store().userForToken("access-1002"), "Bo Buyer", null, null, null);
        }
    }

    /** A postcode of the wrong form is refused with the postcode error and never reaches the back end. */
    @Test
    public void malformedPostcodeIsRefusedOnTheDevice() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> profile = ActivityScenario.launch(myProfileFromTheHeader())) {
            waitFor(() -> "2000".equals(textOf(profile, R.id.postcodeField)));
            enter(profile, R.id.postcodeField, "12");
            ShadowLooper.idleMainLooper();
            ArrayList<View> found = new ArrayList<>();
            profile.onActivity(activity -> {
                for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                        ((DialogFragment) fragment).getDialog().getWindow().getDecorView().findViewsWithText(found,
                                context.getString(R.string.syiErrorPostcodeTitle), View.FIND_VIEWS_WITH_TEXT);
                    }
                }
            });
            assertFalse(found.isEmpty());
            assertEquals("2000", backend.store().userForToken("access-1002").zipCode);
        }
    }

    /** A user with two factors logs in and enters the code sent to the phone: the screen returns the issued login and the user is signed in. */
    @Test
    public void twoFactorLoginWithTheSentCodeIsAccepted() throws Exception {
        StubBackend backend = AppRun.prepare();
        rebindLoginController();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = launch(context)) {
            Intent[] challenge = twoFactorChallenge(scenario);
            try (ActivityScenario<Activity> enterCode = ActivityScenario.launchActivityForResult(challenge[0])) {
                enterCode(enterCode, backend.store().sentCode("+31612345678"));
                Activity[] codeScreen = new Activity[1];
                enterCode.onActivity(activity -> codeScreen[0] = activity);
                waitFor(() -> codeScreen[0].isFinishing());
                Intent result = Shadows.shadowOf(codeScreen[0]).getResultIntent();
                assertEquals(Activity.RESULT_OK, Shadows.shadowOf(codeScreen[0]).getResultCode());
                // The screen hands the back end's login (tokens and user) back to the login flow.
                com.evtetec.android.core.datamodel.api.LoginResponse login = (com.evtetec.android.core.datamodel.api.LoginResponse)
                        result.getSerializableExtra("navigationActionsTwoFactorAuthentication.EXTRA_LOGIN_RESPONSE");
                assertEquals("1003", backend.store().userForToken(login.getAuth().getAccessToken()).id);
                // The home screen that asked for it gets the result and finishes the login: the user is signed in.
                scenario.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(challenge[1], Activity.RESULT_OK, result));
                SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                waitFor(() -> "1003".equals(settings.getString("current_user_id", null)));
                assertEquals("1003", backend.store().userForToken(settings.getString("sso_token", null)).id);
            }
        }
    }

    /** A wrong code: the screen shows the back end's message, stays open and no token is stored. */
    @Test
    public void twoFactorWrongCodeShowsTheError() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = launch(context)) {
            Intent[] challenge = twoFactorChallenge(scenario);
            String sent = backend.store().sentCode("+31612345678");
            String wrong = (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1);
            try (ActivityScenario<Activity> enterCode = ActivityScenario.launch(challenge[0])) {
                enterCode(enterCode, wrong);
                waitFor(() -> "The code is incorrect. Please try again.".equals(textOf(enterCode, R.id.incorrectCodeText)));
                enterCode.onActivity(activity -> {
                    assertEquals(View.VISIBLE, activity.findViewById(R.id.incorrectCodeText).getVisibility());
                    assertFalse(activity.isFinishing());
                });
            }
            assertTrue(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("sso_token", "").isEmpty());
        }
    }

    /** The confirmation request handed to the two-factor screen without its login bundle keeps the bundle itself. */
    @Test
    public void twoFactorConfirmationKeepsItsLoginBundleWhenCloned() {
        android.os.Bundle loginBundle = new android.os.Bundle();
        com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest request = new com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest(
                new com.evtetec.android.core.datamodel.login.confirmation.Confirmation("phone", "key", "token"),
                new com.evtetec.android.core.ui.login.LoginRegistrationMetaData(new com.evtetec.android.core.eventbus.UserLoginResultEvent().setExtras(loginBundle),
                        com.evtetec.android.core.tracking.analytics.GAEventCategory.USER_REGISTRATION,
                        com.evtetec.android.core.datamodel.login.confirmation.IdentityProvider.EMAIL));
        assertEquals(null, request.cloneWithoutLoginBundle().getLoginBundle());
        assertTrue(request.getLoginBundle() == loginBundle);
    }

    /**
     * The two-factor login's mandatory set-up: a user of its own that must use two factors and has no phone logs in; the wall's phone
     * screen sends a code to the typed number, the code screen refuses a wrong code, takes the sent one and shows the
     * success message; its result goes back through the phone screen to the home screen: the user is signed in.
     */
    @Test
    public void twoFactorWallSetsUpThePhoneAndSignsIn() throws Exception {
        StubBackend backend = AppRun.prepare();
        rebindLoginController();
        StubStore.User user = backend.store().createUser("Wes Wall", "wes@example.com", "2026-12-01T10:00:00.000Z");
        user.password = "wes-secret";
        user.twoFactorRequired = true;
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = launch(context)) {
            scenario.onActivity(activity -> logIn(activity, "wes@example.com", "wes-secret"));
            Intent[] wall = started(scenario, "horizon.action.two-factor-authentication.ACTION_OPEN_MANDATORY_2FA_WALL",
                    "com.evtetec.android.feature.twofa.phone.TwoFactorVerificationEnterPhoneActivity");
            try (ActivityScenario<Activity> phone = ActivityScenario.launch(wall[0])) {
                String title = context.getString(R.string.mandatory2FASetupTitle);
                assertTrue(ReviewsTest.waitForTexts(phone, texts -> texts.contains(title)).contains(title));
                // The wall's message from the log-in answer shows on the set-up screen.
                String message = "Add your phone number to protect your account with two-factor verification.";
                assertTrue(ReviewsTest.waitForTexts(phone, texts -> texts.contains(message)).contains(message));
                Object[] dialCode = new Object[1];
                waitFor(() -> {
                    phone.onActivity(activity -> dialCode[0] = ((android.widget.Spinner) activity.findViewById(R.id.phoneDialCode)).getSelectedItem());
                    return dialCode[0] != null;
                });
                phone.onActivity(activity -> {
                    acceptConsent(activity);
                    MyMpTest.tapAt(activity.findViewById(R.id.phoneNumberInput));
                    ((EditText) activity.findViewById(R.id.phoneNumberInput)).setText("0698765432");
                    MyMpTest.tapAt(activity.findViewById(R.id.sendCode));
                });
                Intent[] code = new Intent[1];
                waitFor(() -> {
                    phone.onActivity(activity -> code[0] = code[0] != null ? code[0] : Shadows.shadowOf(activity).getNextStartedActivity());
                    return code[0] != null;
                });
                String sent = backend.store().sentCode("+31698765432");
                Activity[] codeScreen = new Activity[1];
                try (ActivityScenario<Activity> enterCode = ActivityScenario.launch(code[0])) {
                    enterCode(enterCode, (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1));
                    waitFor(() -> "The code is incorrect. Please try again.".equals(textOf(enterCode, R.id.incorrectCodeText)));
                    enterCode(enterCode, sent);
                    enterCode.onActivity(activity -> codeScreen[0] = activity);
                    waitFor(() -> codeScreen[0].isFinishing());
                }
                assertEquals(context.getString(R.string.twoFAPhoneNumberAddSuccessMessage), ShadowToast.getTextOfLatestToast());
                assertEquals("+31698765432", user.phone);
                // The code screen's result goes to the phone screen, whose result goes to the home screen that opened the wall.
                Activity[] phoneScreen = new Activity[1];
                phone.onActivity(activity -> Shadows.shadowOf(phoneScreen[0] = activity).receiveResult(code[0],
                        Shadows.shadowOf(codeScreen[0]).getResultCode(), Shadows.shadowOf(codeScreen[0]).getResultIntent()));
                assertTrue(phoneScreen[0].isFinishing());
                scenario.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(wall[1],
                        Shadows.shadowOf(phoneScreen[0]).getResultCode(), Shadows.shadowOf(phoneScreen[0]).getResultIntent()));
            }
            SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            waitFor(() -> user.id.equals(settings.getString("current_user_id", null)));
            assertEquals(user.id, backend.store().userForToken(settings.getString("sso_token", null)).id);
        } finally {
            // The store is shared by the tests of this run.
            backend.store().users.remove(user);
        }
    }

    /**
     * LoginController is a process-wide object: its injected settings stay those of the first test's
     * application, so a later test's login would store its token there. They are looked up anew.
     */
    private static void rebindLoginController() throws ReflectiveOperationException {
        Class<?> controller = nl.brisabex.android.service.LoginController.class;
        Object unset = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null);
        for (Field field : controller.getDeclaredFields()) {
            if (field.getName().endsWith("$delegate")) {
                String name = field.getName().substring(0, field.getName().indexOf('$'));
                Class<?> type = controller.getDeclaredMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).getReturnType();
                field.setAccessible(true);
                Object lazy = field.get(null);
                Field initializer = lazy.getClass().getDeclaredField("initializer");
                Field value = lazy.getClass().getDeclaredField("_value");
                initializer.setAccessible(true);
                value.setAccessible(true);
                initializer.set(lazy, (kotlin.jvm.functions.Function0<Object>) () -> org.koin.java.KoinJavaComponent.get(type));
                value.set(lazy, unset);
            }
        }
    }

    /** Logs the 2FA user in and returns the challenge screen's intent, resolved as Android would. */
    private static Intent[] twoFactorChallenge(ActivityScenario<Activity> scenario) throws Exception {
        scenario.onActivity(activity -> logIn(activity, "tia@example.com", "tia-secret"));
        return started(scenario, "horizon.action.two-factor-authentication.ACTION_OPEN_LOGIN_CHALLENGE",
                "com.evtetec.android.feature.twofa.code.TwoFactorVerificationEnterCodeActivity");
    }

    /** The screen that the app started with the action, resolved as Android would; it is the given one. */
    private static Intent[] started(ActivityScenario<Activity> scenario, String action, String screen) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            // Earlier starts (the sign-in service's credential picker) are passed over.
            scenario.onActivity(activity -> {
                for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null && started[0] == null; ) {
                    started[0] = action.equals(next.getAction()) ? next : null;
                }
            });
            return started[0] != null;
        });
        Context context = ApplicationProvider.getApplicationContext();
        android.content.pm.ActivityInfo target = context.getPackageManager().resolveActivity(started[0], 0).activityInfo;
        assertEquals(screen, target.name);
        // The resolved copy to start, and the intent as the app started it (its result goes back to it).
        return new Intent[] {new Intent(started[0]).setClassName(target.packageName, target.name), started[0]};
    }

    /** Touches each of the seven fields where it shows and types its digit of the code, then touches verify. */
    private static void enterCode(ActivityScenario<Activity> enterCode, String code) {
        int[] fields = {R.id.verificationCode1, R.id.verificationCode2, R.id.verificationCode3, R.id.verificationCode4,
                R.id.verificationCode5, R.id.verificationCode6, R.id.verificationCode7};
        enterCode.onActivity(activity -> {
            acceptConsent(activity);
            for (int i = 0; i < fields.length; i++) {
                MyMpTest.tapAt(activity.findViewById(fields[i]));
                ((EditText) activity.findViewById(fields[i])).setText(code.substring(i, i + 1));
            }
            assertTrue(activity.findViewById(R.id.verifyCode).isEnabled());
            MyMpTest.tapAt(activity.findViewById(R.id.verifyCode));
        });
        ShadowLooper.idleMainLooper();
    }

    /** The consent platform's choice covers a screen until the user makes it: it is made where it is asked. */
    static void acceptConsent(Activity activity) {
        java.util.ArrayList<View> asked = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(asked, "Accept all", View.FIND_VIEWS_WITH_TEXT);
        asked.removeIf(view -> !view.isShown());
        if (!asked.isEmpty()) {
            MyMpTest.tapAt(asked.get(0));
        }
    }


    /** The intent that a tap on the signed-in drawer header starts. */
    private static Intent myProfileFromTheHeader() throws InterruptedException {
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> home = launch(ApplicationProvider.getApplicationContext())) {
            ReviewsTest.waitForTexts(home, shown -> shown.contains("Accept all"));
            home.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                DrawerTest.openDrawer(activity);
                MyMpTest.tapAt((View) activity.findViewById(R.id.loginButton).getParent());
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        return opened[0];
    }

    /** Taps a profile field and submits the text in the input dialog that it opens. */
    private static void enter(ActivityScenario<Activity> profile, int fieldId, String text) {
        profile.onActivity(activity -> activity.findViewById(fieldId).performClick());
        ShadowLooper.idleMainLooper();
        profile.onActivity(activity -> {
            DialogFragment input = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag(TextInputDialogFragment.TEXT_INPUT_DIALOG_TAG);
            EditText field = input.requireDialog().findViewById(R.id.input);
            field.setText(text);
            field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        });
    }

    /** A stale access token: the BFF's 401 makes the app trade its refresh token for a new pair, and it stays signed in. */
    @Test
    public void staleTokenIsRefreshedWithTheRefreshToken() throws Exception {
        StubBackend backend = AppRun.prepare();
        String refreshToken = backend.store().issueTokens(backend.store().users.get(0)).get("refreshToken");
        SharedPreferences settings = signInWithStaleToken(refreshToken);
        try (ActivityScenario<Activity> scenario = DrawerTest.launchAfterStartUp(ApplicationProvider.getApplicationContext())) {
            waitFor(() -> !refreshToken.equals(settings.getString("sso_refresh_token", refreshToken)));
            StubStore.User user = backend.store().userForToken(settings.getString("sso_token", null));
            assertEquals("1001", user.id);
            assertEquals("1001", settings.getString("current_user_id", null));
        }
    }

    /** A refresh token the back end does not know: the app logs the user out. */
    @Test
    public void refusedRefreshTokenLogsTheUserOut() throws Exception {
        SharedPreferences settings = signInWithStaleToken("refresh-unknown");
        try (ActivityScenario<Activity> scenario = DrawerTest.launchAfterStartUp(ApplicationProvider.getApplicationContext())) {
            waitFor(() -> !settings.contains("current_user_id"));
            assertEquals("", settings.getString("sso_token", ""));
        }
    }

    /** Log-out: Settings' log-out drops the stored token and user id and offers the login again. */
    @Test
    public void settingsLogOutClearsTheSession() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        SharedPreferences settings = ApplicationProvider.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        try (ActivityScenario<Activity> page = ActivityScenario.launch(NavigationActionsSettings.openSettings())) {
            ShadowLooper.idleMainLooper();
            page.onActivity(activity -> activity.findViewById(R.id.logoutText).performClick());
            ShadowLooper.idleMainLooper();
            assertFalse(settings.contains("current_user_id"));
            assertEquals("", settings.getString("sso_token", ""));
            page.onActivity(activity -> assertEquals(View.VISIBLE, activity.findViewById(R.id.mpLogin).getVisibility()));
        }
    }

    /**
     * Login with Google: Settings' Login row, its Google option and the account that Google's sign-in hands back (Sam's):
     * the app signs in user 1001.
     */
    @Test
    public void googleLoginSignsInTheUserWithThatEmail() throws Exception {
        StubBackend backend = AppRun.prepare();
        SharedPreferences settings = ApplicationProvider.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        try (ActivityScenario<Activity> page = ActivityScenario.launch(NavigationActionsSettings.openSettings())) {
            signInWithGoogle(page, "sam@example.com", "Sam Seller");
            waitFor(() -> !settings.getString("sso_token", "").isEmpty());
            assertEquals("1001", backend.store().userForToken(settings.getString("sso_token", null)).id);
        }
    }

    /** Login with Google from the home screen: the drawer header's Login, its Google option and Sam's account sign in user 1001. */
    @Test
    public void googleLoginFromTheHomeScreenSignsTheUserIn() throws Exception {
        StubBackend backend = AppRun.prepare();
        SharedPreferences settings = ApplicationProvider.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(ApplicationProvider.getApplicationContext())) {
            signInWithGoogle(home, "sam@example.com", "Sam Seller");
            waitFor(() -> !settings.getString("sso_token", "").isEmpty());
            assertEquals("1001", backend.store().userForToken(settings.getString("sso_token", null)).id);
        }
    }

    /**
     * Login with Google and two factors: a user of its own that must verify with the phone it has signs in with Google; the
     * app asks for the code, and the code sent to the phone signs the user in.
     */
    @Test
    public void googleLoginOfATwoFactorUserAsksForTheSentCode() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.User user = backend.store().createUser("Gus Guard", "gus@example.com", "2026-12-01T10:00:00.000Z");
        user.twoFactorRequired = true;
        user.phone = "+31611223344";
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            signInWithGoogle(home, "gus@example.com", "Gus Guard");
            Intent[] challenge = started(home, "horizon.action.two-factor-authentication.ACTION_OPEN_LOGIN_CHALLENGE",
                    "com.evtetec.android.feature.twofa.code.TwoFactorVerificationEnterCodeActivity");
            SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            assertTrue(settings.getString("sso_token", "").isEmpty());
            Activity[] codeScreen = new Activity[1];
            try (ActivityScenario<Activity> enterCode = ActivityScenario.launchActivityForResult(challenge[0])) {
                enterCode(enterCode, backend.store().sentCode("+31611223344"));
                enterCode.onActivity(activity -> codeScreen[0] = activity);
                waitFor(() -> codeScreen[0].isFinishing());
            }
            home.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(challenge[1],
                    Shadows.shadowOf(codeScreen[0]).getResultCode(), Shadows.shadowOf(codeScreen[0]).getResultIntent()));
            waitFor(() -> user.id.equals(settings.getString("current_user_id", null)));
            assertEquals(user.id, backend.store().userForToken(settings.getString("sso_token", null)).id);
        } finally {
            backend.store().users.remove(user);
        }
    }

    /**
     * Sign-up with Google: the Google account of an address that no user has gets the unknown-address warning; its create
     * button opens the create-account dialog, whose disclaimer links to the terms and privacy pages and whose opt-in text
     * shows the newsletter switch; its create button has the back end store the new user with that opt-in, signed in.
     */
    @Test
    public void googleSignUpStoresTheNewUserAndSignsItIn() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        try (ActivityScenario<Activity> page = ActivityScenario.launch(NavigationActionsSettings.openSettings())) {
            signInWithGoogle(page, "lee@example.com", "Lee Newman");
            Dialog[] shown = new Dialog[1];
            waitFor(() -> (shown[0] = shownDialog(page, "GenericDialog")) != null);
            option(shown[0], context.getString(R.string.unknownEmailAddress));
            option(shown[0], context.getString(R.string.loginCreateAccountButtonText)).performClick();
            waitFor(() -> (shown[0] = shownDialog(page, "CreateSocialAccountDialogFragment")) != null);
            TextView disclaimer = shown[0].findViewById(R.id.disclaimer);
            assertEquals(context.getText(R.string.newAccountDisclaimer).toString(), disclaimer.getText().toString());
            java.util.Set<String> opened = new java.util.HashSet<>();
            Spanned words = (Spanned) disclaimer.getText();
            for (ClickableSpan link : words.getSpans(0, words.length(), ClickableSpan.class)) {
                link.onClick(disclaimer);
                page.onActivity(activity -> opened.add(String.valueOf(Shadows.shadowOf(activity).getNextStartedActivity().getData())));
            }
            assertEquals(java.util.Set.of(context.getString(R.string.termsUrl), context.getString(R.string.privacyPolicyUrl)), opened);
            View optIn = shown[0].findViewById(R.id.newsletterOptInCheck);
            assertEquals(View.GONE, optIn.getVisibility());
            option(shown[0], context.getString(R.string.createAccountEmailOptIn)).performClick();
            assertEquals(View.VISIBLE, optIn.getVisibility());
            optIn.performClick();
            ((AlertDialog) shown[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> !settings.getString("sso_token", "").isEmpty());
            StubStore.User user = backend.store().userForToken(settings.getString("sso_token", null));
            assertEquals("lee@example.com", user.email);
            assertEquals("Lee Newman", user.name);
            assertTrue(user.newsletterOptIn);
        }
    }

    /**
     * Settings' Login row (on the home screen the drawer header's Login), then the login options' Google option; Google's
     * sign-in screen, which the app starts for a result, hands back the chosen account as Android's picker would: its ID
     * token (a JWT naming the e-mail address and name). The device has Play services.
     */
    private static void signInWithGoogle(ActivityScenario<Activity> page, String email, String name) throws Exception {
        SearchTest.installPlayServices(ApplicationProvider.getApplicationContext());
        rebindLoginController();
        ShadowLooper.idleMainLooper();
        page.onActivity(activity -> {
            View login = activity.findViewById(R.id.loginText);
            (login != null ? login : (View) activity.findViewById(R.id.loginButton).getParent()).performClick();
            ShadowLooper.idleMainLooper();
            Dialog options = ((DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag(LoginOptionsDialogFragment.LOGIN_DIALOG_TAG)).requireDialog();
            option(options, activity.getString(R.string.loginWithGoogle)).performClick();
            ShadowLooper.idleMainLooper();
        });
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String idToken = base64.encodeToString("{\"alg\":\"RS256\"}".getBytes()) + "."
                + base64.encodeToString(("{\"email\":\"" + email + "\",\"name\":\"" + name + "\"}").getBytes()) + ".";
        // The account as Google's sign-in keeps it (its JSON form).
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", "g-" + email)
                .put("obfuscatedIdentifier", "g-" + email).put("tokenId", idToken).put("email", email).put("displayName", name)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray().put("email").put("profile")).toString());
        page.onActivity(activity -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult signIn = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
            Shadows.shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
                    .putExtra("googleSignInAccount", account));
        });
    }

    /** The dialog of the fragment shown under the tag, or null. */
    static Dialog shownDialog(ActivityScenario<Activity> page, String tag) {
        Dialog[] dialog = new Dialog[1];
        page.onActivity(activity -> {
            DialogFragment fragment = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
            dialog[0] = fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing() ? null : fragment.getDialog();
        });
        return dialog[0];
    }

    /** The seeded user 1001 as stored by an earlier login whose access token the back end no longer knows. */
    private static SharedPreferences signInWithStaleToken(String refreshToken) throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-expired", "sso_refresh_token", refreshToken);
        return ApplicationProvider.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * The login options' create-account link opens the sign-up options, whose e-mail and Google choices show their
     * words; the e-mail option, with the e-mail picker
     * dismissed, opens the sign-up web form on the back end's site, at a path whose query the e-mail and name join.
     */
    @Test
    public void createAccountLinkOpensTheSignUpForm() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] form = new Intent[1];
        try (ActivityScenario<Activity> scenario = launch(context)) {
            scenario.onActivity(activity -> {
                ((View) activity.findViewById(R.id.loginButton).getParent()).performClick();
                ShadowLooper.idleMainLooper();
                FragmentActivity host = (FragmentActivity) activity;
                TextView link = ((DialogFragment) host.getSupportFragmentManager()
                        .findFragmentByTag(LoginOptionsDialogFragment.LOGIN_DIALOG_TAG)).requireDialog().findViewById(R.id.createAccount);
                Spanned text = (Spanned) link.getText();
                text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
                ShadowLooper.idleMainLooper();
                Dialog signUp = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(
                        UserRegistrationOptionsDialogFragment.USER_REGISTRATION_DIALOG_TAG)).requireDialog();
                assertEquals(R.id.googleCreateAccountButton, option(signUp, activity.getString(R.string.registerWithGoogle)).getId());
                option(signUp, activity.getString(R.string.registerWithEmail)).performClick();
                ShadowLooper.idleMainLooper();
                Shadows.shadowOf(activity).callOnActivityResult(
                        Shadows.shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
                ShadowLooper.idleMainLooper();
                form[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> web = ActivityScenario.launch(form[0])) {
            ShadowLooper.idleMainLooper();
            String[] page = new String[1];
            web.onActivity(activity -> page[0] = Shadows.shadowOf((android.webkit.WebView) findWebView(
                    activity.getWindow().getDecorView())).getLastLoadedUrl());
            assertTrue(page[0], page[0].startsWith(CurrentApiConfig.INSTANCE.getApiConfig().getMpBaseUrl() + "/"));
            assertNotNull(page[0], android.net.Uri.parse(page[0]).getQuery());
        }
    }

    static View findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String textOf(ActivityScenario<Activity> scenario, int id) {
        String[] text = new String[1];
        scenario.onActivity(activity -> {
            TextView view = activity.findViewById(id);
            text[0] = view == null ? null : String.valueOf(view.getText());
        });
        return text[0];
    }

    private static ActivityScenario<Activity> launch(Context context) {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher);
        ShadowLooper.idleMainLooper();
        return scenario;
    }

    /** The one view of the dialog that shows the given words. */
    private static View option(Dialog dialog, String words) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(found.toString(), 1, found.size());
        return found.get(0);
    }

    /** The drawer header's login, then the e-mail option found by its words, then the credentials and the dialog's login button. */
    private static void logIn(Activity activity, String email, String password) {
        ((View) activity.findViewById(R.id.loginButton).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        FragmentActivity host = (FragmentActivity) activity;
        Dialog options = ((DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(LoginOptionsDialogFragment.LOGIN_DIALOG_TAG)).requireDialog();
        assertEquals(R.id.googleLoginButton, option(options, activity.getString(R.string.loginWithGoogle)).getId());
        option(options, activity.getString(R.string.loginWithEmail)).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog login = (AlertDialog) ((DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(LoginDialogFragment.LOGIN_DIALOG_TAG)).requireDialog();
        ((EditText) login.findViewById(R.id.loginEmail)).setText(email);
        ((EditText) login.findViewById(R.id.loginPassword)).setText(password);
        assertTrue(login.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper run until the condition holds (at most 5 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
