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
import com.evtetec.android.core.networking.MpApiConfig;
import com.evtetec.android.feature.syi.network.Syi2ApiFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nl.brisabex.android.capi.json.AdWrapper;
import unnamed.SyiApi;
import com.evtetec.android.feature.ndfc.ui.dsa.DsaFlowActivity;
import java.util.List;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import nl.brisabex.android.features.placing.syi.im.activity.ImActivity;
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
 * The sell jobs against the stand-in back end: the photo-first start of Instant Match from the drawer (J27), the
 * seller declaration of the DSA flow (J34), the ad form's placing of an ad (J28, its last step).
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SellTest {

    /** J34: the DSA flow that the navigator opens asks for the declaration; a private seller's choice is stored and the flow ends OK. */
    @Test
    public void dsaFlowStoresThePrivateSellerDeclaration() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            home.onActivity(activity -> {
                KoinJavaComponent.<NdfcNavigator>get(NdfcNavigator.class).openDsaFlow(activity, true, 1338);
                started[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
        }
        assertEquals(DsaFlowActivity.class.getName(), started[0].getComponent().getClassName());
        try (ActivityScenario<Activity> dsa = ActivityScenario.launchActivityForResult(started[0])) {
            String privateSeller = context.getString(R.string.privateButtonTitle);
            List<String> texts = ReviewsTest.waitForTexts(dsa, shown -> shown.contains(privateSeller));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.dsaFlowNDFCTitleKVK)));
            dsa.onActivity(activity -> activity.findViewById(R.id.private_seller_button).performClick());
            StubStore.User user = backend.store().userForToken("access-1001");
            for (int i = 0; i < 50 && user.ndfcDeclarationStatus == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("PrivateSeller", user.ndfcDeclarationStatus);
            for (int i = 0; i < 50 && dsa.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(Activity.RESULT_OK, dsa.getResult().getResultCode());
        }
    }

    /** J27: a declared seller's "Place ad" opens Instant Match, which starts by asking the gallery for the first photo. */
    @Test
    public void placeAdOpensInstantMatchWhichAsksForTheFirstPhoto() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        backend.store().userForToken("access-1001").ndfcDeclarationStatus = "PrivateSeller";
        Context context = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES");
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            home.onActivity(activity -> {
                DrawerTest.openDrawer(activity);
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_PLACE_AD);
                ShadowLooper.idleMainLooper();
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        assertEquals(ImActivity.class.getName(), context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        try (ActivityScenario<Activity> im = ActivityScenario.launch(started[0])) {
            im.onActivity(activity -> {
                ShadowActivity.IntentForResult gallery = Shadows.shadowOf(activity).getNextStartedActivityForResult();
                assertEquals(102, gallery.requestCode);
                assertTrue(context.getPackageManager().resolveActivity(gallery.intent, 0) != null);
            });
        }
    }

    /** J28, last step: the ad form's API places a signed-in seller's ad; the stand-in stores it and a keyword search shows it. */
    @Test
    public void placedAdIsStoredAndFoundBySearch() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            SyiApi api = new Syi2ApiFactory(KoinJavaComponent.get(okhttp3.Call.Factory.class),
                    KoinJavaComponent.get(MpApiConfig.class)).newSyi2ApiService();
            SyiApi.PostAdBody body = new ObjectMapper().registerModule(new KotlinModule.Builder().build()).readValue(
                    "{\"translations\": [{\"locale\": \"nl\", \"title\": \"Blue tandem bike\", \"description\": \"Two seats.\"}],"
                    + " \"categoryId\": 11, \"postcode\": \"1011AB\", \"priceInCents\": 30000, \"priceType\": \"FIXED\"}",
                    SyiApi.PostAdBody.class);
            retrofit2.Response<AdWrapper> placed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.postAd(body, continuation));
            StubStore.Ad stored = backend.store().ads.get(backend.store().ads.size() - 1);
            assertEquals("Blue tandem bike", stored.title);
            assertEquals("1001", stored.sellerId);
            assertEquals(stored.urn, placed.body().getAd().getAdUrn());
            Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                    .putExtra(SearchManager.QUERY, "tandem");
            try (ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
                List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains("Blue tandem bike"));
                assertTrue(texts.toString(), texts.contains("Blue tandem bike"));
            }
        }
    }
}
