package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.evtetec.android.core.datamodel.payments.PaymentMethod;
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer;
import com.evtetec.android.core.datamodel.shipping.ShippingService;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.ArrayList;
import java.util.List;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat;
import com.evtetec.android.core.navigation.feature.chatpayment.NavigationActionsChatPayment;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.activity.redirect.chat.payment.PaymentReturnUrlHelper;
import nl.brisabex.android.chat.SingleConversationActivity;
import nl.brisabex.android.chat.payment.bankselection.BankSelectionActivity;
import nl.brisabex.android.chat.payment.checkout.BuyerCheckoutActivity;
import nl.brisabex.android.chat.payment.detail.PaymentRequestOverviewActivity;
import nl.brisabex.android.chat.payment.dispute.DisputeSubmittedActivity;
import nl.brisabex.android.chat.payment.dispute.OpenDisputeActivity;
import nl.brisabex.android.chat.payment.kyc.BankVerificationActivity;
import nl.brisabex.android.chat.payment.kyc.BankVerificationSuccessRedirectActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingEntryPoint;
import nl.brisabex.android.chat.payment.onboarding.idverification.PaymentOnboardingIdentityVerificationActivity;
import nl.brisabex.android.chat.payment.proposal.MakePaymentProposalActivity;
import nl.brisabex.android.chat.payment.request.MakePaymentRequestActivity;
import nl.brisabex.android.chat.payment.request.PaymentRequestTypeChooserActivity;
import nl.brisabex.android.chat.tips.BehaviouralTipsSettings;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.twofactor.TwoFactorVerificationEnterCode;
import nl.brisabex.android.twofactor.TwoFactorVerificationEnterPhone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import stubserver.StubBackend;
import unnamed.P2pPaymentIntents;
import stubserver.StubStore;

