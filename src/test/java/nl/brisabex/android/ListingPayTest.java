package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import nl.brisabex.android.activity.redirect.RedirectActivity;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.OrderInfoResponse;
import nl.brisabex.android.features.placing.core.adfeatures.Feature2;
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity;
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin;
import nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures.BuyFeaturesRepo;
import nl.brisabex.android.mpapi.Resource;
import nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures.MultiAdFeatureFeesActivity;
import nl.brisabex.android.payment.PaymentActivity;
import nl.brisabex.android.payment.PaymentActivityParams;
import nl.brisabex.android.service.MyAdsController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * Paid features for the stand-in's seeded user 1001 and his ad m2001: features bought for the ad are
 * paid at the payment provider's stand-in, which answers unpaid unless the test marks the order paid.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ListingPayTest {

    /** The payment screen pays the order at the provider; back from it, the order is paid only when the provider says so. */
    @Test
    public void payingForFeaturesFollowsTheProvider() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ShadowApplication app = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext());
        // What the feature screen buys for the ad (MultiAdFeaturesViewModel's repo), and how it opens the payment.
        BuyFeaturesRepo repo = new BuyFeaturesRepo(Dispatchers.getIO(), ApiProvider.getInstance().getMergedApi().getBffApiService());
        Map<String, List<Feature2>> features = Map.of("m2001", List.of(new Feature2.DagTopper1(495, 495, false, true)));
        Resource<?> bought = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repo.buyFeatures(features, PaymentOrigin.MYMP, (Continuation) continuation));
        OrderInfoResponse response = (OrderInfoResponse) bought.getData();
        String orderId = response.getOrder().getId();
        Intent pay = PaymentActivity.Companion.intentForFeatures(response.getOrder(), response.getPaymentMethodsCompat(),
                false, null, ApplicationProvider.getApplicationContext(), "m2001", PaymentOrigin.MYMP);
        ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup();
        PaymentActivity activity = payment.get();
        ((ViewGroup) activity.findViewById(R.id.paymentsMethodsContainer)).getChildAt(0).performClick();
        activity.findViewById(R.id.paymentOrderPayButton).performClick();
        Intent checkout = waitForStart(app);
        assertTrue(String.valueOf(checkout.getData()), checkout.getData().toString().contains("/provider/checkout?orderId=" + orderId));
        Uri back = Uri.parse(checkout.getData().getQueryParameter("returnUrl"));

        returnFromProvider(app, payment, back);
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag(InfoDialogFragment.INFO_DIALOG_TAG) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(InfoDialogFragment.INFO_DIALOG_TAG));
        assertEquals("OPEN", backend.store().orderOf("1001", orderId).orderStatus);

        backend.paymentProvider().markPaid(orderId);
        returnFromProvider(app, payment, back);
        for (int i = 0; i < 50 && !"PAID".equals(backend.store().orderOf("1001", orderId).orderStatus); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals("PAID", backend.store().orderOf("1001", orderId).orderStatus);
        // Paid: the placement result opens the user's ads in place of the payment screen.
        assertNotNull(waitForStart(app));
        assertTrue(activity.isFinishing());
    }

    /** A feature offered for the ad on the promote screen is bought as an order for that ad, which the payment screen opens with. */
    @Test
    public void promotingAnAdBuysTheChosenFeature() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ShadowApplication app = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext());
        // My MP's ads, loaded as its page loads them.
        MyAdsController myAds = MpApplication.getInstance().getMyAdsController();
        myAds.refresh();
        for (int i = 0; i < 50 && !myAds.isDataLoaded(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        Activity promote = Robolectric.buildActivity(MultiAdFeatureFeesActivity.class, MultiAdFeatureFeesActivity.createIntent(
                ApplicationProvider.getApplicationContext(), "m2001", PaymentOrigin.MYMP, "MyMp", null)).setup().get();
        ShadowLooper.idleMainLooper();
        ((View) promote.findViewById(R.id.option)).performClick();
        promote.findViewById(R.id.button).performClick();
        Intent payment = waitForStart(app);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        PaymentActivityParams params = payment.getParcelableExtra("params");
        StubStore.Order order = backend.store().orderOf("1001", params.order.getId());
        assertEquals("m2001", order.items.get(0).adUrn);
        assertEquals(1, order.items.get(0).products.size());
        assertEquals((int) backend.store().featurePrices.get(order.items.get(0).products.get(0).productType), order.totalPriceInCents);
        assertEquals(order.totalPriceInCents, params.order.getTotalPriceInCents());
    }

    /**
     * Features bought from the ad's feature screen on a 360x640 dp phone: the top-ad rows, under their group's title and description,
     * the bump-up row with its price and, swiped to, the urgent row are chosen by touch and bought by a touch on the whole
     * Ok below the scrolling body, and the payment screen it opens (paymentAdyen.open) pays that order.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void featureFeesOpenThePaymentOfTheirOrder() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ShadowApplication app = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext());
        MyAdsController myAds = MpApplication.getInstance().getMyAdsController();
        myAds.refresh();
        for (int i = 0; i < 50 && !myAds.isDataLoaded(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        PartialAd ad = myAds.getItems().stream().filter(each -> "m2001".equals(each.urn)).findFirst().get();
        Activity fees = Robolectric.buildActivity(FeatureFeesActivity.class, FeatureFeesActivity.forExistingAd(
                ApplicationProvider.getApplicationContext(), ad, com.evtetec.android.core.datamodel.PaymentOrigin.MYMP, "MyMp")).setup().get();
        // The top-ad group's title and descriptions stand above its rows (1, 3 and 7 days), which stand one under another;
        // a touch on each row's box chooses it.
        View topAds = fees.findViewById(R.id.topAdsContainer);
        View above = topAds.findViewById(R.id.header);
        for (int id : new int[] {R.id.description, R.id.dagtopperExtraDescription, R.id.dagtopper, R.id.dagtopper3days, R.id.topad}) {
            View next = topAds.findViewById(id);
            int[] at = new int[2];
            int[] nextAt = new int[2];
            above.getLocationInWindow(at);
            next.getLocationInWindow(nextAt);
            assertTrue(above + " at " + at[1] + ", " + above.getHeight() + " px high, " + next + " at " + nextAt[1],
                    next.isShown() && above.getHeight() > 0 && at[1] + above.getHeight() <= nextAt[1]);
            above = next;
        }
        // The consent platform's choice covers the screen until the user makes one.
        MyMpTest.tapWords(fees, "Accept all");
        for (int id : new int[] {R.id.dagtopper, R.id.dagtopper3days, R.id.topad}) {
            CheckBox box = topAds.findViewById(id).findViewById(R.id.featureChecked);
            ChatPayTest.swipeTo(fees, box);
            MyMpTest.tapAt(box);
            assertTrue(box.isChecked());
        }
        // The header and each group show their picture; the bump-up row shows its price from the store, and a touch on its
        // box chooses it.
        for (int group : new int[] {R.id.featureFeesRedesignLayout, R.id.topAdsContainer, R.id.bumpupContainer, R.id.blikvangerContainer, R.id.extraImagesSnippetContainer}) {
            assertTrue(fees.findViewById(group).findViewById(R.id.image).getHeight() > 0);
        }
        View bumpUp = fees.findViewById(R.id.bumpupContainer).findViewById(R.id.bumpup);
        assertEquals(com.evtetec.android.core.utils.PriceUtils.centsToEuroString(backend.store().featurePrices.get("UP_CALL")),
                ((android.widget.TextView) bumpUp.findViewById(R.id.featureCost)).getText().toString());
        CheckBox bumpUpBox = bumpUp.findViewById(R.id.featureChecked);
        ChatPayTest.swipeTo(fees, bumpUpBox);
        MyMpTest.tapAt(bumpUpBox);
        assertTrue(bumpUpBox.isChecked());
        // The body scrolls on to the urgent row, last; Ok stands whole on the window below it.
        CheckBox urgentBox = fees.findViewById(R.id.urgent_ad).findViewById(R.id.featureChecked);
        ChatPayTest.swipeTo(fees, urgentBox);
        // The swipe's fling runs out before the finger touches the box.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        MyMpTest.tapAt(urgentBox);
        assertTrue(urgentBox.isChecked());
        // The features' header stands before their rows, the Ok button after them.
        List<View> rows = new java.util.ArrayList<>();
        checkBoxes(fees.getWindow().getDecorView(), rows);
        assertTrue(rows.size() > 1);
        for (View row : rows) {
            ChatPayTest.assertBefore(fees.findViewById(R.id.header), row);
            ChatPayTest.assertBefore(row, fees.findViewById(R.id.buttons));
        }
        View ok = fees.findViewById(R.id.primary);
        ChatPayTest.swipeTo(fees, ok);
        MyMpTest.tapAt(ok);
        Intent open = waitForStart(app);
        assertEquals("horizon.action.paymentAdyen.open", open.getAction());
        StubStore.Order order = backend.store().orders.get(backend.store().orders.size() - 1);
        assertEquals("m2001", order.items.get(0).adUrn);
        assertEquals(java.util.Set.of("DAG_TOPPER", "DAG_TOPPER_3DAYS", "DAG_TOPPER_7DAYS", "UP_CALL", "URGENCY_FEATURE"),
                order.items.get(0).products.stream().map(product -> product.productType).collect(java.util.stream.Collectors.toSet()));

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class,
                open.setClass(ApplicationProvider.getApplicationContext(), PaymentActivity.class)).setup().get();
        ((ViewGroup) payment.findViewById(R.id.paymentsMethodsContainer)).getChildAt(0).performClick();
        payment.findViewById(R.id.paymentOrderPayButton).performClick();
        Intent checkout = waitForStart(app);
        assertTrue(String.valueOf(checkout.getData()), checkout.getData().toString().contains("/provider/checkout?orderId=" + order.id));
        assertEquals("OPEN", order.orderStatus);
    }

    /**
     * Features bought from the ad page: the owner's promote link (?features=true) opens the feature screen with the features for sale,
     * each row under its feature's name and, with the Ok button, on the screen; the homepage, extra-images and urgent check
     * boxes, tapped by their words, are bought with Ok. Urgency not for sale, its row isn't offered.
     */
    @Test
    public void promoteLinkOpensTheAdsFeatures() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        String urgent = context.getString(R.string.featureOfferingUrgentAdTitle);
        try (ActivityScenario<Activity> fees = openFeatures()) {
            List<String> texts = ReviewsTest.waitForTexts(fees, shown -> !shown.isEmpty());
            for (int title : new int[] {R.string.featureOfferingTopAdTitle, R.string.featureOfferingHomepageTitle,
                    R.string.featureOfferingExtraImagesTitle, R.string.featureOfferingUrgentAdTitle}) {
                assertTrue(texts.toString(), texts.contains(context.getString(title)));
            }
            fees.onActivity(activity -> {
                // Each feature's row, swiped to, and the Ok button stand, as tall as their content, on the screen.
                AccountTest.acceptConsent(activity);
                List<View> rows = new java.util.ArrayList<>();
                checkBoxes(activity.getWindow().getDecorView(), rows);
                rows.replaceAll(box -> (View) box.getParent());
                rows.add(shown(activity, context.getString(R.string.ok), android.widget.Button.class));
                assertTrue(rows.size() > 4);
                for (View row : rows) {
                    ChatPayTest.swipeTo(activity, row);
                    int[] at = new int[2];
                    row.getLocationInWindow(at);
                    assertTrue(row + " at " + at[1] + ", " + row.getHeight() + " px high", row.getHeight() > 0 && at[1] >= 0
                            && at[1] + row.getHeight() <= activity.getWindow().getDecorView().getHeight());
                }
                for (int title : new int[] {R.string.featureOfferingHomepageTitle, R.string.featureOfferingExtraImagesTitle, R.string.featureOfferingUrgentAdTitle}) {
                    shown(activity, context.getString(title), CheckBox.class).performClick();
                }
                shown(activity, context.getString(R.string.ok), android.widget.Button.class).performClick();
            });
            assertEquals("horizon.action.paymentAdyen.open", waitForStart(Shadows.shadowOf((Application) context)).getAction());
            StubStore.Order order = backend.store().orders.get(backend.store().orders.size() - 1);
            assertEquals(java.util.Set.of("ETALAGE", "EXTRA_IMAGES_SNIPPET", "URGENCY_FEATURE"),
                    order.items.get(0).products.stream().map(product -> product.productType).collect(java.util.stream.Collectors.toSet()));
        }
        Integer price = backend.store().featurePrices.remove("URGENCY_FEATURE");
        try (ActivityScenario<Activity> fees = openFeatures()) {
            List<String> texts = ReviewsTest.waitForTexts(fees, shown -> !shown.isEmpty());
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.featureOfferingTopAdTitle)));
            assertFalse(texts.toString(), texts.contains(urgent));
        } finally {
            backend.store().featurePrices.put("URGENCY_FEATURE", price);
        }
    }

    /** The first shown view of the type with these words. */
    private static View shown(Activity activity, String words, Class<?> type) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(view -> type.isInstance(view) && view.isShown()
                && words.contentEquals(((android.widget.TextView) view).getText())).findFirst().get();
    }

    /** Adds the check boxes shown in the view. */
    private static void checkBoxes(View view, List<View> found) {
        if (view instanceof CheckBox && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            checkBoxes(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The feature screen that the ad page's promote link opens, once its features are shown. */
    private static ActivityScenario<Activity> openFeatures() throws Exception {
        ActivityScenario<Activity> fees = SearchTest.followLink(ApplicationProvider.getApplicationContext(),
                "https://www.shop-one.example/m2001?features=true", FeatureFeesActivity.class);
        boolean[] offered = new boolean[1];
        for (int i = 0; i < 50 && !offered[0]; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            fees.onActivity(activity -> offered[0] = activity.findViewById(R.id.featureChecked) != null);
        }
        assertTrue(offered[0]);
        return fees;
    }

    /**
     * The provider's return link, opened as Android opens it: the redirect screen and the home page's springboard
     * are each started with the intent the one before started, until the running payment screen gets it.
     */
    @SuppressWarnings("unchecked")
    private static void returnFromProvider(ShadowApplication app, ActivityController<PaymentActivity> payment, Uri back) throws Exception {
        Intent next = new Intent(Intent.ACTION_VIEW, back).setClass(ApplicationProvider.getApplicationContext(), RedirectActivity.class);
        for (int hop = 0; hop < 3 && !PaymentActivity.class.getName().equals(next.getComponent().getClassName()); hop++) {
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
            next = waitForStart(app);
        }
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        payment.newIntent(next);
    }

    /** The next activity started, once the main thread and the scheduled jobs (the categories' load) have run. */
    private static Intent waitForStart(ShadowApplication app) throws Exception {
        Intent started = app.getNextStartedActivity();
        for (int i = 0; i < 50 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            AppRun.runScheduledJobs(ApplicationProvider.getApplicationContext());
            Thread.sleep(100);
            started = app.getNextStartedActivity();
        }
        return started;
    }
}
