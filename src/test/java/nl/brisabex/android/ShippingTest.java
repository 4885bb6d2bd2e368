/*
 * Robolectric tests drive the app's address, shipping-service, service-point and label screens
 * against the StubBackend that AppRun.prepare returns for a user id and access token. Each test
 * launches screens with ActivityScenario and waits on their texts through the ReviewsTest helpers.
 * Where one screen starts another, the test takes the started Intent from the Robolectric shadow
 * and launches it in a second scenario. Results go back to the first screen through receiveResult.
 * Back-end effects are read straight from backend.store(), polling in loops that pump the main
 * looper, because saves and deletes land only after queued work has run. The helpers row, search,
 * composeNode and type find and drive views and Compose nodes.
 */
package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import androidx.test.core.app.ActivityScenario;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.address.AddressSelectionFlow;
import com.evtetec.android.core.datamodel.shipping.ShippingService;
import com.evtetec.android.core.navigation.feature.address.NavigationActionsAddress;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import java.util.Map;
import nl.brisabex.android.address.MyAddressListActivity;
import nl.brisabex.android.address.MyAddressListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;
import unnamed.P2pPaymentIntents;

/** Shipping services and addresses against the stand-in back end, for its seeded user 1001. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShippingTest {

    /**
     * The address list action lists the user's stored address; adding one fills street and city from the
     * postcode and number, and the back end stores it at the top of the list.
     */
    @Test
    public void addressListShowsTheStoredAddressesAndAddsOne() throws Exception {
        // Each test begins with AppRun.prepare, so the store it reads afterwards belongs to that
        // run; the key-value pairs select the signed-in user whose data the screens load.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The navigation call yields an Intent that resolveActivity must map to an activity before
        // the scenario can start it.
        Intent open = NavigationActionsAddress.INSTANCE.openAddressList(AddressSelectionFlow.SHARE);
        ResolveInfo target = context.getPackageManager().resolveActivity(open, 0);
        // A null ResolveInfo means no activity in the manifest accepts the address-list Intent;
        // failing here stops the dereference on the next line.
        assertNotNull(target);
        // Pinning the resolved package and class makes the Intent explicit, so ActivityScenario
        // starts exactly that activity.
        open.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        // A one-element array lets the onActivity lambda hand the started Intent out, since Java
        // lambdas can only capture effectively final locals.
        Intent[] add = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(open)) {
            // The predicate waits until some text contains the seeded street, so the assertions
            // that follow run against a list the back end has already filled.
            List<String> texts = ReviewsTest.waitForTexts(scenario, found -> found.stream().anyMatch(text -> text.contains("Kerkstraat 12")));
            assertTrue(texts.toString(), texts.contains("2000 Antwerpen") && texts.contains("Sam Peeters"));
            scenario.onActivity(activity -> {
                // The add icon must be visible for this user; the limit test later expects it GONE
                // once enough addresses are stored.
                assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.addAddressIcon).getVisibility());
                activity.findViewById(R.id.addAddressIcon).performClick();
                // The add form's Intent is captured inside onActivity, before the first scenario
                // closes, so it can be launched on its own below.
                add[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // A null Intent here means tapping the add icon started nothing.
        assertNotNull(add[0]);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(add[0])) {
            scenario.onActivity(activity -> {
                // type idles the looper after each field, so any listener work for one field has
                // run before the next field is filled.
                type(activity, R.id.firstNameView, "Sam");
                type(activity, R.id.lastNameView, "Peeters");
                type(activity, R.id.postCodeView, "1000");
                type(activity, R.id.houseNoView, "16");
            });
            // the form asks for a suggestion half a second after the last number typed
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The street name appears only once the suggestion comes back, so waiting for it also
            // proves the place field has been filled.
            ReviewsTest.waitForTexts(scenario, found -> found.contains("Wetstraat"));
            scenario.onActivity(activity -> {
                // The city was never typed; it comes from the suggestion for postcode and house
                // number, which is why it is checked before confirming.
                assertEquals("Brussel", ((EditText) activity.findViewById(R.id.placeNameView)).getText().toString());
                activity.findViewById(R.id.confirmAction).performClick();
            });
            // The loop polls until the store holds at least two addresses, the seeded one plus the
            // new one. That is up to 50 rounds of 100 ms, about five seconds. It ends silently on
            // timeout, leaving the assertions below to fail.
            for (int i = 0; i < 50 && backend.store().addressesOf("1001").size() < 2; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
        // Index 0 is read because the back end puts the newest address first, so this is the one
        // just added.
        Map<String, Object> added = backend.store().addressesOf("1001").get(0);
        assertEquals("Wetstraat", added.get("street"));
        assertEquals("16", added.get("streetNumber"));
        assertEquals("1000", added.get("postcode"));
    }

    /**
     * Edit mode deletes the long-pressed address at the back end; a tapped address goes back to the caller
     * and the back end marks it as last used (top of the list).
     */
    @Test
    public void editModeDeletesAnAddressAndATappedOneIsReturned() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // saveAddress returns the new address's id as an int. The map is a mutable HashMap rather
        // than the immutable Map.of result.
        int doomed = backend.store().saveAddress("1001", new java.util.HashMap<>(Map.of(
                "street", "Meir", "streetNumber", "3", "postcode", "2000", "city", "Antwerpen", "countryCode", "BE")));
        Context context = ApplicationProvider.getApplicationContext();
        Intent open = new Intent(context, MyAddressListActivity.class);
        // launchActivityForResult keeps the activity's result, so getResult can be read at the end
        // of the test.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launchActivityForResult(open)) {
            // Waiting for the new address's row ensures the list already includes the address
            // saved just before launch.
            ReviewsTest.waitForTexts(scenario, found -> found.contains("Meir 3"));
            scenario.onActivity(activity -> {
                // The list's menu and its selection mode offer only the actions the list handles.
                assertEquals(List.of("Edit"), ChatTest.menuTitles(activity, androidx.appcompat.widget.Toolbar.class));
                // A long press on the row should start the list's selection mode; idling the
                // looper then lets the contextual action bar build its menu.
                row(activity, "Meir 3").performLongClick();
                ShadowLooper.idleMainLooper();
                assertEquals(List.of("Delete"), ChatTest.menuTitles(activity, androidx.appcompat.widget.ActionBarContextView.class));
                // The fragment is looked up by its tag so the test can call its action-mode
                // callback directly.
                MyAddressListFragment list = (MyAddressListFragment) ((androidx.fragment.app.FragmentActivity) activity)
                        .getSupportFragmentManager().findFragmentByTag("MyAddressListFragment");
                // Passing a null ActionMode and a RoboMenuItem with the delete id calls the
                // handler directly, without tapping a menu view; true means the fragment handled
                // the item.
                assertTrue(list.onActionItemClicked(null, new org.robolectric.fakes.RoboMenuItem(R.id.delete)));
            });
            // Polls until no stored address has the deleted id; each stored id is compared with
            // the boxed int from saveAddress.
            for (int i = 0; i < 50 && backend.store().addressesOf("1001").stream().anyMatch(a -> a.get("id").equals(doomed)); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // The check is repeated after the loop, because the loop gives up silently after 50
            // rounds.
            assertTrue(backend.store().addressesOf("1001").stream().noneMatch(a -> a.get("id").equals(doomed)));
            // After deletion the screen must also drop the row, not just the back end.
            ReviewsTest.waitForTexts(scenario, found -> !found.contains("Meir 3"));
            // A plain tap, unlike the long press above, selects the address rather than starting
            // selection mode.
            scenario.onActivity(activity -> row(activity, "Kerkstraat 12").performClick());
            // 5001 is the id that the tapped row's address carries in the result checked below;
            // the loop waits until the back end has moved it to the top.
            for (int i = 0; i < 50 && !backend.store().addressesOf("1001").get(0).get("id").equals(5001); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(5001, backend.store().addressesOf("1001").get(0).get("id"));
            // The tap must finish the activity with RESULT_OK; otherwise getResult has no OK
            // result to read.
            assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
            // The chosen address comes back as a Serializable extra under SELECTED_ADDRESS, cast
            // to UserAddress to read its id.
            assertEquals(5001, ((nl.brisabex.android.datamodel.UserAddress) scenario.getResult().getResultData()
                    .getSerializableExtra(MyAddressListActivity.SELECTED_ADDRESS)).getId());
        }
    }

    /** With as many addresses as the back end allows, the list offers no add button. */
    @Test
    public void addressListAtTheBackEndsLimitOffersNoAddButton() throws Exception {
        // This test signs in as user 1002, so the addresses added below do not change what user
        // 1001's tests see.
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        // Numbering starts after the addresses already stored, so the user ends up with exactly
        // five. For example, with two stored, street numbers 3, 4 and 5 are added.
        for (int number = backend.store().addressesOf("1002").size() + 1; number <= 5; number++) {
            backend.store().saveAddress("1002", new java.util.HashMap<>(Map.of(
                    "street", "Wetstraat", "streetNumber", String.valueOf(number), "postcode", "1000", "city", "Brussel")));
        }
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(new Intent(context, MyAddressListActivity.class))) {
            // Waiting for the last added number means the list has loaded all five before anything
            // is checked.
            List<String> texts = ReviewsTest.waitForTexts(scenario, found -> found.contains("Wetstraat 5"));
            assertTrue(texts.toString(), texts.contains("Wetstraat 1"));
            // At five stored addresses the add icon is expected to be GONE, not just INVISIBLE.
            scenario.onActivity(activity -> assertEquals(android.view.View.GONE, activity.findViewById(R.id.addAddressIcon).getVisibility()));
        }
    }

    /** The address list's row whose first line is the given text. */
    static android.view.View row(Activity activity, String line) {
        // Only the RecyclerView's attached children are scanned, so a row scrolled out of view is
        // not found.
        android.view.ViewGroup list = activity.findViewById(R.id.recyclerViewAddresses);
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares the String with the TextView's CharSequence, which may be a
            // Spanned rather than a String.
            if (line.contentEquals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.addressLine1)).getText())) {
                return list.getChildAt(i);
            }
        }
        // Failing with the missing line in the message shows which row the test expected.
        throw new AssertionError("no address row " + line);
    }

    /**
     * The delivery options screen that the payment proposal opens lists the back end's shipping services,
     * cheapest first with their prices; choosing one returns it to the caller. Its explanation link opens
     * the shipping explanation for the seller.
     */
    @Test
    public void shippingOptionsListTheServicesAndReturnTheChosenOne() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The four arguments after the context are passed as the activity's own factory takes
        // them.
        Intent open = nl.brisabex.android.shipping.services.ShippingOptionSelectorActivity.getLaunchIntent(context, true, "m2001", "1002", false);
        Intent[] explanation = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launchActivityForResult(open)) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, found -> found.contains("Heavy parcel up to 23 kg"));
            // Order is checked by each label's position in the collected text list, so the cheaper
            // service's label must come first.
            assertTrue(texts.toString(), texts.indexOf("Letterbox parcel") < texts.indexOf("Parcel up to 10 kg"));
            // Either decimal separator is accepted, because the price text follows the device
            // locale's number format.
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("6,95") || text.contains("6.95")));
            scenario.onActivity(activity -> {
                // The explanation link is clicked first, so the next started activity read right
                // after it is the explanation, not anything the service tap might start.
                activity.findViewById(R.id.shippingExplanationClickOutView).performClick();
                explanation[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                android.view.ViewGroup list = activity.findViewById(R.id.shippingServiceListView);
                // Every child whose label matches is clicked; the loop does not stop after the
                // first match.
                for (int i = 0; i < list.getChildCount(); i++) {
                    android.widget.TextView label = list.getChildAt(i).findViewById(R.id.shippingLabelView);
                    if ("Parcel up to 10 kg".contentEquals(label.getText())) {
                        list.getChildAt(i).performClick();
                    }
                }
                // Idling runs the click's queued work, after which the activity must already be
                // finishing with its result.
                ShadowLooper.idleMainLooper();
                assertTrue(activity.isFinishing());
            });
            Intent result = scenario.getResult().getResultData();
            assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
            // The chosen service comes back as a Serializable extra under the key
            // "ShippingService".
            assertEquals("bpost-parcel", ((nl.brisabex.android.shipping.model.ShippingService)
                    result.getSerializableExtra("ShippingService")).getId());
        }
        // The explanation Intent captured earlier is launched only after the selector's scenario
        // has closed.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(explanation[0])) {
            // The text is compared with the string resource, not a literal, so it holds for
            // whatever locale the resources resolve to.
            List<String> texts = ReviewsTest.waitForTexts(scenario, found -> found.contains(context.getString(R.string.shippingExplanationSellerBodyStepOne)));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.shippingExplanationSellerBodyStepOne)));
        }
    }

    /**
     * Once the buyer paid a request to be shipped, the seller's conversation shows the label's barcode; tapping it
     * opens the label with the buyer's address and the service.
     */
    @Test
    public void aPaidShippedRequestSendsTheSellerItsLabel() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // conversationOf looks up conversation "c1" for user 1001 in the store; the payment
        // request is attached to it.
        stubserver.StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        stubserver.StubStore.PaymentRequest request = backend.store().addPaymentRequest(conversation, "", 15000, false, true, "2026-12-15T10:00:00.000Z");
        // The receiver address goes into the request's shipping map before the request is paid;
        // the label screen is later expected to show it.
        request.shipping.put("receiverAddress", Map.of("firstName", "Lien", "lastName", "Claes",
                "street", "Wetstraat", "streetNumber", "8", "postcode", "1000", "city", "Brussel", "countryCode", "BE"));
        backend.store().pay(request);
        Intent[] label = new Intent[1];
        // The conversation is opened by its id with a null second argument and false, through the
        // same navigation object the app uses.
        Intent open = com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(open)) {
            // The barcode text appearing shows the conversation has loaded the paid request's
            // label.
            List<String> texts = ReviewsTest.waitForTexts(scenario, found -> found.contains("3SPR1C1"));
            assertTrue(texts.toString(), texts.contains("3SPR1C1"));
            scenario.onActivity(activity -> {
                // Tapping the barcode view is what starts the label screen, captured here for the
                // next scenario.
                activity.findViewById(R.id.barCodeView).performClick();
                label[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(label[0])) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, found -> found.contains("Lien Claes"));
            // The address must appear as one text: street and number, a newline, then postcode, a
            // comma and city, shown together with the service name.
            assertTrue(texts.toString(), texts.contains("Wetstraat 8\n1000, Brussel") && texts.contains("Letterbox parcel"));
        }
    }

    /**
     * The buy-now checkout's delivery row opens the shipping service selector, which lists the stand-in's services
     * for the ad; the chosen one goes back to the checkout.
     */
    @Test
    public void checkoutChoosesAShippingServiceInTheSelector() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The checkout is a Compose screen, so waitForCompose and clickCompose are used instead of
        // view lookups.
        try (ActivityScenario<Activity> checkout = ActivityScenario.launch(P2pPaymentIntents.INSTANCE.openBuyNowCheckout("m2003", false, null))) {
            String hint = context.getString(R.string.buyNowCheckoutShippingHint);
            ReviewsTest.waitForCompose(checkout, texts -> texts.contains(hint));
            ChatPayTest.clickCompose(checkout, hint);
            Intent[] selector = new Intent[1];
            // Clicking the delivery row starts the selector; its Intent is read from the
            // checkout's shadow.
            checkout.onActivity(activity -> selector[0] = Shadows.shadowOf(activity).getNextStartedActivity());
            ResolveInfo target = context.getPackageManager().resolveActivity(selector[0], 0);
            // A copy receives the explicit component, so selector[0] stays exactly as the checkout
            // started it. receiveResult below matches on that Intent.
            Intent open = new Intent(selector[0]).setClassName(target.activityInfo.packageName, target.activityInfo.name);
            Intent chosen;
            try (ActivityScenario<Activity> scenario = ActivityScenario.launchActivityForResult(open)) {
                List<String> texts = ReviewsTest.waitForTexts(scenario, found -> found.contains("Heavy parcel up to 23 kg"));
                // The >= 0 check rules out a missing label, since indexOf returns -1, which would
                // otherwise pass the order test.
                assertTrue(texts.toString(), texts.indexOf("Letterbox parcel") >= 0
                        && texts.indexOf("Letterbox parcel") < texts.indexOf("Parcel up to 10 kg"));
                scenario.onActivity(activity -> {
                    android.view.ViewGroup list = activity.findViewById(R.id.shippingSelectorServicesList);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        android.widget.TextView name = list.getChildAt(i).findViewById(R.id.serviceName);
                        // Children without a serviceName view are skipped, so only service rows
                        // are compared.
                        if (name != null && "Letterbox parcel".contentEquals(name.getText())) {
                            list.getChildAt(i).performClick();
                        }
                    }
                });
                // Idling lets the click's handler set the result before getResult reads it.
                ShadowLooper.idleMainLooper();
                assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
                chosen = scenario.getResult().getResultData();
            }
            // receiveResult delivers the selector's result to the checkout as if the selector had
            // returned, since the two screens ran in separate scenarios.
            checkout.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(selector[0], Activity.RESULT_OK, chosen));
            List<String> texts = ReviewsTest.waitForCompose(checkout, found -> found.stream().anyMatch(text -> text.contains("Letterbox parcel")));
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("Letterbox parcel")));
        }
    }

    /**
     * The buy-now checkout's pick-up delivery opens the service-point picker; a postcode search lists the carrier's
     * points near it, nearest first, and the chosen point goes back to the checkout.
     */
    @Test
    public void checkoutPicksAServicePointNearThePostcode() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The pick-up service is taken from the store's cost-ordered list; orElseThrow fails the
        // test if no service has PICK_UP delivery.
        Map<String, Object> pickUp = backend.store().shippingServicesByCost().stream()
                .filter(service -> "PICK_UP".equals(service.get("deliveryMethod"))).findFirst().orElseThrow();
        // Unknown properties are ignored, so store keys with no matching ShippingService field do
        // not break the conversion.
        ObjectMapper json = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try (ActivityScenario<Activity> checkout = ActivityScenario.launch(P2pPaymentIntents.INSTANCE.openBuyNowCheckout("m2003", false, null))) {
            ReviewsTest.waitForCompose(checkout, texts -> texts.contains(context.getString(R.string.buyNowCheckoutShippingHint)));
            // ChatPayTest.choose receives the shipping hint and a result Intent that carries the
            // converted pick-up service under the extra key the checkout reads.
            ChatPayTest.choose(checkout, context.getString(R.string.buyNowCheckoutShippingHint),
                    new Intent().putExtra("horizon.shipping.shippingService", json.convertValue(pickUp, ShippingService.class)));
            String hint = context.getString(R.string.buyNowCheckoutPickupPointHint);
            // The pick-up point row is only expected once a pick-up service has been chosen, so
            // the test waits for its hint.
            ReviewsTest.waitForCompose(checkout, texts -> texts.contains(hint));
            ChatPayTest.clickCompose(checkout, hint);
            Intent[] picker = new Intent[1];
            checkout.onActivity(activity -> picker[0] = Shadows.shadowOf(activity).getNextStartedActivity());
            ResolveInfo target = context.getPackageManager().resolveActivity(picker[0], 0);
            // As with the service selector, a copy is made explicit and picker[0] is kept
            // unchanged for receiveResult.
            Intent open = new Intent(picker[0]).setClassName(target.activityInfo.packageName, target.activityInfo.name);
            Intent chosen;
            try (ActivityScenario<Activity> scenario = ActivityScenario.launchActivityForResult(open)) {
                ReviewsTest.waitForCompose(scenario, texts -> texts.contains(context.getString(R.string.servicePointSelectionSearchHint)));
                // The search runs only after the search hint shows, so the search box node exists
                // when search looks it up.
                search(scenario, "2000");
                List<String> texts = ReviewsTest.waitForCompose(scenario, found -> found.contains("Krantenwinkel De Meir"));
                // The >= 0 check again rules out a missing entry before the position comparison.
                assertTrue(texts.toString(), texts.indexOf("Postpunt Groenplaats") >= 0
                        && texts.indexOf("Postpunt Groenplaats") < texts.indexOf("Krantenwinkel De Meir"));
                // Two points that must not be listed for this postcode and carrier are asserted
                // absent.
                assertTrue(texts.toString(), !texts.contains("Postkantoor De Brouckère") && !texts.contains("PostNL-punt Centraal"));
                ChatPayTest.clickCompose(scenario, "Postpunt Groenplaats");
                ShadowLooper.idleMainLooper();
                assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
                chosen = scenario.getResult().getResultData();
            }
            // The picked point comes back as a String extra holding its code.
            assertEquals("bp-2000-01", chosen.getStringExtra("horizon.shipping.servicePoint.code"));
            checkout.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(picker[0], Activity.RESULT_OK, chosen));
            List<String> texts = ReviewsTest.waitForCompose(checkout, found -> found.contains("Postpunt Groenplaats"));
            // Once the result is delivered, the checkout shows the chosen point's street line with
            // its postcode and city.
            assertTrue(texts.toString(), texts.contains("Groenplaats 5, 2000 Antwerpen"));
        }
    }

    /** A postcode of the wrong form shows the error and searches nothing; one with no points near shows none. */
    @Test
    public void servicePointSearchNeedsAPostcodeWithPointsNear() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The selection Intent is built from a carrier and a type string and then made explicit
        // like the others.
        Intent open = unnamed.ShippingIntentFactory.INSTANCE.openServicePointSelection("bpost", "PARCEL");
        ResolveInfo target = context.getPackageManager().resolveActivity(open, 0);
        open.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(open)) {
            ReviewsTest.waitForCompose(scenario, texts -> texts.contains(context.getString(R.string.servicePointSelectionSearchHint)));
            // A two-digit value is expected to raise the search error instead of listing points.
            search(scenario, "20");
            String error = context.getString(R.string.servicePointSelectionSearchError);
            List<String> texts = ReviewsTest.waitForCompose(scenario, found -> found.contains(error));
            assertTrue(texts.toString(), texts.contains(error) && !texts.contains("Postpunt Groenplaats"));
            // A well-formed postcode with no points near it shows the empty title, and the earlier
            // error must be gone.
            search(scenario, "1012");
            String empty = context.getString(R.string.servicePointSelectionEmptyTitle);
            texts = ReviewsTest.waitForCompose(scenario, found -> found.contains(empty));
            assertTrue(texts.toString(), texts.contains(empty) && !texts.contains(error));
        }
    }

    /** Types the postcode into the picker's search box and searches, as the keyboard's search key does. */
    private static void search(ActivityScenario<Activity> scenario, String postcode) {
        // The semantics actions are invoked inside onActivity, so they run on the main thread with
        // the activity alive.
        scenario.onActivity(activity -> {
            // The first node that accepts SetText is taken as the search box.
            SemanticsNode box = composeNode(activity, SemanticsActions.INSTANCE.getSetText());
            // SetText receives an AnnotatedString with empty span and paragraph lists, replacing
            // the field's text as typing would.
            box.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(postcode, List.of(), List.of()));
            // OnImeAction is invoked on the same node, triggering the search as the keyboard's
            // action key does.
            box.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        });
    }

    /** The first Compose node of the activity's screen that offers the action. */
    private static SemanticsNode composeNode(Activity activity, SemanticsPropertyKey<?> action) {
        // A breadth-first walk of the view tree starts at the window's decor view and looks for
        // the Compose host, the view that implements RootForTest.
        List<android.view.View> views = new java.util.ArrayList<>(List.of(activity.getWindow().getDecorView()));
        // If no view implements RootForTest, the queue runs empty and get(0) throws
        // IndexOutOfBoundsException.
        while (!(views.get(0) instanceof RootForTest)) {
            android.view.View view = views.remove(0);
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        // A second breadth-first walk goes over the semantics tree from the root node, so the
        // shallowest matching node wins.
        List<SemanticsNode> nodes = new java.util.ArrayList<>(List.of(((RootForTest) views.get(0)).getSemanticsOwner().getRootSemanticsNode()));
        // If no node offers the action, this loop also ends in an IndexOutOfBoundsException.
        while (!nodes.get(0).getConfig().contains(action)) {
            nodes.addAll(nodes.remove(0).getChildren());
        }
        return nodes.get(0);
    }

    /**
     * Sets an EditText's text by view id, then idles the main looper so any work the change posted
     * runs before the caller goes on.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Only already-due work runs here; work posted with a delay, such as the address
        // suggestion, needs the timed idle used in the first test.
        ShadowLooper.idleMainLooper();
    }
}