/**
 * Payments in a conversation of the stand-in's seeded users, 1001 selling in c1 and buying in c2.
 * The tenant ships with payments in messaging off; the tests switch them on through FeatureMatrix's test hook.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ChatPayTest {

    /**
     * The tenant's own matrix, saved by switchPaymentsOn before the override replaces it. Every
     * override method except the payments switch delegates to it (shipping requests only partly),
     * and restoreTenant puts it back. It stays null in tests that never call switchPaymentsOn.
     */
    private FeatureMatrix tenant;
    /** Whether the seller's payment request may carry shipping (off for the tenant). */
    private boolean shippingRequests;

    /** Called once the application runs: the tenant's matrix reads its settings. */
    void switchPaymentsOn() {
        // Asking for the application context starts the lazily loaded Application if it has not
        // run yet, so instance() on the next line returns the matrix of the running application,
        // built from the settings AppRun.prepare wrote. AppRun.prepare must therefore have run
        // before this method.
        ApplicationProvider.getApplicationContext();
        // Kept so the override below can delegate to it and restoreTenant can reinstate it after
        // the test.
        tenant = FeatureMatrix.Companion.instance();
        // Each method of the anonymous matrix reads tenant and shippingRequests when it is called,
        // not when it is built, so shippingRequests takes effect whenever it is set before the
        // screen asks.
        FeatureMatrix.Companion.set(new FeatureMatrix() {
            public boolean getNeedsBff() { return tenant.getNeedsBff(); }
            public boolean getHasForSaleAroundYou() { return tenant.getHasForSaleAroundYou(); }
            // Shipping requests are allowed if the test sets shippingRequests or the tenant
            // already allows them; the only test that sets the flag is
            // sellerRequestsAPaymentToBeShipped, and JUnit's fresh test instance starts every
            // other test with it false.
            public boolean isSendingShippingRequestEnabled() { return shippingRequests || tenant.isSendingShippingRequestEnabled(); }
            public boolean getHasAddressSharing() { return tenant.getHasAddressSharing(); }
            public boolean getHasPostNLShipping() { return tenant.getHasPostNLShipping(); }
            // The one answer forced regardless of the tenant: payments in messaging are on for
            // every test that calls switchPaymentsOn.
            public boolean getHasPaymentsInMessaging() { return true; }
            public boolean getHasLicensePlateDetection() { return tenant.getHasLicensePlateDetection(); }
            public boolean isChristmasEasterEggSupported() { return tenant.isChristmasEasterEggSupported(); }
            public boolean isMapSearchEasterEggSupported() { return tenant.isMapSearchEasterEggSupported(); }
            public boolean getAskForReviews() { return tenant.getAskForReviews(); }
            public boolean getHasLanguagePromotion() { return tenant.getHasLanguagePromotion(); }
            public boolean getSupportsMultipleSearchLanguages() { return tenant.getSupportsMultipleSearchLanguages(); }
            public boolean getHasZalviRiaSurveys() { return tenant.getHasZalviRiaSurveys(); }
            public boolean getHasCarFinancing() { return tenant.getHasCarFinancing(); }
            public boolean getAllowsNoboTracking() { return tenant.getAllowsNoboTracking(); }
        });
    }

    /**
     * Runs after every test, failed ones included, so the next test does not inherit this test's
     * override through FeatureMatrix's shared instance.
     */
    @After
    public void restoreTenant() {
        // Tests that never call switchPaymentsOn leave tenant null; then there is nothing to
        // restore and the current matrix is left as it is.
        if (tenant != null) {
            // Reinstates the matrix that was current when switchPaymentsOn ran.
            FeatureMatrix.Companion.set(tenant);
        }
    }

    /**
     * The seller taps the payment icon in the conversation, enters a price and sends the request; the back end stores it.
     * A touch on the form's cost summary first opens the cost sheet with the item's price and what the buyer will pay.
     */
    @Test
    public void sellerRequestsAPaymentFromTheConversation() throws Exception {
        // Writes the settings file with user 1001 and its token before anything touches the
        // application context; switchPaymentsOn starts the Application, which reads these settings
        // only once.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // Conversation c1, where the seeded user 1001 is the seller, so the payment icon leads to
        // a payment request rather than a proposal.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        // Counted before the flow, so the wait below detects a request stored by this test rather
        // than any request already in the store.
        int stored = backend.store().paymentRequests.size();
        // requestFormFromTheConversation runs and closes its own scenarios for the conversation
        // and the type chooser and returns only the form's intent; this scenario launches the form
        // itself.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(requestFormFromTheConversation(conversation))) {
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Accept all"));
            // Only whole euros are typed and the cents field is left empty, so the item price is
            // 150 × 100 = 15000 cents, the value the cost sheet and the stored request are checked
            // against.
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.eurosAmountEditText)).setText("150");
                // Dismisses the consent choice first, otherwise its overlay would take the taps
                // meant for the form.
                MyMpTest.tapWords(activity, "Accept all");
                View summary = activity.findViewById(R.id.costSummaryView);
                // The cost summary may lie below the window's end; swipeTo scrolls until it shows
                // whole, so the tap lands inside it.
                swipeTo(activity, summary);
                MyMpTest.tapAt(summary);
            });
            // Lets the main looper show the cost sheet's dialog fragment before costSheet looks it
            // up by its tag.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                androidx.fragment.app.DialogFragment sheet = costSheet(activity);
                // The expected text comes from the app's own PriceUtils, so the check does not
                // depend on how the euro amount is formatted.
                assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(15000L), shownText(activity, sheet, R.id.itemCostView));
                assertEquals(activity.getString(R.string.buyerWillPay), shownText(activity, sheet, R.id.totalCostPaidByBuyerTitle));
                // Called for its effect only: shownText swipes the buyer's amount into full view
                // and fails if it never shows whole; its value is not compared.
                shownText(activity, sheet, R.id.costToPayByBuyerView);
                // The title must read before the amount: either wholly above it, or on the same
                // top line and ending before it starts.
                assertBefore(sheet.requireView().findViewById(R.id.totalCostPaidByBuyerTitle), sheet.requireView().findViewById(R.id.costToPayByBuyerView));
                // Closes the sheet as the back key would, so the send button of the form beneath
                // is reachable.
                sheet.requireDialog().onBackPressed();
            });
            // Lets the dialog's dismissal run before the form is touched again.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                // clickText searches the decor view for the send button's label; assertTrue fails
                // the test when it reports nothing clicked.
                assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(),
                        activity.getString(R.string.BuyerProtection_paymentRequestSetup_sendRequestButton_label)));
            });
            waitUntil(() -> backend.store().paymentRequests.size() > stored);
        }
        // The newest request stored for this conversation, the one just sent.
        StubStore.PaymentRequest request = backend.store().latestPaymentRequest(conversation);
        // 150 euros typed in the euros field make 15000 cents; the cost comes back as a Number,
        // and longValue compares it whatever boxed type the store kept.
        assertEquals(15000L, ((Number) request.costs.get("item")).longValue());
        // The request is also posted as the conversation's last message, which must come from the
        // seller and carry an attachment.
        StubStore.ChatMessage message = conversation.messages.get(conversation.messages.size() - 1);
        assertEquals("1001", message.senderId);
        assertNotNull(message.attachment);
    }

    /** In the request form, a third digit typed after five cents ("05") is refused; the cents stay five, as the cost sheet shows. */
    @Test
    public void requestFormKeepsFiveCentsWhenAThirdDigitIsTyped() throws Exception {
        // Same logged-in seller as the other request tests; the settings must be written before
        // the application starts.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        // The form is reached through the conversation and type chooser, as in the request test.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(requestFormFromTheConversation(conversation))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Accept all"));
            // Runs in one pass on the main thread, so each text change is applied before the next
            // line reads the field.
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.eurosAmountEditText)).setText("150");
                // The cents field is separate from the euros field; both feed the item price.
                EditText cents = activity.findViewById(R.id.centsAmountEditText);
                // Two digits fill the cents field: "05" means five cents.
                cents.setText("05");
                // A third digit would make "051"; the field's input handling has to refuse it.
                cents.append("1");
                // The text stays "05", so the field never holds more than two cent digits.
                assertEquals("05", cents.getText().toString());
                MyMpTest.tapWords(activity, "Accept all");
                View summary = activity.findViewById(R.id.costSummaryView);
                swipeTo(activity, summary);
                // Opens the cost sheet to see how the form reads the two fields together.
                MyMpTest.tapAt(summary);
            });
            ShadowLooper.idleMainLooper();
            // 150 euros and 05 cents: 150 × 100 + 5 = 15005 cents; a cents field read as "051"
            // would give a different item cost.
            scenario.onActivity(activity -> assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(15005L),
                    shownText(activity, costSheet(activity), R.id.itemCostView)));
        }
    }

    /**
     * For the seller: Edit on the buyer's proposal of 12,05 opens the request form with "05" in the cents field; its
     * cost sheet keeps the item at 12,05.
     */
    @Test
    public void sellerEditsAProposalAndKeepsItsFiveCents() throws Exception {
        // The seller's settings; the proposal below is added as if the buyer had made it.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        Map<String, Object> proposal = new java.util.LinkedHashMap<>();
        proposal.put("deliveryMethod", "PICKUP");
        // The item cost is 1205 cents, 12 euros and 5 cents; the costs map is copied because
        // Map.of returns an unmodifiable map.
        proposal.put("costs", new java.util.LinkedHashMap<>(Map.of("item", 1205)));
        backend.store().addPaymentProposal(conversation, "", proposal, "2026-12-15T10:00:00.000Z");
        // Marks the behaviour tips as just shown, so their sheet does not open over the
        // conversation and hide the proposal's Edit.
        KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class).setBehaviouralTipShownTime(System.currentTimeMillis());
        // A one-element array, because the lambdas below may only capture effectively final locals
        // but must hand the started intent out.
        Intent[] started = new Intent[1];
        // The conversation is launched only to obtain the intent that Edit starts; its scenario
        // closes before the form launches.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // Waits for the first message and the consent button, so the list has loaded and the
            // overlay can be dismissed.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text) && texts.contains("Accept all"));
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // Holds the Edit view found in a lambda, for the same capture reason as started.
            View[] edit = new View[1];
            waitUntil(() -> {
                // Edit is the proposal message's secondary action; lowestShown picks the one
                // lowest on the window, the newest message's.
                scenario.onActivity(activity -> edit[0] = lowestShown(activity.getWindow().getDecorView(), R.id.secondaryActionView));
                // Waits until the row is laid out with a height, since a view with no height
                // cannot be tapped at a location.
                return edit[0] != null && edit[0].getHeight() > 0;
            });
            // Taps the Edit found by the wait.
            scenario.onActivity(activity -> MyMpTest.tapAt(edit[0]));
            waitUntil(() -> {
                // Keeps the first intent seen; a later poll returning null must not wipe it out.
                scenario.onActivity(activity -> started[0] = started[0] != null ? started[0] : Shadows.shadowOf(activity).getNextStartedActivity());
                return started[0] != null;
            });
        }
        // Edit on a proposal opens the seller's request form, prefilled from the proposal.
        assertEquals(MakePaymentRequestActivity.class.getName(), started[0].getComponent().getClassName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            // Lets the form bind the proposal's amount to its fields.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                // 1205 cents split into 12 euros and 5 cents; the cents field keeps its leading
                // zero as "05" rather than "5".
                assertEquals("05", ((EditText) activity.findViewById(R.id.centsAmountEditText)).getText().toString());
                View summary = activity.findViewById(R.id.costSummaryView);
                swipeTo(activity, summary);
                MyMpTest.tapAt(summary);
            });
            ShadowLooper.idleMainLooper();
            // The sheet still shows 1205 cents, so the prefilled "05" is read as five cents, not
            // fifty.
            scenario.onActivity(activity -> assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(1205L),
                    shownText(activity, costSheet(activity), R.id.itemCostView)));
        }
    }

    /** The payment request form that the seller's payment icon in the conversation and the regular request's choice open. */
    private static Intent requestFormFromTheConversation(StubStore.Conversation conversation) throws Exception {
        // One-element array so the lambdas can hand out each intent they read.
        Intent[] started = new Intent[1];
        // The conversation scenario is used only to get the intent its payment icon starts.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // The first message's text shows once the conversation has loaded and its payment icon
            // can be used.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text));
            // performClick calls the icon's listener directly; the consent overlay is not
            // dismissed in this scenario.
            scenario.onActivity(activity -> activity.findViewById(R.id.paymentRequestViewLayout).performClick());
            waitUntil(() -> {
                // Polls until the icon's click has started a screen, keeping the first intent.
                scenario.onActivity(activity -> started[0] = started[0] != null ? started[0] : Shadows.shadowOf(activity).getNextStartedActivity());
                return started[0] != null;
            });
        }
        // The seller's icon opens the chooser of request types first, not the form.
        assertEquals(PaymentRequestTypeChooserActivity.class.getName(), started[0].getComponent().getClassName());
        // The chooser is launched on its own to pick the regular request.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            scenario.onActivity(activity -> {
                // assertTrue fails if no view with the regular request's label was found and
                // clicked.
                assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.regularPaymentRequest)));
                // Read in the same pass as the click; the assertion below fails if the click
                // started nothing then.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The regular request's choice leads to the payment request form, whose intent is returned
        // for the caller to launch.
        assertEquals(MakePaymentRequestActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * With shipping: the seller chooses a shipping service and the sender address in the request form; the back end keeps
     * both with the request.
     */
    @Test
    public void sellerRequestsAPaymentToBeShipped() throws Exception {
        // Settings of seller 1001, written before the application starts.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Set before switchPaymentsOn so the override answers true for shipping requests when the
        // form asks.
        shippingRequests = true;
        // Also starts the application, which the Koin lookup on the next line needs.
        switchPaymentsOn();
        // Keeps the behaviour tips' sheet from covering the conversation on the way to the form.
        KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class).setBehaviouralTipShownTime(System.currentTimeMillis());
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        // Count before the flow, so the wait detects this test's request.
        int stored = backend.store().paymentRequests.size();
        ObjectMapper json = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        Map<String, Object> service = backend.store().shippingServicesByCost().get(0);
        // The seller's first saved address, used as the sender address.
        Map<String, Object> address = backend.store().addressesOf("1001").get(0);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(requestFormFromTheConversation(conversation))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Accept all"));
            // Types 150 euros and dismisses the consent choice before touching the shipping step.
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.eurosAmountEditText)).setText("150");
                MyMpTest.tapWords(activity, "Accept all");
                // The first touch on the shipping step starts the service picker; that screen is
                // not run.
                MyMpTest.tapAt(activity.findViewById(R.id.shippingNextStepView));
                // The picker's answer is handed straight back as RESULT_OK, the chosen service
                // converted to the app's model under the extra key the form reads.
                Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                        new Intent().putExtra("ShippingService", json.convertValue(service, nl.brisabex.android.shipping.model.ShippingService.class)));
            });
            // Lets the form process the result and move its shipping step on.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                // The same step, touched again once a service is chosen, starts the sender address
                // picker.
                MyMpTest.tapAt(activity.findViewById(R.id.shippingNextStepView));
                // The address comes back as RESULT_OK, converted to the app's address model under
                // the extra key the form reads.
                Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                        new Intent().putExtra("SelectedAddress", json.convertValue(address, nl.brisabex.android.datamodel.UserAddress.class)));
            });
            // Lets the form take in the address before the send button is clicked.
            ShadowLooper.idleMainLooper();
            // assertTrue fails if no view carried the send button's label.
            scenario.onActivity(activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(),
                    activity.getString(R.string.BuyerProtection_paymentRequestSetup_sendRequestButton_label))));
            waitUntil(() -> backend.store().paymentRequests.size() > stored);
        }
        // The newest request of c1 is the one just sent.
        StubStore.PaymentRequest request = backend.store().latestPaymentRequest(conversation);
        assertEquals(service, request.shipping.get("service"));
        // The sender address is compared as a whole map against the seller's first address.
        assertEquals(address, request.shipping.get("senderAddress"));
    }

    /**
     * A buyer-protected request the buyer paid opens its overview from the payment link; the seller marks it shipped by a
     * touch, and the overview's escrow rows (its cost and description) show with a size, after a swipe where the window ends.
     */
    @Test
    public void sellerMarksAPaidRequestAsShipped() throws Exception {
        // The seller's settings; the request below is the seller's own.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        // A 15000-cent request added straight to the store, without going through the form.
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 15000, true, true, "2026-12-15T10:00:00.000Z");
        backend.store().pay(request);
        // The paymentRequestId extra makes the conversation screen start the request's overview on
        // its own; no tap is needed.
        Intent opened = NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false)
                .putExtra("paymentRequestId", request.paymentRequestId);
        // One-element array for the intent the conversation starts.
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(opened)) {
            // Polls until the conversation has started the overview, keeping the first intent.
            waitUntil(() -> {
                scenario.onActivity(activity -> started[0] = started[0] != null ? started[0] : Shadows.shadowOf(activity).getNextStartedActivity());
                return started[0] != null;
            });
        }
        // The conversation must have started the overview rather than any other screen.
        assertEquals(PaymentRequestOverviewActivity.class.getName(), started[0].getComponent().getClassName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Accept all"));
            scenario.onActivity(activity -> {
                // SettingsTest's check on the screen's tap targets must report none blank before
                // taps start.
                assertFalse(SettingsTest.blankTapTarget(activity));
                MyMpTest.tapWords(activity, "Accept all");
                // For the seller of a paid request, the status action is the one that marks it
                // shipped.
                MyMpTest.tapAt(activity.findViewById(R.id.statusActionView));
            });
            waitUntil(() -> Boolean.TRUE.equals(request.shipping.get("isShipped")));
            scenario.onActivity(activity -> {
                // The escrow cost's view, read after both swipes.
                android.widget.TextView escrow = activity.findViewById(R.id.escrowCost);
                // The escrow rows sit near the overview's end; each swipe stops as soon as its
                // view shows whole.
                swipeTo(activity, escrow);
                // The description, below the cost, must show whole too, with a height.
                swipeTo(activity, activity.findViewById(R.id.escrowCostDescriptionView));
                assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(((Number) request.escrow.get("cost")).longValue()), escrow.getText().toString());
            });
        }
        // Checked again after the scenario closed, so closing it did not undo the shipped state.
        assertEquals(Boolean.TRUE, request.shipping.get("isShipped"));
    }

    /** The buyer of a paid, protected request confirms receipt from its overview; the held money goes to the seller. */
    @Test
    public void buyerReleasesTheMoneyToTheSeller() throws Exception {
        // Seller and buyer tests share user 1001; which role it has depends on the conversation.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // Conversation c2, where user 1001 is the buyer.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // A 4000-cent request, added straight to the store.
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 4000, true, true, "2026-12-15T10:00:00.000Z");
        // Marks it paid, so the money is held and the buyer's status action offers the release.
        backend.store().pay(request);
        // The no-op action makes nextStarted only wait for the overview that the conversation
        // starts because of the paymentRequestId extra.
        Intent next = nextStarted(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false)
                .putExtra("paymentRequestId", request.paymentRequestId), activity -> { });
        // The overview must be the screen started.
        assertEquals(PaymentRequestOverviewActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(next)) {
            // Lets the overview load the request before its action is clicked.
            ShadowLooper.idleMainLooper();
            // For the buyer of a paid request, the status action asks to confirm receipt in a
            // dialog.
            scenario.onActivity(activity -> activity.findViewById(R.id.statusActionView).performClick());
            // Lets the confirmation dialog open before it is read from ShadowDialog.
            ShadowLooper.idleMainLooper();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitUntil(() -> request.releasedToSeller > 0);
        }
        // The whole 4000 cents went to the seller.
        assertEquals(4000L, request.releasedToSeller);
        // Nothing stays held after the release.
        assertEquals(0L, request.held);
    }

    /**
     * A touch on the amount of a protected request in the conversation opens the buyer's cost sheet: the item with its
     * price, the service and protection costs, and the total to be paid beside its title.
     */
    @Test
    public void buyerOpensTheCostSheetFromTheAmount() throws Exception {
        // Buyer 1001 in c2.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c2, where 1001 buys, so touching the amount opens the buyer's cost sheet.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // A 4000-cent request whose stored costs give the service and escrow amounts read below.
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 4000, true, false, "2026-12-15T10:00:00.000Z");
        // The buyer's share of the service cost, read from the request's costs.service.buyer
        // entry.
        long service = ((Number) ((Map<?, ?>) request.costs.get("service")).get("buyer")).longValue();
        // The escrow cost, read from the request's escrow map.
        long escrow = ((Number) request.escrow.get("cost")).longValue();
        // A buyer who has seen the behaviour tips just now: their sheet covers no conversation.
        KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class).setBehaviouralTipShownTime(System.currentTimeMillis());
        // The conversation itself hosts the cost sheet; nothing else is launched.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // Waits for both the first message and the consent choice, so the list has loaded and
            // the overlay can be dismissed.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text) && texts.contains("Accept all"));
            scenario.onActivity(activity -> {
                // The overlay would take the tap on the amount otherwise.
                MyMpTest.tapWords(activity, "Accept all");
                // lowestShown picks the newest message's amount, the request just added.
                MyMpTest.tapAt(lowestShown(activity.getWindow().getDecorView(), R.id.paymentAmount));
            });
            // Lets the sheet's dialog fragment show.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                androidx.fragment.app.DialogFragment sheet = costSheet(activity);
                // The sheet's title is the ad's title stored with the request.
                assertEquals(request.adTitle, shownText(activity, sheet, R.id.adTitle));
                // The item cost is the request's 4000 cents.
                assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(4000L), shownText(activity, sheet, R.id.itemCostView));
                // The service line is the app's string with the buyer's service cost filled in.
                assertEquals(activity.getString(R.string.youAlsoPayServiceCost, nl.brisabex.android.utils.PriceUtils.centsToEuroString(service)),
                        shownText(activity, sheet, R.id.serviceCostView));
                // The escrow row shows the escrow cost from the store.
                assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(escrow), shownText(activity, sheet, R.id.escrowCost));
                // The total's title reads the app's total string.
                assertEquals(activity.getString(R.string.totalAmountToBePaid), shownText(activity, sheet, R.id.totalCostTitleView));
                // The total adds item, service and escrow; with a service cost of 100 and an
                // escrow cost of 150 cents it would be 4000 + 100 + 150 = 4250 cents.
                assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(4000L + service + escrow),
                        shownText(activity, sheet, R.id.totalCostAmountView));
                // The total's title must read before its amount.
                assertBefore(sheet.requireView().findViewById(R.id.totalCostTitleView), sheet.requireView().findViewById(R.id.totalCostAmountView));
            });
        }
    }

    /**
     * The cost sheet of a request without buyer protection shows no escrow row; a touch on the service cost's title
     * opens the service cost's information.
     */
    @Test
    public void costSheetWithoutProtectionOpensTheServiceCostInformation() throws Exception {
        // Buyer 1001; c2 below.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // A 3000-cent request whose flags make a sheet without the escrow rows.
        backend.store().addPaymentRequest(conversation, "", 3000, false, false, "2026-12-15T10:00:00.000Z");
        // Keeps the behaviour tips' sheet from covering the conversation.
        KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class).setBehaviouralTipShownTime(System.currentTimeMillis());
        // The service cost's information is a web link; installBrowser gives http links an
        // activity to resolve to.
        installBrowser();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // Waits for the list and for the consent button to dismiss.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text) && texts.contains("Accept all"));
            scenario.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // Touching the newest message's amount opens its cost sheet.
                MyMpTest.tapAt(lowestShown(activity.getWindow().getDecorView(), R.id.paymentAmount));
            });
            // Lets the sheet show.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                // The sheet's root view, used for all lookups below.
                View sheet = costSheet(activity).requireView();
                // The item cost is the request's 3000 cents.
                assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(3000L), ((android.widget.TextView) sheet.findViewById(R.id.itemCostView)).getText().toString());
                // Neither the escrow cost nor its description may show.
                assertFalse(sheet.findViewById(R.id.escrowCost).isShown() || sheet.findViewById(R.id.escrowCostDescriptionView).isShown());
                // The service cost's title layout is the touch target for its information.
                View title = sheet.findViewById(R.id.serviceCostTitleLayout);
                // Brings the title fully into view before the tap.
                swipeTo(activity, title);
                // Drains every intent started so far, so the next one read can only come from the
                // tap below.
                while (Shadows.shadowOf(activity).getNextStartedActivity() != null) { }
                // Touches the title as a finger would.
                MyMpTest.tapAt(title);
                // The intent the tap started, or null if it started none.
                Intent info = Shadows.shadowOf(activity).getNextStartedActivity();
                // The started intent's data is the app's service cost information link; a null
                // intent gives a plain failed comparison instead of a NullPointerException.
                assertEquals(activity.getString(R.string.paymentServiceCostInfoLink), info == null ? null : info.getDataString());
            });
        }
    }

    /** The shown view with this id that stands lowest on the window: the newest message's. */
    private static View lowestShown(View view, int id) {
        // Depth-first search: the view itself counts only if it has the id and is shown, that is
        // visible with all its ancestors.
        View found = view.getId() == id && view.isShown() ? view : null;
        // The instanceof test sits in the loop condition, so leaf views skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // The lowest match within this child's subtree, or null.
            View inner = lowestShown(((ViewGroup) view).getChildAt(i), id);
            // Window positions, x then y; filled only when two matches have to be compared.
            int[] at = new int[2];
            int[] foundAt = new int[2];
            // When found is null there is nothing to compare, and the condition below takes inner
            // without reading the arrays.
            if (inner != null && found != null) {
                inner.getLocationInWindow(at);
                found.getLocationInWindow(foundAt);
            }
            // The match with the greater y stands lower; on equal y the earlier one is kept.
            // Matches at y 300 and y 900 give the one at 900.
            found = inner != null && (found == null || at[1] > foundAt[1]) ? inner : found;
        }
        // Null when nothing in the tree has the id and shows.
        return found;
    }

    /** The payment's cost sheet that the screen shows. */
    private static androidx.fragment.app.DialogFragment costSheet(Activity activity) {
        // Looked up by its tag in the activity's support fragment manager; the cast fails for an
        // activity that is not a FragmentActivity.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("PaymentProposalCostDialogFragment");
        // The sheet must exist and its dialog must be showing, else the test fails with this
        // message.
        assertTrue("the cost sheet shows", sheet != null && sheet.requireDialog().isShowing());
        // Returned for the caller to read its views.
        return sheet;
    }

    /** The text of the sheet's view, which shows whole on the window. */
    private static String shownText(Activity activity, androidx.fragment.app.DialogFragment sheet, int id) {
        // Found in the sheet's own view, not the activity's, since the sheet is a separate dialog
        // window.
        android.widget.TextView view = sheet.requireView().findViewById(id);
        // Fails unless the view can be brought to show whole, so a text that never shows on the
        // window is never read.
        swipeTo(activity, view);
        // The text as shown, used in equality checks.
        return view.getText().toString();
    }

    /** The title reads before its value: above it, or beside it at the start. */
    static void assertBefore(View title, View value) {
        // Window coordinates of the title, x then y.
        int[] at = new int[2];
        // Window coordinates of the value.
        int[] valueAt = new int[2];
        // Both views are measured in the same window space, so their positions compare directly.
        title.getLocationInWindow(at);
        value.getLocationInWindow(valueAt);
        // Above: the title's bottom is at or above the value's top. Beside: same top and the title
        // ends before the value starts. A 40-pixel title at y 100 passes over a value at y 140,
        // since 100 + 40 ≤ 140.
        assertTrue("title at " + at[0] + "," + at[1] + ", value at " + valueAt[0] + "," + valueAt[1],
                at[1] + title.getHeight() <= valueAt[1] || at[1] == valueAt[1] && at[0] + title.getWidth() <= valueAt[0]);
    }

    /** The seller cancels an unpaid request from its message's menu in the conversation; the back end marks it cancelled. */
    @Test
    public void sellerCancelsAnUnpaidRequest() throws Exception {
        // Seller 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c1, where 1001 is the seller and may cancel.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 4000, false, false, "2026-12-15T10:00:00.000Z");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // Waits for the list; the consent overlay is not dismissed, as only performClick and
            // dialog buttons are used.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text));
            scenario.onActivity(activity -> {
                // Breadth-first walk: the list grows while it is read, so every view of the window
                // is visited once.
                List<View> views = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    // Adds each child of a group behind the ones already queued.
                    for (int j = 0; view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                        views.add(((ViewGroup) view).getChildAt(j));
                    }
                }
                // Keeps only shown menu icons of payment messages.
                views.removeIf(view -> view.getId() != R.id.paymentOptionMenuIcon || !view.isShown());
                // The last icon in breadth-first order is clicked; with no icon left, get throws
                // and the test fails.
                views.get(views.size() - 1).performClick();
            });
            // Lets the menu dialog open.
            ShadowLooper.idleMainLooper();
            // The menu is the latest AlertDialog's list.
            android.widget.ListView menu = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // The second entry must be the cancel label before it is clicked, so a changed menu
            // order fails here.
            assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.cancelPaymentRequest), menu.getItemAtPosition(1));
            // Clicks position 1 through the list's own item click, with no row view.
            menu.performItemClick(null, 1, 1);
            // Lets the confirmation dialog open.
            ShadowLooper.idleMainLooper();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitUntil(() -> "CANCELLED".equals(request.status));
        }
        // Checked after the scenario closed.
        assertEquals("CANCELLED", request.status);
    }

    /** The buyer taps the payment icon in the conversation, enters a price and proposes it; the back end stores the proposal. */
    @Test
    public void buyerProposesAPayment() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c2, where 1001 buys, so the payment icon opens the proposal form.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // The proposal arrives as a new message, so the message count is the thing to watch.
        int stored = conversation.messages.size();
        // One-element array for the started intent.
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // Waits for the list before using the payment icon.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text));
            scenario.onActivity(activity -> {
                // For the buyer the icon starts the proposal form directly, with no chooser.
                activity.findViewById(R.id.paymentRequestViewLayout).performClick();
                // Read in the same pass; the assertion below fails if the click started nothing.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The started screen must be the proposal form.
        assertEquals(MakePaymentProposalActivity.class.getName(), started[0].getComponent().getClassName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            // Lets the form lay out.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.eurosAmountEditText)).setText("80");
                // Pickup as delivery method.
                activity.findViewById(R.id.pickupView).performClick();
                // Sends the proposal.
                activity.findViewById(R.id.confirmAction).performClick();
            });
            waitUntil(() -> conversation.messages.size() > stored);
        }
        // The newest message of the conversation.
        StubStore.ChatMessage message = conversation.messages.get(conversation.messages.size() - 1);
        // Sent by the buyer.
        assertEquals("1001", message.senderId);
        // Its attachment marks it as a payment proposal.
        assertEquals("paymentProposal", message.attachment.get("type"));
    }

    /**
     * The buyer pays the seller's request with a chosen bank; the checkout's total shows (after a swipe where the window
     * ends) and a touch on Pay opens the provider's page; the request stays unpaid until it answers.
     */
    @Test
    public void buyerPaysARequestAtTheChosenBank() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c2.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // An unpaid 4000-cent request the buyer will pay.
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 4000, false, false, "2026-12-15T10:00:00.000Z");
        // A buyer who has seen the behaviour tips just now: their sheet covers no conversation.
        KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class).setBehaviouralTipShownTime(System.currentTimeMillis());
        // One-element array for intents started from lambdas.
        Intent[] started = new Intent[1];
        // The provider's page is a web link, which needs an activity to resolve to.
        installBrowser();
        // The conversation is launched to reach the request's pay action.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text) && texts.contains("Accept all"));
            // Dismisses the consent overlay before the tap.
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // the newest request's action, once the list has laid out its message
            View[] action = new View[1];
            // Waits until the newest request's action has a height, so the tap lands on a laid-out
            // row.
            waitUntil(() -> {
                // lowestShown finds the newest message's action.
                scenario.onActivity(activity -> action[0] = lowestShown(activity.getWindow().getDecorView(), R.id.paymentActionLayout));
                return action[0] != null && action[0].getHeight() > 0;
            });
            scenario.onActivity(activity -> {
                // Touches the pay action found by the wait.
                MyMpTest.tapAt(action[0]);
                // Read in the same pass as the tap.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The pay action opens the checkout.
        assertEquals(BuyerCheckoutActivity.class.getName(), started[0].getComponent().getClassName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            // The bank selection's title, read from resources.
            String bank = ApplicationProvider.getApplicationContext().getString(R.string.selectYourBankTitle);
            // Waits until the checkout shows the bank title, so its views are in place.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(bank));
            // The bank's title must read before the bank's name.
            scenario.onActivity(activity -> assertBefore(activity.findViewById(R.id.selectBankTitleView), activity.findViewById(R.id.selectBankName)));
            // pickBank runs the bank list and returns its second bank to the checkout.
            pickBank(scenario, R.string.selectYourBankTitle);
            scenario.onActivity(activity -> {
                // The total's amount view, read after the swipe.
                android.widget.TextView total = activity.findViewById(R.id.totalCostAmountView);
                // Brings the total into full view before its text is read.
                swipeTo(activity, total);
                // The total's title reads before its amount.
                assertBefore(activity.findViewById(R.id.totalCostTitleView), total);
                // The Pay button's own label.
                String pay = ((android.widget.TextView) activity.findViewById(R.id.payButton)).getText().toString();
                // The button must say the app's pay string with the total shown above it, and the
                // pay area must be enabled once a bank is chosen.
                assertTrue(pay, pay.equals(activity.getString(R.string.payAmountButton, total.getText())) && activity.findViewById(R.id.performPayActionLayout).isEnabled());
                // Touches Pay as a finger would.
                MyMpTest.tapAt(activity.findViewById(R.id.payButton));
            });
            // Polls until the checkout starts the provider's page.
            waitUntil(() -> {
                // Each round overwrites with the latest read; the loop ends once one is non-null.
                scenario.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
                return started[0] != null;
            });
        }
        // The provider's page is opened as a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        // The page's orderId query parameter names the request.
        assertEquals(request.paymentRequestId, started[0].getData().getQueryParameter("orderId"));
        assertEquals("RABO", request.issuer);
        // The payment is started but not paid; no provider answer arrives in this test.
        assertEquals("INITIATED", request.status);
    }

    /**
     * The buyer-protection explanation shows at the checkout of a protected request to a buyer who has not seen it;
     * once understood, the back end keeps that, and the next checkout shows it no more.
     */
    @Test
    public void buyerProtectionExplanationShowsOnce() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c2.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // A 4000-cent request whose checkout shows the buyer-protection explanation.
        backend.store().addPaymentRequest(conversation, "", 4000, true, false, "2026-12-15T10:00:00.000Z");
        // The checkout's intent is taken once and launched twice, so both launches open the same
        // request.
        Intent checkout = checkoutFromTheConversation(conversation);
        // The explanation's positive button label.
        String understood = ApplicationProvider.getApplicationContext().getString(R.string.iUnderstand);
        // Clears the latest dialog recorded so far, so an earlier dialog cannot satisfy the wait
        // below.
        ShadowDialog.reset();
        // The outer try restores the shared store's state even if an assertion fails.
        try {
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(checkout)) {
                // Waits until the checkout shows a dialog.
                waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                // The latest dialog must be an AlertDialog with a positive button.
                android.widget.Button button = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
                assertEquals(understood, button.getText().toString());
                // Touches it as a finger would.
                MyMpTest.tapAt(button);
                waitUntil(() -> backend.store().escrowOnboardingViewedBy.contains("1001"));
            }
            // Checked after the first checkout closed.
            assertTrue(backend.store().escrowOnboardingViewedBy.contains("1001"));
            // Reset again, so the check below sees only dialogs opened by the second launch.
            ShadowDialog.reset();
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(checkout)) {
                // Waits until the second checkout shows its bank title.
                ReviewsTest.waitForTexts(scenario, texts -> texts.contains(ApplicationProvider.getApplicationContext().getString(R.string.selectYourBankTitle)));
                // Gives any explanation dialog the chance to open before the check.
                ShadowLooper.idleMainLooper();
                // Either no dialog was opened since the reset, or it is no longer showing.
                assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            // Removes the mark, since the store is shared by all tests and others expect the
            // explanation to show.
            backend.store().escrowOnboardingViewedBy.remove("1001");
        }
    }

    /**
     * With shipping: the seller's request to be shipped (its service as the request form stores it) shows its shipping
     * in the buyer's conversation, the cost sheet that a touch on its amount opens has the service and its cost, counted
     * in the total, and the checkout asks for the buyer's address and counts the shipping in what Pay pays.
     */
    @Test
    public void buyerSeesTheShippingOfARequestAndIsAskedForAnAddress() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c2.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        Map<String, Object> service = backend.store().shippingServicesByCost().get(0);
        // A 4000-cent request whose flags give it a shipping part.
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 4000, false, true, "2026-12-15T10:00:00.000Z");
        // The service is stored in the request's shipping map, in the form the request form would
        // store it.
        request.shipping.put("service", service);
        // The shipping cost in cents.
        long shipping = ((Number) service.get("cost")).longValue();
        // Total = item + shipping + buyer's service cost; with shipping 695 and service 99 cents
        // it would be 4000 + 695 + 99 = 4794 cents, formatted by PriceUtils.
        String total = nl.brisabex.android.utils.PriceUtils.centsToEuroString(4000L + shipping
                + ((Number) ((Map<?, ?>) request.costs.get("service")).get("buyer")).longValue());
        // Keeps the behaviour tips' sheet from covering the conversation.
        KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class).setBehaviouralTipShownTime(System.currentTimeMillis());
        // Assigned inside the scenario and launched after it closes.
        Intent checkout;
        // The conversation, used for both the cost sheet and the checkout.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // Waits for the list and the consent button.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text) && texts.contains("Accept all"));
            // Dismisses the consent overlay.
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // Waits until the list has come to rest at its end, so the newest message's amount is
            // its final bound view.
            View amount = inNewestMessage(scenario, R.id.paymentAmount);
            scenario.onActivity(activity -> {
                // The newest message's shipping line.
                android.widget.TextView shipped = (android.widget.TextView) lowestShown(activity.getWindow().getDecorView(), R.id.shippingLayoutText);
                // The message says shipping is not yet included; a missing line compares as null
                // and fails plainly.
                assertEquals(activity.getString(R.string.excludingShippingCost), shipped == null ? null : shipped.getText().toString());
                // Touching the amount opens the cost sheet.
                MyMpTest.tapAt(amount);
            });
            // Lets the sheet show.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                androidx.fragment.app.DialogFragment sheet = costSheet(activity);
                // The sheet names the shipping service by its label.
                assertEquals(service.get("label"), shownText(activity, sheet, R.id.shippingLabelView));
                // The shipping cost shows formatted by PriceUtils.
                assertEquals(nl.brisabex.android.utils.PriceUtils.centsToEuroString(shipping), shownText(activity, sheet, R.id.shippingCost));
                // The total counts the shipping.
                assertEquals(total, shownText(activity, sheet, R.id.totalCostAmountView));
                // Closes the sheet so the pay action beneath can be touched.
                sheet.requireDialog().onBackPressed();
            });
            // Lets the dismissal run.
            ShadowLooper.idleMainLooper();
            // The checkout from the same conversation scenario, still open.
            checkout = checkoutFrom(scenario);
        }
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(checkout)) {
            // The checkout's prompt for an address.
            String asked = ApplicationProvider.getApplicationContext().getString(R.string.selectYourAddress);
            // Waits until the checkout shows the prompt.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(asked));
            scenario.onActivity(activity -> {
                // The address field, which holds the prompt while no address is chosen.
                android.widget.TextView address = activity.findViewById(R.id.shippingAddressTextView);
                // Brings it into full view.
                swipeTo(activity, address);
                // No address is chosen yet, so it shows the prompt.
                assertEquals(asked, address.getText().toString());
                // Pay already includes the shipping in its amount.
                assertEquals(activity.getString(R.string.payAmountButton, total),
                        ((android.widget.TextView) activity.findViewById(R.id.payButton)).getText().toString());
            });
        }
    }

    /**
     * The buyer pays a protected request to be shipped to the second of their addresses; back from the
     * provider's page, the request's message opens its overview, which shows that address and the shipping service, and
     * the dispute form about it shows the address; the seller's shipping label goes to it.
     */
    @Test
    public void paymentToTheChosenAddressShowsItOnTheOverviewAndTheDisputeForm() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c2.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        Map<String, Object> service = backend.store().shippingServicesByCost().get(0);
        // A 4000-cent request with a shipping part.
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 4000, true, true, "2026-12-15T10:00:00.000Z");
        // The service the request form would have stored.
        request.shipping.put("service", service);
        // a newer address stands first in the buyer's list; the buyer chooses the older one
        int newer = backend.store().saveAddress("1001", Map.of("firstName", "Sam", "lastName", "Peeters", "street", "Meir",
                "streetNumber", "7", "postcode", "2000", "city", "Antwerpen", "countryCode", "BE"));
        // Marks the explanation as seen, so its dialog does not cover the checkout.
        backend.store().escrowOnboardingViewedBy.add("1001");
        // The provider's page is a web link.
        installBrowser();
        // The buyer has allowed notifications and location: the home screen asks for nothing on the way back.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // One-element array for intents started from lambdas.
        Intent[] started = new Intent[1];
        // The outer try restores the saved address and the explanation mark.
        try {
            // The checkout reached from the conversation's newest request.
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(checkoutFromTheConversation(conversation))) {
                // The bank title, used to tell when the checkout has loaded.
                String bank = ApplicationProvider.getApplicationContext().getString(R.string.selectYourBankTitle);
                // Waits for the checkout to load.
                ReviewsTest.waitForTexts(scenario, texts -> texts.contains(bank));
                scenario.onActivity(activity -> {
                    // The address field, whose touch opens the buyer's address list.
                    View address = activity.findViewById(R.id.shippingAddressTextView);
                    // Brings it into view before the tap.
                    swipeTo(activity, address);
                    MyMpTest.tapAt(address);
                });
                // Picks the older address by its street line, not the newer one the test saved
                // first in the list.
                pickFromAddressList(scenario, "Kerkstraat 12");
                // Picks the second bank in the bank list.
                pickBank(scenario, R.string.selectYourBankTitle);
                scenario.onActivity(activity -> {
                    // Pay may lie below the window's end.
                    swipeTo(activity, activity.findViewById(R.id.payButton));
                    // Touches Pay.
                    MyMpTest.tapAt(activity.findViewById(R.id.payButton));
                });
                // Polls until the checkout starts the provider's page.
                waitUntil(() -> {
                    scenario.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
                    return started[0] != null;
                });
            }
            // The page is opened with a VIEW intent.
            assertEquals(Intent.ACTION_VIEW, started[0].getAction());
            backend.paymentProvider().markPaid(request.paymentRequestId);
            // Assigned inside the conversation scenario.
            Intent overview;
            // returnFromProvider reads the page's redirect without following it, and followLink
            // routes that link until the conversation opens.
            try (ActivityScenario<Activity> chat = followLink(returnFromProvider(started[0].getData()), SingleConversationActivity.class.getName())) {
                // The overview button of the newest message, once the list rests at its end.
                View button = inNewestMessage(chat, R.id.gotoPaymentRequestOverview);
                // Touching it starts the overview; nextStarted waits for that intent.
                overview = nextStarted(chat, activity -> MyMpTest.tapAt(button));
            }
            // A null intent compares as null, failing plainly.
            assertEquals(PaymentRequestOverviewActivity.class.getName(), overview == null ? null : overview.getComponent().getClassName());
            // Each screen of the dispute flow is reached from the intent the one before started.
            Intent next;
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(overview)) {
                // Waits until some shown text contains the chosen address's street line.
                List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.stream().anyMatch(text -> text.contains("Kerkstraat 12")));
                // The overview shows the chosen address and the service label, and no text holds
                // the newer address's line.
                assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("Kerkstraat 12")) && texts.contains(service.get("label"))
                        && texts.stream().noneMatch(text -> text.contains("Meir 7")));
                // Clicks the not-received option on the overview, which starts the dispute
                // screens.
                next = nextStarted(scenario, activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(),
                        activity.getString(R.string.productNotReceived))));
            }
            // The dispute screen's send button leads on.
            next = nextStarted(next, activity -> activity.findViewById(R.id.sendDisputeButton).performClick());
            // The intro's action button opens the dispute form.
            next = nextStarted(next, activity -> activity.findViewById(R.id.disputeIntroActionButton).performClick());
            try (ActivityScenario<Activity> form = ActivityScenario.launch(next)) {
                // The form shows the chosen address.
                List<String> texts = ReviewsTest.waitForTexts(form, shown -> shown.stream().anyMatch(text -> text.contains("Kerkstraat 12")));
                assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("Kerkstraat 12")));
            }
            // Among the conversation's system messages, the last one's barcode body is taken;
            // orElseThrow fails if there is none.
            Map<?, ?> label = conversation.messages.stream().filter(message -> message.attachment != null && "systemMessage".equals(message.attachment.get("type")))
                    .map(message -> (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) message.attachment.get("systemMessage")).get("body")).get("barcodeC128"))
                    .reduce((first, second) -> second).orElseThrow();
            assertEquals(5001, ((Map<?, ?>) label.get("receiverAddress")).get("id"));
        } finally {
            // Removes the address the test saved by its id, so other tests see the seeded list.
            backend.store().addresses.get("1001").removeIf(address -> address.get("id").equals(newer));
            // Removes the explanation mark added above.
            backend.store().escrowOnboardingViewedBy.remove("1001");
        }
    }

    /**
     * A buyer without a payment account is shown the payment terms at checkout; accepting them has the back end create
     * the account, and the checkout offers the payment sign-up box.
     */
    @Test
    public void buyerWhoAcceptsThePaymentTermsGetsAnAccount() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c2.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // A 4000-cent request to check out.
        backend.store().addPaymentRequest(conversation, "", 4000, false, false, "2026-12-15T10:00:00.000Z");
        // The buyer's payment account in the shared store.
        StubStore.PaymentAccount account = backend.store().paymentAccounts.get("1001");
        // Kept so finally can restore it.
        String bankAccountState = account.bankAccountState;
        // The buyer has no payment account yet, which makes the checkout show the payment terms.
        account.merchantState = "NOT_CREATED";
        account.bankAccountState = "NOT_CREATED";
        // The checkout's intent, from the conversation's newest request.
        Intent checkout = checkoutFromTheConversation(conversation);
        // Clears earlier dialogs, so the wait sees only the terms dialog.
        ShadowDialog.reset();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(checkout)) {
            // Waits until the checkout shows the terms.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            MyMpTest.tapAt(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            waitUntil(() -> "CREATED".equals(account.merchantState));
            // The checkout then offers the payment sign-up box.
            scenario.onActivity(activity -> assertTrue(activity.findViewById(R.id.buyerPaymentSignUpCheckBox).isShown()));
            // Checked again once the screen has shown the box.
            assertEquals("CREATED", account.merchantState);
        } finally {
            // Sets the merchant state back to CREATED, as the other tests expect of this shared
            // account.
            account.merchantState = "CREATED";
            // The bank account state saved before the test.
            account.bankAccountState = bankAccountState;
        }
    }

    /** The checkout that a touch on the payment request's pay action in the buyer's conversation opens. */
    private static Intent checkoutFromTheConversation(StubStore.Conversation conversation) throws Exception {
        // A buyer who has seen the behaviour tips just now: their sheet covers no conversation.
        KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class).setBehaviouralTipShownTime(System.currentTimeMillis());
        // The conversation, closed once the checkout's intent is read.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text) && texts.contains("Accept all"));
            // Dismisses the consent overlay before the pay action is touched.
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // The checkout intent of the newest request's pay action.
            return checkoutFrom(scenario);
        }
    }

    /** The checkout that a touch on the newest payment request's pay action in the shown conversation opens. */
    private static Intent checkoutFrom(ActivityScenario<Activity> scenario) throws InterruptedException {
        // Waits for the list to rest at its end, then takes the newest message's pay action.
        View action = inNewestMessage(scenario, R.id.paymentActionLayout);
        // One-element array for the intent started inside the lambda.
        Intent[] started = new Intent[1];
        scenario.onActivity(activity -> {
            // Touches the pay action as a finger would.
            MyMpTest.tapAt(action);
            // Read in the same pass as the tap.
            started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
        });
        // A null intent compares as null, failing with the expected class name instead of a
        // NullPointerException.
        assertEquals(BuyerCheckoutActivity.class.getName(), started[0] == null ? null : started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * The shown view of that id in the conversation's newest message, once its list has come to rest at its end (a long
     * conversation scrolls there, binding its rows anew on the way).
     */
    private static View inNewestMessage(ActivityScenario<Activity> scenario, int id) throws InterruptedException {
        // One-element array, so the polling lambda can hand out the view.
        View[] found = new View[1];
        // Polls for up to about five seconds; returns null if the list never comes to rest.
        waitUntil(() -> {
            scenario.onActivity(activity -> {
                // The newest message's view with the id, or null.
                View view = lowestShown(activity.getWindow().getDecorView(), id);
                // The climb starts from the view itself.
                View list = view;
                // Climbs the parents to the nearest RecyclerView; a view outside any list ends
                // with null.
                while (list != null && !(list instanceof RecyclerView)) {
                    list = list.getParent() instanceof View ? (View) list.getParent() : null;
                }
                // The view counts only once it has a height, the list is idle, and the list cannot
                // scroll further down, meaning it rests at its end.
                found[0] = list != null && view.getHeight() > 0 && ((RecyclerView) list).getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                        && !list.canScrollVertically(1) ? view : null;
            });
            // A null result keeps the polling going.
            return found[0] != null;
        });
        // Null if waitUntil gave up.
        return found[0];
    }

    /**
     * A seller whose bank account is not verified starts payment onboarding; the explanation pages, each button touched
     * where it shows (the last page's more-info line opens its dialog on the way), lead on to the bank verification (private
     * account chosen at first; the seller switches to business with its chamber of commerce number),
     * whose Pay opens the provider's page of the verification payment. Once the provider has it paid (the
     * test's own call), the link that its page returns to shows the verified bank account.
     */
    @Test
    public void onboardingVerifiesTheBankAccount() throws Exception {
        // Seller 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // The seller's payment account in the shared store.
        StubStore.PaymentAccount account = backend.store().paymentAccounts.get("1001");
        // A bank account not yet verified; the flow ends by approving it, asserted at the end.
        account.bankAccountState = "CREATED";
        // One-element array for intents started from lambdas.
        Intent[] started = new Intent[1];
        // Set once the more-info dialog opened and closed on some page.
        boolean[] toldMore = new boolean[1];
        // Starts onboarding from the default entry point.
        Intent start = PaymentOnboardingContextActivity.startOnboardingIntent(ApplicationProvider.getApplicationContext(),
                PaymentOnboardingEntryPoint.Default.INSTANCE, null);
        // Launches each screen in turn, answering its explanation page, and moves to the intent it
        // started, until that intent opens the bank verification.
        for (Intent next = start; started[0] == null || !started[0].getComponent().getClassName().equals(BankVerificationActivity.class.getName()); next = started[0]) {
            // Cleared so this screen's started intent is awaited afresh.
            started[0] = null;
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(next)) {
                // Polls until this screen has started the next one.
                waitUntil(() -> {
                    scenario.onActivity(activity -> {
                        // The explanation page's button, absent on screens that only route on.
                        View button = activity.findViewById(R.id.onboardingButton);
                        // Acts only on a page whose button shows with a height; otherwise the pass
                        // just polls for a started intent.
                        if (button != null && button.isShown() && button.getHeight() > 0) {
                            // An explanation page reads its title, illustration, text, then its button.
                            View page = (View) button.getParent();
                            android.widget.TextView title = page.findViewById(R.id.onboardingTitle);
                            ViewGroup body = page.findViewById(R.id.onboardingBody);
                            ArrayList<View> words = new ArrayList<>();
                            // The body must hold a view whose text contains this phrase.
                            body.findViewsWithText(words, "Payment onboarding step", View.FIND_VIEWS_WITH_TEXT);
                            // The title has words, and the body's first matching view shows.
                            assertTrue(title.getText().length() > 0 && !words.isEmpty() && words.get(0).isShown());
                            // The title reads before the illustration.
                            assertBefore(title, page.findViewById(R.id.onboardingIllustration));
                            // The illustration reads before the body.
                            assertBefore(page.findViewById(R.id.onboardingIllustration), body);
                            // The body reads before the button.
                            assertBefore(body, button);
                            // The more-info line, shown only on the last explanation page.
                            View moreInfo = page.findViewById(R.id.onboardingMoreInfo);
                            // Only a page that shows the line opens its dialog.
                            if (moreInfo.isShown()) {
                                // The last page's more-info line, touched, opens the dialog: its message above Close.
                                tapOnWords((android.widget.TextView) moreInfo);
                                // The dialog the tap opened.
                                android.app.Dialog dialog = ShadowDialog.getLatestDialog();
                                ArrayList<View> message = new ArrayList<>();
                                // Looks in the dialog's window for the more-info message's text.
                                dialog.getWindow().getDecorView().findViewsWithText(message,
                                        activity.getString(R.string.paymentOnboardingStep3MoreInfoMessage), View.FIND_VIEWS_WITH_TEXT);
                                // The message must read before Close; get throws if the message
                                // was not found.
                                assertBefore(message.get(0), dialog.findViewById(R.id.moreInfoClose));
                                // Touches Close.
                                MyMpTest.tapAt(dialog.findViewById(R.id.moreInfoClose));
                                // True once the dialog closed.
                                toldMore[0] = !dialog.isShowing();
                            }
                            // Touches the page's button to go on.
                            MyMpTest.tapAt(button);
                        }
                        // Keeps the first intent seen.
                        started[0] = started[0] != null ? started[0] : Shadows.shadowOf(activity).getNextStartedActivity();
                    });
                    // The loop moves on once a screen was started.
                    return started[0] != null;
                });
            }
            // Every screen must have started a next one.
            assertNotNull(started[0]);
        }
        // The last explanation page's dialog opened and closed.
        assertTrue(toldMore[0]);
        // The provider's page is a web link.
        installBrowser();
        // The provider's page intent, kept past the scenario.
        Intent page;
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            // One-element array for the readiness flag.
            boolean[] ready = new boolean[1];
            // Waits until the payment method area is enabled before choosing.
            waitUntil(() -> {
                scenario.onActivity(activity -> ready[0] = activity.findViewById(R.id.paymentMethodLayout).isEnabled());
                return ready[0];
            });
            scenario.onActivity(activity -> {
                // The private and business radios.
                android.widget.RadioButton personal = activity.findViewById(R.id.privateBankView);
                android.widget.RadioButton business = activity.findViewById(R.id.businessAccountView);
                // The private account is chosen at first.
                assertTrue(personal.isChecked() && !business.isChecked());
                // The toolbar stands above the account choice.
                assertBefore(activity.findViewById(R.id.obpToolbar), activity.findViewById(R.id.privateOrBusinessAccount));
                // Clicks the business label.
                assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.bankVerificationBusinessAccountRadio)));
                // Business is now chosen, private not.
                assertTrue(business.isChecked() && !personal.isChecked());
                // A ten-digit chamber of commerce number for the business.
                activity.<com.evtetec.android.core.designsystem.view.DeprecatedHzEditText>findViewById(R.id.kvkNumberEditText).setText("1234567890");
            });
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Accept all"));
            // Dismisses the consent overlay before the bank is chosen.
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // The bank selection is opened by this screen's own label.
            pickBank(scenario, R.string.selectYourBank);
            // Cleared for the provider's page intent.
            started[0] = null;
            scenario.onActivity(activity -> {
                // The area that holds Pay.
                View pay = activity.findViewById(R.id.performPayActionLayout);
                int[] at = new int[2];
                // Screen coordinates of the account choice.
                activity.findViewById(R.id.privateOrBusinessAccount).getLocationOnScreen(at);
                // Its bottom edge on the screen.
                int radios = at[1] + activity.findViewById(R.id.privateOrBusinessAccount).getHeight();
                pay.getLocationOnScreen(at);
                // Pay is enabled and its top is at or below the radios' bottom.
                assertTrue(at[1] + " over the radios, ending " + radios, pay.isEnabled() && at[1] >= radios);
                // Clicks the go-to-your-bank button.
                assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.bankVerificationGoToYourBankButton)));
            });
            // Polls until the provider's page is started.
            waitUntil(() -> {
                scenario.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
                return started[0] != null;
            });
            // Kept for the return link below.
            page = started[0];
        }
        // The page is a VIEW intent; null compares as null.
        assertEquals(Intent.ACTION_VIEW, page == null ? null : page.getAction());
        // Still CREATED: the verification payment is started but not paid.
        assertEquals("CREATED", account.bankAccountState);
        assertTrue(account.business);
        // With the number typed above.
        assertEquals("1234567890", account.cocNumber);

        backend.paymentProvider().markPaid(account.verificationOrderId);
        // Follows the page's redirect until the success screen opens.
        try (ActivityScenario<Activity> verified = followLink(returnFromProvider(page.getData()), BankVerificationSuccessRedirectActivity.class.getName())) {
            String title = ApplicationProvider.getApplicationContext().getString(R.string.bankVerificationSuccessful);
            // The success title shows.
            assertTrue(ReviewsTest.waitForTexts(verified, shown -> shown.contains(title)).contains(title));
            verified.onActivity(activity -> {
                // Its two lines show their words between the toolbar and the button.
                View detail = SearchTest.shownText(activity, activity.getString(R.string.bankVerificationSuccessfulDetail));
                // The next-step line.
                View nextStep = SearchTest.shownText(activity, activity.getString(R.string.bankVerificationSuccessNextStep));
                // The toolbar reads before the detail.
                assertBefore(activity.findViewById(R.id.toolbar), detail);
                // The detail reads before the next step.
                assertBefore(detail, nextStep);
                // The next step reads before the button.
                assertBefore(nextStep, activity.findViewById(R.id.moveNext));
            });
        }
        assertEquals("APPROVED", account.bankAccountState);
    }

    /** With more than one bank offered, Pay before a bank is chosen starts no verification payment. */
    @Test
    public void bankVerificationWithoutABankPaysNothing() throws Exception {
        // Seller 1001; payments in messaging are not switched on, as the bank verification is
        // opened directly.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The seller's payment account in the shared store.
        StubStore.PaymentAccount account = backend.store().paymentAccounts.get("1001");
        // Not yet verified, so the screen offers the verification.
        account.bankAccountState = "CREATED";
        // Opens the bank verification directly through its navigation intent.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChatPayment.openBankVerification())) {
            // One-element array for the readiness flag.
            boolean[] ready = new boolean[1];
            // Waits until the payment method area is enabled.
            waitUntil(() -> {
                scenario.onActivity(activity -> ready[0] = activity.findViewById(R.id.paymentMethodLayout).isEnabled());
                return ready[0];
            });
            // Pay with no bank chosen.
            scenario.onActivity(activity -> activity.findViewById(R.id.performPayActionLayout).performClick());
            // The app's retry-later error text.
            String error = ApplicationProvider.getApplicationContext().getString(R.string.errorRetryLater);
            // Waits for about five seconds; the error is expected never to show, so this wait runs
            // out.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(error));
            // No error shows and Pay is disabled.
            scenario.onActivity(activity -> assertTrue(texts.toString(), !texts.contains(error)
                    && !activity.findViewById(R.id.performPayActionLayout).isEnabled()));
        } finally {
            // Restores the account's approved state.
            account.bankAccountState = "APPROVED";
        }
        // No verification order was created.
        assertNull(account.verificationOrderId);
    }

    /**
     * A seller whose identity is not verified yet is led from onboarding to the identity check, whose button opens the
     * provider's page; a business seller's check shows the business items, the UBO check after the personal one.
     */
    @Test
    public void onboardingLeadsOnToTheIdentityCheck() throws Exception {
        // Seller 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String page = "http://127.0.0.1:" + backend.port() + "/kyc/id/1001";
        // The seller's payment account in the shared store.
        StubStore.PaymentAccount account = backend.store().paymentAccounts.get("1001");
        // The personal identity check is not done and points at the page.
        account.contactVerification = Map.of("state", "UNVERIFIED", "redirectUrl", page);
        // The page is an http link.
        installBrowser();
        // Assigned along the chain of screens.
        Intent next;
        // The try restores the account.
        try {
            // The no-op action just waits for onboarding to start its next screen.
            next = nextStarted(PaymentOnboardingContextActivity.startOnboardingIntent(ApplicationProvider.getApplicationContext(),
                    PaymentOnboardingEntryPoint.Default.INSTANCE, null), activity -> { });
            // Onboarding leads on to the identity check.
            assertEquals(PaymentOnboardingIdentityVerificationActivity.class.getName(), next.getComponent().getClassName());
            // Acts on the identity check and waits for its page.
            next = nextStarted(next, activity -> {
                // The toolbar stands first at the window's top, the title before the button.
                View toolbar = activity.findViewById(R.id.identityVerificationToolbar);
                // Toolbar position in the window.
                int[] at = new int[2];
                // The content area's position.
                int[] content = new int[2];
                // Where the toolbar stands.
                toolbar.getLocationInWindow(at);
                // Where the content starts.
                activity.findViewById(android.R.id.content).getLocationInWindow(content);
                // The toolbar's top is the content's top.
                assertEquals(content[1], at[1]);
                // Toolbar before title.
                assertBefore(toolbar, activity.findViewById(R.id.identityTitle));
                // Title before button.
                assertBefore(activity.findViewById(R.id.identityTitle), activity.findViewById(R.id.identityButton));
                // The title shows its words on the window; a private seller sees none of the business items.
                View title = SearchTest.shownText(activity, activity.getString(R.string.identityVerificationTitle));
                // Brings the title into view.
                swipeTo(activity, title);
                // The view with the title's words is the title view itself.
                assertEquals(R.id.identityTitle, title.getId());
                // Neither business item may show for a private seller.
                for (int item : new int[] {R.string.identityVerificationItem1, R.string.identityVerificationItem2}) {
                    // Collects the views with the item's text.
                    ArrayList<View> shown = new ArrayList<>();
                    // Searches the whole window.
                    activity.getWindow().getDecorView().findViewsWithText(shown, activity.getString(item), View.FIND_VIEWS_WITH_TEXT);
                    // Hidden views do not count.
                    shown.removeIf(view -> !view.isShown());
                    // None shows.
                    assertTrue(shown.toString(), shown.isEmpty());
                }
                // The button opens the page.
                activity.findViewById(R.id.identityButton).performClick();
            });
            // The page is a VIEW intent.
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            // For the personal check.
            assertEquals(page, next.getDataString());
            // A seller whose bank account is verified as a business sees the business items: the personal check (item 1)
            // not done; once it is done, item 1 shows done above the UBO item, and the button opens the UBO check's page.
            account.business = true;
            // A business needs its number.
            account.cocNumber = "1234567890";
            // The UBO check is not done and points at its own page.
            account.uboVerification = Map.of("state", "UNVERIFIED", "redirectUrl", page + "/ubo");
            // Runs the business screen with the personal check first not done, then done.
            for (String personal : new String[] {"UNVERIFIED", "VERIFIED"}) {
                // Replaced each round.
                account.contactVerification = Map.of("state", personal, "redirectUrl", page);
                // The inner call waits for onboarding to route to the identity check; the outer
                // one acts on it and waits for the page it opens.
                next = nextStarted(nextStarted(PaymentOnboardingContextActivity.startOnboardingIntent(ApplicationProvider.getApplicationContext(),
                        PaymentOnboardingEntryPoint.Default.INSTANCE, null), activity -> { }), activity -> {
                    // Item 1, the personal check.
                    View item1 = SearchTest.shownText(activity, activity.getString(R.string.identityVerificationItem1));
                    // Item 2, the UBO check.
                    View item2 = SearchTest.shownText(activity, activity.getString(R.string.identityVerificationItem2));
                    // Item 1 counts as done when it sits in the complete container.
                    boolean done = ((View) item1.getParent()).getId() == R.id.identityVerificationItem1Complete;
                    // Done, with a start drawable, exactly when the personal check is verified.
                    assertEquals(personal.equals("VERIFIED"), done && ((android.widget.TextView) item1).getCompoundDrawablesRelative()[0] != null);
                    // Item 1 reads before item 2.
                    assertBefore(item1, item2);
                    // The button may lie below the window's end.
                    swipeTo(activity, activity.findViewById(R.id.identityButton));
                    // Touches the button.
                    MyMpTest.tapAt(activity.findViewById(R.id.identityButton));
                });
                // Unverified leads to the personal page; verified leads to the UBO page.
                assertEquals(personal.equals("VERIFIED") ? page + "/ubo" : page, next.getDataString());
            }
        } finally {
            // Restores the account for other tests.
            account.contactVerification = null;
            account.uboVerification = null;
            account.business = false;
            account.cocNumber = null;
        }
    }

    /**
     * The payment flow's two-factor link leads a seller who has set up no phone to the phone step, whose Send code,
     * touched where it shows under the typed number, has the stand-in send a code to the number with its region's dial
     * code, and the code step opens. There a wrong code shows the back end's error; Resend has a new code sent, which
     * verifies the phone: the success screen opens and the payment account's two-factor state is verified.
     */
    @Test
    public void twoFactorLinkSendsACodeToTheSellersPhone() throws Exception {
        // Seller 1001; no switchPaymentsOn.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The seller's payment account in the shared store.
        StubStore.PaymentAccount account = backend.store().paymentAccounts.get("1001");
        // No phone set up; the link leads to the phone step.
        account.twoFactorVerificationState = "UNVERIFIED";
        // Assigned along the chain.
        Intent next;
        // The try restores the two-factor state.
        try {
            // Routes the two-factor link until the phone step opens.
            try (ActivityScenario<Activity> phone = followLink("https://www.shop-one.example/link/messages/kyc/2fa",
                    TwoFactorVerificationEnterPhone.class.getName())) {
                // Types the number and sends; waits for the code step.
                next = nextStarted(phone, activity -> {
                    // Dismisses the consent choice.
                    AccountTest.acceptConsent(activity);
                    // Focuses the field as a tap would.
                    MyMpTest.tapAt(activity.findViewById(R.id.phoneNumberInput));
                    ((EditText) activity.findViewById(R.id.phoneNumberInput)).setText("0612345678");
                    // Touches Send code.
                    MyMpTest.tapAt(activity.findViewById(R.id.sendCode));
                });
            }
            // The code step opened.
            assertEquals(TwoFactorVerificationEnterCode.class.getName(), next.getComponent().getClassName());
            assertEquals("+31612345678", backend.store().phoneSetups.get("1001"));
            String sent = backend.store().sentCode("+31612345678");
            // The code step.
            try (ActivityScenario<Activity> code = ActivityScenario.launch(next)) {
                // Replaces the first digit: 1 becomes 2 and any other becomes 1, so the entered
                // code always differs from the sent one.
                code.onActivity(activity -> enterCode(activity, (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1)));
                // The back end's error text.
                String error = "The code is incorrect. Please try again.";
                // Shown after the wrong code.
                assertTrue(ReviewsTest.waitForTexts(code, shown -> shown.contains(error)).contains(error));
                // Resend asks for a new code.
                code.onActivity(activity -> activity.findViewById(R.id.resendCode).performClick());
                waitUntil(() -> !sent.equals(backend.store().sentCode("+31612345678")));
                // The new code verifies the phone and opens the next screen.
                next = nextStarted(code, activity -> enterCode(activity, backend.store().sentCode("+31612345678")));
            }
            // The success screen.
            assertEquals(nl.brisabex.android.twofactor.TwoFactorVerificationSuccess.class.getName(), next.getComponent().getClassName());
            // The account's two-factor state is verified.
            assertEquals("VERIFIED", account.twoFactorVerificationState);
        } finally {
            // Restores the verified state for other tests.
            account.twoFactorVerificationState = "VERIFIED";
        }
    }

    /**
     * A seller whose phone is not verified taps the conversation's payment icon; onboarding's explanation leads to the
     * phone step, whose Send code has the stand-in send a code to the number. The code step's Resend code has a new code
     * sent, which it takes in place of the first, and the success screen opens; the payment account's two-factor state is verified, and its Go ahead continues the onboarding
     * to its success step.
     */
    @Test
    public void paymentIconLeadsAnUnverifiedSellerThroughThePhoneCheck() throws Exception {
        // Seller 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Switches payments on for the conversation's icon.
        switchPaymentsOn();
        // c1, where 1001 sells.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        // The seller's payment account in the shared store.
        StubStore.PaymentAccount account = backend.store().paymentAccounts.get("1001");
        // Unverified, so the icon leads through the phone check.
        account.twoFactorVerificationState = "UNVERIFIED";
        // One-element array for intents started from lambdas.
        Intent[] started = new Intent[1];
        // The try restores the two-factor state.
        try {
            // Opens the conversation, taps its icon and returns the started screen.
            started[0] = tapPaymentIcon(conversation);
            // the onboarding and its explanation pages, up to the two-factor step
            for (Intent next = started[0]; !"horizon.action.two-factor-authentication.ACTION_OPEN_PAYMENT_ONBOARDING".equals(next.getAction()); next = started[0]) {
                // Cleared so this screen's started intent is awaited.
                started[0] = null;
                // Launches each screen.
                try (ActivityScenario<Activity> scenario = ActivityScenario.launch(next)) {
                    // Polls until the screen starts another.
                    waitUntil(() -> {
                        scenario.onActivity(activity -> {
                            // The explanation page's button.
                            View button = activity.findViewById(R.id.onboardingButton);
                            // Screens without a button just route on.
                            if (button != null) {
                                // Clicks it without checking visibility.
                                button.performClick();
                            }
                            // Keeps the first intent.
                            started[0] = started[0] != null ? started[0] : Shadows.shadowOf(activity).getNextStartedActivity();
                        });
                        // Moves on once one was started.
                        return started[0] != null;
                    });
                }
                // Every screen must start a next one.
                assertNotNull(started[0]);
            }
            // The action intent resolves through the package manager to the phone step's activity.
            assertEquals(com.evtetec.android.feature.twofa.phone.TwoFactorVerificationEnterPhoneActivity.class.getName(),
                    ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
            // The phone step.
            try (ActivityScenario<Activity> phone = ActivityScenario.launch(started[0])) {
                // One-element array for the dial code.
                Object[] dialCode = new Object[1];
                // Waits until the dial code spinner has a selection, so the number is sent with a
                // dial code.
                waitUntil(() -> {
                    phone.onActivity(activity -> dialCode[0] = ((android.widget.Spinner) activity.findViewById(R.id.phoneDialCode)).getSelectedItem());
                    return dialCode[0] != null;
                });
                // Types the number and clicks Send code; waits for the code step.
                started[0] = nextStarted(phone, activity -> {
                    ((EditText) activity.findViewById(R.id.phoneNumberInput)).setText("0612345678");
                    // Clicks Send code by its label.
                    assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.sendCode)));
                });
            }
            // The code step.
            try (ActivityScenario<Activity> code = ActivityScenario.launch(started[0])) {
                // The text naming the number in international form.
                String shown = ApplicationProvider.getApplicationContext().getString(R.string.weSendTheCodeForPhoneNumber, "+31612345678");
                // Shown once the code step loads.
                assertTrue(ReviewsTest.waitForTexts(code, texts -> texts.contains(shown)).contains(shown));
                // Resend code has a new code sent: the first one is refused
                String first = backend.store().sentCode("+31612345678");
                // Clicks Resend code.
                code.onActivity(activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(),
                        activity.getString(R.string.resendCode))));
                // Waits until a different code is sent.
                waitUntil(() -> !first.equals(backend.store().sentCode("+31612345678")));
                // The first code is now refused.
                code.onActivity(activity -> enterCode(activity, first));
                // The back end's error text.
                String error = "The code is incorrect. Please try again.";
                // Shown after the first code.
                assertTrue(ReviewsTest.waitForTexts(code, texts -> texts.contains(error)).contains(error));
                // The new code opens the next screen.
                started[0] = nextStarted(code, activity -> enterCode(activity, backend.store().sentCode("+31612345678")));
            }
            // The success screen.
            assertEquals(com.evtetec.android.feature.twofa.code.TwoFactorVerificationSuccessActivity.class.getName(),
                    started[0].getComponent().getClassName());
            // The account is verified.
            assertEquals("VERIFIED", account.twoFactorVerificationState);
            // "Go ahead" continues the onboarding, which finds the phone verified and shows its success step
            started[0] = nextStarted(started[0], activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(),
                    activity.getString(R.string.twoFactor_ChallengeOkThanks))));
            // The no-op action waits for the onboarding's next screen.
            started[0] = nextStarted(started[0], activity -> { });
            // Its success step.
            assertEquals(BankVerificationSuccessRedirectActivity.class.getName(), started[0].getComponent().getClassName());
        } finally {
            // Restores the verified state for other tests.
            account.twoFactorVerificationState = "VERIFIED";
        }
    }

    /** Opens the conversation and taps its payment icon; returns the screen that the tap starts. */
    private static Intent tapPaymentIcon(StubStore.Conversation conversation) throws InterruptedException {
        // The conversation scenario closes once the started intent is read.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            // Waits for the list before the icon is used.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text));
            // Clicks the icon and waits for the screen it starts.
            return nextStarted(scenario, activity -> activity.findViewById(R.id.paymentRequestViewLayout).performClick());
        }
    }

    /** Types the code into the code step's seven fields, a digit each, and taps Verify. */
    private static void enterCode(Activity activity, String code) {
        // Seven fields; the code must have at least seven characters or substring throws.
        int[] fields = {R.id.verificationCode1, R.id.verificationCode2, R.id.verificationCode3, R.id.verificationCode4,
                R.id.verificationCode5, R.id.verificationCode6, R.id.verificationCode7};
        // Each field takes the digit at its position.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        // Clicks Verify by its label.
        assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.verify)));
    }

    /** The buyer of a paid, protected request reports it not received from its overview and opens a dispute; the back end holds it. */
    @Test
    public void buyerOpensADispute() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        switchPaymentsOn();
        // c2.
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // A 4000-cent request with a part that can be disputed.
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 4000, true, true, "2026-12-15T10:00:00.000Z");
        // Paid, so the money is held.
        backend.store().pay(request);
        // The conversation starts the overview on its own.
        Intent next = nextStarted(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false)
                .putExtra("paymentRequestId", request.paymentRequestId), activity -> { });
        // The overview.
        assertEquals(PaymentRequestOverviewActivity.class.getName(), next.getComponent().getClassName());
        // Clicks the not-received option.
        next = nextStarted(next, activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(),
                activity.getString(R.string.productNotReceived))));
        // The dispute screen.
        assertEquals(OpenDisputeActivity.class.getName(), next.getComponent().getClassName());
        // Its send button leads on.
        next = nextStarted(next, activity -> activity.findViewById(R.id.sendDisputeButton).performClick());
        // The intro's button opens the form.
        next = nextStarted(next, activity -> activity.findViewById(R.id.disputeIntroActionButton).performClick());
        // Fills the form and sends.
        next = nextStarted(next, activity -> {
            ((EditText) activity.findViewById(R.id.explainCommentsEditText)).setText("Nothing arrived");
            ((EditText) activity.findViewById(R.id.firstNameEditText)).setText("Sam");
            ((EditText) activity.findViewById(R.id.lastNameEditText)).setText("Peeters");
            ((EditText) activity.findViewById(R.id.emailAddressEditText)).setText("sam@example.com");
            // Sends the dispute.
            activity.findViewById(R.id.sendDisputeButton).performClick();
        });
        // The submitted screen.
        assertEquals(DisputeSubmittedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CREATED", ((Map<?, ?>) request.escrow.get("dispute")).get("status"));
        // The 4000 cents stay held.
        assertEquals(4000L, request.held);
    }

    /**
     * The ad page's Buy now opens the checkout of the stand-in's ad; with the buyer's address, the cheapest delivery
     * and a bank chosen (the screens' results), the stand-in's costs make the total, and Pay opens the provider's checkout
     * of the purchase, which the stand-in stores unpaid. Once the provider has it paid (the test's own call), the link
     * that its checkout returns to ends on the success screen with the purchase and its total.
     */
    @Test
    public void buyerBuysAnAdNowFromItsPage() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2003");
        // One-element array for intents started from lambdas.
        Intent[] started = new Intent[1];
        // The formatted total, compared on both screens.
        String total;
        // VipTest opens the ad page as from the feed.
        try (ActivityScenario<Activity> vip = VipTest.openFromFeed(ad)) {
            // Waits for the ad's title.
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            vip.onActivity(activity -> {
                // Buy now.
                activity.findViewById(R.id.vipBuyNowButton).performClick();
                // The checkout's intent.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        ObjectMapper json = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The first service as listed by cost.
        Map<String, Object> service = backend.store().shippingServicesByCost().get(0);
        // The first payment method offered.
        Map<?, ?> bank = (Map<?, ?>) ((List<?>) backend.store().paymentOptions.get("paymentMethods")).get(0);
        // The provider's page is a web link.
        installBrowser();
        // The checkout.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            // The application context for strings.
            Context context = ApplicationProvider.getApplicationContext();
            // Waits for the Compose checkout to show the title.
            ReviewsTest.waitForCompose(scenario, texts -> texts.contains(ad.title));
            // Picks the address by its street line.
            pickAddress(scenario, context.getString(R.string.buyNowCheckoutAddressHint), "Kerkstraat 12");
            // Answers the shipping picker with the service under the extra key the checkout reads.
            choose(scenario, context.getString(R.string.buyNowCheckoutShippingHint), new Intent().putExtra("horizon.shipping.shippingService",
                    json.convertValue(service, ShippingService.class)));
            // Answers the bank picker with the method and the second issuer.
            choose(scenario, context.getString(R.string.buyNowCheckoutBankHint), new Intent()
                    .putExtra("PaymentMethod", json.convertValue(bank, PaymentMethod.class))
                    .putExtra("SelectedIssuer", json.convertValue(((List<?>) bank.get("issuers")).get(1), PaymentOptionIssuer.class)));
            Map<String, Object> costs = backend.store().serviceCost(ad.price.priceAmount);
            // Item + shipping + escrow + service cost in cents.
            long sum = ad.price.priceAmount + ((Number) service.get("cost")).longValue()
                    + ((Number) costs.get("escrowCost")).longValue() + ((Number) costs.get("serviceCost")).longValue();
            // Formatted with German grouping; 123456 cents give 1234.56 euros, shown as 1.234,56.
            total = String.format(java.util.Locale.GERMANY, "%,.2f", sum / 100.0);
            // Waits until some text holds the total.
            List<String> texts = ReviewsTest.waitForCompose(scenario, all -> all.stream().anyMatch(text -> text.contains(total)));
            // The total shows.
            assertTrue(total + " in " + texts, texts.stream().anyMatch(text -> text.contains(total)));
            // Cleared for the provider's page.
            started[0] = null;
            // The pay label with an empty amount matches any Pay text that contains its fixed
            // words.
            clickCompose(scenario, context.getString(R.string.buyNowCheckoutPayButtonText, ""));
            // Polls for the provider's page.
            waitUntil(() -> {
                // the home page's location permission request is no step of the purchase
                scenario.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
                // A permission request intent is skipped; only another started screen ends the
                // wait.
                return started[0] != null && !android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction());
            });
        }
        // The newest stored request is the purchase.
        StubStore.PaymentRequest purchase = backend.store().paymentRequests.get(backend.store().paymentRequests.size() - 1);
        // The page is a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        // The page's orderId names the purchase.
        assertEquals(purchase.paymentRequestId, started[0].getData().getQueryParameter("orderId"));
        // The buyer is 1001.
        assertEquals("1001", purchase.buyerId);
        // The item cost is the ad's price.
        assertEquals(ad.price.priceAmount, purchase.costs.get("item"));
        // The chosen service is stored.
        assertEquals(service, purchase.shipping.get("service"));
        // Started but not paid.
        assertEquals("INITIATED", purchase.status);

        backend.paymentProvider().markPaid(purchase.paymentRequestId);
        // Payments in messaging are switched on only now, after the checkout ran with the tenant's
        // own matrix.
        switchPaymentsOn();
        // Routes the return link until the success screen's action.
        try (ActivityScenario<Activity> success = followLink(returnFromProvider(started[0].getData()),
                "horizon.action.p2ppayments.buynow.checkout.success")) {
            // The application context for strings.
            Context context = ApplicationProvider.getApplicationContext();
            // Waits for Show details.
            ReviewsTest.waitForCompose(success, all -> all.contains(context.getString(R.string.buyNowCheckoutShowDetails)));
            // Clicks it.
            clickCompose(success, context.getString(R.string.buyNowCheckoutShowDetails));
            // Waits for the title and the total.
            List<String> texts = ReviewsTest.waitForCompose(success, all -> all.contains(ad.title) && all.stream().anyMatch(text -> text.contains(total)));
            // Both show.
            assertTrue(texts.toString(), texts.contains(ad.title) && texts.stream().anyMatch(text -> text.contains(total)));
        }
        assertEquals("RESERVED", purchase.status);
    }

    /**
     * Opens the link as Android does: the redirect screen and the springboard are each started with the intent that the one
     * before started, until one starts the given action's screen.
     */
    private static ActivityScenario<Activity> followLink(String link, String action) throws Exception {
        // The application context, for the package name.
        Context context = ApplicationProvider.getApplicationContext();
        // The application's shadow records started activities.
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // setPackage keeps the link to this app's own activities.
        Intent next = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(context.getPackageName());
        // Up to three hops, ending early once the intent opens the target.
        for (int hop = 0; hop < 3 && next != null && !opens(next, action); hop++) {
            // One-element array for each hop's started intent.
            Intent[] started = new Intent[1];
            // Launches the routing screen.
            try (ActivityScenario<Activity> routing = ActivityScenario.launch(next)) {
                // Up to 50 rounds of about 100 ms per hop.
                for (int i = 0; i < 50 && started[0] == null; i++) {
                    // Plays the scheduled jobs, which Robolectric only records.
                    AppRun.runScheduledJobs(context);
                    // Lets the screen's work run.
                    ShadowLooper.idleMainLooper();
                    // Drains every intent started since the last round.
                    for (Intent each = app.getNextStartedActivity(); each != null; each = app.getNextStartedActivity()) {
                        // Keeps the first intent unless a later one opens the target.
                        started[0] = started[0] == null || opens(each, action) ? each : started[0];
                    }
                    // Gives other threads time.
                    Thread.sleep(100);
                }
            }
            // The next hop launches the started intent.
            next = started[0];
        }
        // The last intent must open the target.
        assertTrue(action + ": " + next, next != null && opens(next, action));
        // Launches the target fresh.
        return ActivityScenario.launch(next);
    }

    /**
     * Touches the screen's words that open the bank selection, touches the second bank of the list that it shows and hands
     * the list's result back to the screen.
     */
    private static void pickBank(ActivityScenario<Activity> scenario, int words) throws InterruptedException {
        // One-element array for the bank list's intent.
        Intent[] bank = new Intent[1];
        scenario.onActivity(activity -> {
            // Touches the words that open the bank list.
            MyMpTest.tapWords(activity, activity.getString(words));
            // The bank list's intent.
            bank[0] = Shadows.shadowOf(activity).getNextStartedActivity();
        });
        // The bank list must be the screen started.
        assertEquals(BankSelectionActivity.class.getName(), bank[0].getComponent().getClassName());
        // One-element array for the list's result.
        Intent[] chosen = new Intent[1];
        // The list covers the caller, so the caller is moved to CREATED as it would stop.
        scenario.moveToState(Lifecycle.State.CREATED);
        // The bank list.
        try (ActivityScenario<Activity> banks = ActivityScenario.launch(bank[0])) {
            // Polls until the list has rows.
            waitUntil(() -> {
                banks.onActivity(activity -> {
                    // The list of banks.
                    RecyclerView list = activity.findViewById(R.id.banksList);
                    // Only once rows exist.
                    if (list.getChildCount() > 0) {
                        // Touches the second row.
                        MyMpTest.tapAt(list.getChildAt(1));
                        // The list's result.
                        chosen[0] = Shadows.shadowOf(activity).getResultIntent();
                    }
                });
                // Ends once a result is set.
                return chosen[0] != null;
            });
        }
        // Hands the result back to the caller.
        scenario.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(bank[0], Activity.RESULT_OK, chosen[0]));
        // The caller resumes, as after the list closes.
        scenario.moveToState(Lifecycle.State.RESUMED);
        // Lets the caller take in the bank.
        ShadowLooper.idleMainLooper();
    }

    /** Whether the intent opens the screen of that action or class. */
    private static boolean opens(Intent intent, String screen) {
        // Matches either the action or the component's class name.
        return screen.equals(intent.getAction()) || intent.getComponent() != null && screen.equals(intent.getComponent().getClassName());
    }

    /** The link that the provider's checkout page sends the buyer back to. */
    private static String returnFromProvider(android.net.Uri checkout) throws Exception {
        // Opens the provider's page.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(checkout.toString()).openConnection();
        // The redirect is read rather than followed.
        page.setInstanceFollowRedirects(false);
        // The page must answer with a redirect.
        assertEquals(302, page.getResponseCode());
        // The link the buyer returns to.
        return page.getHeaderField("Location");
    }

    /** The provider's return link of a purchase that it has not seen paid goes back to the ad's checkout, which says so. */
    @Test
    public void unpaidPurchaseReturnsToTheCheckout() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Switches payments on.
        switchPaymentsOn();
        // An unpaid buy-now purchase of m2003 with the first service.
        StubStore.PaymentRequest purchase = backend.store().addBuyNow(backend.store().ad("m2003"), "1001", "ing",
                backend.store().shippingServicesByCost().get(0));
        // The return link with the purchase id and item.
        String link = backend.paymentProvider().returnLink(purchase.paymentRequestId,
                PaymentReturnUrlHelper.getPaymentReturnUrlForBuyer() + "?paymentRequestId=" + purchase.paymentRequestId + "&itemId=m2003");
        // The failed payment title.
        String failed = ApplicationProvider.getApplicationContext().getString(R.string.buyNowCheckoutBankPaymentFailedTitle);
        // Routes the link to the checkout.
        try (ActivityScenario<Activity> checkout = followLink(link, "horizon.action.p2ppayments.buynow.checkout")) {
            // The checkout says the payment failed.
            assertTrue(ReviewsTest.waitForCompose(checkout, all -> all.contains(failed)).contains(failed));
        }
        // Still unpaid.
        assertEquals("INITIATED", purchase.status);
    }

    /** The checkout shows the ad's first photo beside its name, and so does the success screen of its paid purchase. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void checkoutAndItsSuccessShowTheAdsPhoto() throws Exception {
        // User 1002 here.
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        StubStore.Ad ad = backend.store().ad("m2001");
        // The colour expected at the photo's centre.
        int expected = ChatTest.photoPixel(backend.store().pictures.get(ad.pictures.get(0)));
        // The checkout for the ad.
        try (ActivityScenario<Activity> checkout = ActivityScenario.launch(P2pPaymentIntents.INSTANCE.openBuyNowCheckout(ad.urn, false, null))) {
            // Waits for the title.
            ReviewsTest.waitForCompose(checkout, texts -> texts.contains(ad.title));
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(checkout, texts -> texts.contains("Accept all"));
            // Dismisses the consent overlay, which would cover the photo.
            checkout.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // The photo's centre shows the expected colour.
            assertEquals(expected, shownPicture(checkout, ad.title, expected));
        }
        // A purchase of the ad.
        StubStore.PaymentRequest purchase = backend.store().addBuyNow(ad, "1002", "ing", backend.store().shippingServicesByCost().get(0));
        // Marks it paid.
        backend.paymentProvider().markPaid(purchase.paymentRequestId);
        // Switches payments on.
        switchPaymentsOn();
        // The return link.
        String link = backend.paymentProvider().returnLink(purchase.paymentRequestId,
                PaymentReturnUrlHelper.getPaymentReturnUrlForBuyer() + "?paymentRequestId=" + purchase.paymentRequestId + "&itemId=" + ad.urn);
        // Routes to the success screen.
        try (ActivityScenario<Activity> success = followLink(link, "horizon.action.p2ppayments.buynow.checkout.success")) {
            // Show details.
            String details = ApplicationProvider.getApplicationContext().getString(R.string.buyNowCheckoutShowDetails);
            // Waits for it.
            ReviewsTest.waitForCompose(success, all -> all.contains(details));
            // Clicks it.
            clickCompose(success, details);
            // Waits for the title.
            ReviewsTest.waitForCompose(success, all -> all.contains(ad.title));
            // The photo shows.
            assertEquals(expected, shownPicture(success, ad.title, expected));
        }
    }

    /** Waits until the Compose picture with that description shows the colour at its centre, as drawn on the screen; the colour it shows. */
    private static int shownPicture(ActivityScenario<Activity> scenario, String description, int expected) throws InterruptedException {
        // One-element array for the colour read.
        int[] shown = new int[1];
        // Up to 50 rounds, ending once the colour matches.
        for (int i = 0; i < 50 && shown[0] != expected; i++) {
            // Idles 100 ms of the main looper's time, so the image can load.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Gives other threads time.
            Thread.sleep(50);
            scenario.onActivity(activity -> {
                // Breadth-first walk of the window.
                List<View> views = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
                // Stops at the first Compose root; an empty list throws.
                while (!(views.get(0) instanceof RootForTest)) {
                    // Takes the next view.
                    View view = views.remove(0);
                    // Queues its children.
                    for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
                        views.add(((ViewGroup) view).getChildAt(child));
                    }
                }
                ((RootForTest) views.get(0)).measureAndLayoutForTest();
                // The unmerged tree, so the image's own description is found even where it is
                // merged into a parent.
                List<SemanticsNode> nodes = new ArrayList<>(List.of(((RootForTest) views.get(0)).getSemanticsOwner().getUnmergedRootSemanticsNode()));
                // Breadth-first over all nodes.
                while (!nodes.isEmpty()) {
                    SemanticsNode node = nodes.remove(0);
                    nodes.addAll(node.getChildren());
                    SemanticsConfiguration config = node.getConfig();
                    // Nodes whose description contains the text.
                    if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                            && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
                        // The window's decor view.
                        View screen = activity.getWindow().getDecorView();
                        // A bitmap of the window's size.
                        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                                android.graphics.Bitmap.Config.ARGB_8888);
                        // Draws the whole window into it.
                        screen.draw(new android.graphics.Canvas(drawn));
                        // The node's bounds in the window.
                        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
                        // The centre pixel; bounds 100 to 300 in x and 400 to 600 in y give (200,
                        // 500).
                        shown[0] = drawn.getPixel((int) ((bounds.getLeft() + bounds.getRight()) / 2), (int) ((bounds.getTop() + bounds.getBottom()) / 2));
                    }
                }
            });
        }
        // The last colour read, which the caller compares.
        return shown[0];
    }

    /** Pay with nothing chosen marks the address, delivery and bank as missing and buys nothing. */
    @Test
    public void payWithNothingChosenBuysNothing() throws Exception {
        // Buyer 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Counted so the end can check nothing was stored.
        int stored = backend.store().paymentRequests.size();
        // The application context for strings.
        Context context = ApplicationProvider.getApplicationContext();
        // The checkout with nothing chosen.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(P2pPaymentIntents.INSTANCE.openBuyNowCheckout("m2003", false, null))) {
            // Waits for the bank hint.
            ReviewsTest.waitForCompose(scenario, texts -> texts.contains(context.getString(R.string.buyNowCheckoutBankHint)));
            // Clicks Pay.
            clickCompose(scenario, context.getString(R.string.buyNowCheckoutPayButtonText, ""));
            // The bank's invalid text.
            String bank = context.getString(R.string.buyNowCheckoutBankInvalid);
            // Waits for it.
            List<String> texts = ReviewsTest.waitForCompose(scenario, all -> all.contains(bank));
            // All three fields are marked invalid.
            assertTrue(texts.toString(), texts.containsAll(List.of(bank, context.getString(R.string.buyNowCheckoutAddressInvalid),
                    context.getString(R.string.buyNowCheckoutShippingInvalid))));
        }
        // Nothing was stored.
        assertEquals(stored, backend.store().paymentRequests.size());
    }

    /**
     * The checkout's buyer-protection "more info" link opens the info modal with the buyer's texts, not the seller's; a
     * touch on Read more unfolds its numbered sections, and a touch on the footer's button that confirms it (Understood) closes
     * the modal.
     */
    @Test
    public void checkoutInfoLinkOpensTheBuyerProtectionInfo() throws Exception {
        // Buyer 1001.
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The application context for strings.
        Context context = ApplicationProvider.getApplicationContext();
        // One-element array for the info modal's intent.
        Intent[] started = new Intent[1];
        // The checkout.
        try (ActivityScenario<Activity> checkout = ActivityScenario.launch(P2pPaymentIntents.INSTANCE.openBuyNowCheckout("m2003", false, null))) {
            // Waits for the total's label.
            ReviewsTest.waitForCompose(checkout, texts -> texts.contains(context.getString(R.string.buyNowCheckoutOverviewTotal)));
            // Clicks the more-info link.
            clickCompose(checkout, context.getString(R.string.buyNowCheckoutBuyerProtectionMoreInfo));
            // Polls until the modal is started.
            waitUntil(() -> {
                checkout.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
                return started[0] != null;
            });
        }
        // The info modal.
        try (ActivityScenario<Activity> info = ActivityScenario.launch(started[0])) {
            // The first bullet of the buyer's second section.
            String section = context.getString(R.string.BuyerProtection_infoModalBuyer_section2_content_bullet1);
            // The consent platform's choice covers the screen until the user makes one.
            List<String> shown = ReviewsTest.waitForTexts(info, texts -> texts.contains(context.getString(R.string.BuyerProtection_infoModalBuyer_title)) && texts.contains("Accept all"));
            // The seller's title does not show.
            assertFalse(shown.toString(), shown.contains(context.getString(R.string.BuyerProtection_infoModalSeller_title)));
            // Dismisses consent and checks the header.
            info.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // The header's title stands above its description.
                View header = activity.findViewById(R.id.headerWidget);
                // Its title.
                View title = header.findViewById(R.id.title_text_view);
                // Its description.
                View description = header.findViewById(R.id.description_text_view);
                int[] titleAt = new int[2];
                int[] descriptionAt = new int[2];
                // Where the title stands.
                title.getLocationInWindow(titleAt);
                // Where the description stands.
                description.getLocationInWindow(descriptionAt);
                // Both show, the title has a height and ends above the description.
                assertTrue("title at " + titleAt[1] + ", " + title.getHeight() + " px high, description at " + descriptionAt[1],
                        title.isShown() && description.isShown() && title.getHeight() > 0 && titleAt[1] + title.getHeight() <= descriptionAt[1]);
                // Read more.
                MyMpTest.tapAt(activity.findViewById(R.id.readMoreButton));
            });
            // Waits for the section's text.
            List<String> texts = ReviewsTest.waitForTexts(info, now -> now.stream().anyMatch(text -> text.contains(section)));
            // It shows.
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains(section)));
            info.onActivity(activity -> {
                // Understood closes the modal.
                MyMpTest.tapWords(activity, context.getString(R.string.BuyerProtection_infoModalBuyer_buttonUnderstood));
                // The activity is finishing.
                assertTrue(activity.isFinishing());
            });
        }
    }

    /**
     * A seller whose bank account the back end disapproved comes back from the bank verification's payment; the
     * failed screen opens, and a touch on its close (the cross at its top) closes it.
     */
    @Test
    public void bankVerificationFailedScreenClosesOnItsCross() throws Exception {
        // Seller 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Switches payments on.
        switchPaymentsOn();
        // The seller's payment account in the shared store.
        StubStore.PaymentAccount account = backend.store().paymentAccounts.get("1001");
        // Disapproved, so the redirect leads to the failed screen.
        account.bankAccountState = "DISAPPROVED";
        // The seller has allowed notifications and location: the home screen asks for nothing on the way.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Routes the app's own redirect link until the failed screen opens.
        try (ActivityScenario<Activity> failed = followLink("tweedehands://messaging.payment.redirect/messages/bankVerificationRedirect?st=cancelled",
                nl.brisabex.android.chat.payment.kyc.BankVerificationFailedRedirectActivity.class.getName())) {
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(failed, shown -> shown.contains("Accept all"));
            failed.onActivity(activity -> {
                // Dismisses the consent overlay.
                MyMpTest.tapWords(activity, "Accept all");
                // Touches the cross.
                MyMpTest.tapAt(activity.findViewById(R.id.cancelAction));
                // The screen is finishing.
                assertTrue(activity.isFinishing());
            });
        } finally {
            // Restores the approved state.
            account.bankAccountState = "APPROVED";
        }
    }

    /**
     * The onboarding link leads a seller whose phone is verified but whose bank account was disapproved to the
     * onboarding status: the toolbar, the steps 1, 2 and 3 one below the other (the bank's step not done), then Activate;
     * a touch on Activate opens the bank verification and closes the status.
     */
    @Test
    public void onboardingStatusShowsTheStepsInOrderAndActivatesTheBankStep() throws Exception {
        // Seller 1001.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Switches payments on.
        switchPaymentsOn();
        // The seller's payment account in the shared store.
        StubStore.PaymentAccount account = backend.store().paymentAccounts.get("1001");
        // The bank step is not done.
        account.bankAccountState = "DISAPPROVED";
        // The contact check is done.
        account.contactVerification = Map.of("state", "VERIFIED");
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Routes the onboarding link until the status screen opens.
        try (ActivityScenario<Activity> status = followLink("https://www.shop-one.example/link/messages/kyc/onboarding",
                nl.brisabex.android.chat.payment.onboarding.PaymentOnBoardingStatusActivity.class.getName())) {
            // One-element array for the loaded flag.
            boolean[] loaded = new boolean[1];
            // Waits until the progress bar is gone.
            waitUntil(() -> {
                status.onActivity(activity -> loaded[0] = activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
                return loaded[0];
            });
            status.onActivity(activity -> {
                // Window positions.
                int[] at = new int[2];
                // Where the toolbar stands.
                activity.findViewById(R.id.toolbar).getLocationInWindow(at);
                // Its bottom.
                int above = at[1] + activity.findViewById(R.id.toolbar).getHeight();
                for (int shown : new int[] {R.id.onBoardingDescriptionLine1, R.id.completeIndicator1, R.id.inCompleteIndicator2,
                        R.id.completeIndicator3, R.id.moveNext}) {
                    // The next view in the order.
                    View step = activity.findViewById(shown);
                    // Where it stands.
                    step.getLocationInWindow(at);
                    // It shows, has a height, and starts at or below the previous bottom.
                    assertTrue(step + " at " + at[1] + " below " + above, step.isShown() && step.getHeight() > 0 && at[1] >= above);
                    // Its bottom for the next.
                    above = at[1] + step.getHeight();
                }
                // Step 2's done indicator does not show.
                assertFalse(activity.findViewById(R.id.completeIndicator2).isShown());
                // Three steps.
                assertSteps(activity, 3);
                // Touches Activate.
                MyMpTest.tapAt(activity.findViewById(R.id.moveNext));
                // The status closes.
                assertTrue(activity.isFinishing());
                // The bank verification started.
                assertEquals(BankVerificationActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            });
        } finally {
            // Restores the bank state.
            account.bankAccountState = "APPROVED";
            // Clears the contact check.
            account.contactVerification = null;
        }
    }

    /** Without the contact step (not needed for the seller) the onboarding status shows two steps and its title counts two. */
    @Test
    public void onboardingStatusWithoutTheContactStepShowsTwoSteps() throws Exception {
        // Seller 1001.
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Switches payments on.
        switchPaymentsOn();
        // Grants notification and location permissions so the home screen asks for nothing.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Routes the onboarding link.
        try (ActivityScenario<Activity> status = followLink("https://www.shop-one.example/link/messages/kyc/onboarding",
                nl.brisabex.android.chat.payment.onboarding.PaymentOnBoardingStatusActivity.class.getName())) {
            // One-element array for the loaded flag.
            boolean[] loaded = new boolean[1];
            // Waits until the progress bar is gone.
            waitUntil(() -> {
                status.onActivity(activity -> loaded[0] = activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
                return loaded[0];
            });
            status.onActivity(activity -> {
                // The title counts two steps.
                assertEquals(activity.getString(R.string.paymentOnBoardingLastStepTitle, "2"),
                        ((android.widget.TextView) activity.findViewById(R.id.onBoardingDescriptionLine1)).getText().toString());
                // Two steps.
                assertSteps(activity, 2);
            });
        }
    }

    /**
     * The status screen shows that many steps, each with its line beside its container, where one of its complete and
     * incomplete indicators shows; no spinner shows.
     */
    private static void assertSteps(Activity activity, int steps) {
        // The three step containers.
        int[] containers = {R.id.statusProgressContainer1, R.id.statusProgressContainer2, R.id.statusProgressContainer3};
        // Their lines.
        int[] lines = {R.string.paymentOnBoardingLastStepDescriptionLine1, R.string.paymentOnBoardingLastStepDescriptionLine2,
                R.string.paymentOnBoardingLastStepDescriptionLine3};
        // Each of the three steps.
        for (int i = 0; i < containers.length; i++) {
            // The step's container.
            ViewGroup container = activity.findViewById(containers[i]);
            // Views with the step's line.
            ArrayList<View> line = new ArrayList<>();
            ((View) container.getParent()).findViewsWithText(line, activity.getString(lines[i]), View.FIND_VIEWS_WITH_TEXT);
            // Steps below the count show with their line; the rest do not; get throws if the line
            // text is absent.
            assertEquals("step " + (i + 1), i < steps, container.isShown() && line.get(0).isShown() && line.get(0).getHeight() > 0);
            // Only shown steps are checked further.
            if (i < steps) {
                // Counts shown indicators.
                int indicators = 0;
                // Each child of the container.
                for (int j = 0; j < container.getChildCount(); j++) {
                    // Shown with a height.
                    indicators += container.getChildAt(j).isShown() && container.getChildAt(j).getHeight() > 0 ? 1 : 0;
                }
                // Exactly one shows.
                assertEquals("step " + (i + 1) + "'s indicators", 1, indicators);
                int[] at = new int[2];
                int[] lineAt = new int[2];
                // Where the container stands.
                container.getLocationInWindow(at);
                // Where the line stands.
                line.get(0).getLocationInWindow(lineAt);
                // The line starts right of the container and overlaps it vertically; a 24-pixel
                // container at x 16 needs the line at x 40 or more.
                assertTrue("line at " + lineAt[0] + "," + lineAt[1] + ", indicator at " + at[0] + "," + at[1], lineAt[0] >= at[0] + container.getWidth()
                        && lineAt[1] < at[1] + container.getHeight() && at[1] < lineAt[1] + line.get(0).getHeight());
            }
        }
        // Breadth-first walk of the window.
        List<View> views = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        // Each view.
        for (int i = 0; i < views.size(); i++) {
            // Queues children.
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
            // No progress bar shows.
            assertFalse("a spinner shows", views.get(i) instanceof android.widget.ProgressBar && views.get(i).isShown());
        }
    }

    /** Taps the checkout's selector with that text and hands the screen it opens the given result. */
    static void choose(ActivityScenario<Activity> scenario, String text, Intent result) throws InterruptedException {
        // Waits for the selector's text.
        ReviewsTest.waitForCompose(scenario, texts -> texts.contains(text));
        // Clicks it.
        clickCompose(scenario, text);
        // Hands the started picker a RESULT_OK.
        scenario.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(
                Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result));
        // Lets the screen take it in.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the checkout's address field, taps the address in the address list that it opens and hands the list's result back. */
    static void pickAddress(ActivityScenario<Activity> scenario, String field, String line) throws InterruptedException {
        // Waits for the field.
        ReviewsTest.waitForCompose(scenario, texts -> texts.contains(field));
        // Clicks it.
        clickCompose(scenario, field);
        // Picks in the list.
        pickFromAddressList(scenario, line);
    }

    /** Taps the address in the address list that the screen has just opened and hands the list's result back. */
    static void pickFromAddressList(ActivityScenario<Activity> scenario, String line) throws InterruptedException {
        // One-element array for the list's intent.
        Intent[] list = new Intent[1];
        // The list's intent.
        scenario.onActivity(activity -> list[0] = Shadows.shadowOf(activity).getNextStartedActivity());
        // Resolves it to a concrete class, so it can be launched for a result.
        android.content.pm.ActivityInfo target = ApplicationProvider.getApplicationContext().getPackageManager()
                .resolveActivity(list[0], 0).activityInfo;
        // Assigned in the scenario.
        Instrumentation.ActivityResult picked;
        // the list covers the checkout until it closes
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
        // Launches the list for a result.
        try (ActivityScenario<Activity> addresses = ActivityScenario.launchActivityForResult(
                new Intent(list[0]).setClassName(target.packageName, target.name))) {
            // Waits for the line.
            ReviewsTest.waitForTexts(addresses, found -> found.contains(line));
            // Clicks its row.
            addresses.onActivity(activity -> ShippingTest.row(activity, line).performClick());
            // Waits up to 50 rounds until the list is destroyed, which makes its result available.
            for (int i = 0; i < 50 && addresses.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                // Idles.
                ShadowLooper.idleMainLooper();
                // Sleeps.
                Thread.sleep(100);
            }
            // The list's result.
            picked = addresses.getResult();
        }
        // Hands it back.
        scenario.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(list[0], picked.getResultCode(), picked.getResultData()));
        // Resumes the caller.
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
        // Lets it take in the address.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the Compose element whose merged texts hold the text, as a tap does. */
    static void clickCompose(ActivityScenario<Activity> scenario, String text) {
        // Runs on the main thread.
        scenario.onActivity(activity -> {
            // Breadth-first walk of the window.
            List<View> views = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
            // Stops at the first Compose root.
            while (!(views.get(0) instanceof RootForTest)) {
                // Takes the next view.
                View view = views.remove(0);
                // Queues children.
                for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
            // The merged tree, so a button's text merges into it.
            List<SemanticsNode> nodes = new ArrayList<>(List.of(((RootForTest) views.get(0)).getSemanticsOwner().getRootSemanticsNode()));
            // Breadth-first; throws if no node matches.
            for (SemanticsNode node = nodes.remove(0); ; node = nodes.remove(0)) {
                SemanticsConfiguration config = node.getConfig();
                // A clickable node whose text contains the words.
                if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())
                        && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(shown -> shown.getText().contains(text))) {
                    // Invokes its click action.
                    config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    // Stops at the first match.
                    return;
                }
                // Queues children.
                nodes.addAll(node.getChildren());
            }
        });
    }

    /** Launches the intent, acts once on its screen and waits for the screen it starts next. */
    private static Intent nextStarted(Intent intent, Consumer<Activity> action) throws InterruptedException {
        // Launches the intent.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(intent)) {
            // Acts and waits.
            return nextStarted(scenario, action);
        }
    }

    /**
     * Acts on the screen, then waits for the screen it starts.
     */
    private static Intent nextStarted(ActivityScenario<Activity> scenario, Consumer<Activity> action) throws InterruptedException {
        // One-element array for the started intent.
        Intent[] started = new Intent[1];
        // Lets the screen settle first.
        ShadowLooper.idleMainLooper();
        // Runs the action on the screen.
        scenario.onActivity(action::accept);
        // Polls until a screen is started.
        waitUntil(() -> {
            // Reads it.
            scenario.onActivity(activity -> started[0] = Shadows.shadowOf(activity).getNextStartedActivity());
            // Ends once non-null.
            return started[0] != null;
        });
        // Fails if none was started.
        assertNotNull(started[0]);
        // The started intent.
        return started[0];
    }

    /** A browser that opens web links, as a device has one. */
    private static void installBrowser() {
        // A browser component.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Filters VIEW intents.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // With the default category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // For http links.
        filter.addDataScheme("http");
        // The package manager's shadow.
        ShadowPackageManager packages = Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager());
        // Adds the browser.
        packages.addActivityIfNotPresent(browser);
        // Gives it the filter.
        packages.addIntentFilterForActivity(browser, filter);
    }

    /** A finger's tap on the middle of the text view's first line of words, where a link in them shows. */
    private static void tapOnWords(android.widget.TextView text) {
        // Window position.
        int[] at = new int[2];
        // Where the view stands.
        text.getLocationInWindow(at);
        // Its layout.
        android.text.Layout words = text.getLayout();
        // The first line's horizontal middle, plus padding and position; a line from 0 to 200 at x
        // 16 with 8 padding gives 124.
        float x = at[0] + text.getTotalPaddingLeft() + (words.getLineLeft(0) + words.getLineRight(0)) / 2;
        // Its vertical middle.
        float y = at[1] + text.getTotalPaddingTop() + (words.getLineTop(0) + words.getLineBottom(0)) / 2f;
        // One event time.
        long now = android.os.SystemClock.uptimeMillis();
        // Down, then up.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // The event.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            // Dispatched through the root.
            text.getRootView().dispatchTouchEvent(event);
            // Recycled.
            event.recycle();
        }
        // Lets the click run.
        ShadowLooper.idleMainLooper();
    }

    /** Swipes the screen up until the view shows whole, with a size, on the window. */
    static void swipeTo(Activity activity, View view) {
        // The visible part.
        android.graphics.Rect shown = new android.graphics.Rect();
        // Checks six times and swipes six times.
        for (int swipes = 0; swipes <= 5; swipes++) {
            // Shown, with a height, and fully visible.
            if (view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()) {
                // Done.
                return;
            }
            // Swipes up.
            MyMpTest.swipeUp(activity);
        }
        // Fails after the last swipe.
        throw new AssertionError(view + " shows on the window, at " + shown);
    }

    /** Idles the main looper until the condition holds or five seconds pass. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 50 rounds, returning without failing.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            // Idles.
            ShadowLooper.idleMainLooper();
            // Sleeps 100 ms.
            Thread.sleep(100);
        }
    }
}
