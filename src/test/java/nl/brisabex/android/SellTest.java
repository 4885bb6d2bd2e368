/*
 * Robolectric tests that drive the selling flows through their screens against a StubBackend,
 * whose StubStore holds the users, ads, orders, pictures and bundles that the app reads and
 * writes. Each test begins with AppRun.prepare, which returns that back end. It then opens screens
 * with ActivityScenario and takes each intent a screen starts from a Robolectric shadow, because
 * Robolectric does not run the next activity itself. The test launches that intent by hand and
 * hands any result back with receiveResult. Bounded loops of ShadowLooper.idleMainLooper and
 * Thread.sleep wait for the back end's answers, and finally blocks put back what a test changed in
 * the store, since tests run in name order.
 */
package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.feature.syi.di.PublicDependencies;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.SyiApi;
import com.evtetec.android.feature.ndfc.ui.dsa.DsaFlowActivity;
import java.util.List;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import nl.brisabex.android.features.placing.syi.im.activity.ImActivity;
import com.evtetec.android.feature.textinput.SyiHostActivity;
import com.evtetec.android.feature.syi.ryi.Ryi2Activity;
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp;
import com.evtetec.android.feature.syi.barcode.BarcodeAnalyzer;
import com.evtetec.android.feature.syi.barcode.BarcodeScannerActivity;
import com.evtetec.android.feature.syi.barcode.BarcodeScannerViewModel;
import org.robolectric.shadows.ShadowActivity;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * The sell flows against the stand-in back end: the photo-first start of Instant Match from the drawer, the
 * seller declaration of the DSA flow, the ad form's placing of an ad (its last step).
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SellTest {

    /** The DSA flow that the navigator opens asks for the declaration; a private seller's choice is stored and the flow ends OK. */
    @Test
    public void dsaFlowStoresThePrivateSellerDeclaration() throws Exception {
        // The key/value pairs set up the app as user 1001 holding the access token access-1001;
        // the same token finds that user in the store below, so the test can read what the flow
        // wrote.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // Launched for result so that getResult can be read once the flow finishes; openedDsaFlow
        // supplies the exact intent that the app's navigator built.
        try (ActivityScenario<Activity> dsa = ActivityScenario.launchActivityForResult(openedDsaFlow(context))) {
            String privateSeller = context.getString(R.string.privateButtonTitle);
            // waitForTexts blocks until the private-seller button's words show and returns the
            // screen's texts at that moment, so the KVK title check below sees the same snapshot.
            List<String> texts = ReviewsTest.waitForTexts(dsa, shown -> shown.contains(privateSeller));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.dsaFlowNDFCTitleKVK)));
            // performClick is enough here because the button is shown at once, with no consent
            // layer to dismiss first.
            dsa.onActivity(activity -> activity.findViewById(R.id.private_seller_button).performClick());
            StubStore.User user = backend.store().userForToken("access-1001");
            // Up to 50 rounds of about 100 ms: idleMainLooper runs the main-thread work the click
            // posted, and the sleep gives the back-end call on another thread time to reach the
            // store.
            for (int i = 0; i < 50 && user.ndfcDeclarationStatus == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // The store keeps the declaration as the plain string PrivateSeller, which is what the
            // app sent for the private choice.
            assertEquals("PrivateSeller", user.ndfcDeclarationStatus);
            // The flow finishes itself after the store accepts the choice; the loop waits until
            // the scenario reports DESTROYED, since getResult is only reliable once the activity
            // has finished.
            for (int i = 0; i < 50 && dsa.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // RESULT_OK tells the caller, as payment onboarding would be, that the declaration
            // went through.
            assertEquals(Activity.RESULT_OK, dsa.getResult().getResultCode());
        }
    }

    /**
     * The business path: the DSA flow's business choice opens the business form, whose dial code opens the picker;
     * a row tapped and Confirm close the sheet, and the form shows the picked code.
     */
    @Test
    public void dsaBusinessFormTakesTheDialCodePicked() throws Exception {
        // The same user 1001 as in the private-seller test; its declaration is saved first and put
        // back in the finally block, because the business path may change it.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        StubStore.User seller = backend.store().userForToken("access-1001");
        String declared = seller.ndfcDeclarationStatus;
        try (ActivityScenario<Activity> dsa = ActivityScenario.launchActivityForResult(openedDsaFlow(context))) {
            // Both the business button and the consent layer's Accept all must show before
            // tapping; the consent choice goes first so that its layer no longer lies over the
            // button.
            ReviewsTest.waitForTexts(dsa, shown -> shown.contains(context.getString(R.string.businessButtonTitle)) && shown.contains("Accept all"));
            dsa.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                MyMpTest.tapAt(activity.findViewById(R.id.business_seller_button));
            });
            // The business form is taken as open once the default dial code +31 shows.
            ReviewsTest.waitForTexts(dsa, shown -> shown.contains("+31"));
            // A one-element array lets the lambda hand the content view out of onActivity; the
            // same view object is read later to count its children.
            android.view.ViewGroup[] content = new android.view.ViewGroup[1];
            dsa.onActivity(activity -> content[0] = activity.findViewById(android.R.id.content));
            // The child count before the picker opens; the picker sheet adds views to this
            // container, so the count going back to this number means the sheet has closed.
            int under = content[0].getChildCount();
            dsa.onActivity(activity -> MyMpTest.tapAt(activity.findViewById(R.id.dialCodeTextView)));
            // The sheet slides up over the form before the user taps it.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // The picker is Compose UI, so rows and buttons are clicked by their text through
            // clickCompose instead of by view id.
            ReviewsTest.clickCompose(dsa, "+32");
            ReviewsTest.clickCompose(dsa, context.getString(R.string.confirm));
            // Up to 50 rounds, each idling 100 ms of looper time, wait for the sheet's dismiss
            // animation to remove its views from the content container.
            for (int i = 0; i < 50 && content[0].getChildCount() > under; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            assertEquals(under, content[0].getChildCount());
            // After Confirm, the form's dial code field must show the picked +32 instead of the
            // default +31.
            dsa.onActivity(activity -> assertEquals("+32", ((android.widget.TextView) activity.findViewById(R.id.dialCodeTextView)).getText().toString()));
        } finally {
            // Restored whether or not the test passed, so the following tests find user 1001
            // declared as before.
            seller.ndfcDeclarationStatus = declared;
        }
    }

    /**
     * A new business seller fills in the DSA business form; the back end refuses its e-mail address, whose error
     * shows under that field, then takes the mended form: stored with publicInfoProvided, and the flow ends OK.
     */
    @Test
    public void dsaBusinessFormSendsThePublicInformation() throws Exception {
        // Called without pairs only to reach the back end; a fresh user is created next and the
        // app is prepared again as that user.
        StubBackend backend = AppRun.prepare();
        // A newly created user has no declaration and no public information, so the business form
        // starts empty and the stored fields can be checked from null.
        StubStore.User seller = backend.store().createUser("Tess Tiles", "tess@tiles.test", "2026-12-01T10:00:00.000Z");
        // issueTokens returns both an accessToken and a refreshToken; the finally block removes
        // both, together with the user.
        java.util.Map<String, String> tokens = backend.store().issueTokens(seller);
        // The second prepare runs the app as the new user, with the user's id and fresh access
        // token.
        AppRun.prepare("current_user_id", seller.id, "sso_token", tokens.get("accessToken"));
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> dsa = ActivityScenario.launchActivityForResult(openedDsaFlow(context))) {
            ReviewsTest.waitForTexts(dsa, shown -> shown.contains(context.getString(R.string.businessButtonTitle)) && shown.contains("Accept all"));
            dsa.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                MyMpTest.tapAt(activity.findViewById(R.id.business_seller_button));
            });
            ReviewsTest.waitForTexts(dsa, shown -> shown.contains("+31"));
            // Each field is typed through typeInForm, which taps the field first and waits between
            // fields so that the form's model takes every value before the next.
            typeInForm(dsa, R.id.kvkInputEditText, "1234567890");
            typeInForm(dsa, R.id.tradeNameInputEditText, "Tess Tiles");
            typeInForm(dsa, R.id.addressInputEditText, "Kade 1");
            typeInForm(dsa, R.id.cityEditText, "Utrecht");
            // This postal code is one the back end accepts; the next test types one that it
            // refuses.
            typeInForm(dsa, R.id.zipCodeEditText, "2000");
            // The first e-mail address typed is one that the back end refuses; a corrected one is
            // typed after the error shows.
            typeInForm(dsa, R.id.emailEditText, "tess@tiles.n");
            typeInForm(dsa, R.id.phoneNumberEditText, "612345678");
            // The box shows once every field is valid, and Next takes taps once it is checked.
            String notice = context.getString(R.string.honestSellerNoticeText);
            // The returned texts are asserted again so that a timeout fails with the screen's
            // texts in the message.
            List<String> texts = ReviewsTest.waitForTexts(dsa, shown -> shown.contains(notice));
            assertTrue(texts.toString(), texts.contains(notice));
            // The confirmation box must be ticked before Next, which is tapped through tapInForm
            // because it only takes taps once it is shown and clickable.
            tapInForm(dsa, R.id.confirmationCheckBox);
            tapInForm(dsa, R.id.nextButton);
            String refused = context.getString(R.string.emailFormatError);
            // The refusal comes from the back end's answer, so the test waits for the error text
            // instead of checking at once.
            List<String> answered = ReviewsTest.waitForTexts(dsa, shown -> shown.contains(refused));
            assertTrue(answered.toString(), answered.contains(refused));
            dsa.onActivity(activity -> {
                com.evtetec.android.core.designsystem.view.input.HzEditText email = activity.findViewById(R.id.emailEditText);
                // The check is that the error shows in the e-mail field's own error view with
                // exactly the refused text, not only somewhere on the screen.
                assertTrue(email.getBinding().error.isShown() && refused.equals(email.getErrorText().toString()));
            });
            // A refused form stores nothing: the user's public information stays null.
            assertEquals(null, seller.dsaPublicInformation);
            // Only the e-mail address is retyped; the other fields and the ticked box keep their
            // values, so Next sends the whole form again.
            typeInForm(dsa, R.id.emailEditText, "tess@tiles.nl");
            tapInForm(dsa, R.id.nextButton);
            // The flow closes itself once the back end accepts the form; waiting for DESTROYED
            // makes getResult readable.
            for (int i = 0; i < 50 && dsa.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(Activity.RESULT_OK, dsa.getResult().getResultCode());
            // The stored map uses the keys email and postalCode, as the app sent them.
            assertEquals("tess@tiles.nl", seller.dsaPublicInformation.get("email"));
            assertEquals("2000", seller.dsaPublicInformation.get("postalCode"));
            // The flag map records publicInfoProvided as a Boolean true once the public
            // information is stored.
            assertEquals(Boolean.TRUE, seller.dsaFlagInfo.get("publicInfoProvided"));
        } finally {
            // The created user and both tokens are removed from the store, leaving it as it was
            // before this test.
            backend.store().users.remove(seller);
            backend.store().tokens.remove(tokens.get("accessToken"));
            backend.store().refreshTokens.remove(tokens.get("refreshToken"));
        }
    }

    /** When the back end refuses two fields of the DSA business form, the e-mail address and the postal code, both errors show. */
    @Test
    public void dsaBusinessFormShowsEachFieldTheBackEndRefuses() throws Exception {
        // Set up as in the previous test: prepare to reach the back end, then a new user with
        // fresh tokens, as whom the app is prepared again.
        StubBackend backend = AppRun.prepare();
        StubStore.User seller = backend.store().createUser("Tess Tiles", "tess@tiles.test", "2026-12-01T10:00:00.000Z");
        java.util.Map<String, String> tokens = backend.store().issueTokens(seller);
        AppRun.prepare("current_user_id", seller.id, "sso_token", tokens.get("accessToken"));
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> dsa = ActivityScenario.launchActivityForResult(openedDsaFlow(context))) {
            ReviewsTest.waitForTexts(dsa, shown -> shown.contains(context.getString(R.string.businessButtonTitle)) && shown.contains("Accept all"));
            dsa.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                MyMpTest.tapAt(activity.findViewById(R.id.business_seller_button));
            });
            ReviewsTest.waitForTexts(dsa, shown -> shown.contains("+31"));
            typeInForm(dsa, R.id.kvkInputEditText, "1234567890");
            typeInForm(dsa, R.id.tradeNameInputEditText, "Tess Tiles");
            typeInForm(dsa, R.id.addressInputEditText, "Kade 1");
            typeInForm(dsa, R.id.cityEditText, "Utrecht");
            // A postal code that the back end refuses, typed together with the refused e-mail
            // address so that one answer carries two field errors.
            typeInForm(dsa, R.id.zipCodeEditText, "0123");
            typeInForm(dsa, R.id.emailEditText, "tess@tiles.n");
            typeInForm(dsa, R.id.phoneNumberEditText, "612345678");
            // The notice shows once every field is valid on the form's side; the refusals come
            // only later, from the back end.
            ReviewsTest.waitForTexts(dsa, shown -> shown.contains(context.getString(R.string.honestSellerNoticeText)));
            tapInForm(dsa, R.id.confirmationCheckBox);
            tapInForm(dsa, R.id.nextButton);
            String email = context.getString(R.string.emailFormatError);
            String zipCode = context.getString(R.string.zipCodeFormatErrorText);
            // Both error texts must show at the same time, proving that the form maps each refused
            // field to its own error and not only the first one.
            List<String> answered = ReviewsTest.waitForTexts(dsa, shown -> shown.contains(email) && shown.contains(zipCode));
            assertTrue(answered.toString(), answered.contains(email) && answered.contains(zipCode));
            // With any field refused, nothing is stored for the user.
            assertEquals(null, seller.dsaPublicInformation);
        } finally {
            // Cleanup as in the previous test: the user and both tokens go.
            backend.store().users.remove(seller);
            backend.store().tokens.remove(tokens.get("accessToken"));
            backend.store().refreshTokens.remove(tokens.get("refreshToken"));
        }
    }

    /** Waits for the view to take taps, swipes the form up until it shows whole, and taps it with a finger. */
    private static void tapInForm(ActivityScenario<Activity> form, int id) throws InterruptedException {
        // A one-element array so the onActivity lambda can hand the found view out.
        android.view.View[] view = new android.view.View[1];
        // Up to 50 rounds of 60 ms, until the view exists, is shown and takes clicks; fields and
        // buttons in the form can appear or become enabled only after the form's model updates.
        for (int i = 0; i < 50 && (view[0] == null || !view[0].isShown() || !view[0].isClickable()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(60);
            // For an HzEditText the tap target is the inner EditText from its binding, because
            // that inner view is the one that takes focus and clicks; any other view is used as
            // found.
            form.onActivity(activity -> view[0] = activity.findViewById(id) instanceof com.evtetec.android.core.designsystem.view.input.HzEditText field
                    ? field.getBinding().editText : activity.findViewById(id));
        }
        form.onActivity(activity -> {
            android.graphics.Rect shown = new android.graphics.Rect();
            // At most five swipes: getLocalVisibleRect is false when the view is off screen, and a
            // visible height equal to the full height means no part is cut off by the window's
            // edge or a panel.
            for (int i = 0; i < 5 && !(view[0].getLocalVisibleRect(shown) && shown.height() == view[0].getHeight()); i++) {
                MyMpTest.swipeUp(activity);
                // The form's fling comes to rest before the next look or touch.
                ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            }
            // The tap goes to the view as a touch, after the swipes, so it lands on the view and
            // not on what covered it.
            MyMpTest.tapAt(view[0]);
        });
    }

    /** Taps the form's field and types the text into it; the form's model comes back between fields. */
    private static void typeInForm(ActivityScenario<Activity> form, int field, String text) throws InterruptedException {
        // Tapping first gives the field focus, as a user would, so the form treats the later text
        // as typed into that field.
        tapInForm(form, field);
        // setText is called on the HzEditText wrapper, which passes it to its inner field.
        form.onActivity(activity -> ((com.evtetec.android.core.designsystem.view.input.HzEditText) activity.findViewById(field)).setText(text));
        // Five rounds of idling and 60 ms sleeps let the form's model take the value and redraw
        // before the next field is touched.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(60);
        }
    }

    /** The DSA flow that the app's navigator starts (for result, as payment onboarding does). */
    private static Intent openedDsaFlow(Context context) throws Exception {
        // One-element array to carry the started intent out of the lambda.
        Intent[] started = new Intent[1];
        // The home screen is opened after the program's start-up only to give the navigator an
        // activity to start from; it is closed once the intent is captured.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            home.onActivity(activity -> {
                // The navigator comes from Koin, as the app gets it, so the intent is the one the
                // app itself builds; its arguments are passed as the app's payment onboarding
                // passes them.
                KoinJavaComponent.<NdfcNavigator>get(NdfcNavigator.class).openDsaFlow(activity, true, 1338);
                // Robolectric records the start instead of running it; the recorded intent is
                // returned for the test to launch.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
        }
        // Guards that the navigator opens the DSA flow activity and not another screen.
        assertEquals(DsaFlowActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * The home screen's Sell tile, touched, asks an undeclared seller for the declaration on a sheet that shows its
     * question and both choices; Close closes it, and as it counts as shown (at most four times, a week apart), the next
     * touch on Sell opens Instant Match.
     */
    @Test
    public void sellTileAsksForTheDeclarationThenOpensInstantMatch() throws Exception {
        // Prepared as user 1001, whose stored declaration is blanked below so that the Sell tile
        // must ask.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        StubStore.User seller = backend.store().userForToken("access-1001");
        String declared = seller.ndfcDeclarationStatus;
        // A null status makes the seller undeclared; the old value is put back in the finally
        // block.
        seller.ndfcDeclarationStatus = null;
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            home.onActivity(activity -> {
                // The fragment manager is read once and used after each tap to see whether the
                // declaration dialog is still there.
                androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
                android.view.View sheet = openDeclaration(activity);
                // The sheet's title, description and both choice buttons are each checked to be
                // shown whole inside the window.
                for (int shown : new int[] {R.id.title_text_view, R.id.description_text_view, R.id.business_seller_button, R.id.private_seller_button}) {
                    android.view.View view = sheet.findViewById(shown);
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    // The view's bottom edge, its top in the window plus its height, must not pass
                    // the root view's height; for example a 48 px button at y 1800 needs a root at
                    // least 1848 px high.
                    assertTrue(view + " at " + at[1], view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= sheet.getRootView().getHeight());
                }
                // The sheet's title is the explanatory title string, confirming that the right
                // sheet opened.
                assertEquals(context.getString(R.string.explanatoryTitle), ((android.widget.TextView) sheet.findViewById(R.id.title_text_view)).getText().toString());
                MyMpTest.tapAt(sheet.findViewById(R.id.closeButton));
                ShadowLooper.idleMainLooper();
                // After Close, the dialog's tag no longer finds a fragment.
                assertEquals(null, fragments.findFragmentByTag("NdfcDeclarationDialog"));
                // Closing starts no screen; nextScreen skips permission requests, so only a real
                // next screen would count.
                assertEquals(null, nextScreen(activity));
                // The second touch on Sell, with the sheet counted as shown, must go straight to
                // Instant Match.
                MyMpTest.tapAt(activity.findViewById(R.id.hpFabSyi));
                // No sheet this time, as the close counted as one showing.
                assertEquals(null, fragments.findFragmentByTag("NdfcDeclarationDialog"));
                // The started intent may be implicit, so the package manager resolves it to the
                // activity that would run, which must be Instant Match.
                assertEquals(ImActivity.class.getName(), context.getPackageManager().resolveActivity(nextScreen(activity), 0).activityInfo.name);
            });
        } finally {
            // Puts back the status saved before it was blanked.
            seller.ndfcDeclarationStatus = declared;
        }
    }

    /** Private, touched on the declaration that the Sell tile asks for, is stored, reaches the user info that the declaration's gates read, and Instant Match opens. */
    @Test
    public void sellTileDeclarationReachesTheUserInfo() throws Exception {
        // The same set-up as the previous test: user 1001 made undeclared for the duration of the
        // test.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        StubStore.User seller = backend.store().userForToken("access-1001");
        String declared = seller.ndfcDeclarationStatus;
        seller.ndfcDeclarationStatus = null;
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            // openDeclaration returns the sheet's view, in which the private-seller button is
            // tapped.
            home.onActivity(activity -> MyMpTest.tapAt(openDeclaration(activity).findViewById(R.id.private_seller_button)));
            // The app's own user info repository, read from Koin, is where the declaration's gates
            // look.
            unnamed.UserInfoRepository users = KoinJavaComponent.get(unnamed.UserInfoRepository.class);
            // Up to 50 rounds of about 100 ms, until both a next screen has started and the
            // repository holds PrivateSeller; both come from separate asynchronous steps.
            for (int i = 0; i < 50 && (started[0] == null || users.getUserInfo().getValue().getNdfcDeclarationStatus()
                    != com.evtetec.android.core.datamodel.UserInfo.NdfcDeclaration.PrivateSeller); i++) {
                ShadowLooper.idleMainLooper();
                // Once captured, the started intent is kept, because getNextStartedActivity
                // consumes the queue and a later call could return null.
                home.onActivity(activity -> started[0] = started[0] != null ? started[0] : nextScreen(activity));
                Thread.sleep(100);
            }
            // The store holds the string value, and the repository the matching enum value.
            assertEquals("PrivateSeller", seller.ndfcDeclarationStatus);
            assertEquals(com.evtetec.android.core.datamodel.UserInfo.NdfcDeclaration.PrivateSeller,
                    users.getUserInfo().getValue().getNdfcDeclarationStatus());
        } finally {
            seller.ndfcDeclarationStatus = declared;
        }
        // Checked after the finally block restores the status; it needs only the intent captured
        // earlier.
        assertEquals(ImActivity.class.getName(), context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
    }

    /** The declaration sheet that a touch on the home screen's Sell tile opens, past the consent choice. */
    private static android.view.View openDeclaration(Activity activity) {
        // The consent choice goes first, so its layer does not catch the touch meant for the Sell
        // tile.
        MyMpTest.tapWords(activity, "Accept all");
        MyMpTest.tapAt(activity.findViewById(R.id.hpFabSyi));
        // The sheet slides up before the user touches it.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The dialog is found by the tag that the app gives the declaration dialog.
        androidx.fragment.app.Fragment dialog = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("NdfcDeclarationDialog");
        // isAdded guards against a fragment that was found but is not yet attached, whose view
        // would be missing.
        assertTrue(dialog != null && dialog.isAdded());
        // requireView returns the dialog's root view, in which callers find the sheet's buttons.
        return dialog.requireView();
    }

    /** The next screen that the activity started, past the home page's permission requests. */
    private static Intent nextScreen(Activity activity) {
        // getNextStartedActivity removes each intent it returns from Robolectric's queue, so each
        // call moves to the next one started.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Permission requests start Robolectric's permission controller; those intents are skipped
        // so that the first real screen is returned, or null when the queue empties.
        while (next != null && "org.robolectric.permissioncontroller".equals(next.getPackage())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * A declared seller's "Place ad" opens Instant Match, which starts by asking the gallery for the first photo;
     * the gallery lists every album of the device.
     */
    @Test
    public void placeAdOpensInstantMatchWhichAsksForTheFirstPhoto() throws Exception {
        // Prepared as user 1001, then declared as a private seller so that Place ad opens Instant
        // Match without the declaration sheet.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        backend.store().userForToken("access-1001").ndfcDeclarationStatus = "PrivateSeller";
        Context context = ApplicationProvider.getApplicationContext();
        // Camera and storage permissions are granted up front; the media-images permission is
        // named by its string, which suits any SDK level the build targets.
        Shadows.shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES");
        // ReviewsTest.threeAlbums sets up the device albums that the gallery must list at the end.
        ReviewsTest.threeAlbums();
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            home.onActivity(activity -> {
                // The drawer's Place ad item is clicked, the looper idled so that the click's work
                // runs, and the started intent captured.
                DrawerTest.openDrawer(activity);
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_PLACE_AD);
                ShadowLooper.idleMainLooper();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // Resolved through the package manager because the started intent may be implicit.
        assertEquals(ImActivity.class.getName(), context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        Intent[] gallery = new Intent[1];
        try (ActivityScenario<Activity> im = ActivityScenario.launch(started[0])) {
            im.onActivity(activity -> {
                // Instant Match, once launched, starts the gallery for result at once, without any
                // tap.
                ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
                // The request code is checked as the app sends it, so a change in how Instant
                // Match asks for photos shows here.
                assertEquals(102, asked.requestCode);
                // The gallery intent must resolve to an activity in the app, or launching it below
                // would fail.
                assertTrue(context.getPackageManager().resolveActivity(asked.intent, 0) != null);
                gallery[0] = asked.intent;
            });
        }
        // The gallery is launched from the captured intent and must list every album that
        // threeAlbums set up.
        try (ActivityScenario<Activity> albumList = ActivityScenario.launch(gallery[0])) {
            ReviewsTest.assertAlbumsListed(albumList);
        }
    }

    /**
     * Place ad, past Instant Match's skip, opens the ad form; with a title, the category that the stand-in suggests
     * for it (its stored ads' titles share "table"), a value of the attributes that the stand-in's form of that category
     * asks and the free bundle chosen, its Place ad, touched on the one buttons panel at the window's bottom, has the
     * stand-in store the seller's ad, which a keyword search shows, and whose page shows the attribute. The ad page that
     * the form opens shows the placed-ad dialog, whose features offer opens the features for sale of the ad.
     */
    @Test
    public void adFormPlacesTheAdThatSearchFinds() throws Exception {
        // Prepared as user 1001 and declared a private seller, so Place ad goes straight to
        // Instant Match.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        backend.store().userForToken("access-1001").ndfcDeclarationStatus = "PrivateSeller";
        // A seller whom the stand-in offers no bundles.
        Boolean bundlesOffered = backend.store().smbBundleMarketing.remove("1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            home.onActivity(activity -> {
                DrawerTest.openDrawer(activity);
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_PLACE_AD);
                ShadowLooper.idleMainLooper();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> im = ActivityScenario.launch(started[0])) {
            im.onActivity(activity -> {
                ((ImActivity) activity).startSyi(false, null, null, List.of());
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The ad form's host activity must be what the skip opens.
        assertEquals(SyiHostActivity.class.getName(), context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        try (ActivityScenario<Activity> form = ActivityScenario.launch(started[0])) {
            // Idling lets the form inflate and load before its title field is written.
            ShadowLooper.idleMainLooper();
            // The title is set directly; its words decide which category is suggested, as the
            // class comment explains.
            form.onActivity(activity -> ((android.widget.EditText) activity.findViewById(R.id.titleValue)).setText("Pine kitchen table"));
            // chooseFormCategory walks the category screens and hands each result back to the
            // form.
            chooseFormCategory(form, "Tables");
            // The attribute is chosen after the category, since the category decides which
            // attributes the form asks for.
            chooseAttributeValue(form, "Material", "Pine");
            // The ad count before Place ad; the loop below waits for it to grow by one.
            int ads = backend.store().ads.size();
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
            form.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // The free bundle, touched once the form's swipes bring it whole above the buttons panel.
                android.view.View bundle = activity.findViewById(R.id.bundlesWidget).findViewById(R.id.container);
                android.graphics.Rect whole = new android.graphics.Rect();
                // Up to ten swipes, each followed by two seconds of looper time so the fling
                // settles, until the container's visible height equals its full height.
                for (int i = 0; i < 10 && !(bundle.getLocalVisibleRect(whole) && whole.height() == bundle.getHeight()); i++) {
                    MyMpTest.swipeUp(activity);
                    ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
                }
                MyMpTest.tapAt(bundle);
                // Place ad stands on the form's one buttons panel, under its one scroll view at the window's bottom.
                android.view.View panel = activity.findViewById(R.id.buttons);
                android.view.View scroll = activity.findViewById(R.id.content_frame);
                int[] at = new int[2];
                panel.getLocationInWindow(at);
                int[] scrollAt = new int[2];
                scroll.getLocationInWindow(scrollAt);
                // The panel's bottom must be the window's bottom: its top in the window plus its
                // height equals the decor view's height.
                assertEquals(activity.getWindow().getDecorView().getHeight(), at[1] + panel.getHeight());
                // The scroll view must end exactly where the panel begins, so no field hides
                // behind the panel.
                assertEquals(at[1], scrollAt[1] + scroll.getHeight());
                // The primary button must carry a label before it is tapped.
                assertTrue(((android.widget.TextView) panel.findViewById(R.id.primary)).getText().length() > 0);
                MyMpTest.tapAt(panel.findViewById(R.id.primary));
            });
            // Up to 50 rounds of about 100 ms, waiting for the store to add the ad.
            for (int i = 0; i < 50 && backend.store().ads.size() == ads; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // Exactly one ad is added, so the placing call ran once.
            assertEquals(ads + 1, backend.store().ads.size());
            // openedAdPage waits for the ad page that the form opens once it has placed the ad.
            started[0] = openedAdPage(context);
        } finally {
            // Puts back the bundle marketing flag removed at the start.
            backend.store().smbBundleMarketing.put("1001", bundlesOffered);
        }
        // The last ad in the store's list is taken as the one just placed.
        StubStore.Ad stored = backend.store().ads.get(backend.store().ads.size() - 1);
        assertEquals("Pine kitchen table", stored.title);
        assertEquals("1001", stored.sellerId);
        // The stored category id must be that of the category chosen in the form.
        assertEquals(32, stored.categoryId);
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(started[0])) {
            android.app.Dialog dialog = placedAdDialog(vip);
            // The features link follows the dialog's title and description.
            List<String> words = List.of(context.getString(R.string.adPlacedTitle), context.getString(R.string.adPlacedDescription),
                    context.getString(R.string.adPlacedFeaturesButtonText));
            List<String> texts = new java.util.ArrayList<>();
            StartUpTest.collectTexts(dialog.getWindow().getDecorView(), texts);
            // Filtering the dialog's texts to those three and comparing lists checks both that all
            // show and that they come in that order.
            assertEquals(texts.toString(), words, texts.stream().filter(words::contains).collect(java.util.stream.Collectors.toList()));
            // clickText finds the view with the features link's text and clicks it, returning
            // false when none is found.
            assertTrue(SearchTest.clickText(dialog.getWindow().getDecorView(), context.getString(R.string.adPlacedFeaturesButtonText)));
            // The features screen's intent is captured from the ad page's shadow.
            vip.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
        }
        // The features link must open the feature fees screen for the ad.
        assertEquals(nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity.class.getName(),
                started[0].getComponent().getClassName());
        // A search intent for a word of the placed title, kept to the app's own package.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName()).putExtra(SearchManager.QUERY, "kitchen");
        try (ActivityScenario<Activity> results = ActivityScenario.launch(search);
                ActivityScenario<Activity> vip = ActivityScenario.launch(VipTest.tap(results, stored))) {
            // The ad page must show the attribute's label and the chosen value.
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.containsAll(List.of("Material", "Pine")));
            assertTrue(texts.toString(), texts.containsAll(List.of("Material", "Pine")));
        }
    }

    /**
     * After a title and a category, the ad form's price field, touched, suggests the price range of the category's
     * ads whose titles share a word with it, as the store holds them.
     */
    @Test
    public void adFormSuggestsThePricesOfSimilarAds() throws Exception {
        // Prepared as user 1001; the form below is opened in the bike category.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The seeded ad m2001 lends its category id to the two similar ads placed next.
        StubStore.Ad seed = backend.store().ad("m2001");
        // Prices are in cents: 12000 and 30000 are the low and high ends of the expected range.
        StubStore.Price low = new StubStore.Price();
        low.priceAmount = 12000L;
        StubStore.Price high = new StubStore.Price();
        high.priceAmount = 30000L;
        // Both ads are placed by another seller, 1002, and their titles share a word with the
        // form's title typed below.
        List<StubStore.Ad> similar = List.of(backend.store().placeAd("1002", "Tandem for two", "A tandem.", seed.categoryId, low, "1011"),
                backend.store().placeAd("1002", "Old tandem", "A tandem.", seed.categoryId, high, "1011"));
        // The title's shared word is what lets the back end pick the two ads as similar.
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Yellow tandem")) {
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
            form.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // Touching the price field is what asks for the suggestion.
            tapInForm(form, R.id.priceValue);
            android.widget.TextView[] suggestion = new android.widget.TextView[1];
            // Up to 30 rounds; each idles 100 ms of looper time and then looks at the latest popup
            // window for its suggestion view.
            for (int i = 0; i < 30 && suggestion[0] == null; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
                android.widget.PopupWindow popup = Shadows.shadowOf((android.app.Application) context).getLatestPopupWindow();
                // A popup without content, or with no suggestion view, counts as not yet shown.
                suggestion[0] = popup == null || popup.getContentView() == null ? null : popup.getContentView().findViewById(R.id.suggestion);
            }
            // 12000 and 30000 cents shown as whole euros give the range € 120 - € 300.
            assertEquals("€ 120 - € 300", suggestion[0].getText().toString());
        } finally {
            // Removes both similar ads, so later tests see the store as before.
            backend.store().ads.removeAll(similar);
        }
    }

    /** A description typed in the ad form, left, has the form fill the category's attribute that it names. */
    @Test
    public void adFormDescriptionSuggestsAnAttributeValue() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The form is opened with a title in the bike category; the description below names an
        // attribute's value of that category.
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, ApplicationProvider.getApplicationContext(), "Blue city bike")) {
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
            form.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // The description field is tapped so that it holds focus; tapping the price field next
            // makes it lose focus, which is what the form reacts to.
            tapInForm(form, R.id.descriptionValue);
            form.onActivity(activity -> ((android.widget.EditText) activity.findViewById(R.id.descriptionValue)).setText("Hardly used, with a bell."));
            tapInForm(form, R.id.priceValue);
            // Waits until the attribute's value shows anywhere, then checks that it is the
            // attributes widget that shows it.
            List<String> texts = ReviewsTest.waitForTexts(form, shown -> shown.contains("Used"));
            // The text collected by waitForTexts goes into the failure message, so a mismatch
            // shows what the screen held.
            form.onActivity(activity -> assertEquals(texts.toString(), "Used",
                    ((com.evtetec.android.feature.syi.attributes.AttributesWidget) activity.findViewById(R.id.attributesWidget)).getTextView().getText().toString()));
        }
    }

    /**
     * The ad form of a site with two languages shows its translations switch; touched, it has the title and the
     * description come back in the other language through the app's translate call. The placed ad keeps both
     * languages' texts, which its edit form from My ads shows.
     */
    @Test
    public void adFormTranslationsSwitchTranslatesTitleAndDescription() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The ad count before, used to find the new ad and to remove every ad added during the
        // test.
        int ads = backend.store().ads.size();
        // The title is typed in the site's first language; the switch below translates it into the
        // other.
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, ApplicationProvider.getApplicationContext(), "Fiets, blauw")) {
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
            form.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // The description is typed after tapping its field, as for the title.
            tapInForm(form, R.id.descriptionValue);
            form.onActivity(activity -> ((android.widget.EditText) activity.findViewById(R.id.descriptionValue)).setText("Gebruikt, met bel."));
            // The translations switch is tapped through tapInForm, which scrolls it whole into
            // view first.
            tapInForm(form, R.id.translationToggle);
            // Both translated texts must show; they come back from the app's translate call.
            List<String> texts = ReviewsTest.waitForTexts(form, shown -> shown.containsAll(List.of("Vélo, bleu", "Utilisé, avec bel.")));
            assertTrue(texts.toString(), texts.containsAll(List.of("Vélo, bleu", "Utilisé, avec bel.")));
            // Places the ad with the free bundle chosen, tapping Place ad until the store holds
            // it.
            placeWithTheFreeBundle(backend, form);
            // The ad's translations list holds one map per locale, the typed language first, then
            // the translated one.
            assertEquals(List.of(java.util.Map.of("locale", "nl_NL", "title", "Fiets, blauw", "description", "Gebruikt, met bel."),
                    java.util.Map.of("locale", "fr_BE", "title", "Vélo, bleu", "description", "Utilisé, avec bel.")),
                    backend.store().ads.get(ads).translations);
            List<String> both = List.of("Fiets, blauw", "Gebruikt, met bel.", "Vélo, bleu", "Utilisé, avec bel.");
            // The edit form, opened from the My ads row's edit button, must show both languages'
            // title and description.
            try (ActivityScenario<Activity> edit = ActivityScenario.launch(editFromMyAds("Fiets, blauw", R.id.ryi))) {
                texts = ReviewsTest.waitForTexts(edit, shown -> shown.containsAll(both));
                assertTrue(texts.toString(), texts.containsAll(both));
            }
        } finally {
            // Removes every ad appended since the start, by removing at the old size's index until
            // the list is back to that size.
            while (backend.store().ads.size() > ads) {
                backend.store().ads.remove(ads);
            }
        }
    }

    /**
     * The ad form's add-photo cell, touched at its middle as soon as the form shows, opens the photo gallery, whose
     * toolbar stands at the window's top above the pictures; a touched picture brings up the select button below them.
     */
    @Test
    public void adFormAddPhotoOpensTheGalleryUnderItsToolbar() throws Exception {
        // Prepared as user 1001; the form is opened in the bike category.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] gallery = new Intent[1];
        // The device's media store holds one picture, which the gallery may read.
        org.robolectric.Robolectric.setupContentProvider(ReviewsTest.MediaStorePictures.class, android.provider.MediaStore.AUTHORITY);
        // Camera and media-images permissions are granted, so the gallery reads pictures without
        // asking.
        Shadows.shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Green folding bike")) {
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
            form.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // The add-photo cell is found inside the pictures widget and touched as soon as
                // the form shows.
                MyMpTest.tapAt(activity.findViewById(R.id.picturesWidget).findViewById(R.id.addPictureImage));
                gallery[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
            // The gallery is started by explicit class, so its component name is compared
            // directly.
            assertEquals(com.evtetec.android.feature.syi.gallery.GalleryActivity.class.getName(), gallery[0].getComponent().getClassName());
            try (ActivityScenario<Activity> shown = ActivityScenario.launch(gallery[0])) {
                // Idles once so the gallery lays out before positions are measured.
                ShadowLooper.idleMainLooper();
                shown.onActivity(activity -> {
                    android.view.View toolbar = activity.findViewById(R.id.toolbar);
                    int[] at = new int[2];
                    toolbar.getLocationInWindow(at);
                    int[] content = new int[2];
                    activity.findViewById(R.id.content_frame).getLocationInWindow(content);
                    // The toolbar must be shown with a height, and its top must lie in the top
                    // quarter of the window.
                    assertTrue(at[1] + " " + toolbar.getHeight(), toolbar.isShown() && toolbar.getHeight() > 0 && at[1] < activity.getWindow().getDecorView().getHeight() / 4);
                    // The content frame must start exactly at the toolbar's bottom, so the toolbar
                    // covers none of the pictures.
                    assertEquals(at[1] + toolbar.getHeight(), content[1]);
                });
                // A picture, touched, brings up the select button below the pictures.
                android.view.ViewGroup[] pictures = new android.view.ViewGroup[1];
                // Up to 100 rounds of 100 ms, until the picture list holds at least two children,
                // since the one at index 1 is touched.
                for (int i = 0; i < 100 && (pictures[0] == null || pictures[0].getChildCount() < 2); i++) {
                    Thread.sleep(100);
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    shown.onActivity(activity -> pictures[0] = activity.findViewById(R.id.pictures));
                }
                // The child at index 1 is the one touched.
                shown.onActivity(activity -> MyMpTest.tapAt(pictures[0].getChildAt(1)));
                ShadowLooper.idleMainLooper();
                shown.onActivity(activity -> {
                    android.view.View select = activity.findViewById(R.id.buttons);
                    // After the touch, the select button is shown with a height.
                    assertTrue(select.isShown() && select.getHeight() > 0);
                    // ChatPayTest.assertBefore checks that the select button comes after the
                    // picture list, placing it below the pictures.
                    ChatPayTest.assertBefore(pictures[0], select);
                });
            }
        }
    }

    /**
     * The form's attributes row opens the attributes screen, whose row of that label opens the list of its values, where
     * the value is ticked; OK closes the list and the screen.
     */
    private static void chooseAttributeValue(ActivityScenario<Activity> form, String label, String value) throws Exception {
        // One-element array carrying the attributes screen's intent out of the lambda.
        Intent[] opened = new Intent[1];
        // Up to 50 rounds: the attributes row shows only once the form has loaded the category's
        // attributes, so it is clicked on the first round it is shown.
        for (int i = 0; i < 50 && opened[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            form.onActivity(activity -> {
                if (activity.findViewById(R.id.attributesWidget).isShown()) {
                    activity.findViewById(R.id.attributesWidget).performClick();
                    opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                }
            });
            Thread.sleep(100);
        }
        // Fails with a readable message when the form never showed its attributes row.
        assertTrue("the form shows no attributes", opened[0] != null);
        try (ActivityScenario<Activity> attributes = ActivityScenario.launch(opened[0])) {
            // Waits until the attributes screen shows the row with this label.
            List<String> texts = ReviewsTest.waitForTexts(attributes, shown -> shown.contains(label));
            attributes.onActivity(activity -> {
                // Clicking the label opens the list of its values as a dialog fragment.
                assertTrue(texts.toString(), SearchTest.clickText(activity.getWindow().getDecorView(), label));
                ShadowLooper.idleMainLooper();
                // Every shown DialogFragment is searched; the value list is one of them.
                for (androidx.fragment.app.Fragment shown : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (shown instanceof androidx.fragment.app.DialogFragment) {
                        android.app.Dialog values = ((androidx.fragment.app.DialogFragment) shown).requireDialog();
                        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
                        // findViewsWithText collects the views whose text matches the value; the
                        // first one found is clicked to tick it.
                        values.getWindow().getDecorView().findViewsWithText(found, value, android.view.View.FIND_VIEWS_WITH_TEXT);
                        found.get(0).performClick();
                        ShadowLooper.idleMainLooper();
                        ((androidx.appcompat.app.AlertDialog) values).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                    }
                }
                ShadowLooper.idleMainLooper();
                // The attributes screen's primary button closes the screen.
                activity.findViewById(R.id.primary).performClick();
            });
        }
        // Idles so that the form takes the changed attributes before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** The ad form's Preview, touched, opens the ad's preview, whose toolbar shows its title and up arrow at the window's top. */
    @Test
    public void adFormPreviewShowsItsToolbar() throws Exception {
        // Prepared as user 1001; the form is opened in the bike category.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] preview = new Intent[1];
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Blue city bike")) {
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
            form.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // Preview stands on the form's buttons panel, at the window's bottom under its fields.
                android.view.View button = activity.findViewById(R.id.buttons).findViewById(R.id.secondary);
                int[] at = new int[2];
                button.getLocationInWindow(at);
                // Up to ten swipes while the button's bottom reaches or passes the window's
                // bottom; the position is read again after each swipe.
                for (int i = 0; i < 10 && at[1] + button.getHeight() >= activity.getWindow().getDecorView().getHeight(); i++) {
                    MyMpTest.swipeUp(activity);
                    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                    button.getLocationInWindow(at);
                }
                MyMpTest.tapAt(button);
                // The preview is started for result, so the intent comes from the for-result
                // queue.
                preview[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
            // The preview must be the preview activity, by class name.
            assertEquals(com.evtetec.android.feature.syi.preview.Syi2VipPreviewActivity.class.getName(), preview[0].getComponent().getClassName());
            try (ActivityScenario<Activity> shown = ActivityScenario.launch(preview[0])) {
                ShadowLooper.idleMainLooper();
                shown.onActivity(activity -> {
                    androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
                    java.util.ArrayList<android.view.View> title = new java.util.ArrayList<>();
                    // findViewsWithText finds the view inside the toolbar that shows its title.
                    toolbar.findViewsWithText(title, toolbar.getTitle(), android.view.View.FIND_VIEWS_WITH_TEXT);
                    android.view.View up = null;
                    // The up arrow is taken as the toolbar's last ImageButton child.
                    for (int i = 0; i < toolbar.getChildCount(); i++) {
                        if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                            up = toolbar.getChildAt(i);
                        }
                    }
                    int[] at = new int[2];
                    toolbar.getLocationInWindow(at);
                    // The whole toolbar, top plus height, must lie within the top quarter of the
                    // window.
                    assertTrue(at[1] + " " + toolbar.getHeight(), toolbar.getHeight() > 0 && at[1] + toolbar.getHeight() < activity.getWindow().getDecorView().getHeight() / 4);
                    // The title must be non-empty and its view shown with a width.
                    assertTrue(String.valueOf(toolbar.getTitle()), toolbar.getTitle().length() > 0 && title.get(0).isShown() && title.get(0).getWidth() > 0);
                    // The up arrow must be shown with a width, and the toolbar must have a
                    // navigation icon.
                    assertTrue(up != null && up.isShown() && up.getWidth() > 0 && toolbar.getNavigationIcon() != null);
                });
            }
        }
    }

    /** The preview of an ad with a second-language title shows the note about the ad's second language. */
    @Test
    public void adFormPreviewOfATranslatedAdShowsTheLanguageNote() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] preview = new Intent[1];
        // The title is typed in the site's first language; the switch then translates it.
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Fiets, groen")) {
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
            form.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // The translations switch gives the ad a second-language title, which is what makes
            // the preview show the note.
            tapInForm(form, R.id.translationToggle);
            // The translated title showing means the translation has come back before Preview is
            // touched.
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Vélo, vert"));
            form.onActivity(activity -> {
                android.view.View button = activity.findViewById(R.id.buttons).findViewById(R.id.secondary);
                int[] at = new int[2];
                button.getLocationInWindow(at);
                // The same search as in the preview test: swipe until Preview's bottom is above
                // the window's bottom, at most ten times.
                for (int i = 0; i < 10 && at[1] + button.getHeight() >= activity.getWindow().getDecorView().getHeight(); i++) {
                    MyMpTest.swipeUp(activity);
                    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                    button.getLocationInWindow(at);
                }
                MyMpTest.tapAt(button);
                // The preview is started for result.
                preview[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
            try (ActivityScenario<Activity> shown = ActivityScenario.launch(preview[0])) {
                String note = context.getString(R.string.svipMultilingualInfoBody);
                // The note is the multilingual info text; it must show on the preview of a
                // translated ad.
                List<String> texts = ReviewsTest.waitForTexts(shown, words -> words.contains(note));
                assertTrue(texts.toString(), texts.contains(note));
            }
        }
    }

    /**
     * In a category where placing is paid, the ad form offers the features for sale, whose screen shows the
     * stand-in's prices; its contact details start with the user's phone.
     */
    @Test
    public void adFormOfAPaidCategoryOffersTheFeaturesAndTheUsersPhone() throws Exception {
        // Prepared as user 1001; the user's phone is set below and cleared in the finally block.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.User seller = backend.store().userForToken("access-1001");
        // The stored phone number, which the contact details must show first.
        seller.phone = "+31611122233";
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // Opened in a category where placing is paid, so the form shows its features row.
        try (ActivityScenario<Activity> form = openAdForm(backend, context, "Oak dining chair", "Furniture", "Chairs")) {
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
            form.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // The features row is tapped through tapInForm, which waits for it to be shown and
            // scrolls it into view.
            tapInForm(form, R.id.featuresWidget);
            // The features screen is started for result.
            form.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent);
            // The expected price text is the back end's price for the urgency feature, formatted
            // from cents as the app formats it.
            String price = nl.brisabex.android.utils.PriceUtils.centsToEuroString(backend.store().featurePrices.get("URGENCY_FEATURE"));
            try (ActivityScenario<Activity> features = ActivityScenario.launch(started[0])) {
                // Any text containing the formatted price is enough, since the price may sit
                // inside a longer label.
                List<String> texts = ReviewsTest.waitForTexts(features, shown -> shown.stream().anyMatch(text -> text.contains(price)));
                assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains(price)));
            }
            form.onActivity(activity -> {
                // The contact details row starts the contact screen without a result request.
                activity.findViewById(R.id.userInfoWidget).performClick();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
            try (ActivityScenario<Activity> contact = ActivityScenario.launch(started[0])) {
                // The contact screen must show the user's stored phone number.
                List<String> texts = ReviewsTest.waitForTexts(contact, shown -> shown.contains(seller.phone));
                assertTrue(texts.toString(), texts.contains(seller.phone));
            }
        } finally {
            // Clears the phone that was set for this test.
            seller.phone = null;
        }
    }

    /**
     * With a paid bundle: the form shows the stand-in's bundles; with the paid one chosen, Place ad has the stand-in
     * store the ad with that bundle and an open order for it, and the form opens the payment screen on that order, unpaid.
     */
    @Test
    public void adFormSendsAPaidBundleToItsPayment() throws Exception {
        // Prepared as user 1001; the form is opened in the bike category, which offers bundles.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The paid bundle, looked up by its key in the back end's bundles.
        StubStore.SyiBundle paid = backend.store().syiBundle("PLUS");
        Intent[] payment = new Intent[1];
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Red racing bike")) {
            // Waits for the paid bundle's label, then checks its highlight text as well.
            List<String> texts = ReviewsTest.waitForTexts(form, shown -> shown.contains(paid.label));
            assertTrue(texts.toString(), texts.contains(paid.highlight));
            // Up to 100 rounds of about 100 ms; on rounds 5, 15, 25 and so on the paid bundle and
            // Place ad are tapped again, since the first taps may come before the form takes them.
            for (int i = 0; i < 100 && payment[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                if (i % 10 == 5) {
                    form.onActivity(activity -> {
                        androidx.recyclerview.widget.RecyclerView bundles = activity.findViewById(R.id.bundlesWidget).findViewById(R.id.bundles);
                        // The bundle row is found by the paid bundle's position in the back end's
                        // bundle list, which the list's rows follow.
                        bundles.getChildAt(backend.store().syiBundles.indexOf(paid)).performClick();
                        activity.findViewById(R.id.primary).performClick();
                    });
                }
                // Read from the application's shadow, because the payment screen may be started
                // from a context other than the form.
                Intent next = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
                // Only the payment screen's action counts; any other intent leaves the slot empty
                // and the loop goes on.
                payment[0] = next != null && "horizon.action.paymentAdyen.open".equals(next.getAction()) ? next : null;
                Thread.sleep(100);
            }
        }
        // The implicit payment intent must resolve to the app's payment activity.
        assertEquals(nl.brisabex.android.payment.PaymentActivity.class.getName(),
                context.getPackageManager().resolveActivity(payment[0], 0).activityInfo.name);
        // The last ad in the store is the one just placed.
        StubStore.Ad stored = backend.store().ads.get(backend.store().ads.size() - 1);
        assertEquals("Red racing bike", stored.title);
        // adBundles maps each ad's URN to the key of the bundle it was placed with.
        assertEquals(paid.key, backend.store().adBundles.get(stored.urn));
        // The order id comes from the payment parameters that the intent carries under the params
        // extra; orderOf finds the order by user and id.
        StubStore.Order order = backend.store().orderOf("1001", ((com.evtetec.android.core.datamodel.payments.PaymentActivityParamsAdyen)
                payment[0].getParcelableExtra("params")).getOrder().getId());
        // The order's first item names the placed ad.
        assertEquals(stored.urn, order.items.get(0).adUrn);
        // The order's total, in cents, equals the paid bundle's price.
        assertEquals(paid.price, order.totalPriceInCents);
        // The intent is made explicit with setClass so Robolectric can build that activity; setup
        // runs it through create, start and resume.
        Activity paymentScreen = org.robolectric.Robolectric.buildActivity(nl.brisabex.android.payment.PaymentActivity.class,
                payment[0].setClass(context, nl.brisabex.android.payment.PaymentActivity.class)).setup().get();
        // The payment screen shows one row per payment method that the back end offers.
        assertEquals(backend.store().paymentMethods.size(), ((android.view.ViewGroup) paymentScreen.findViewById(R.id.paymentsMethodsContainer)).getChildCount());
        // The order stays open, as nothing has paid it.
        assertEquals("OPEN", order.orderStatus);
        // Back leaves the unpaid order's payment screen.
        paymentScreen.onBackPressed();
        // isFinishing is true once back is pressed on the unpaid order's screen.
        assertTrue(paymentScreen.isFinishing());
    }

    /** In a form with bundles, Place ad with no bundle chosen places nothing and shows the bundle's error. */
    @Test
    public void adFormWithoutAChosenBundlePlacesNothing() throws Exception {
        // Prepared as user 1001; the ad count is taken first, to show that nothing is placed.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        int ads = backend.store().ads.size();
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Old tandem bike")) {
            // The form is ready once the first bundle's label shows.
            ReviewsTest.waitForTexts(form, shown -> shown.contains(backend.store().syiBundles.get(0).label));
            android.view.View[] error = new android.view.View[1];
            form.onActivity(activity -> {
                // The bundles widget's error view is kept to check its visibility after the tap.
                error[0] = activity.findViewById(R.id.bundlesWidget).findViewById(R.id.error);
                // Place ad is clicked with no bundle chosen.
                activity.findViewById(R.id.primary).performClick();
            });
            // Up to 30 rounds of about 100 ms; the ad count must not change, so these rounds are
            // the time given for any placing to show up.
            for (int i = 0; i < 30 && backend.store().ads.size() == ads; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // The error view is visible after the refused tap.
            assertEquals(android.view.View.VISIBLE, error[0].getVisibility());
        }
        // Checked after the form closes: the store holds as many ads as before.
        assertEquals(ads, backend.store().ads.size());
    }

    /**
     * A seller whose map display is off places an ad; the ad page's placed-ad dialog asks to show the ad on the map,
     * which the back end stores as turned on again, and its settings button, tapped by its words, opens the settings screen.
     */
    @Test
    public void placedAdOfASellerOffTheMapTurnsTheMapDisplayOn() throws Exception {
        // Prepared as user 1001; the seller's map display is turned off below and put back on in
        // the finally block.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.User seller = backend.store().userForToken("access-1001");
        seller.showMapOnVipEnabled = false;
        // With no bundle marketing for this seller, the placed-ad dialog shows the map question
        // instead of the bundle offer; the old value is put back at the end.
        Boolean bundlesOffered = backend.store().smbBundleMarketing.remove("1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // The ad count before, so that every ad added can be removed in the finally block.
        int ads = backend.store().ads.size();
        try {
            try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Blue city bike")) {
                // Places the ad with the free bundle, then captures the ad page the form opens.
                placeWithTheFreeBundle(backend, form);
                started[0] = openedAdPage(context);
            }
            try (ActivityScenario<Activity> vip = ActivityScenario.launch(started[0])) {
                // The placed-ad dialog of the ad page, waited for until it shows.
                android.app.Dialog dialog = placedAdDialog(vip);
                List<String> texts = new java.util.ArrayList<>();
                StartUpTest.collectTexts(dialog.getWindow().getDecorView(), texts);
                // The dialog's texts must include the location info title.
                assertTrue(texts.toString(), texts.contains(context.getString(R.string.locationInfoTitle)));
                // The settings button is found and clicked by its words.
                assertTrue(SearchTest.clickText(dialog.getWindow().getDecorView(), context.getString(R.string.navigationSettings)));
                vip.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
            }
            // Up to 50 rounds of about 100 ms, until the store records the map display as on.
            for (int i = 0; i < 50 && !Boolean.TRUE.equals(seller.showMapOnVipEnabled); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(true, seller.showMapOnVipEnabled);
            // The settings button must open the settings screen.
            assertEquals(nl.brisabex.android.settings.SettingsActivity.class.getName(),
                    context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        } finally {
            // Sets the map display back on, as it is for this user in the other tests.
            seller.showMapOnVipEnabled = true;
            backend.store().smbBundleMarketing.put("1001", bundlesOffered);
            // Removes each ad added by this test.
            while (backend.store().ads.size() > ads) {
                backend.store().ads.remove(ads);
            }
        }
    }

    /** The drawer's Place ad (a declared seller), past Instant Match's skip, opens the ad form: the title given, category 11 chosen. */
    private static ActivityScenario<Activity> openAdFormInCategory11(StubBackend backend, Context context, String title) throws Exception {
        // The category is chosen by its main and subcategory names, in the order their screens
        // show them.
        return openAdForm(backend, context, title, "Bikes", "City bikes");
    }

    /** The drawer's Place ad (a declared seller), past Instant Match's skip, opens the ad form: the title given, the category chosen by its names. */
    private static ActivityScenario<Activity> openAdForm(StubBackend backend, Context context, String title, String... category) throws Exception {
        // A declared seller skips the declaration sheet that Place ad would otherwise show.
        backend.store().userForToken("access-1001").ndfcDeclarationStatus = "PrivateSeller";
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            home.onActivity(activity -> {
                DrawerTest.openDrawer(activity);
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_PLACE_AD);
                ShadowLooper.idleMainLooper();
                // The drawer's Place ad starts Instant Match; its intent is captured for launching
                // below.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> im = ActivityScenario.launch(started[0])) {
            im.onActivity(activity -> {
                ((ImActivity) activity).startSyi(false, null, null, List.of());
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The form's scenario is returned open; each caller closes it, in these tests with
        // try-with-resources.
        ActivityScenario<Activity> form = ActivityScenario.launch(started[0]);
        // Idles so that the form is laid out before its title is set.
        ShadowLooper.idleMainLooper();
        // The title is set before the category, as the category screens may depend on it.
        form.onActivity(activity -> ((android.widget.EditText) activity.findViewById(R.id.titleValue)).setText(title));
        chooseFormCategory(form, category);
        return form;
    }

    /**
     * In a category with delivery options, the ad form starts with the user's phone and calls on; the seller gives an
     * asking price with bidding on and a minimum bid, and switches calls off in the contact details. The placed ad's page
     * shows its bids section and no phone, the stand-in keeps its minimum bid and its delivery option, and a search around
     * the postcode that the form gave it finds it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void adFormKeepsTheSellersBiddingCallsDeliveryAndPlace() throws Exception {
        // Prepared as user 1001, with a phone set and bundle marketing removed; both are put back
        // in the finally block.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.User seller = backend.store().userForToken("access-1001");
        seller.phone = "+31611122233";
        Boolean bundlesOffered = backend.store().smbBundleMarketing.remove("1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // The ad count before, for removing the added ad at the end.
        int ads = backend.store().ads.size();
        try {
            // The racing bikes category offers delivery options and bidding.
            try (ActivityScenario<Activity> form = openAdForm(backend, context, "Steel racing bike", "Bikes", "Racing bikes")) {
                ReviewsTest.waitForTexts(form, shown -> shown.contains("Accept all"));
                form.onActivity(activity -> {
                    MyMpTest.tapWords(activity, "Accept all");
                    ((android.widget.EditText) activity.findViewById(R.id.priceWidget).findViewById(R.id.priceValue)).setText("100");
                    ((android.widget.EditText) activity.findViewById(R.id.bidWidget).findViewById(R.id.priceValue)).setText("50");
                    // Bidding is on by default in this category, so no tap is needed to turn it
                    // on.
                    assertTrue(((android.widget.CompoundButton) activity.findViewById(R.id.bidSwitch)).isChecked());
                    // The contact details row opens the contact screen.
                    activity.findViewById(R.id.userInfoWidget).performClick();
                    started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
                try (ActivityScenario<Activity> contact = ActivityScenario.launch(started[0])) {
                    // The contact screen shows the user's phone, which confirms it loaded the
                    // user's details.
                    ReviewsTest.waitForTexts(contact, shown -> shown.contains(seller.phone));
                    contact.onActivity(activity -> {
                        // The phone calls widget's switch, which starts on.
                        android.widget.CompoundButton calls = activity.findViewById(R.id.phoneCallsWidget).findViewById(R.id.switchView);
                        assertTrue(calls.isChecked());
                        // Tapped as a touch; the idle lets the switch change, which is then
                        // checked to be off.
                        MyMpTest.tapAt(calls);
                        ShadowLooper.idleMainLooper();
                        assertTrue(!calls.isChecked());
                    });
                }
                // Places the ad after the contact screen has closed, with the free bundle.
                placeWithTheFreeBundle(backend, form);
                started[0] = openedAdPage(context);
            }
            // The last ad in the store is the one just placed.
            StubStore.Ad stored = backend.store().ads.get(backend.store().ads.size() - 1);
            assertEquals("Steel racing bike", stored.title);
            // The minimum bid typed as 50 is stored in cents, as 5000.
            assertEquals(Long.valueOf(5000), stored.price.initialMinimumBid);
            // The stored shipping holds a values list, whose first entry's name is the delivery
            // option.
            assertEquals("Pick-up", ((List<java.util.Map<String, Object>>) stored.shipping.get("values")).get(0).get("name"));
            try (ActivityScenario<Activity> vip = ActivityScenario.launch(started[0])) {
                // The placed-ad dialog is dismissed so that the page behind it can be read.
                placedAdDialog(vip).dismiss();
                ReviewsTest.waitForTexts(vip, shown -> shown.contains(stored.title));
                vip.onActivity(activity -> {
                    // The bids section shows because bidding was on.
                    assertTrue(activity.findViewById(R.id.vipBidsSummarySection).isShown());
                    List<String> texts = new java.util.ArrayList<>();
                    StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts);
                    // The phone number is absent from the page, since calls were switched off.
                    assertTrue(texts.toString(), !texts.contains(seller.phone));
                });
            }
            // The store's own search, around the seller's postcode within 10,000 m, must find the
            // new ad.
            StubStore.Query around = new StubStore.Query();
            around.q = "racing";
            around.postcode = seller.zipCode;
            around.distanceInMeter = 10000;
            List<StubStore.Ad> near = backend.store().search(around);
            // The ads found here also give the count that the app's refined search is compared
            // with below.
            assertTrue(near.contains(stored));
            // The app's search for the same word, opened as a search intent within the app's
            // package.
            Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName()).putExtra(SearchManager.QUERY, "racing");
            try (ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
                ReviewsTest.waitForTexts(results, shown -> shown.contains(stored.title));
                // refineFromTheResults opens the refine screen from the results, runs the given
                // steps on it, and takes the expected count of results.
                SearchTest.refineFromTheResults(results, near.size(), refineScreen -> refineScreen.onActivity(activity -> {
                    ((android.view.ViewGroup) activity.findViewById(R.id.locationAndDistanceTop)).getChildAt(0).performClick();
                    ShadowLooper.idleMainLooper();
                    ((android.widget.TextView) activity.findViewById(R.id.postcode)).setText(seller.zipCode);
                    ((android.widget.TextView) activity.findViewById(R.id.radiusEditText)).setText("10");
                    org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
                    // Submitting the refine screen applies the postcode and radius to the results.
                    activity.findViewById(R.id.submitButton).performClick();
                }));
                // The refined results must still list the placed ad.
                List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(stored.title));
                assertTrue(texts.toString(), texts.contains(stored.title));
            }
        } finally {
            seller.phone = null;
            // Puts back the bundle marketing flag and then removes the added ads.
            backend.store().smbBundleMarketing.put("1001", bundlesOffered);
            while (backend.store().ads.size() > ads) {
                backend.store().ads.remove(ads);
            }
        }
    }

    /**
     * The micro tip: a seller who holds the PLUS bundle (its MICROTIP feature) finds the micro tip field in the
     * ad form; the tip typed there goes with the placed ad, whose page shows it.
     */
    @Test
    public void adFormOfABundleHolderPlacesTheTypedMicroTip() throws Exception {
        // Prepared as user 1001; a paid PLUS bundle order gives the seller that bundle's micro tip
        // feature.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Order bundle = backend.store().createBundleOrder("1001", "PLUS");
        // The order counts only once its status is PAID.
        bundle.orderStatus = "PAID";
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        int ads = backend.store().ads.size();
        try {
            try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Green city bike")) {
                // tapInForm waits for the micro tip field to show, which it only does for a bundle
                // holder.
                tapInForm(form, R.id.microTipEditText);
                form.onActivity(activity -> ((android.widget.EditText) activity.findViewById(R.id.microTipEditText)).setText("Lock and lights included"));
                // The free bundle is chosen for this ad; the micro tip comes from the bundle the
                // seller already holds.
                placeWithTheFreeBundle(backend, form);
                started[0] = openedAdPage(context);
            }
            try (ActivityScenario<Activity> vip = ActivityScenario.launch(started[0])) {
                // The ad page must show the typed tip.
                List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains("Lock and lights included"));
                assertTrue(texts.toString(), texts.contains("Lock and lights included"));
            }
        } finally {
            // Removes the bundle order, then every added ad.
            backend.store().orders.remove(bundle);
            while (backend.store().ads.size() > ads) {
                backend.store().ads.remove(ads);
            }
        }
    }

    /**
     * The form's category widget opens its category screen, where the names are tapped in turn (a main category opens
     * its subcategories' screen); the choice goes back to the form as each screen hands back its result.
     */
    private static void chooseFormCategory(ActivityScenario<Activity> form, String... names) throws Exception {
        // One slot per category screen plus one, because each screen's tap may start one more
        // screen; the last slot takes what the last screen starts, if anything.
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[names.length + 1];
        form.onActivity(activity -> {
            // The category widget starts the first category screen for result.
            activity.findViewById(R.id.categoryWidget).performClick();
            opened[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        });
        List<ActivityScenario<Activity>> screens = new java.util.ArrayList<>();
        try {
            for (int i = 0; i < names.length; i++) {
                // Each screen is launched for result from the intent that the screen before it
                // started, so its result can be read.
                ActivityScenario<Activity> screen = ActivityScenario.launchActivityForResult(opened[i].intent);
                screens.add(screen);
                String name = names[i];
                // Waits until the screen lists the name to tap.
                List<String> texts = ReviewsTest.waitForTexts(screen, shown -> shown.contains(name));
                // A copy of i + 1 that the lambda can capture, as lambdas need effectively final
                // values.
                int next = i + 1;
                screen.onActivity(activity -> {
                    assertTrue(texts.toString(), SearchTest.clickText(activity.getWindow().getDecorView(), name));
                    ShadowLooper.idleMainLooper();
                    // Whatever the tap starts, for example a subcategory screen, fills the next
                    // slot.
                    opened[next] = Shadows.shadowOf(activity).getNextStartedActivityForResult();
                });
            }
            // Results go back from the innermost screen outward: each screen gets its child's
            // result before its own result is read and handed to its caller; the first screen's
            // result goes to the form.
            for (int i = screens.size() - 1; i >= 0; i--) {
                android.app.Instrumentation.ActivityResult result = screens.get(i).getResult();
                ActivityScenario<Activity> caller = i == 0 ? form : screens.get(i - 1);
                Intent request = opened[i].intent;
                // receiveResult delivers the result as the system would, to the screen that
                // started the request.
                caller.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(request, result.getResultCode(), result.getResultData()));
            }
        } finally {
            // Every launched category screen is closed, whether or not the walk succeeded.
            screens.forEach(ActivityScenario::close);
        }
        // Idles so the form applies the chosen category before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Instant Match's first photo, picked in the gallery, is recognized by the stand-in (stored, a category
     * suggested); Next opens the Instant Match ad form on the draft, whose Place ad has the stand-in store the ad in the
     * recognized category. The ad page that the form opens offers the seller (whom the stand-in marks) the bundles.
     */
    @Test
    public void instantMatchPhotoGoesWithTheAdThatTheFormPlaces() throws Exception {
        // Prepared as user 1001; the picture count is taken to see the photo stored.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        int pictures = backend.store().pictures.size();
        // Returns Instant Match once the back end's recognition has enabled Next.
        try (ActivityScenario<Activity> im = instantMatchWithARecognizedPhoto(backend)) {
            // Exactly one picture is added: the photo picked in the gallery.
            assertEquals(pictures + 1, backend.store().pictures.size());
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(im, shown -> shown.contains("Accept all"));
            im.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // Next, tapped as a touch, starts the Instant Match ad form on the draft.
                MyMpTest.tapAt(activity.findViewById(R.id.nextBtn));
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The started intent must resolve to the Instant Match ad form.
        assertEquals(com.evtetec.android.feature.textinput.ImSyi2Activity.class.getName(),
                context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        try (ActivityScenario<Activity> form = ActivityScenario.launch(started[0])) {
            ShadowLooper.idleMainLooper();
            // Only the title is set; the category comes from the draft.
            form.onActivity(activity -> ((android.widget.EditText) activity.findViewById(R.id.titleValue)).setText("Green kids bike"));
            // Taps Place ad with the free bundle until the store holds the ad.
            placeWithTheFreeBundle(backend, form);
            started[0] = openedAdPage(context);
        }
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(started[0])) {
            // The placed-ad dialog, which for this seller offers the bundles.
            androidx.appcompat.app.AlertDialog offer = placedAdDialog(vip);
            List<String> texts = new java.util.ArrayList<>();
            StartUpTest.collectTexts(offer.getWindow().getDecorView(), texts);
            // The dialog must show the bundle offer's description.
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.adPlacedSmbBundleDescription)));
            // The positive button takes the bundle offer.
            offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            vip.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
        }
        // The offer opens the bundles screen by its action.
        assertEquals("horizon.action.smbbundles.open", started[0].getAction());
        // The last ad in the store is the one just placed.
        StubStore.Ad stored = backend.store().ads.get(backend.store().ads.size() - 1);
        assertEquals("Green kids bike", stored.title);
        // The draft that Instant Match handed on carries the recognized category.
        assertEquals(11, stored.categoryId);
        // The ad's first picture key must name a picture the store holds, tying the placed ad to
        // the recognized photo.
        assertTrue(String.valueOf(stored.pictures), stored.pictures != null && !stored.pictures.isEmpty()
                && backend.store().pictures.containsKey(stored.pictures.get(0)));
    }

    /**
     * Instant Match with two photos shows both without a swipe, the first over both rows of the sideways grid and
     * the second beside it; a touch on the second's remove icon, over its corner, removes it, and its tile offers the add.
     */
    @Test
    public void instantMatchShowsTwoPhotosAndRemovesOneByItsIcon() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Two photos are picked, so two tiles share the grid.
        try (ActivityScenario<Activity> im = instantMatchWithRecognizedPhotos(backend, 2)) {
            // The consent choice is made first, so its layer does not catch the touches.
            ReviewsTest.waitForTexts(im, shown -> shown.contains("Accept all"));
            im.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.picturesRecycler);
                android.view.View first = grid.getLayoutManager().findViewByPosition(0);
                android.view.View second = grid.getLayoutManager().findViewByPosition(1);
                // The first tile is square and twice the second's height, so it spans both rows
                // while the second fills one.
                assertTrue(second.getHeight() > 0 && first.getHeight() == 2 * second.getHeight() && first.getWidth() == first.getHeight());
                // The second tile stands to the right of the first and ends within the grid, so
                // both show without a swipe.
                assertTrue(second.getLeft() >= first.getRight() && second.getRight() <= grid.getWidth());
                // The first tile's remove icon shows as well, before any removal.
                assertTrue(first.findViewById(R.id.removePictureImage).isShown());
                // Only the second photo's remove icon is touched.
                MyMpTest.tapAt(second.findViewById(R.id.removePictureImage));
            });
            // One-element array carrying the check's outcome out of the lambda.
            boolean[] removed = new boolean[1];
            for (int i = 0; i < 50 && !removed[0]; i++) {
                ShadowLooper.idleMainLooper();
                im.onActivity(activity -> {
                    androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.picturesRecycler);
                    android.view.View second = grid.getLayoutManager().findViewByPosition(1);
                    // Removal counts as done when the second tile shows the add icon and no remove
                    // icon, while the first tile still shows its remove icon.
                    removed[0] = second.findViewById(R.id.addPictureImage).isShown() && !second.findViewById(R.id.removePictureImage).isShown()
                            && grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.removePictureImage).isShown();
                });
                Thread.sleep(100);
            }
            // Fails when the 50 rounds pass without the tile changing.
            assertTrue(removed[0]);
        }
    }

    /**
     * In a category whose products have barcodes, the form's Scan barcode opens the scanner; a scanned EAN
     * (handed to the scanner's own result path, as the camera's analyzer does) shows the stand-in's product, whose
     * confirmation prefills the form's title and description, and the product's attribute, which the attributes row names.
     */
    @Test
    public void scannedBarcodePrefillsTheAdForm() throws Exception {
        // Prepared as user 1001 and declared a private seller.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        backend.store().userForToken("access-1001").ndfcDeclarationStatus = "PrivateSeller";
        Context context = ApplicationProvider.getApplicationContext();
        // One-element arrays carrying the scanner request and its result between lambdas.
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        Intent[] result = new Intent[1];
        // The program's start loads the categories that the form and the product screen show.
        DrawerTest.launchAfterStartUp(context).close();
        // The (Long) null cast picks the openSyi overload that takes a Long, giving the form
        // without an ad id.
        try (ActivityScenario<Activity> form = ActivityScenario.launch(
                com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi.openSyi((Long) null))) {
            // Idles so the form loads before its category is chosen.
            ShadowLooper.idleMainLooper();
            // Bike category, which offers the scan in the form's menu.
            chooseFormCategory(form, "Bikes", "City bikes");
            boolean[] offered = new boolean[1];
            // Up to 50 rounds: a fresh RoboMenu is built and filled each time, until
            // onPrepareOptionsMenu shows the barcode item.
            for (int i = 0; i < 50 && !offered[0]; i++) {
                ShadowLooper.idleMainLooper();
                form.onActivity(activity -> {
                    android.view.Menu menu = new org.robolectric.fakes.RoboMenu(activity);
                    activity.onCreateOptionsMenu(menu);
                    // onPrepareOptionsMenu must return true for the menu to show at all, and the
                    // barcode item must be visible in it.
                    offered[0] = activity.onPrepareOptionsMenu(menu) && menu.findItem(R.id.barcode).isVisible();
                });
                Thread.sleep(100);
            }
            assertTrue(offered[0]);
            form.onActivity(activity -> {
                // clickMenuItem acts as a tap on the barcode item, which starts the scanner for
                // result.
                Shadows.shadowOf(activity).clickMenuItem(R.id.barcode);
                scan[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            });
            // The scan intent must resolve to the barcode scanner.
            assertEquals(BarcodeScannerActivity.class.getName(),
                    context.getPackageManager().resolveActivity(scan[0].intent, 0).activityInfo.name);
            Intent[] product = new Intent[1];
            // The scanner is launched for result from a copy of the request intent; the original
            // stays as the key for handing its result back to the form.
            try (ActivityScenario<Activity> scanner = ActivityScenario.launchActivityForResult(new Intent(scan[0].intent))) {
                // The scanner's view model is fetched from the scanner activity and given a scan
                // result, as the camera's analyzer would hand it.
                scanner.onActivity(activity -> new androidx.lifecycle.ViewModelProvider((BarcodeScannerActivity) activity)
                        .get(BarcodeScannerViewModel.class)
                        .onBarcodeAnalysisSuccess(List.of(new BarcodeAnalyzer.HzBarcode("8712345678906", 32))));
                // Up to 50 rounds of 200 ms looper time, until the scanner starts the product
                // screen.
                for (int i = 0; i < 50 && product[0] == null; i++) {
                    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                    scanner.onActivity(activity -> {
                        ShadowActivity.IntentForResult next = Shadows.shadowOf(activity).getNextStartedActivityForResult();
                        // The camera permission request (no camera here) is no step of the scan.
                        product[0] = next == null || next.intent.getComponent() == null ? product[0] : next.intent;
                    });
                    Thread.sleep(100);
                }
                // The product screen is launched for result so that its confirmation can be handed
                // back to the scanner.
                try (ActivityScenario<Activity> info = ActivityScenario.launchActivityForResult(product[0])) {
                    // Waits for the product's title from the back end, then checks that its
                    // category shows too.
                    List<String> texts = ReviewsTest.waitForTexts(info, shown -> shown.contains("Gazelle city bike lamp set"));
                    assertTrue(texts.toString(), texts.contains("City bikes"));
                    // The primary button confirms the product.
                    info.onActivity(activity -> activity.findViewById(R.id.primary).performClick());
                    ShadowLooper.idleMainLooper();
                    // The product screen finishes with RESULT_OK and result data.
                    assertEquals(Activity.RESULT_OK, info.getResult().getResultCode());
                    Intent confirmed = info.getResult().getResultData();
                    // The confirmation is handed to the scanner, with the product intent as the
                    // request key.
                    scanner.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(product[0], Activity.RESULT_OK, confirmed));
                }
                ShadowLooper.idleMainLooper();
                // The scanner finishes with RESULT_OK; its result data goes on to the form.
                assertEquals(Activity.RESULT_OK, scanner.getResult().getResultCode());
                result[0] = scanner.getResult().getResultData();
            }
            // The form receives the scanner's result under its original scan request intent.
            form.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(scan[0].intent, Activity.RESULT_OK, result[0]));
            String[] title = new String[1];
            // Up to 50 rounds, until the title field shows the product's title.
            for (int i = 0; i < 50 && !"Gazelle city bike lamp set".equals(title[0]); i++) {
                ShadowLooper.idleMainLooper();
                form.onActivity(activity -> title[0] = ((android.widget.TextView) activity.findViewById(R.id.titleValue)).getText().toString());
                Thread.sleep(100);
            }
            assertEquals("Gazelle city bike lamp set", title[0]);
            List<String> attributes = new java.util.ArrayList<>();
            // Up to 50 rounds; the list is cleared each round, since collectTexts appends to it.
            for (int i = 0; i < 50 && !attributes.contains("New"); i++) {
                ShadowLooper.idleMainLooper();
                attributes.clear();
                form.onActivity(activity -> StartUpTest.collectTexts(activity.findViewById(R.id.attributesWidget), attributes));
                Thread.sleep(100);
            }
            // The attributes row shows the product's attribute value.
            assertTrue(attributes.toString(), attributes.contains("New"));
        }
    }

    /** A photo shared from another app opens Instant Match, which hands it to the stand-in's recognition. */
    @Test
    public void photoSharedFromAnotherAppStartsInstantMatch() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // A 60 x 40 PNG in the app's files folder, shared through a file URI below.
        java.io.File photo = new java.io.File(context.getFilesDir(), "shared-photo.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The program's start runs once, and its home screen is closed, before the share arrives.
        DrawerTest.launchAfterStartUp(context).close();
        // A send intent with a PNG stream, kept to the app's own package, as another app's share
        // would reach it.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").setPackage(context.getPackageName())
                .putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(photo));
        // The share intent must resolve to Instant Match.
        assertEquals(nl.brisabex.android.features.placing.syi.im.activity.ImActivity.class.getName(),
                context.getPackageManager().resolveActivity(share, 0).activityInfo.name);
        // The picture count before, to see the shared photo stored.
        int pictures = backend.store().pictures.size();
        try (ActivityScenario<Activity> im = ActivityScenario.launch(share)) {
            // Up to 100 rounds of about 100 ms, until the store holds one more picture.
            for (int i = 0; i < 100 && backend.store().pictures.size() == pictures; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
        assertEquals(pictures + 1, backend.store().pictures.size());
    }

    /** Editing through the form's API: the seller's edit changes the stored ad, read back for editing; another seller's ad is refused. */
    @Test
    public void sellerEditsOwnAdOnly() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The home screen stays open while the form's API is called.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            // PublicDependencies supplies the same API object that the ad form uses.
            SyiApi api = PublicDependencies.Companion.getApi();
            // Jackson with the Kotlin module reads the JSON into the Kotlin body class.
            SyiApi.UpdateAdBody update = new ObjectMapper().registerModule(new KotlinModule.Builder().build()).readValue(
                    "{\"translationsUpdate\": [{\"locale\": \"nl\", \"title\": \"Red city bike\", \"description\": null}],"
                    + " \"priceUpdate\": {\"biddingEnabled\": false, \"priceInCents\": 12500, \"priceType\": \"FIXED\"}}",
                    SyiApi.UpdateAdBody.class);
            // call runs the suspending request to completion and returns its Retrofit response.
            retrofit2.Response<kotlin.Unit> updated = call(continuation -> api.updateAd("m2001", update, continuation));
            assertTrue(updated.isSuccessful());
            assertEquals("Red city bike", backend.store().ad("m2001").title);
            // The price of 12500 cents is stored as given.
            assertEquals(Long.valueOf(12500), backend.store().ad("m2001").price.priceAmount);
            // The ad read back for editing must carry the new title.
            retrofit2.Response<CapiAd> forEditing = call(continuation -> api.getAdForRyi("m2001", continuation));
            assertEquals("Red city bike", forEditing.body().getTitle());
            // m2003 is not the seller's ad; updating it gives 404.
            updated = call(continuation -> api.updateAd("m2003", update, continuation));
            assertEquals(404, updated.code());
            // Reading it for editing gives 404 too.
            forEditing = call(continuation -> api.getAdForRyi("m2003", continuation));
            assertEquals(404, forEditing.code());
        }
    }

    /** My ads' edit opens the edit form on the seller's ad; the new title saved there is stored (in the same town) and listed. */
    @Test
    public void adEditedFromMyAdsIsStoredAndListed() throws Exception {
        // Prepared as user 1001; m2001 is the seller's ad.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2001");
        String title = ad.title;
        // The city is kept to check that saving the title does not move the ad.
        String city = ad.city;
        try {
            // The My ads edit button's intent opens the edit form, in which only the title is
            // changed before saving.
            saveInEditForm(backend, editFromMyAds(ad.title, R.id.ryi), activity ->
                    ((android.widget.EditText) activity.findViewById(R.id.titleValue)).setText("Red city bike"));
            // saveInEditForm returns once the store's title has changed.
            assertEquals("Red city bike", ad.title);
            assertEquals(city, ad.city);
            // My ads, opened through its navigation action, must list the new title.
            try (ActivityScenario<Activity> myAds = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
                assertTrue(ReviewsTest.waitForTexts(myAds, shown -> shown.contains("Red city bike")).contains("Red city bike"));
            }
        } finally {
            // Puts back the ad's title.
            ad.title = title;
        }
    }

    /**
     * The edit form's reserve switch, saved, has the stand-in store the ad as reserved at its price; My ads'
     * edit of the reserved ad (the unreserve flow), saved, makes it available again.
     */
    @Test
    public void adReservedInItsEditFormIsMadeAvailableAgain() throws Exception {
        // Prepared as user 1001; m2001 is the seller's ad.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2001");
        // The ad's price object is kept; the store replaces it on update, which saveInEditForm
        // watches for.
        StubStore.Price price = ad.price;
        try {
            // The reserve switch inside its widget is turned on before saving.
            saveInEditForm(backend, editFromMyAds(ad.title, R.id.ryi), activity -> ((android.widget.CompoundButton)
                    activity.findViewById(R.id.reserveWidget).findViewById(R.id.switchView)).setChecked(true));
            // Reserving changes only the price type: RESERVED, at the old amount.
            assertEquals("RESERVED", ad.price.priceType);
            assertEquals(price.priceAmount, ad.price.priceAmount);
            // The edit of the reserved ad from My ads is saved without any change, which makes it
            // available again.
            saveInEditForm(backend, editFromMyAds(ad.title, R.id.ryi), activity -> { });
            // Available again means the price type is back to FIXED.
            assertEquals("FIXED", ad.price.priceType);
        } finally {
            // Puts back the ad's original price object.
            ad.price = price;
        }
    }

    /**
     * My ads' edit of an ad with three photos, an attribute and bidding on; in the edit form one photo is removed, the
     * attribute changed and bidding switched off; saved, the ad's page shows two photos, the new attribute and no bids section.
     */
    @Test
    public void adEditedWithAPhotoRemovedAnAttributeChangedAndBiddingOff() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // A fixed price of 8000 cents for the ad placed below.
        StubStore.Price price = new StubStore.Price();
        price.priceType = "FIXED";
        price.priceAmount = 8000L;
        // The ad is placed directly in the store for seller 1001 in the category with the material
        // attribute.
        StubStore.Ad ad = backend.store().placeAd("1001", "Oak side table", "A small oak table.", 32, price, "1000");
        // Bidding is turned on so that the edit can switch it off.
        ad.biddingEnabled = true;
        // adAttributes builds the category's attribute from its key and value.
        ad.attributes = backend.store().adAttributes(32, List.of(java.util.Map.of("key", "material", "value", "oak")));
        ad.pictures = new java.util.ArrayList<>();
        // Three 60 x 60 PNGs, each filled with its own colour so the three stored pictures differ.
        for (int color : new int[] {android.graphics.Color.RED, android.graphics.Color.GREEN, android.graphics.Color.BLUE}) {
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            // storePicture returns the key under which the store keeps the bytes; the ad lists the
            // three keys.
            ad.pictures.add(backend.store().storePicture(png.toByteArray()));
        }
        try {
            // The edit form's intent from the ad's My ads row.
            Intent ryi = editFromMyAds(ad.title, R.id.ryi);
            try (ActivityScenario<Activity> form = ActivityScenario.launch(ryi)) {
                ReviewsTest.waitForTexts(form, shown -> shown.contains(ad.title));
                android.view.View[] remove = new android.view.View[1];
                // Up to 50 rounds of 100 ms, until a remove icon shows in the pictures widget.
                for (int i = 0; i < 50 && (remove[0] == null || !remove[0].isShown()); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    form.onActivity(activity -> remove[0] = activity.findViewById(R.id.picturesWidget).findViewById(R.id.removePictureImage));
                }
                // The consent platform's choice, where it covers the form, is made first.
                List<String> shown = ReviewsTest.waitForTexts(form, texts -> texts.contains("Accept all"));
                form.onActivity(activity -> {
                    if (shown.contains("Accept all")) {
                        MyMpTest.tapWords(activity, "Accept all");
                    }
                    // findViewById returned the first remove icon found; tapping it removes one of
                    // the three photos.
                    MyMpTest.tapAt(remove[0]);
                });
                chooseAttributeValue(form, "Material", "Glass");
                // The bid switch is tapped so that it turns off, which the next line checks.
                tapInForm(form, R.id.bidSwitch);
                form.onActivity(activity -> assertTrue(!((android.widget.CompoundButton) activity.findViewById(R.id.bidSwitch)).isChecked()));
                // Up to 100 rounds; Save is clicked every tenth round, starting at once, until the
                // store replaces the ad's price object.
                for (int i = 0; i < 100 && ad.price == price; i++) {
                    if (i % 10 == 0) {
                        form.onActivity(activity -> activity.findViewById(R.id.primary).performClick());
                    }
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
            }
            // The ad page is opened directly from the ad's URN.
            try (ActivityScenario<Activity> vip = ActivityScenario.launch(
                    nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor(ad.urn, context))) {
                // 1/2 is the photo counter of two photos, shown together with the changed
                // attribute value.
                List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains("1/2") && shown.contains("Glass"));
                // The old attribute value must be gone.
                assertTrue(texts.toString(), texts.contains("1/2") && texts.contains("Glass") && !texts.contains("Oak"));
                // With bidding off, no bids section shows.
                vip.onActivity(activity -> assertTrue(!activity.findViewById(R.id.vipBidsSummarySection).isShown()));
            }
        } finally {
            // Removes the ad placed for this test.
            backend.store().ads.remove(ad);
        }
    }

    /**
     * My ads' Reserve button enqueues the reserve job; its work, run as the job scheduler would, has the
     * stand-in store the ad as reserved, and My ads lists it without the Reserve button.
     */
    @Test
    @Config(shadows = WorkKeepingJobScheduler.class)
    public void adReservedFromMyAdsIsListedReserved() throws Exception {
        // Prepared as user 1001; m2001 is the seller's ad.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2001");
        StubStore.Price price = ad.price;
        // The work map is static and outlives each test, so it is cleared before this test's job
        // is enqueued.
        WorkKeepingJobScheduler.work.clear();
        try {
            // The row's Reserve button enqueues the reserve job; any screen it starts is not
            // needed here.
            editFromMyAds(ad.title, R.id.reserved);
            // runWork runs the enqueued work for the reserve service on a worker thread.
            runWork(nl.brisabex.android.features.placing.ryi.ReserveAdService.class);
            // Up to 50 rounds, until the store replaces the ad's price object.
            for (int i = 0; i < 50 && ad.price == price; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // The store records the ad as reserved.
            assertEquals("RESERVED", ad.price.priceType);
            try (ActivityScenario<Activity> myAds = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
                ReviewsTest.waitForTexts(myAds, shown -> shown.contains(ad.title));
                // The reserved ad's row hides its Reserve button.
                myAds.onActivity(activity -> assertEquals(android.view.View.GONE, myAdsRow(activity, ad.title)
                        .findViewById(R.id.reserved).getVisibility()));
            }
        } finally {
            // Puts back the ad's original price object.
            ad.price = price;
        }
    }

    /**
     * The edit screen that My MP's ads tab's edit starts (MyAdsFragment.ryi): the new title and price, and the delivery
     * option chosen among its category's on the attributes page, are saved through the update job and stored with the ad.
     */
    @Test
    @Config(shadows = WorkKeepingJobScheduler.class)
    @SuppressWarnings("unchecked")
    public void editScreenStoresTitlePriceAndDelivery() throws Exception {
        // Prepared as user 1001; m2002 is the seller's ad.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2002");
        // Clears the static work map before this test's job is enqueued.
        WorkKeepingJobScheduler.work.clear();
        try (ActivityScenario<Activity> form = openEditScreen(ad)) {
            form.onActivity(activity -> {
                ((android.widget.EditText) activity.findViewById(R.id.titleText)).setText("Carbon racing bike, new tyres");
                ((android.widget.EditText) activity.findViewById(R.id.askingPriceInput)).setText("150");
                tapText(activity, activity.getString(R.string.ryiEditAttributes));
            });
            // The attributes page is ready once the delivery option shows.
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Pick-up"));
            form.onActivity(activity -> {
                // Pick-up is chosen, Done confirms the attributes, and Save enqueues the update
                // job.
                tapText(activity, "Pick-up");
                tapText(activity, activity.getString(R.string.done));
                ShadowLooper.idleMainLooper();
                tapText(activity, activity.getString(R.string.ryiSave));
            });
            // runWork runs the update job's work, which sends the changes to the back end.
            runWork(nl.brisabex.android.features.placing.ryi.AdUpdatingJobIntentService.class);
            // The edit screen finishes itself after saving; waiting for DESTROYED makes getResult
            // readable.
            for (int i = 0; i < 50 && form.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // The edit screen returns RESULT_OK to My ads.
            assertEquals(Activity.RESULT_OK, form.getResult().getResultCode());
        }
        assertEquals("Carbon racing bike, new tyres", ad.title);
        // The asking price typed as 150 is stored in cents, as 15000.
        assertEquals(Long.valueOf(15000), ad.price.priceAmount);
        // The stored shipping's first value is the chosen delivery option.
        assertEquals("Pick-up", ((List<java.util.Map<String, Object>>) ad.shipping.get("values")).get(0).get("name"));
    }

    /** Attributes chosen on the edit screen before it is recreated (a rotation) are still sent when it saves. */
    @Test
    @Config(shadows = WorkKeepingJobScheduler.class)
    public void editScreenKeepsAttributesAcrossRecreation() throws Exception {
        // Prepared as user 1001; m2002 is the seller's ad.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2002");
        WorkKeepingJobScheduler.work.clear();
        try (ActivityScenario<Activity> form = openEditScreen(ad)) {
            // Opens the attributes page, whose delivery option is then chosen.
            form.onActivity(activity -> tapText(activity, activity.getString(R.string.ryiEditAttributes)));
            ReviewsTest.waitForTexts(form, shown -> shown.contains("Pick-up"));
            form.onActivity(activity -> {
                tapText(activity, "Pick-up");
                tapText(activity, activity.getString(R.string.done));
                ShadowLooper.idleMainLooper();
            });
            // recreate destroys and rebuilds the activity, as a rotation would.
            form.recreate();
            // The rebuilt screen shows the ad's title again before Save is tapped.
            ReviewsTest.waitForTexts(form, shown -> shown.contains(ad.title));
            form.onActivity(activity -> tapText(activity, activity.getString(R.string.ryiSave)));
            // Runs the update job's work, which the save enqueued.
            runWork(nl.brisabex.android.features.placing.ryi.AdUpdatingJobIntentService.class);
        }
        // The store's attributes must include one with key 8, which the save sent after the
        // recreation.
        assertTrue(String.valueOf(ad.attributes), ad.attributes.stream().anyMatch(attribute -> "8".equals(attribute.get("key"))));
    }

    /** The edit screen's contact row opens the contact details with their switches, its photos row the photo grid. */
    @Test
    public void editScreenRowsOpenContactDetailsAndPhotos() throws Exception {
        // Prepared as user 1001; m2002 is the seller's ad.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // Two slots: the contact screen's intent and the photo grid's intent.
        Intent[] started = new Intent[2];
        try (ActivityScenario<Activity> form = openEditScreen(backend.store().ad("m2002"))) {
            form.onActivity(activity -> {
                // The contact row starts the contact details for result.
                activity.findViewById(R.id.userInfoTextView).performClick();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                // The photos row, found by its text, starts the photo grid for result.
                tapText(activity, activity.getString(R.string.ryiEditPhotos));
                started[1] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
        }
        try (ActivityScenario<Activity> contact = ActivityScenario.launch(started[0])) {
            // The contact screen shows the call and SMS option and the website option.
            List<String> texts = ReviewsTest.waitForTexts(contact, shown -> shown.contains(context.getString(R.string.syiContactOptionCallSms)));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.website)));
        }
        try (ActivityScenario<Activity> photos = ActivityScenario.launch(started[1])) {
            ReviewsTest.waitForTexts(photos, shown -> shown.contains(context.getString(R.string.choosePicturesFromGallery)));
            // The photo grid's adapter holds one item.
            photos.onActivity(activity -> assertEquals(1, ((android.widget.GridView) activity.findViewById(R.id.photoGrid)).getAdapter().getCount()));
        }
    }

    /** The edit screen that My MP's ads tab (the app's my-ads link) starts for its result from the ad's edit, once it shows the ad. */
    private static ActivityScenario<Activity> openEditScreen(StubStore.Ad ad) throws Exception {
        Intent[] ryi = new Intent[1];
        // Follows the app's my-ads link into My MP and waits for the ad's title.
        try (ActivityScenario<Activity> myAds = SearchTest.followLink(ApplicationProvider.getApplicationContext(),
                "tweedehands://mymp/myads", nl.brisabex.android.features.placing.mymp.core.MyMpActivity.class)) {
            ReviewsTest.waitForTexts(myAds, shown -> shown.contains(ad.title));
            myAds.onActivity(activity -> {
                java.util.ArrayList<android.view.View> edit = new java.util.ArrayList<>();
                // Finds the edit button within the ad's row by its text.
                myAdsRow(activity, ad.title).findViewsWithText(edit, activity.getString(R.string.myMpEditAd),
                        android.view.View.FIND_VIEWS_WITH_TEXT);
                edit.get(0).performClick();
                // The edit screen is started for result; its intent is launched below.
                ryi[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
        }
        // Launched for result so the caller can read the edit screen's result; the caller closes
        // the returned scenario.
        ActivityScenario<Activity> form = ActivityScenario.launchActivityForResult(ryi[0]);
        // The edit screen is ready once it shows the ad's title.
        ReviewsTest.waitForTexts(form, shown -> shown.contains(ad.title));
        return form;
    }

    /** Clicks the view that shows the text, or its nearest clickable parent. */
    private static void tapText(Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // findViewsWithText collects the views whose text matches; the first one found is used.
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View view = found.get(0);
        // Climbs to the nearest clickable ancestor, since labels often sit inside a clickable row.
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
    }

    /** Runs the work last enqueued for the service as the job scheduler would, on a worker thread; fails on its error. */
    private static void runWork(Class<? extends android.app.Service> job) throws Exception {
        // The last work item recorded for the service's class name carries the intent to handle.
        Intent work = WorkKeepingJobScheduler.work.get(job.getName()).getIntent();
        // buildService creates the service with that intent and runs onCreate.
        android.app.Service service = org.robolectric.Robolectric.buildService(job, work).create().get();
        // onHandleWork is protected in JobIntentService, so it is reached by reflection and made
        // accessible.
        java.lang.reflect.Method handle = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        // One-element array carrying the worker's failure back to the test thread.
        Throwable[] failed = new Throwable[1];
        // The work runs on its own thread, as the job scheduler runs it off the main thread.
        Thread worker = new Thread(() -> {
            try {
                handle.invoke(service, work);
            } catch (ReflectiveOperationException e) {
                // invoke wraps the work's own exception; its cause is what the work threw.
                failed[0] = e.getCause();
            }
        });
        worker.start();
        // join waits until the work ends, so its changes are in the store before the test goes on.
        worker.join();
        // Fails with the recorded exception when the work threw.
        assertEquals(null, failed[0]);
    }

    /** The tests' job scheduler (JobWorkShadow), also keeping the last work that each JobIntentService enqueues. */
    @org.robolectric.annotation.Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends JobWorkShadow {
        /** The last work of each service, by the service's class name. */
        static final java.util.Map<String, android.app.job.JobWorkItem> work = new java.util.HashMap<>();

        /**
         * Records each work item under its service's class name, then enqueues it as the parent
         * shadow does.
         */
        @Override
        @org.robolectric.annotation.Implementation
        public int enqueue(android.app.job.JobInfo job, android.app.job.JobWorkItem item) {
            // A later enqueue for the same service replaces the earlier item, so runWork gets the
            // last one.
            work.put(job.getService().getClassName(), item);
            return super.enqueue(job, item);
        }
    }

    /** The My ads row (the list's child) that shows the title. */
    private static android.view.View myAdsRow(Activity activity, String title) {
        java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
        // Collects the views whose text matches the title; the first one is taken as the row's
        // title view.
        activity.getWindow().getDecorView().findViewsWithText(rows, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View row = rows.get(0);
        // Climbs until the parent is the RecyclerView, which makes the current view the list's row
        // for that ad.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        return row;
    }

    /** Clicks the button of the ad's My ads row; the screen that it starts, if any. */
    private static Intent editFromMyAds(String title, int button) throws Exception {
        Intent[] started = new Intent[1];
        // My ads is opened through its navigation action and waited on until it shows the ad.
        try (ActivityScenario<Activity> myAds = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
            ReviewsTest.waitForTexts(myAds, shown -> shown.contains(title));
            myAds.onActivity(activity -> {
                // The row's button is clicked by its id, and the looper idled so any screen start
                // is recorded.
                myAdsRow(activity, title).findViewById(button).performClick();
                ShadowLooper.idleMainLooper();
                // The started intent, or null when the button starts nothing.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        return started[0];
    }

    /** The edit form that the intent opens shows the ad; the change made there is saved, waiting for the store's change. */
    private static void saveInEditForm(StubBackend backend, Intent ryi, ActivityScenario.ActivityAction<Activity> change)
            throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The intent must resolve to the edit form activity.
        assertEquals(Ryi2Activity.class.getName(), context.getPackageManager().resolveActivity(ryi, 0).activityInfo.name);
        // The edit intent carries the ad's URN under the ad URN extra, by which the store's ad is
        // found.
        StubStore.Ad ad = backend.store().ad(ryi.getStringExtra("horizon.ad.urn"));
        String title = ad.title;
        // The title and price object before saving; the loop ends once either has changed.
        StubStore.Price price = ad.price;
        try (ActivityScenario<Activity> form = ActivityScenario.launch(ryi)) {
            ReviewsTest.waitForTexts(form, shown -> shown.contains(title));
            // Applies the caller's change on the main thread, inside the form.
            form.onActivity(change);
            // Up to 100 rounds; Save is clicked every tenth round, starting at once, until the
            // store's title changes or its price object is replaced.
            for (int i = 0; i < 100 && ad.title.equals(title) && ad.price == price; i++) {
                if (i % 10 == 0) {
                    form.onActivity(activity -> activity.findViewById(R.id.primary).performClick());
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
    }

    /**
     * The ad form's contact details switch the phone calls on, which first shows the WhatsApp-fraud tips; the seller
     * goes on to the consent page and chooses to show the phone number, which the contact details keep on.
     */
    @Test
    public void whatsAppFraudEducationStoresThePhoneNumberChoice() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // The form stays open below its contact details, as in the program.
        try (ActivityScenario<Activity> form = openAdFormInCategory11(backend, context, "Phone holder for bikes")) {
            form.onActivity(activity -> {
                activity.findViewById(R.id.userInfoWidget).performClick();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
            try (ActivityScenario<Activity> contact = ActivityScenario.launch(started[0])) {
                contact.onActivity(activity -> {
                    // Touching the phone calls row first starts the fraud education screen for
                    // result.
                    activity.findViewById(R.id.phoneCallsWidget).performClick();
                    ShadowLooper.idleMainLooper();
                    started[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                });
                // The education screen must be what the row starts.
                assertEquals(com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudEducationActivity.class.getName(),
                        context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
                // Launched for result from a copy; the original intent stays the key for handing
                // its result back.
                try (ActivityScenario<Activity> education = ActivityScenario.launchActivityForResult(new Intent(started[0]))) {
                    String tip = context.getString(R.string.whatsAppContactWarningTip);
                    // The consent platform's choice covers the screen until the user makes one.
                    List<String> texts = ReviewsTest.waitForTexts(education, shown -> shown.contains(tip) && shown.contains("Accept all"));
                    // The second tip must show as well.
                    assertTrue(texts.toString(), texts.contains(context.getString(R.string.whatsAppPaymentLinkCheckWarningTip)));
                    education.onActivity(activity -> {
                        MyMpTest.tapWords(activity, "Accept all");
                        // The education screen's Next leads to the consent page.
                        MyMpTest.tapAt(activity.findViewById(R.id.ctaWhatsAppFraudNext));
                    });
                    String show = context.getString(R.string.ctaSetShowPhoneNumberSetting);
                    // The consent page is ready once its show-number button's text shows.
                    ReviewsTest.waitForTexts(education, shown -> shown.contains(show));
                    // Choosing to show the phone number finishes the education screen.
                    education.onActivity(activity -> activity.findViewById(R.id.ctaShowPhoneNumber).performClick());
                    // Up to 50 rounds, until the education screen is destroyed and its result can
                    // be read.
                    for (int i = 0; i < 50 && education.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                        ShadowLooper.idleMainLooper();
                        Thread.sleep(100);
                    }
                    // The screen returns result code 1003, which the contact screen receives
                    // unchanged.
                    assertEquals(1003, education.getResult().getResultCode());
                    // Hands the education screen's result to the contact screen under the original
                    // request intent.
                    contact.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(started[0], 1003, education.getResult().getResultData()));
                }
                // The app's settings, read from Koin, must record the choice to show the phone
                // number.
                assertTrue(KoinJavaComponent.<com.evtetec.android.core.base.settings.HzSettings>get(
                        com.evtetec.android.core.base.settings.HzSettings.class).getSYIAdPhoneNumberSetting());
                ShadowLooper.idleMainLooper();
                // The contact screen's phone calls switch stays on.
                contact.onActivity(activity -> assertTrue(((android.widget.CompoundButton)
                        activity.findViewById(R.id.phoneCallsWidget).findViewById(R.id.switchView)).isChecked()));
            }
        }
    }

    /** The ad page that the form opened once it placed the ad. */
    private static Intent openedAdPage(Context context) throws Exception {
        // The ad page activity's class name, compared with each started intent's component.
        String vip = nl.brisabex.android.activity.vip.SingleVipFragmentActivity.class.getName();
        // Up to 100 rounds; each idles the looper and takes one intent started anywhere in the app
        // from the application's shadow.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
            // Only an explicit intent for the ad page counts; others are skipped.
            if (next != null && next.getComponent() != null && vip.equals(next.getComponent().getClassName())) {
                return next;
            }
            // No sleep when an intent was taken, so several queued intents drain quickly; a 100 ms
            // sleep only when the queue is empty.
            Thread.sleep(next == null ? 100 : 0);
        }
        // Fails when no ad page starts within the 100 rounds.
        throw new AssertionError("no ad page opened");
    }

    /** The placed-ad dialog that the ad page shows once it has loaded the ad. */
    private static androidx.appcompat.app.AlertDialog placedAdDialog(ActivityScenario<Activity> vip) throws Exception {
        // One-element array carrying the dialog out of the lambda.
        androidx.appcompat.app.AlertDialog[] dialog = new androidx.appcompat.app.AlertDialog[1];
        // Up to 50 rounds of about 100 ms, until the page has loaded the ad and shown the dialog.
        for (int i = 0; i < 50 && dialog[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            vip.onActivity(activity -> {
                // The dialog fragment is found by the success dialog fragment's class name used as
                // its tag.
                androidx.fragment.app.DialogFragment shown = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                        .getSupportFragmentManager().findFragmentByTag(nl.brisabex.android.features.placing.syi.NewAdPlacedSuccessDialogFragment.class.getName());
                // Only a dialog that is showing counts; it is cast to the AppCompat alert dialog
                // to reach its buttons.
                dialog[0] = shown != null && shown.getDialog() != null && shown.getDialog().isShowing()
                        ? (androidx.appcompat.app.AlertDialog) shown.getDialog() : null;
            });
        }
        // Fails when the dialog never shows.
        assertTrue(dialog[0] != null);
        return dialog[0];
    }

    /** Chooses the form's free bundle and taps Place ad until the stand-in stores an ad. */
    private static void placeWithTheFreeBundle(StubBackend backend, ActivityScenario<Activity> form) throws Exception {
        // The ad count before; the loop ends as soon as the store holds one more.
        int ads = backend.store().ads.size();
        // Up to 100 rounds of about 100 ms.
        for (int i = 0; i < 100 && backend.store().ads.size() == ads; i++) {
            ShadowLooper.idleMainLooper();
            // Taps come on rounds 5, 15, 25 and so on, giving the form half a second before the
            // first and a second between repeats.
            if (i % 10 == 5) {
                form.onActivity(activity -> {
                    // The first bundle container of the bundles widget, taken as the free bundle.
                    android.view.View bundle = activity.findViewById(R.id.bundlesWidget).findViewById(R.id.container);
                    // In a form without bundles the container is null, and only Place ad is
                    // tapped.
                    if (bundle != null) {
                        bundle.performClick();
                    }
                    // Place ad is tapped each time, since earlier taps may come before the form
                    // takes them.
                    activity.findViewById(R.id.primary).performClick();
                });
            }
            Thread.sleep(100);
        }
    }

    /**
     * The trade-in link opens the value calculator; a known plate and its mileage give the car and its advised price.
     * Place on MP opens the ad form on a draft with the car's plate and mileage, and the ad placed in a cars category has
     * the stand-in store the plate.
     */
    @Test
    public void carsTradeInLinkShowsTheCarsValue() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // Instant Match's and the form's shared objects are cleared before this test's form opens.
        forgetSyi2Di();
        // The trade-in link, kept to the app's own package.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("tweedehands://cars-trade-in"))
                .setPackage(context.getPackageName());
        String tradeInActivity = nl.brisabex.android.features.placing.syi.CarsTradeInActivity.class.getName();
        // The slot starts with the link itself; each hop replaces it with the next screen started.
        Intent[] started = {link};
        // The link goes to the redirect screen, which may pass it on through the home page.
        for (int hop = 0; hop < 3 && (started[0].getComponent() == null
                || !tradeInActivity.equals(started[0].getComponent().getClassName())); hop++) {
            try (ActivityScenario<Activity> routing = ActivityScenario.launch(started[0])) {
                // Cleared so that the inner loop waits for the screen this hop starts.
                started[0] = null;
                // Up to 50 rounds; each runs the app's scheduled jobs, idles the looper and takes
                // the next started intent.
                for (int i = 0; i < 50 && started[0] == null; i++) {
                    AppRun.runScheduledJobs(context);
                    ShadowLooper.idleMainLooper();
                    routing.onActivity(activity -> {
                        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                        // A permission request of the home page is no step of the link.
                        started[0] = next == null || "org.robolectric.permissioncontroller".equals(next.getPackage()) ? null : next;
                    });
                    Thread.sleep(100);
                }
            }
        }
        // The link ends on the trade-in screen.
        assertEquals(tradeInActivity, started[0].getComponent().getClassName());
        try (ActivityScenario<Activity> tradeIn = ActivityScenario.launch(started[0])) {
            tradeIn.onActivity(activity -> {
                ((android.widget.TextView) activity.findViewById(R.id.mileageInput)).setText("100000");
                ((android.widget.TextView) activity.findViewById(R.id.licensePlateInput)).setText("12abc3");
                // The calculate button asks the back end for the car and its value.
                activity.findViewById(R.id.calculateValueButton).performClick();
            });
            // Waits for the car's description from the back end.
            List<String> texts = ReviewsTest.waitForTexts(tradeIn, shown -> shown.contains("Volvo V70 (2015)"));
            // The plate is shown upper-cased and dashed.
            assertTrue(texts.toString(), texts.contains("12-ABC-3"));
            // The expected price is worked as 1250000 minus 100000 times 5, which gives 750000
            // cents.
            assertTrue(texts.toString(), texts.contains(nl.brisabex.android.utils.PriceUtils.centsToEuroString(1250000 - 100000 * 5)));
            tradeIn.onActivity(activity -> {
                // The sell button starts the ad form on the car's draft.
                activity.findViewById(R.id.sellCarButton).performClick();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The intent must resolve to the ad form's host activity.
        assertEquals(SyiHostActivity.class.getName(), context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        try (ActivityScenario<Activity> form = ActivityScenario.launch(started[0])) {
            // Idles so the form loads before its title is set.
            ShadowLooper.idleMainLooper();
            form.onActivity(activity -> ((android.widget.EditText) activity.findViewById(R.id.titleValue)).setText("Volvo V70 estate"));
            // The cars category, then the brand's subcategory.
            chooseFormCategory(form, "Cars", "Volvo");
            placeWithTheFreeBundle(backend, form);
        }
        StubStore.Ad stored = backend.store().ads.get(backend.store().ads.size() - 1);
        assertEquals("Volvo V70 estate", stored.title);
        // The ad placed from the trade-in draft keeps the plate in its dashed form.
        assertEquals("12-ABC-3", stored.licensePlate);
    }

    /** The photo editor loads the seller's picture, turns it a quarter and hands back the turned picture. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void photoEditorTurnsThePicture() throws Exception {
        // Prepared without a user; the editor needs none.
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // A 40 x 20 PNG in the app's private files; the test runs in Robolectric's native graphics
        // mode, so the bitmap holds real pixels that the editor can decode and turn.
        try (java.io.OutputStream out = context.openFileOutput("ad-picture.png", Context.MODE_PRIVATE)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor's action intent, within the app's package, names the picture file as the
        // original image item.
        Intent edit = new Intent("horizon.action.editImage.open").setPackage(context.getPackageName())
                .putExtra(com.evtetec.android.core.ui.view.editimage.EditImageActivity.DATA_KEY_ORIGINAL_IMAGE_ITEM, "ad-picture.png");
        // Launched for result, so the edited image can be read from the result.
        try (ActivityScenario<Activity> editor = ActivityScenario.launchActivityForResult(edit)) {
            boolean[] loaded = new boolean[1];
            // Up to 50 rounds, until the crop view holds a drawable, meaning the picture has
            // loaded.
            for (int i = 0; i < 50 && !loaded[0]; i++) {
                ShadowLooper.idleMainLooper();
                editor.onActivity(activity -> loaded[0] = ((android.widget.ImageView) activity.findViewById(R.id.cropimageview)).getDrawable() != null);
                Thread.sleep(100);
            }
            editor.onActivity(activity -> {
                // Turn right, then the Done menu item, passed to onOptionsItemSelected as a
                // RoboMenuItem.
                activity.findViewById(R.id.button_rotate_right).performClick();
                activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.ebay_fw_mod_imagepicker_ab_done));
            });
            // Up to 50 rounds, until the editor finishes.
            for (int i = 0; i < 50 && editor.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(Activity.RESULT_OK, editor.getResult().getResultCode());
            // The result carries the edited image item under the edited-image key.
            com.evtetec.android.core.utils.images.ImageItem turned = editor.getResult().getResultData().getParcelableExtra(
                    com.evtetec.android.core.ui.view.editimage.EditImageActivity.DATA_KEY_EDITED_IMAGE_ITEM);
            android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
            // inJustDecodeBounds reads only the picture's size, without decoding its pixels.
            size.inJustDecodeBounds = true;
            // The item's URI string is a file name in the app's files folder, resolved by
            // getFileStreamPath.
            try (java.io.InputStream in = new java.io.FileInputStream(context.getFileStreamPath(turned.getUriAsString()))) {
                android.graphics.BitmapFactory.decodeStream(in, null, size);
            }
            // A quarter turn swaps the sides: 40 x 20 becomes 20 x 40.
            assertEquals(20, size.outWidth);
            assertEquals(40, size.outHeight);
        }
    }

    /**
     * The price range that the stand-in's recognition gives the photo's category (its stored priced ads) shows
     * in Instant Match and goes with Next to the ad form, whose price field suggests it; the suggestion's compared ads open
     * their comparison page.
     */
    @Test
    public void instantMatchPriceSuggestionShowsInTheAdForm() throws Exception {
        // Prepared as user 1001; m2001 is the ad the price suggestion must compare with.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Intent[] started = new Intent[1];
        StubStore.Ad compared = backend.store().ad("m2001");
        try (ActivityScenario<Activity> im = instantMatchWithARecognizedPhoto(backend)) {
            im.onActivity(activity -> {
                // Instant Match shows the recognized category's price range, whose upper end is
                // 175.
                assertTrue(((android.widget.TextView) activity.findViewById(R.id.price)).getText().toString().contains("175"));
                // Next starts the ad form with the range carried along.
                activity.findViewById(R.id.nextBtn).performClick();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> form = ActivityScenario.launch(started[0])) {
            ShadowLooper.idleMainLooper();
            // Focusing the price field is what shows the suggestion popup.
            form.onActivity(activity -> activity.findViewById(R.id.priceValue).requestFocus());
            android.view.View[] suggestion = new android.view.View[1];
            // Up to 30 rounds; each idles 100 ms and looks at the latest popup for its suggestion
            // view.
            for (int i = 0; i < 30 && suggestion[0] == null; i++) {
                // The popup shows 300 ms after the suggestion arrives.
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
                android.widget.PopupWindow popup = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
                suggestion[0] = popup == null || popup.getContentView() == null ? null : popup.getContentView().findViewById(R.id.suggestion);
            }
            // The seeded city bike is the category's dearest priced ad (ads placed by other tests ask less).
            String range = ((android.widget.TextView) suggestion[0]).getText().toString();
            // Only the format and the upper end are checked; the lower end depends on other ads in
            // the category.
            assertTrue(range, range.startsWith("€ ") && range.endsWith(" - € 175"));
            // The suggestion opens the price suggestion, whose compared ad opens its comparison page
            assertTrue(SearchTest.clickText(suggestion[0].getRootView(), range));
            // The price suggestion screen started by the click.
            form.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
            try (ActivityScenario<Activity> prices = ActivityScenario.launch(started[0])) {
                ReviewsTest.waitForTexts(prices, shown -> shown.contains(compared.title));
                prices.onActivity(activity -> {
                    // The compared ad's title, clicked, opens its comparison page.
                    assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), compared.title));
                    started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
        }
        try (ActivityScenario<Activity> comparison = ActivityScenario.launch(started[0])) {
            // The comparison page shows the compared ad's title and description.
            List<String> texts = ReviewsTest.waitForTexts(comparison, shown -> shown.contains(compared.description));
            assertTrue(texts.toString(), texts.contains(compared.title) && texts.contains(compared.description));
        }
    }

    /**
     * Another category, tapped among the suggestions of Instant Match's category chooser, has the stand-in process
     * the recognized photo, and Instant Match shows that category's similar ads.
     */
    @Test
    public void instantMatchCategoryChoiceShowsItsSimilarAds() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Instant Match with one recognized photo, before the category is changed.
        try (ActivityScenario<Activity> im = instantMatchWithARecognizedPhoto(backend)) {
            // The category is picked among the chooser's suggestions by its name.
            chooseInstantMatchCategory(im, "Phones");
            // The similar ads of the new category show after the back end processes the photo
            // again.
            List<String> texts = ReviewsTest.waitForTexts(im, shown -> shown.contains("Phone, 128 GB, as new"));
            assertTrue(texts.toString(), texts.contains("Phone, 128 GB, as new"));
        }
    }

    /**
     * Instant Match's car path: the recognized photo put in a cars category asks for the car's plate and mileage (each header over
     * its field, the button below them; its "not a car" link opens the category chooser, through which the car's category
     * is chosen again), whose car the stand-in's processCar describes and values; Next gives the ad form the car's title, and the ad that it places keeps
     * the car's attributes. The path runs with licence plate detection, which this build's tenant (TWH) has off:
     * the test sets a matrix with it on through FeatureMatrix.set.
     */
    @Test
    public void instantMatchCarPathValuesTheCarByItsPlate() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The test class loads the application lazily; asking for the context creates it before
        // the feature matrix is set.
        ApplicationProvider.getApplicationContext();
        // The matrix with plate detection on; the finally block sets the tenant's matrix back.
        nl.brisabex.android.config.FeatureMatrix.Companion.set(new LicencePlateDetection());
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> im = instantMatchWithARecognizedPhoto(backend)) {
            // Choosing the car brand's category starts the plate and mileage screen for result.
            chooseInstantMatchCategory(im, "Volvo");
            im.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent);
            // Two result slots: the first for screens on the way back, the second for the car
            // input's final result.
            android.app.Instrumentation.ActivityResult[] result = new android.app.Instrumentation.ActivityResult[2];
            try (ActivityScenario<Activity> input = ActivityScenario.launchActivityForResult(started[0])) {
                ShadowLooper.idleMainLooper();
                input.onActivity(activity -> {
                    // Each header, with its words, over its field, which has a hint; the button below them.
                    int[] ids = {R.id.licensePlateHeader, R.id.editTextLicensePlate, R.id.mileageHeader, R.id.editTextMileage, R.id.calculateValueButton};
                    int[] at = new int[2];
                    // The previous view's bottom; each view's top must not be above it.
                    int above = -1;
                    for (int id : ids) {
                        android.widget.TextView view = activity.findViewById(id);
                        view.getLocationInWindow(at);
                        // Each view must be shown and stand at or below the bottom of the one
                        // before.
                        assertTrue(view + " stands below the view before it", view.isShown() && at[1] >= above);
                        // An EditText must have a hint, and any other view must have text.
                        assertTrue(view + " shows words", !android.text.TextUtils.isEmpty(view instanceof android.widget.EditText ? view.getHint() : view.getText()));
                        // The next view is measured against this view's bottom.
                        above = at[1] + view.getHeight();
                    }
                    android.widget.TextView notCar = activity.findViewById(R.id.notCarLink);
                    // The not-a-car link shows its own string.
                    assertEquals(activity.getString(R.string.saleabilityNotACarLink), notCar.getText().toString());
                    // The consent platform's choice covers the screen until the user makes it.
                    AccountTest.acceptConsent(activity);
                    // The not-a-car link is tapped, which ends the input screen.
                    MyMpTest.tapAt(notCar);
                });
                // The input screen's result after the not-a-car tap.
                result[0] = input.getResult();
            }
            // "Not a car" opens the category chooser, whose list leads through Cars to Volvo once more.
            Intent[] chooser = new Intent[2];
            im.onActivity(activity -> {
                // Hands that result to Instant Match, which then starts the category chooser for
                // result.
                Shadows.shadowOf(activity).receiveResult(started[0], result[0].getResultCode(), result[0].getResultData());
                chooser[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
            try (ActivityScenario<Activity> categories = ActivityScenario.launchActivityForResult(chooser[0])) {
                ReviewsTest.waitForTexts(categories, shown -> shown.contains("Cars"));
                categories.onActivity(activity -> {
                    AccountTest.acceptConsent(activity);
                    // The Cars row is tapped by its words.
                    MyMpTest.tapWords(activity, "Cars");
                    // The list takes a row's tap once the row has shown as pressed.
                    ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                    // A permission request of the chooser's start is no step of the choice.
                    do {
                        // The chooser's starts are drained until one is not a permission request;
                        // that one is the brands screen.
                        chooser[1] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                    } while ("org.robolectric.permissioncontroller".equals(chooser[1].getPackage()));
                });
                // The brands screen is launched for result so its choice can be handed back.
                try (ActivityScenario<Activity> brands = ActivityScenario.launchActivityForResult(chooser[1])) {
                    ReviewsTest.waitForTexts(brands, shown -> shown.contains("Volvo"));
                    brands.onActivity(activity -> {
                        AccountTest.acceptConsent(activity);
                        // The brand is tapped by its words, which finishes the brands screen with
                        // its choice.
                        MyMpTest.tapWords(activity, "Volvo");
                    });
                    result[0] = brands.getResult();
                }
                // The brands result goes to the chooser, whose own result is then read.
                categories.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(chooser[1], result[0].getResultCode(), result[0].getResultData()));
                result[0] = categories.getResult();
            }
            // The chooser's result goes back to Instant Match under the chooser's request intent.
            im.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(chooser[0], result[0].getResultCode(), result[0].getResultData()));
            // With the car category chosen again, Instant Match starts the plate and mileage
            // screen once more.
            im.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent);
            try (ActivityScenario<Activity> input = ActivityScenario.launchActivityForResult(started[0])) {
                input.onActivity(activity -> {
                    ((android.widget.EditText) activity.findViewById(R.id.editTextLicensePlate)).setText("12-ABC-3");
                    ((android.widget.EditText) activity.findViewById(R.id.editTextMileage)).setText("40000");
                    // The calculate button ends the input screen with the plate and mileage.
                    activity.findViewById(R.id.calculateValueButton).performClick();
                });
                // The second result slot takes the input screen's final result.
                result[1] = input.getResult();
            }
            // Hands the plate and mileage to Instant Match, which asks the back end for the car.
            im.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(started[0], result[1].getResultCode(), result[1].getResultData()));
            List<String> texts = ReviewsTest.waitForTexts(im, shown -> shown.contains("Volvo V70 (2015)"));
            // The car's brand, model and year, and its value less what 40,000 km take off.
            assertTrue(texts.toString(), texts.contains("Volvo, V70, 2015") && texts.stream().anyMatch(text -> text.endsWith("10.500,00")));
            im.onActivity(activity -> {
                // Next starts the ad form on the car's draft.
                activity.findViewById(R.id.nextBtn).performClick();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        } finally {
            // Sets the tenant's own matrix back, whether or not the test passed.
            nl.brisabex.android.config.FeatureMatrix.Companion.set(nl.brisabex.android.datamodel.TenantFeatureMatrix.INSTANCE);
        }
        try (ActivityScenario<Activity> form = ActivityScenario.launch(started[0])) {
            ShadowLooper.idleMainLooper();
            // The form's title is the car's description, from the draft.
            form.onActivity(activity -> assertEquals("Volvo V70 (2015)",
                    ((android.widget.TextView) activity.findViewById(R.id.titleValue)).getText().toString()));
            // Places the ad with the free bundle.
            placeWithTheFreeBundle(backend, form);
        }
        // The placed ad keeps the car's brand, model, year and mileage, named as the stand-in's form of the category names them.
        List<String> kept = new java.util.ArrayList<>();
        // Each attribute is written as its name, a space and its first value's name.
        backend.store().ads.get(backend.store().ads.size() - 1).attributes.forEach(attribute -> kept.add(attribute.get("name") + " "
                + ((List<java.util.Map<String, Object>>) attribute.get("values")).get(0).get("name")));
        assertTrue(kept.toString(), kept.containsAll(List.of("Brand Volvo", "Model V70", "Year of construction 2015", "Mileage 40000 km")));
        // And the plate typed for it.
        assertEquals("12ABC3", backend.store().ads.get(backend.store().ads.size() - 1).licensePlate);
    }

    /** Instant Match's category opens its chooser, where the suggested category of that name is tapped; its result goes back to Instant Match. */
    private static void chooseInstantMatchCategory(ActivityScenario<Activity> im, String name) throws Exception {
        Intent[] chooser = new Intent[1];
        im.onActivity(activity -> {
            // The category row starts the category chooser for result.
            activity.findViewById(R.id.categoryContainer).performClick();
            chooser[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        });
        try (ActivityScenario<Activity> categories = ActivityScenario.launchActivityForResult(chooser[0])) {
            // Waits until the chooser lists the name.
            List<String> texts = ReviewsTest.waitForTexts(categories, shown -> shown.contains(name));
            categories.onActivity(activity -> assertTrue(texts.toString(),
                    SearchTest.clickText(activity.findViewById(R.id.suggested_categories_container), name)));
            // The chooser's result is read and handed to Instant Match under its request intent.
            android.app.Instrumentation.ActivityResult result = categories.getResult();
            im.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(chooser[0], result.getResultCode(), result.getResultData()));
        }
    }

    /** The tenant's feature matrix with licence plate detection on. */
    private static final class LicencePlateDetection extends nl.brisabex.android.config.FeatureMatrix {
        /**
         * The tenant's matrix, to which each flag other than plate detection is handed.
         */
        private final nl.brisabex.android.config.FeatureMatrix tenant = nl.brisabex.android.datamodel.TenantFeatureMatrix.INSTANCE;
        /**
         * The only flag that differs from the tenant's.
         */
        @Override public boolean getHasLicensePlateDetection() { return true; }
        /**
         * Each other flag overridden here returns the tenant's own value.
         */
        @Override public boolean getNeedsBff() { return tenant.getNeedsBff(); }
        @Override public boolean getHasForSaleAroundYou() { return tenant.getHasForSaleAroundYou(); }
        @Override public boolean isSendingShippingRequestEnabled() { return tenant.isSendingShippingRequestEnabled(); }
        @Override public boolean getHasAddressSharing() { return tenant.getHasAddressSharing(); }
        @Override public boolean getHasPostNLShipping() { return tenant.getHasPostNLShipping(); }
        @Override public boolean getHasPaymentsInMessaging() { return tenant.getHasPaymentsInMessaging(); }
        @Override public boolean isChristmasEasterEggSupported() { return tenant.isChristmasEasterEggSupported(); }
        @Override public boolean isMapSearchEasterEggSupported() { return tenant.isMapSearchEasterEggSupported(); }
        @Override public boolean getAskForReviews() { return tenant.getAskForReviews(); }
        @Override public boolean getHasLanguagePromotion() { return tenant.getHasLanguagePromotion(); }
        @Override public boolean getSupportsMultipleSearchLanguages() { return tenant.getSupportsMultipleSearchLanguages(); }
        @Override public boolean getHasZalviRiaSurveys() { return tenant.getHasZalviRiaSurveys(); }
        @Override public boolean getHasCarFinancing() { return tenant.getHasCarFinancing(); }
        @Override public boolean getAllowsNoboTracking() { return tenant.getAllowsNoboTracking(); }
    }

    /** Seller 1001 (declared) picks a new photo in Instant Match's gallery; returns the screen once the stand-in's recognition enables Next. */
    private static ActivityScenario<Activity> instantMatchWithARecognizedPhoto(StubBackend backend) throws Exception {
        // One photo is the common case of the photo-first flow.
        return instantMatchWithRecognizedPhotos(backend, 1);
    }

    /** Seller 1001 (declared) picks {@code count} new photos in Instant Match's gallery; returns the screen once the stand-in's recognition enables Next. */
    private static ActivityScenario<Activity> instantMatchWithRecognizedPhotos(StubBackend backend, int count) throws Exception {
        // A declared seller skips the declaration sheet.
        backend.store().userForToken("access-1001").ndfcDeclarationStatus = "PrivateSeller";
        Context context = ApplicationProvider.getApplicationContext();
        // Camera, storage and media permissions are granted, so the gallery path asks for nothing.
        Shadows.shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES");
        java.util.ArrayList<String> photos = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The first photo is named bike-photo.png, and the next ones bike-photo-1.png and so
            // on.
            java.io.File photo = new java.io.File(context.getFilesDir(), i == 0 ? "bike-photo.png" : "bike-photo-" + i + ".png");
            try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
                // Widths of 60, 90, 120 and so on give each photo different bytes.
                android.graphics.Bitmap.createBitmap(60 + 30 * i, 40, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            // The gallery hands Instant Match the photos as file URI strings.
            photos.add(android.net.Uri.fromFile(photo).toString());
        }
        // The program's start runs once, and its home screen is closed, before Instant Match
        // opens.
        DrawerTest.launchAfterStartUp(context).close();
        // Instant Match's shared objects are cleared, so they resolve against this test's app.
        forgetSyi2Di();
        // Instant Match opened through its navigation action.
        ActivityScenario<Activity> im = ActivityScenario.launch(com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi.openIm());
        // Instant Match asks the gallery for photos at once; the test answers that request with
        // RESULT_OK and the photo URIs under the selected_urls extra.
        im.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(
                Shadows.shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selected_urls", photos)));
        boolean[] enabled = new boolean[1];
        // Up to 100 rounds of about 100 ms, until the back end's recognition enables Next.
        for (int i = 0; i < 100 && !enabled[0]; i++) {
            ShadowLooper.idleMainLooper();
            im.onActivity(activity -> enabled[0] = activity.findViewById(R.id.nextBtn).isEnabled());
            Thread.sleep(100);
        }
        // Returned open; the caller closes it.
        return im;
    }

    /**
     * Syi2Di, a process-wide object, keeps what it first resolved (the first test app's context and database, where
     * it reads a draft and copies the pictures); to the program each test app is a new process.
     */
    private static void forgetSyi2Di() throws ReflectiveOperationException {
        // Each field whose name ends in $delegate is the backing field that Kotlin creates for a
        // delegated property.
        for (java.lang.reflect.Field field : com.evtetec.android.feature.syi.di.Syi2Di.class.getDeclaredFields()) {
            if (field.getName().endsWith("$delegate")) {
                field.setAccessible(true);
                // The delegate object is read from the Syi2Di instance.
                Object delegate = field.get(com.evtetec.android.feature.syi.di.Syi2Di.INSTANCE);
                // The delegate's field named value is made accessible and cleared.
                java.lang.reflect.Field cached = delegate.getClass().getDeclaredField("value");
                cached.setAccessible(true);
                cached.set(delegate, null);
            }
        }
    }

    /**
     * Runs a suspending API call from Java: the request takes the Continuation that runBlocking
     * supplies, and runBlocking blocks the thread until the call completes, then returns its
     * result.
     */
    private static <T> T call(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> request)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> request.invoke(continuation));
    }
}
