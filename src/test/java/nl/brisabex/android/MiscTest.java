package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import androidx.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import nl.brisabex.android.ces.CesController;
import nl.brisabex.android.ces.CesDialogFragment;
import nl.brisabex.android.login.CustomWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * The miscellaneous flows against the stand-in back end: deep-link routing, the in-app web view and
 * contacting customer service, the satisfaction survey, the review and update prompts, the module loader and
 * the debug menu.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MiscTest {

    /** The activation link runs through the redirect screen to the home page, which activates the account and signs it in. */
    @Test
    public void activationLinkActivatesTheAccountAndSignsItIn() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        Intent target = route(context, "https://www.shop-one.example/link/identity/confirm?userId=1004&activationCode=act-1004-7f3a");
        assertEquals(MpApplication.getHomepageActivityClass().getName(), target.getComponent().getClassName());
        try (ActivityScenario<Activity> home = ActivityScenario.launch(target)) {
            SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            waitFor(() -> !settings.getString("sso_token", "").isEmpty());
            StubStore.User user = backend.store().userForToken(settings.getString("sso_token", null));
            assertEquals("1004", user.id);
            assertNotNull(user.activationDate);
        }
    }

    /** An "open" link shows the page in the in-app web view. */
    @Test
    public void openLinkShowsThePageInTheWebView() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        String url = "https://www.shop-one.example/link/open/help";
        Intent target = route(context, url);
        Intent webViewIntent = home(context, target);
        assertEquals(CustomWebViewActivity.class.getName(), webViewIntent.getComponent().getClassName());
        try (ActivityScenario<Activity> web = ActivityScenario.launch(webViewIntent)) {
            String[] loaded = new String[1];
            waitFor(() -> {
                web.onActivity(activity -> {
                    WebView view = findWebView(activity.getWindow().getDecorView());
                    loaded[0] = view == null ? null : Shadows.shadowOf(view).getLastLoadedUrl();
                });
                return url.equals(loaded[0]);
            });
        }
    }

    /** The drawer's contact item opens the customer-service form in a browser tab, with the app and OS versions filled in. */
    @Test
    public void contactItemOpensTheServiceFormWithTheVersions() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = DrawerTest.launchAfterStartUp(context)) {
            scenario.onActivity(activity -> {
                DrawerTest.openDrawer(activity);
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_CONTACT_CS);
                ShadowLooper.idleMainLooper();
                Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                Uri form = started.getData();
                assertTrue(form.toString(), form.getQueryParameter("app").contains("12.90.0"));
                assertEquals(Build.VERSION.RELEASE, form.getQueryParameter("os"));
            });
        }
    }

    /** The program's satisfaction prompt (CesController) shows; the score of the face chosen and the comment reach the survey service. */
    @Test
    public void satisfactionScoreReachesTheSurveyService() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = DrawerTest.launchAfterStartUp(context)) {
            scenario.onActivity(activity -> {
                FragmentActivity host = (FragmentActivity) activity;
                assertTrue(new CesController(CesDialogFragment.Source.ASQ_DONE).showCesDialogIfRequired(host, "How easy was it?"));
                host.getSupportFragmentManager().executePendingTransactions();
                View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("cesDialogTag")).requireView();
                // Send shows only once a face is chosen; the thanks view's close button, in place of the faces, only once the score is sent.
                assertFalse(dialog.findViewById(R.id.sendScoreBtn).isShown());
                ((ViewGroup) dialog.findViewById(R.id.emojiContainer)).getChildAt(3).performClick();
                assertTrue(dialog.findViewById(R.id.sendScoreBtn).isShown());
                assertFalse(dialog.findViewById(R.id.thanksCloseBtn).isShown());
                ((EditText) dialog.findViewById(R.id.inputCesCommentEditText)).setText("Quick and clear");
                dialog.findViewById(R.id.sendScoreBtn).performClick();
                assertTrue(dialog.findViewById(R.id.thanksCloseBtn).isShown());
                assertFalse(dialog.findViewById(R.id.emojiContainer).isShown());
                dialog.findViewById(R.id.thanksCloseBtn).performClick();
                // A prompt closed before a score is sent reaches the analytics tracker as a dismissal.
                assertTrue(new CesController(CesDialogFragment.Source.PAYMENT_DONE).showCesDialogIfRequired(host, "How easy was it?"));
                host.getSupportFragmentManager().executePendingTransactions();
                ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("cesDialogTag")).requireView().findViewById(R.id.closeBtn).performClick();
                ShadowLooper.idleMainLooper();
            });
            List<String> events = ShadowLog.getLogsForTag("MpApp").stream().map(log -> log.msg).collect(java.util.stream.Collectors.toList());
            assertTrue(events.toString(), events.contains("Breadcrumb: EVENT[category: Ces][action: Close][label: PaymentDone]"));
            assertFalse(events.contains("Breadcrumb: EVENT[category: Ces][action: Close][label: AsqDone]"));
            waitFor(() -> !backend.store().surveyAnswersOf("ASQ_COMPLETED_SURVEY").isEmpty());
            StubStore.SurveyAnswer answer = backend.store().surveyAnswersOf("ASQ_COMPLETED_SURVEY").get(0);
            assertEquals(4, answer.rate);
            assertEquals("Quick and clear", answer.comment);
            // Shown once, the prompt waits three months before it may show again.
            scenario.onActivity(activity -> assertFalse(new CesController(CesDialogFragment.Source.ASQ_DONE)
                    .showCesDialogIfRequired((FragmentActivity) activity, "How easy was it?")));
        }
    }

    /** On the tenth start the home page asks for a review; a "no" stops further prompts. */
    @Test
    public void homePageAsksForAReviewOnTheTenthStart() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences review = PreferenceManager.getDefaultSharedPreferences(context);
        review.edit().putBoolean("started", true).putBoolean("canAsk", true).putInt("askForReviewNrTimesAppStarted", 10).commit();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                DialogFragment prompt = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("AppReviewDialogFragment");
                assertNotNull(prompt);
                ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            });
            ShadowLooper.idleMainLooper();
            assertFalse(review.getBoolean("canAsk", true));
        }
    }

    /**
     * With a newer version recommended and offered by Play (its own test manager, where the program creates the
     * manager), the app starts the flexible update when it comes to the foreground; once it is downloaded, a bar offers to install it.
     */
    @Test
    public void recommendedUpdateStartsAndPromptsOnceDownloaded() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        com.google.android.play.core.appupdate.testing.FakeAppUpdateManager play =
                new com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(context);
        play.setUpdateAvailable(569);
        kotlin.reflect.KClass<?> type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.google.android.play.core.appupdate.AppUpdateManager.class);
        org.koin.core.qualifier.Qualifier root = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.java.KoinJavaComponent.getKoin().getInstanceRegistry().saveMapping(true, org.koin.core.definition.BeanDefinitionKt.indexKey(type, null, root),
                new org.koin.core.instance.SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(root, type, null,
                        (scope, params) -> play, org.koin.core.definition.Kind.Singleton, java.util.List.of())), false);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaults(java.util.Map.of("android_last_version_recommended", 569L));
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            // The app leaves and comes back, and the check runs. Each test has a new application, but the process's
            // lifecycle owner follows only the first one: move it as Android does.
            androidx.lifecycle.LifecycleRegistry process = (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
            // ... and keeps the update checks of earlier tests' applications (a process has one): drop all but this one's.
            java.lang.reflect.Field observers = androidx.lifecycle.LifecycleRegistry.class.getDeclaredField("observerMap");
            observers.setAccessible(true);
            java.util.List<androidx.lifecycle.LifecycleObserver> checks = new java.util.ArrayList<>();
            for (java.util.Map.Entry<?, ?> entry : (Iterable<java.util.Map.Entry<?, ?>>) observers.get(process)) {
                if (entry.getKey().getClass().getEnclosingClass() == com.evtetec.android.core.utils.updates.RecommendedUpdateController.class) {
                    checks.add((androidx.lifecycle.LifecycleObserver) entry.getKey());
                }
            }
            checks.subList(0, checks.size() - 1).forEach(process::removeObserver);
            process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
            waitFor(play::isConfirmationDialogVisible);
            play.userAcceptsUpdate();
            play.downloadStarts();
            play.downloadCompletes();
            java.util.List<String> texts = new java.util.ArrayList<>();
            waitFor(() -> {
                texts.clear();
                scenario.onActivity(activity -> StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts));
                return texts.contains(context.getString(R.string.update));
            });
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaults(java.util.Map.of());
        }
    }

    /** A group link opens the local group with its ads from the back end; joining makes the user a member, who sees the ads' photos. */
    @Test
    public void groupLinkShowsTheGroupsAdsAndJoinsIt() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent target = home(context, route(context, "https://www.shop-one.example/link/groups/g1"));
        assertEquals(nl.brisabex.android.groups.GroupDataActivity.class.getName(), target.getComponent().getClassName());
        try (ActivityScenario<Activity> group = ActivityScenario.launch(target)) {
            java.util.List<String> texts = ReviewsTest.waitForTexts(group, found -> found.contains("Phone, 128 GB, as new"));
            assertTrue(texts.toString(), texts.contains("Antwerp cyclists") && texts.contains(context.getString(R.string.locoGroupItemCountFormat, 2)));
            group.onActivity(activity -> activity.findViewById(R.id.joinButton).performClick());
            waitFor(() -> backend.store().group("g1").memberIds.contains("1001"));
            assertTrue(VipTest.showsFirstPhoto(group, backend, backend.store().ad("m2001")));
        }
    }

    /** The satisfaction screen that ces.open opens sends the chosen rating to the back end under its survey's id. */
    @Test
    public void cesScreenSendsTheChosenRating() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent open = com.evtetec.android.core.navigation.feature.ces.NavigationActionsCes.INSTANCE.openCes("AD_SOLD_SURVEY", R.string.cesDescriptionAdSold);
        android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(open, 0);
        open.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        try (ActivityScenario<Activity> ces = ActivityScenario.launch(open)) {
            ShadowLooper.idleMainLooper();
            ces.onActivity(activity -> assertTrue(tap(activity.getWindow().getDecorView(), "4")));
            ShadowLooper.idleMainLooper();
            ces.onActivity(activity -> assertTrue(tap(activity.getWindow().getDecorView(), context.getString(R.string.cesSend))));
            waitFor(() -> !backend.store().surveyAnswersOf("AD_SOLD_SURVEY").isEmpty());
        }
        assertEquals(4, backend.store().surveyAnswersOf("AD_SOLD_SURVEY").get(0).rate);
    }

    /**
     * A module that isn't installed opens the module loader; Play can't install it here, so the loader goes on to
     * the fallback screen that the caller named.
     */
    @Test
    public void uninstalledModuleFallsBackFromTheLoader() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        Intent open = org.koin.java.KoinJavaComponent.<com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation>get(
                com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation.class)
                .openDynamicModule("alertscentercompose", "horizon.action.alertscentercompose.open", "horizon.action.alertscenter.open");
        android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(open, 0);
        assertEquals(com.evtetec.android.core.ui.activity.dynamic.DynamicModuleInstallActivity.class.getName(), target.activityInfo.name);
        open.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        try (ActivityScenario<Activity> loader = ActivityScenario.launch(open)) {
            Intent[] next = new Intent[1];
            waitFor(() -> {
                loader.onActivity(activity -> next[0] = Shadows.shadowOf(activity).getNextStartedActivity());
                return next[0] != null;
            });
            assertEquals("horizon.action.alertscenter.open", next[0].getAction());
        }
    }

    /** The debug menu (debug.open) opens the list of the labs config's enabled feature switches. */
    @Test
    public void debugMenuListsTheEnabledFeatureSwitches() throws Exception {
        StubBackend backend = AppRun.prepare();
        backend.store().labs.featureSwitches.put("DEBUG_LISTED_SWITCH", true);
        backend.store().labs.featureSwitches.put("DEBUG_OFF_SWITCH", false);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            waitFor(() -> nl.brisabex.android.datamodel.MpSettings.getLabsConfig().featureSwitches != null
                    && nl.brisabex.android.datamodel.MpSettings.getLabsConfig().featureSwitches.containsKey("DEBUG_LISTED_SWITCH"));
        }
        Intent open = com.evtetec.android.core.navigation.feature.debug.NavigationActionsDebug.openDebugMenu();
        android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(open, 0);
        open.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        Intent[] next = new Intent[1];
        try (ActivityScenario<Activity> debug = ActivityScenario.launch(open)) {
            debug.onActivity(activity -> {
                assertTrue(tapButton(activity.getWindow().getDecorView(), "Enabled feature switches"));
                next[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> switches = ActivityScenario.launch(next[0])) {
            switches.onActivity(activity -> {
                java.util.List<String> texts = new java.util.ArrayList<>();
                StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts);
                assertTrue(texts.toString(), texts.contains("DEBUG_LISTED_SWITCH") && !texts.contains("DEBUG_OFF_SWITCH"));
            });
        }
    }

    /** An A/B group chosen in the debug menu is stored where the requests' A/B header reads it. */
    @Test
    public void debugMenuStoresTheChosenAbGroup() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        Intent open = com.evtetec.android.core.navigation.feature.debug.NavigationActionsDebug.openDebugMenu();
        android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(open, 0);
        open.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        try (ActivityScenario<Activity> debug = ActivityScenario.launch(open)) {
            debug.onActivity(activity -> {
                android.preference.PreferenceActivity screen = (android.preference.PreferenceActivity) activity;
                android.preference.DialogPreference groups = (android.preference.DialogPreference) screen.findPreference(context.getString(R.string.abTests));
                screen.getPreferenceScreen().onItemClick(screen.getListView(), null, 1, 1);
                ShadowLooper.idleMainLooper();
                androidx.recyclerview.widget.RecyclerView list = groups.getDialog().findViewById(R.id.ab_tests_dialog_preference_list);
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1000, list.getMeasuredHeight());
                ((android.widget.Spinner) list.getChildAt(0).findViewById(R.id.ab_tests_preference_row_spinner)).setSelection(2);
                ShadowLooper.idleMainLooper();
                ((android.app.AlertDialog) groups.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            });
        }
        String first = nl.brisabex.android.datamodel.abbatesting.AbTestLabels.Exp.values()[0].getValue();
        assertEquals(first + ".B", new com.evtetec.android.core.base.settings.HzDebugSettings().getAbTestingValue());
    }

    /** Clicks the button with the given label under the view. */
    /** The results list asks for its study of the survey service (tag lrp): the app's own intercept shows; a yes opens the study's checklist, whose Start, touched on the window, loads the questionnaire. */
    @Test
    public void resultsListStartsTheSurveyServicesStudy() throws Exception {
        StubBackend backend = AppRun.prepare();
        backend.store().study("lrp").cacheHours = 2;
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences remembered = context.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE);
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(android.app.SearchManager.QUERY, "bike");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            try (ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
                waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                AlertDialog intercept = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals(context.getString(R.string.surveyAlertDetailMessage),
                        ((android.widget.TextView) intercept.findViewById(android.R.id.message)).getText().toString());
                intercept.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // A study with no cookie days, once accepted, is remembered for its cache hours.
                waitFor(() -> remembered.getLong("UZ_COOKIE_lrp", 0) > System.currentTimeMillis() / 1000 + 3600);
                backend.store().study("lrp").cacheHours = 0;
                Intent[] study = new Intent[1];
                waitFor(() -> {
                    for (Intent next; (next = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity()) != null; ) {
                        if (next.getComponent() != null && ZalviriaActivity.class.getName().equals(next.getComponent().getClassName())) {
                            study[0] = next;
                        }
                    }
                    return study[0] != null;
                });
                try (ActivityScenario<Activity> screen = ActivityScenario.launch(study[0])) {
                    // The study's checklist: its seeded tutorial page; Start starts the study with the service, which
                    // answers its questionnaire, shown in the study's web page.
                    assertTrue(ReviewsTest.waitForTexts(screen, shown -> shown.contains("How it works"))
                            .contains("Answer a few short questions about the results."));
                    // Start stands on the window, and a touch at its place reaches it.
                    screen.onActivity(activity -> {
                        java.util.ArrayList<View> found = new java.util.ArrayList<>();
                        activity.getWindow().getDecorView().findViewsWithText(found, "Start", View.FIND_VIEWS_WITH_TEXT);
                        View start = found.get(0);
                        int[] at = new int[2];
                        start.getLocationInWindow(at);
                        assertTrue(at[1] + " " + start.getHeight(), at[1] >= 0 && at[1] + start.getHeight() <= start.getRootView().getHeight());
                        MyMpTest.tapAt(start);
                    });
                    waitFor(() -> backend.store().study("lrp").events.stream().anyMatch(event -> event.name.equals("start-study")));
                    String[] page = new String[1];
                    waitFor(() -> {
                        screen.onActivity(activity -> {
                            WebView web = findWebView(activity.getWindow().getDecorView());
                            page[0] = web == null ? null : Shadows.shadowOf(web).getLastLoadedUrl();
                        });
                        return page[0] != null;
                    });
                    assertTrue(page[0], page[0].startsWith("http://" + backend.localIpAddress() + "/zalviria/sdk/lrp1/"));
                }
            }
        }
    }

    /** A device that the study doesn't list gets no intercept, and is remembered for the study's cache hours. */
    @Test
    public void studyForOtherAndroidVersionsIsNotOffered() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Study lrp = backend.store().study("lrp");
        List<String> versions = lrp.androidVersions;
        lrp.androidVersions = List.of("34");
        lrp.cacheHours = 2;
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences study = context.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE);
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(android.app.SearchManager.QUERY, "bike");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            try (ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
                waitFor(() -> study.getLong("UZ_COOKIE_lrp", 0) > 0);
                assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            lrp.androidVersions = versions;
            lrp.cacheHours = 0;
        }
    }

    /**
     * A study whose first step is a task done outside the survey's screen (a coordinator config): Start on its
     * checklist leaves the survey for the task's overlay steps; after the onboarding, once the tested app is open, the task's floating button
     * shows; once the task is begun, its think-out-loud reminder shows beside it. The button's end choice, confirmed,
     * removes it and leads to the second task's description; that task's give-up choice ends the study on its final
     * page; the study service keeps both ends with their reasons and times.
     */
    @Test
    public void studyTaskShowsItsButtonAndReminder() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Study lrp = backend.store().study("lrp");
        List<java.util.Map<String, Object>> questions = lrp.questions;
        lrp.questions = List.of();
        lrp.sdkless = java.util.Map.of("txt_sdkless_floating_button_text", "My task");
        Context context = ApplicationProvider.getApplicationContext();
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(android.app.SearchManager.QUERY, "bike");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            MyMpTest.tapAt(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            try (ActivityScenario<Activity> screen = ActivityScenario.launch(nextStarted(context, ZalviriaActivity.class))) {
                ReviewsTest.waitForTexts(screen, shown -> shown.contains("Start"));
                screen.onActivity(activity -> MyMpTest.tapWords(activity, "Start"));
                View button;
                try (ActivityScenario<Activity> task = ActivityScenario.launch(nextStarted(context, unnamed.SdkLessActivity.class))) {
                    // The task's first step, after its transition: the user opens the tested app.
                    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                    ReviewsTest.waitForTexts(task, shown -> shown.contains("Begin Task"));
                    task.onActivity(activity -> MyMpTest.tapWords(activity, "Begin Task"));
                    // A first-time participant is shown the onboarding, and goes on from it.
                    ReviewsTest.waitForTexts(task, shown -> shown.contains("How this task works"));
                    task.onActivity(activity -> MyMpTest.tapWords(activity, "Continue"));
                    button = windowView(R.id.sdkless_floating_task_text);
                    assertTrue(button.isShown() && button.getWidth() > 0);
                    assertEquals("My task", ((android.widget.TextView) button).getText().toString());
                    // A tap on the button: the app is open; the recorder is asked to start, and the task begins.
                    MyMpTest.tapAt(button);
                    task.onActivity(activity -> MyMpTest.tapWords(activity, "Yes, continue"));
                    task.onActivity(activity -> MyMpTest.tapWords(activity, "Continue Study"));
                    task.onActivity(activity -> {
                        Intent capture = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                        Shadows.shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
                    });
                    ReviewsTest.waitForTexts(task, shown -> shown.contains("Find a bike for less than 100 euros."));
                    task.onActivity(activity -> MyMpTest.tapWords(activity, "Begin Task"));
                    // The task's screen finishes, and Android stops it; the reminder comes after 30 s of the task.
                    task.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
                    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
                    View reminder = windowView(R.id.sdkless_floating_message_reminder_text);
                    assertEquals("Remember to think out loud", ((android.widget.TextView) reminder).getText().toString());
                    android.view.WindowManager.LayoutParams at = (android.view.WindowManager.LayoutParams) reminder.getRootView().getLayoutParams();
                    android.view.WindowManager.LayoutParams of = (android.view.WindowManager.LayoutParams) button.getRootView().getLayoutParams();
                    assertTrue(at.y + " " + of.y, reminder.isShown() && reminder.getWidth() > 0 && Math.abs(at.y - of.y) < 2 * reminder.getRootView().getHeight());
                    // A tap on the button offers the task's end.
                    MyMpTest.tapAt(button);
                }
                try (ActivityScenario<Activity> end = ActivityScenario.launch(nextStarted(context, unnamed.SdkLessActivity.class))) {
                    ReviewsTest.waitForTexts(end, shown -> shown.contains("Success"));
                    end.onActivity(activity -> MyMpTest.tapWords(activity, "Success"));
                    end.onActivity(activity -> MyMpTest.tapAt(activity.findViewById(R.id.sdkless_confirmation_popup_confirm_button)));
                    assertFalse(button.isAttachedToWindow());
                }
                // The study goes on to its second task's description, after its transition, and the task begins.
                waitFor(() -> lrp.events.stream().filter(event -> event.name.equals("start-task")).count() == 2);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                try (ActivityScenario<Activity> second = ActivityScenario.launch(nextStarted(context, unnamed.SdkLessActivity.class))) {
                    ReviewsTest.waitForTexts(second, shown -> shown.contains("Save a bike to your favourites."));
                    second.onActivity(activity -> MyMpTest.tapWords(activity, "Begin Task"));
                    second.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
                }
                // The task's give-up choice, confirmed, ends the last task: the study shows its final page.
                MyMpTest.tapAt(windowView(R.id.sdkless_floating_task_text));
                try (ActivityScenario<Activity> giveUp = ActivityScenario.launch(nextStarted(context, unnamed.SdkLessActivity.class))) {
                    ReviewsTest.waitForTexts(giveUp, shown -> shown.contains("Abandon"));
                    giveUp.onActivity(activity -> MyMpTest.tapWords(activity, "Abandon"));
                    giveUp.onActivity(activity -> MyMpTest.tapWords(activity, "Yes, Abandon"));
                }
                // The study's screen shows its final page: the study's page in its web view.
                WebView[] page = new WebView[1];
                waitFor(() -> {
                    screen.onActivity(activity -> page[0] = findWebView(activity.getWindow().getDecorView()));
                    return page[0] != null;
                });
                // (Robolectric's web view takes no size of its own; the content panel that holds it fills the screen.)
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                assertTrue(page[0].isShown() && ((View) page[0].getParent()).getWidth() > 0);
                assertTrue(Shadows.shadowOf(page[0]).getLastLoadedUrl().startsWith("http://" + backend.localIpAddress() + "/zalviria/sdk/lrp1/"));
                List<StubStore.FlowEvent> ends = lrp.events.stream().filter(event -> event.name.equals("finish-task")).toList();
                assertEquals(List.of("Success", "Abandon"), ends.stream().map(event -> event.parameters.get("reason")).toList());
                // Each with the task's time in whole seconds (the app's clock is the host's, not the looper's).
                ends.forEach(end -> assertTrue(end.parameters.toString(), Long.parseLong(end.parameters.get("taskTime")) >= 0));
            }
        } finally {
            lrp.questions = questions;
            lrp.sdkless = null;
        }
    }

    /** The intent of the last activity of that class that the app started. */
    private static Intent nextStarted(Context context, Class<?> activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The view of that id in the windows that the app added (its overlays). */
    private static View windowView(int id) {
        for (String window : android.view.WindowManagerGlobal.getInstance().getViewRootNames()) {
            View found = android.view.WindowManagerGlobal.getInstance().getRootView(window).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window holds " + id);
    }

    private static boolean tapButton(View view, String label) {
        if (view instanceof android.widget.Button && label.contentEquals(((android.widget.Button) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapButton(((ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the Compose node under the view whose text or content description is the given label. */
    private static boolean tap(View view, String label) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
                String texts = String.valueOf(config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null))
                        + config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (texts.contains("[" + label + "]") && config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                    return config.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    /** Delivers a link to the redirect screen as Android does and returns the activity that it starts. */
    private static Intent route(Context context, String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.setPackage(context.getPackageName());
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> redirect = ActivityScenario.launch(view)) {
            Activity[] routing = new Activity[1];
            redirect.onActivity(a -> routing[0] = a);
            waitFor(() -> {
                try {
                    AppRun.runScheduledJobs(context);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                started[0] = Shadows.shadowOf(routing[0]).getNextStartedActivity();
                return started[0] != null;
            });
        }
        return started[0];
    }

    /** Opens the home page with the routed link and returns the screen that it forwards to. */
    private static Intent home(Context context, Intent target) throws Exception {
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> home = ActivityScenario.launch(target)) {
            Activity[] shown = new Activity[1];
            home.onActivity(a -> shown[0] = a);
            waitFor(() -> {
                started[0] = Shadows.shadowOf(shown[0]).getNextStartedActivity();
                return started[0] != null && started[0].getComponent() != null;
            });
        }
        return started[0];
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean done = false;
        for (int i = 0; i < 50 && !(done = condition.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(done);
    }
}
