package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.base.settings.HzConsentSettings;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import nl.brisabex.android.activity.preferences.NotificationPrefsFragment;
import nl.brisabex.android.datamodel.alerts.Alert;
import nl.brisabex.android.firebase.messaging.FirebaseMessagingReceiver;
import nl.brisabex.android.fragment.dialog.OneClickOptOutDialogFragment;
import nl.brisabex.android.service.MyAlertsController;
import nl.brisabex.android.fragment.dialog.LanguageSelectionPossibleDialog;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;

/**
 * The settings and notification screens, each reached from the home screen's drawer or from the settings screen, for the
 * stand-in's seeded user 1001.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsTest {

    /** The drawer's Settings opens the settings screen with the user's one-click state; an opt-out is stored by the back end. */
    @Test
    public void settingsItemOpensTheSettingsScreenWithTheOneClickState() throws Exception {
        // The returned backend is kept so the one-click state in its store can be read after the
        // screen has closed.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Intent started = fromDrawer("NAVIGATION_SETTINGS");
        // fromDrawer pins the intent to the component it resolves to, so this compares the
        // activity that would really open, not just an action.
        assertEquals(nl.brisabex.android.settings.SettingsActivity.class.getName(), started.getComponent().getClassName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started)) {
            // The payment-method text fills in only once the one-click reply has arrived, so the
            // checks below wait for it; an earlier check would see the row still empty.
            waitFor(scenario, activity -> "iDEAL".contentEquals(((TextView) activity.findViewById(R.id.ocpPaymentMethod)).getText()));
            scenario.onActivity(activity -> {
                List<String> texts = texts(activity);
                // The welcome line is the formatted string with the seeded user's e-mail address
                // filled in, so the row must carry exactly that text.
                assertTrue(texts.contains(activity.getString(R.string.welcomeUser, "sam@example.com")));
                // The tenant keeps payments in messaging off: no payment account rows.
                assertFalse(texts.toString(), texts.contains(activity.getString(R.string.unsubscribeFromPayment)) || blankTapTarget(activity));
                // clickText reports whether any view matched, so asserting it makes a missing
                // opt-out row fail here rather than as a null dialog further on.
                assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.oneClickOptOutText)));
                // Idling lets the dialog fragment's pending transaction commit; without it the tag
                // lookup below would find nothing.
                ShadowLooper.idleMainLooper();
                // The opt-out confirmation is found by its tag, and its positive button confirms
                // the opt-out.
                androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                        ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                                .findFragmentByTag(OneClickOptOutDialogFragment.ONE_CLICK_OPT_OUT_DIALOG_TAG);
                ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            });
            // The one-click container hides only after the opt-out has gone through, so waiting on
            // it ensures the store is updated before the check below.
            waitFor(scenario, activity -> !activity.findViewById(R.id.oneClickContainer).isShown());
        }
        // Read after the scenario has closed; the store must now show the user as opted out.
        assertFalse(backend.store().oneClickOf("1001").optedIn);
    }

    /**
     * The settings screen's show-on-map switch, tapped by its words, turns the user's map display off once confirmed
     * and on again; the back end stores each choice and the switch keeps it.
     */
    @Test
    public void showOnMapSwitchStoresTheChoice() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // A direct reference to the stored user lets the waits below read its map flag and lets
        // the finally block reset it.
        stubserver.StubStore.User user = backend.store().user("1001");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(fromDrawer("NAVIGATION_SETTINGS"))) {
            // The switch starts checked once the user's settings have loaded; tapping it before
            // then could act on a default state.
            waitFor(scenario, activity -> ((android.widget.CompoundButton) activity.findViewById(R.id.showOnMapSwitch)).isChecked());
            scenario.onActivity(activity -> {
                // tapWords fails unless exactly one shown view carries these words, so an
                // ambiguous or missing label stops the test here.
                tapWords(activity.getWindow().getDecorView(), activity.getString(R.string.syiShowLocationOnMap));
                ShadowLooper.idleMainLooper();
                // Turning the switch off opens a confirmation dialog, so idling first and then
                // tapping the positive words in the latest dialog confirms the change.
                tapWords(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                        activity.getString(R.string.locationOffPositiveButton));
            });
            // Both sides must agree: the store holds FALSE and the switch is unchecked.
            // Boolean.FALSE.equals also treats a null flag as not yet done.
            waitFor(scenario, activity -> Boolean.FALSE.equals(user.showMapOnVipEnabled)
                    && !((android.widget.CompoundButton) activity.findViewById(R.id.showOnMapSwitch)).isChecked());
            // Turning it back on is a single tap; no confirmation dialog is handled on this path.
            scenario.onActivity(activity -> tapWords(activity.getWindow().getDecorView(), activity.getString(R.string.syiShowLocationOnMap)));
            // The store gets the choice first; the switch is checked afterwards, once the store
            // shows TRUE.
            waitFor(scenario, activity -> Boolean.TRUE.equals(user.showMapOnVipEnabled));
            scenario.onActivity(activity -> assertTrue(((android.widget.CompoundButton) activity.findViewById(R.id.showOnMapSwitch)).isChecked()));
        } finally {
            // The seeded value is restored even when an assertion above fails.
            user.showMapOnVipEnabled = true;
        }
    }

    /** Taps the shown view that carries these words. */
    static void tapWords(View root, String words) {
        // findViewsWithText fills this list with every view whose text contains the words,
        // ignoring case, which is why hidden matches are dropped next.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        // Only views that are actually on screen count, since a hidden copy of the label could
        // otherwise make the count two.
        found.removeIf(view -> !view.isShown());
        // The words serve as the failure message, so a count of 0 or 2 names the label that was
        // ambiguous.
        assertEquals(words, 1, found.size());
        found.get(0).performClick();
    }

    /**
     * The drawer's Notifications lists the user's stored alerts, newest first, and reading marks them read; a
     * deleted alert leaves the back end's store, and one the back end does not know comes back into the list.
     */
    @Test
    public void notificationsItemListsTheStoredAlerts() throws Exception {
        // The backend is kept so the store's unread count and notification list can be checked.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Intent started = fromDrawer("NAVIGATION_NOTIFICATIONS");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started)) {
            // The list fills in from a backend reply; this waits until the newest alert's title is
            // shown.
            waitFor(scenario, activity -> texts(activity).contains("New bid on your bike"));
            scenario.onActivity(activity -> {
                List<String> texts = texts(activity);
                // Order on screen follows the order of the collected texts, so a smaller index
                // means shown higher: the newer bid alert must come before the view-count alert.
                assertTrue(texts.toString(), texts.indexOf("New bid on your bike") < texts.indexOf("Your ad was viewed 10 times"));
                // This alert title must not be listed at all.
                assertFalse(texts.contains("Price drop on a saved ad"));
                // containsAll on a one-element list passes only if every toolbar menu title is
                // "Give feedback", so any other menu item fails; an empty menu also passes.
                assertTrue(List.of("Give feedback").containsAll(ChatTest.menuTitles(activity, androidx.appcompat.widget.Toolbar.class)));
            });
            // Showing the list marks its alerts read, so the store's unread count for the user
            // must be zero once the list is up.
            assertEquals(0, backend.store().unreadNotificationCount("1001"));

            MyAlertsController controller = MpApplication.getInstance().getMyAlertsController();
            // An alert with an id the store does not hold, given a type and a creation time like
            // the others.
            Alert unknown = new Alert();
            unknown.id = "n404";
            unknown.notificationType = "AD_VIEWS";
            unknown.creationDate = new java.util.Date();
            // Index 0 is the newest alert, matching the order asserted above.
            Alert newest = controller.getAlerts().get(0);
            // The delete runs inside onActivity, so it is called on the main thread like a user
            // action would be.
            scenario.onActivity(activity -> controller.deleteAlerts(new ArrayList<>(List.of(newest, unknown))));
            // The alert the backend does not know must reappear in the controller's list, so the
            // test waits for that rather than for the deletion.
            waitFor(scenario, activity -> controller.getAlerts().contains(unknown));
            // The known alert must stay removed on the client.
            assertFalse(controller.getAlerts().contains(newest));
        }
        // After the screen has closed, the newest alert's id, n2, must be gone from the backend's
        // store.
        assertFalse(backend.store().notifications.stream().anyMatch(notification -> notification.id.equals("n2")));
        // Three notifications must remain in the store.
        assertEquals(3, backend.store().notifications.size());
    }

    /**
     * The drawer's privacy item opens the consent editor, where the user accepts all; the app stores the consent
     * for each vendor and the editor closes.
     */
    @Test
    public void consentEditorStoresTheAcceptedConsent() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Intent started = fromDrawer("NAVIGATION_CONSENT_EDITOR");
        // The drawer's privacy item must resolve to the consent editor activity.
        assertEquals(com.evtetec.android.feature.consent.ui.ConsentEditorActivity.class.getName(),
                started.getComponent().getClassName());
        // Consent settings come from the Koin container, so this is the same instance the editor
        // writes to and can be read after it closes.
        HzConsentSettings consent = KoinJavaComponent.get(HzConsentSettings.class);
        // No consent is held before the editor runs, so the final assertion proves the editor
        // stored it.
        assertFalse(consent.hasGemiusConsent());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                ArrayList<View> accept = new ArrayList<>();
                // Several views can contain "Accept all"; the last one in traversal order is the
                // one tapped.
                activity.getWindow().getDecorView().findViewsWithText(accept, "Accept all", View.FIND_VIEWS_WITH_TEXT);
                accept.get(accept.size() - 1).performClick();
                // Accepting must finish the editor immediately, within the same main-thread pass
                // as the click.
                assertTrue(activity.isFinishing());
            });
        }
        // After accepting all, each of the three vendor consents must be set.
        assertTrue(consent.hasGemiusConsent() && consent.hasGoogleAdsConsent() && consent.hasAdjustConsent());
    }

    /** A bid on the signed-in seller's ad, pushed through FCM, shows as a notification; one for another seller does not. */
    @Test
    public void pushedBidShowsANotificationOnlyForTheSignedInSeller() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Built through Robolectric so the service's create step runs before messages are
        // delivered to it.
        FirebaseMessagingReceiver receiver = Robolectric.buildService(FirebaseMessagingReceiver.class).create().get();
        // The bid is addressed to seller 1002 while user 1001 is signed in, so no notification may
        // appear.
        receiver.onMessageReceived(bid("1002", "1765800000000"));
        ShadowLooper.idleMainLooper();
        // The notification manager's shadow records every posted notification, so zero means the
        // push was dropped.
        assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());
        // The same bid for the signed-in seller, with its own sent time, must post exactly one
        // notification.
        receiver.onMessageReceived(bid("1001", "1765800000001"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        // bidAmountInCents 15000 is 150 units, and the title ends with it written as 150,00, with
        // a comma before the cents.
        assertTrue(Shadows.shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title").endsWith("150,00"));
    }

    /** A pushed bid in a conversation that carries no amount still shows its notification, titled by the push. */
    @Test
    public void pushedBidWithoutAmountStillShowsANotification() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        FirebaseMessagingReceiver receiver = Robolectric.buildService(FirebaseMessagingReceiver.class).create().get();
        // The push has no bidAmountInCents but carries a conversationId, which is the case this
        // test covers.
        receiver.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("event", "BIDRCVD")
                .addData("title", "Bo bids").addData("itemId", "m2001").addData("itemTitle", "City bike, 7 gears")
                .addData("conversationId", "c-2001").addData("sellerId", "1001").addData("google.sent_time", "1765800000002").build());
        ShadowLooper.idleMainLooper();
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        // With no amount, the title is the push's own title text exactly.
        assertEquals("Bo bids", Shadows.shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
    }

    /**
     * Builds a bid push with a 15000-cent amount; only the seller id and the sent time vary
     * between calls.
     */
    private static RemoteMessage bid(String sellerId, String sentTime) {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("event", "BIDRCVD")
                .addData("title", "Bo bids").addData("itemId", "m2001").addData("itemTitle", "City bike, 7 gears")
                .addData("bidAmountInCents", "15000").addData("sellerId", sellerId).addData("google.sent_time", sentTime).build();
    }

    /**
     * The settings screen's notification row opens the preferences; the chat/bid e-mail switch turns both e-mail
     * kinds off, and the back end stores the change.
     */
    @Test
    public void notificationPreferencesSwitchTurnsOffBothEmailKinds() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The app is given an FCM token before the preferences open, so a device exists when the
        // e-mail choice is sent.
        AppRun.issueFcmToken(context, "device-token-73");
        // fromSettings taps the notification row and returns the intent it starts.
        Intent prefs = fromSettings(R.id.notificationsSettings);
        assertEquals(nl.brisabex.android.activity.preferences.NotificationPrefsActivity.class.getName(), prefs.getComponent().getClassName());
        // Chat's dialog and the payment link open the same screen through the notification-settings action.
        assertEquals(prefs.getComponent().getClassName(), context.getPackageManager().resolveActivity(
                com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings.openNotificationSettings(), 0).activityInfo.name);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(prefs)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                // The preferences screen uses the framework PreferenceFragment, so it is looked up
                // through the framework fragment manager rather than the support one.
                android.preference.PreferenceFragment fragment = (android.preference.PreferenceFragment)
                        activity.getFragmentManager().findFragmentByTag(NotificationPrefsFragment.TAG);
                ((SwitchPreference) fragment.findPreference(context.getString(R.string.chatOrBidInEmailNotificationKey))).setChecked(false);
            });
        }
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(context);
        // The default passed is true, so this passes only if false was actually written for the
        // chat-message e-mail key.
        assertFalse(stored.getBoolean(context.getString(R.string.chatMessageEmailNotificationKey), true));
        // The same single switch must also turn off the new-bid e-mail key.
        assertFalse(stored.getBoolean(context.getString(R.string.newBidEmailNotificationKey), true));
        // Push notifications for chat messages are left on; only the e-mail kinds change.
        assertTrue(stored.getBoolean(context.getString(R.string.chatMessageNotificationKey), true));
        // Polls up to 50 times 100 ms for the backend's e-mail subscriptions for the user to
        // empty.
        for (int i = 0; i < 50 && !backend.store().emailSubscriptionsOf("1001").isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // An empty List.of() equals any empty list, so this asserts that no e-mail subscription is
        // left.
        assertEquals(List.of(), backend.store().emailSubscriptionsOf("1001"));
    }

    /** The consent platform's return link stores the user's consent and goes back to the screen the user was on. */
    @Test
    public void consentDeepLinkStoresTheConsentAndReturnsToTheScreen() throws Exception {
        // No arguments are passed to prepare here, unlike the signed-in tests above.
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The home screen is open first, so the link arrives while the app already has a screen
        // up.
        try (ActivityScenario<Activity> home = ActivityScenario.launch(launcher)) {
            ShadowLooper.idleMainLooper();
            // The consent return link: purposes 1 and 2 are consented and purpose 3 is not.
            Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("tweedehands://user.consent.completed?consentString=CS-1"
                    + "&vendorListVersion=7&personalisedGoogleAds=true&consentedPurposes=1,2&nonConsentedPurposes=3"));
            // Setting the package keeps resolution inside this app.
            link.setPackage(context.getPackageName());
            try (ActivityScenario<Activity> redirect = ActivityScenario.launch(link)) {
                // The redirect screen must hand back to the screen the user was on, which here is
                // the launcher activity.
                assertEquals(launcher.getComponent().getClassName(), nextScreen(context, redirect).getComponent().getClassName());
            }
        }
        com.evtetec.android.core.datamodel.gdpr.UserConsentData consent = nl.brisabex.android.datamodel.MpSettings.getUserConsentData();
        assertEquals("CS-1", consent.getConsentString());
        // For consented 1,2 and non-consented 3, the stored purpose consents must read 110.
        assertEquals("110", consent.getPurposeConsents());
    }

    /** The return link delivered while no screen of the app is open stores the consent and opens the home page. */
    @Test
    public void consentLinkWithNoScreenOpenStoresTheConsent() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("tweedehands://user.consent.completed?consentString=CS-2"
                + "&vendorListVersion=7&personalisedGoogleAds=false&consentedPurposes=1&nonConsentedPurposes=2,3"));
        link.setPackage(context.getPackageName());
        // No other screen is open, so the redirect is the app's first activity.
        try (ActivityScenario<Activity> redirect = ActivityScenario.launch(link)) {
            // With nothing to return to, the redirect must start the home page activity.
            assertEquals(MpApplication.getHomepageActivityClass().getName(), nextScreen(context, redirect).getComponent().getClassName());
        }
        assertEquals("CS-2", nl.brisabex.android.datamodel.MpSettings.getUserConsentData().getConsentString());
    }

    /** After the return link gives full consent, which turns the audience tracking on, a search still shows its results. */
    @Test
    public void searchAfterFullConsentShowsTheResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("tweedehands://user.consent.completed?consentString=CS-3"
                + "&vendorListVersion=7&personalisedGoogleAds=true&consentedPurposes=1,2,3"));
        link.setPackage(context.getPackageName());
        try (ActivityScenario<Activity> redirect = ActivityScenario.launch(link)) {
            // The redirect's next screen is only waited for; its class is not checked here.
            nextScreen(context, redirect);
        }
        // The expected result title comes from the store's own search for "bike", so the check
        // follows whatever the store holds.
        stubserver.StubStore.Query query = new stubserver.StubStore.Query();
        query.q = "bike";
        String title = backend.store().search(query).get(0).title;
        // A search intent addressed to this app with "bike" as its query.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(android.app.SearchManager.QUERY, "bike");
        // The home screen is started after start-up before the search results open; both close in
        // reverse order at the end of the try.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            // waitForTexts returns the shown texts once the predicate holds, and the title of the
            // store's first result must be among them.
            assertTrue(ReviewsTest.waitForTexts(results, shown -> shown.contains(title)).contains(title));
        }
    }

    /** The next screen that the redirect screen starts (the home page's location permission request is none). */
    private static Intent nextScreen(Context context, ActivityScenario<Activity> redirect) throws Exception {
        // A one-element array lets the lambda below hand out the intent it reads.
        Intent[] next = new Intent[1];
        // Loops until a started intent with a component appears, up to 50 rounds of 100 ms. An
        // intent without a component, such as a permission request, does not end the loop.
        for (int i = 0; i < 50 && (next[0] == null || next[0].getComponent() == null); i++) {
            // Scheduled jobs are run each round because the redirect's follow-up can depend on
            // them, as well as on the main looper.
            AppRun.runScheduledJobs(context);
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so each round sees only
            // activities started since the previous round.
            redirect.onActivity(activity -> next[0] = Shadows.shadowOf(activity).getNextStartedActivity());
            Thread.sleep(100);
        }
        return next[0];
    }

    /** A new FCM token registers the device with the back end for the push kinds that are switched on. */
    @Test
    public void newPushTokenRegistersTheDevice() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // With LazyApplication ON, the application is created only when it is first asked for;
        // this call creates it before the service is built.
        ApplicationProvider.getApplicationContext();
        FirebaseMessagingReceiver receiver = Robolectric.buildService(FirebaseMessagingReceiver.class).create().get();
        // A new token must lead to a registration request to the backend.
        receiver.onNewToken("device-token-1");
        // Polls until the store has a push subscription under the new token, up to 50 times 100
        // ms.
        for (int i = 0; i < 50 && !backend.store().pushSubscriptions.containsKey("device-token-1"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // The subscription must belong to the signed-in user.
        assertEquals("1001", backend.store().pushSubscriptions.get("device-token-1").userId);
        // Bid pushes are among the subscribed events.
        assertTrue(backend.store().pushSubscriptions.get("device-token-1").events.contains("BIDRCVD"));
    }

    /**
     * The settings screen's about row opens the about page with the app's version; its licences row, by its words,
     * opens the licences dialog, which shows the app's licences page.
     */
    @Test
    public void aboutRowShowsTheAppVersion() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The expected version is read from the package info, so this test does not hard-code it.
        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        Intent about = fromSettings(R.id.settingsAbout);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(about)) {
            scenario.onActivity(activity -> {
                assertEquals(version, String.valueOf(((TextView) activity.findViewById(R.id.appVersionView)).getText()));
                // Tapping the licences row by its words opens the licences dialog.
                assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.aboutOpenSourceLicenses)));
            });
            ShadowLooper.idleMainLooper();
            // The licences page is a WebView inside the latest dialog; findWebView locates it in
            // the dialog's view tree.
            View page = AccountTest.findWebView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // The WebView shadow keeps the HTML last loaded with a base URL, so the page's content
            // can be checked without rendering it.
            String html = Shadows.shadowOf((android.webkit.WebView) page).getLastLoadDataWithBaseURL().data;
            // The HTML is the failure message, so a miss shows what the page held.
            assertTrue(html, html.contains("AndroidX") && html.contains("Apache License 2.0"));
        }
    }

    /** The settings screen's safe-trading row opens its web page in a custom tab, at a host that no activity of the app claims. */
    @Test
    public void safeTradingRowOpensTheWebPageOutsideTheApp() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent page = fromSettings(R.id.safeTrading);
        // The safe-trading row must start a plain VIEW intent for the page's URL.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(context.getString(R.string.safeTradingUrl), String.valueOf(page.getData()));
        // The session extra marks this as a custom-tabs intent.
        assertTrue(page.hasExtra(androidx.browser.customtabs.CustomTabsIntent.EXTRA_SESSION));
        // No activity of the app may answer this intent, so the page opens outside the app.
        assertEquals(List.of(), context.getPackageManager().queryIntentActivities(page, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY));
    }

    /** The settings screen's language row offers the two languages; choosing English switches the app's locale and restarts at home. */
    @Test
    public void languageChoiceSwitchesTheLocaleAndRestartsAtHome() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(fromDrawer("NAVIGATION_SETTINGS"))) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                // clickText opens the language dialog, found below by its tag once the looper has
                // run.
                assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.settingsLanguages)));
                ShadowLooper.idleMainLooper();
                androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                        ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                                .findFragmentByTag(LanguageSelectionPossibleDialog.LANGUAGE_SELECTION_DIALOG_TAG);
                // In this dialog the negative button is the English choice, confirmed by its label
                // ending in English.
                android.widget.Button english = ((androidx.appcompat.app.AlertDialog) dialog.getDialog())
                        .getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
                assertTrue(String.valueOf(english.getText()).endsWith("English"));
                english.performClick();
                // Idling lets the locale switch start the restart before the next started activity
                // is read.
                ShadowLooper.idleMainLooper();
                // Choosing a language must restart the app at the springboard activity.
                assertEquals(nl.brisabex.android.features.homepage.SpringboardActivity.class.getName(),
                        Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            });
        }
        // After the scenario has closed, the application's first configured locale must be
        // English.
        assertEquals("en", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** A signed-out visitor's settings offer signing in, with no show-on-map switch, payment rows or blank rows. */
    @Test
    public void signedOutVisitorSeesNoAccountRows() throws Exception {
        AppRun.prepare();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(fromDrawer("NAVIGATION_SETTINGS"))) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                List<String> texts = texts(activity);
                // A signed-out visitor's settings must offer signing in.
                assertTrue(texts.toString(), texts.contains(activity.getString(R.string.login)));
                // None of the account rows, and no blank tap target, may be present while signed
                // out.
                assertFalse(texts.toString(), texts.contains(activity.getString(R.string.syiShowLocationOnMap))
                        || texts.contains(activity.getString(R.string.unsubscribeFromPayment)) || blankTapTarget(activity));
            });
        }
    }

    /** With payments in messaging on, each header of the settings screen stands directly above the rows it names. */
    @Test
    public void headersStandDirectlyAboveTheirRows() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // ChatPayTest switches payments in messaging on for the tenant; restoreTenant in finally
        // puts the setting back even when a check fails.
        ChatPayTest payments = new ChatPayTest();
        payments.switchPaymentsOn();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(fromDrawer("NAVIGATION_SETTINGS"))) {
            // The payment rows are shown only once the changed setting is in effect, so the wait
            // is on the unsubscribe row.
            waitFor(scenario, activity -> activity.findViewById(R.id.unsubscribeFromPaymentView).isShown());
            scenario.onActivity(activity -> {
                List<String> texts = new ArrayList<>();
                // Text views under the terms row's parent are sorted by their on-screen top edge,
                // so list order follows vertical position rather than layout order.
                textViews((View) activity.findViewById(R.id.terms).getParent()).stream().sorted(java.util.Comparator.comparingInt(view -> {
                    int[] at = new int[2];
                    view.getLocationOnScreen(at);
                    return at[1];
                })).forEach(view -> texts.add(String.valueOf(view.getText())));
                // Header positions in the sorted list; a header missing from the list gives -1,
                // and the subList below then fails.
                int payment = texts.indexOf(activity.getString(R.string.oneClickAccountTitle));
                int language = texts.indexOf(activity.getString(R.string.languageSettingTitle));
                // The two rows just below the payment header must be the bank-account and
                // unsubscribe rows: with the header at index 4, they are at 5 and 6.
                assertEquals(texts.toString(), List.of(activity.getString(R.string.updateBankAccount), activity.getString(R.string.unsubscribeFromPayment)),
                        texts.subList(payment + 1, payment + 3));
                // The languages row must sit directly below the language header.
                assertEquals(texts.toString(), activity.getString(R.string.settingsLanguages), texts.get(language + 1));
            });
        } finally {
            payments.restoreTenant();
        }
    }

    /** Whether the screen offers a tap target of some size that shows neither words nor an icon. */
    static boolean blankTapTarget(Activity activity) {
        // A touchable TextView with a width, no text and none of its four compound drawables
        // counts as a blank tap target.
        return activity.getWindow().getDecorView().getTouchables().stream().anyMatch(view -> view instanceof TextView
                && view.getWidth() > 0 && ((TextView) view).getText().length() == 0
                && java.util.Arrays.stream(((TextView) view).getCompoundDrawables()).allMatch(d -> d == null));
    }

    /**
     * Opens the settings screen from the drawer, makes the consent choice that covers it, taps the row where it shows
     * and returns the intent it starts.
     */
    private static Intent fromSettings(int row) throws Exception {
        // A one-element array lets the lambda below pass the started intent out.
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(fromDrawer("NAVIGATION_SETTINGS"))) {
            // The settings screen shows a consent choice first, and rows can be tapped reliably
            // only after it is made.
            waitFor(scenario, activity -> texts(activity).contains("Accept all"));
            scenario.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // The screen's own start-up requests (the permissions it asks for) are passed over.
                Shadows.shadowOf(activity).clearNextStartedActivities();
                // tapAt taps the row's view, which need not carry any text.
                MyMpTest.tapAt(activity.findViewById(row));
                // Read inside onActivity, before the scenario closes and the activity is gone.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        return started[0];
    }

    /** Taps the drawer item on the home screen and returns the started intent, pinned to the activity it resolves to. */
    private static Intent fromDrawer(String itemName) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // valueOf throws if the name is not an item of the enum, so a mistyped name fails here.
        NavigationDrawerItem item = NavigationDrawerItem.valueOf(itemName);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            // Twenty rounds of looper, scheduled jobs and a 50 ms pause give the home screen's
            // start-up work time to fill the drawer.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                AppRun.runScheduledJobs(context);
                Thread.sleep(50);
            }
            scenario.onActivity(activity -> {
                ExpandableListView list = activity.findViewById(R.id.left_drawer);
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    // Each row is built fresh with no view to reuse, and its tag is compared by
                    // identity with the enum constant.
                    View row = list.getAdapter().getView(i, null, list);
                    if (row.getTag() == item) {
                        // Each matching row is clicked; performItemClick goes through the list's
                        // click handling just as a tap would.
                        list.performItemClick(row, i, 0);
                    }
                }
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The intent is resolved through the package manager; an intent that resolves to nothing
        // makes this line throw.
        ActivityInfo target = context.getPackageManager().resolveActivity(started[0], 0).activityInfo;
        // A copy with an explicit component, so ActivityScenario.launch starts exactly the
        // resolved activity.
        return new Intent(started[0]).setComponent(new ComponentName(target.packageName, target.name));
    }

    /**
     * A check on the current activity, written as a lambda and run inside onActivity on the main
     * thread.
     */
    private interface ActivityCheck {
        boolean test(Activity activity);
    }

    /** Lets the main looper and the back end's replies run until the check holds (at most 5 s). */
    private static void waitFor(ActivityScenario<Activity> scenario, ActivityCheck check) throws InterruptedException {
        // done is an array so the lambda can set it; the loop runs the looper and the check up to
        // 50 times 100 ms, about 5 s.
        boolean[] done = new boolean[1];
        for (int i = 0; i < 50 && !done[0]; i++) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> done[0] = check.test(activity));
            if (!done[0]) {
                Thread.sleep(100);
            }
        }
        // The check runs once more as an assertion, with the activity's class and shown texts as
        // the message, so a timeout reports what was on screen.
        scenario.onActivity(activity -> assertTrue(activity.getClass().getName() + texts(activity), check.test(activity)));
    }

    /**
     * The shown texts of the whole window in tree order, each text turned into a String.
     */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        textViews(activity.getWindow().getDecorView()).forEach(view -> texts.add(String.valueOf(view.getText())));
        return texts;
    }

    /**
     * Collects every shown TextView under root, in depth-first order.
     */
    private static List<TextView> textViews(View root) {
        List<TextView> views = new ArrayList<>();
        collectTextViews(root, views);
        return views;
    }

    private static void collectTextViews(View view, List<TextView> views) {
        // Buttons and other TextView subclasses are included; isShown excludes views that are
        // hidden directly or through a hidden ancestor.
        if (view instanceof TextView && view.isShown()) {
            views.add((TextView) view);
        }
        // Recursion goes into every child, even of hidden groups; the isShown check above keeps
        // their text views out.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTextViews(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
