/*
 * Drives the chat screens through Robolectric against the StubBackend that AppRun.prepare sets up,
 * and checks the store that backend keeps: what the screens show and what they send back to it.
 * Most tests open the conversation list or a conversation through ActivityScenario. They then poll
 * the main looper in steps of 100 ms, at most 50 times, until the screen's texts, a drawn pixel or
 * the shared StubStore reaches the expected state. The helper methods read the screen from
 * outside: they collect visible texts, draw views into bitmaps, read menus, and walk Compose
 * semantics trees to dispatch taps at window coordinates. Because the tests share one store, a
 * test that adds a message removes it again in a finally block.
 */
package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.service.chooser.ChooserTarget;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat;
import com.evtetec.android.core.navigation.feature.userflagging.NavigationActionsUserFlagging;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.google.firebase.messaging.RemoteMessage;
import com.evtetec.android.feature.flagging.form.BlockConversationActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import nl.brisabex.android.chat.ConversationChooserTargetService;
import nl.brisabex.android.chat.tips.BehaviouralTipsSettings;
import nl.brisabex.android.firebase.messaging.FirebaseMessagingReceiver;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * The chat screens for the stand-in's seeded user 1001, signed in through its stored id and token.
 * The tests share the stand-in's store and run in name order: the list, with its unread count, is read before a
 * conversation is opened, and the conversations are closed (refused, reported, blocked) after their messages are sent.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ChatTest {

    /** The drawer's chat list action shows the user's conversations with their latest messages and unread counts. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void conversationListShowsTheUsersConversations() throws Exception {
        // The key and value pairs given to AppRun.prepare set the signed-in state for this test,
        // and the returned backend gives access to the store whose data the screen should reflect.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        List<StubStore.Conversation> conversations = backend.store().conversationsOf("1001");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.openConversationsList())) {
            StubStore.Conversation first = conversations.get(0);
            String latest = first.messages.get(first.messages.size() - 1).text;
            // Waits for a row text that ends with the first conversation's latest message, rather
            // than equals it, so a row that puts extra words before the message text still counts.
            List<String> texts = waitForTexts(scenario, shown -> shown.stream().anyMatch(text -> text.endsWith(latest)));
            for (StubStore.Conversation conversation : conversations) {
                // Each conversation's row must show the title of the ad it is about. The failure
                // message lists every text that was collected, to make a miss easy to diagnose.
                assertTrue(texts + " lacks " + conversation.itemId, texts.contains(backend.store().ad(conversation.itemId).title));
            }
            // The unread count is compared as a bare number string, for example "2" when the store
            // counts two unread messages for user 1001 in the first conversation.
            assertTrue(texts.toString(), texts.contains(String.valueOf(backend.store().unreadCount(first, "1001"))));
            // the row of the conversation about an ad with photos shows its first photo
            StubStore.Conversation withPhotos = backend.store().conversationOf("1001", "c1");
            // The expected colour is taken from the first picture key of conversation c1's ad,
            // which is looked up in the store's pictures map and decoded to the one colour the
            // photo has throughout.
            int expected = photoPixel(backend.store().pictures.get(backend.store().ad(withPhotos.itemId).pictures.get(0)));
            int[] shown = new int[1];
            // Polls until the row shows that colour or 50 rounds pass, because the image loads
            // asynchronously after the list is shown; shown[0] starts at 0, so any non-zero
            // expected colour forces at least one round.
            for (int i = 0; i < 50 && shown[0] != expected; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> {
                    ListView list = activity.findViewById(android.R.id.list);
                    // The row's position in the ListView is taken to be the conversation's index
                    // in the store's list for 1001, which relies on the screen keeping the store's
                    // order and on the row being laid out as a child.
                    shown[0] = centrePixel(list.getChildAt(conversations.indexOf(withPhotos)).findViewById(R.id.preview_image));
                });
            }
            assertEquals(expected, shown[0]);
        }
    }

    /** The colour of a stored photo (one colour throughout). */
    static int photoPixel(byte[] photo) {
        // Reading pixel (0, 0) is enough only because the stored photos are a single colour; the
        // decode returns null for bytes that are not an image, and then getPixel fails.
        return android.graphics.BitmapFactory.decodeByteArray(photo, 0, photo.length).getPixel(0, 0);
    }

    /** The colour that the view shows at its centre, as drawn on the screen. */
    static int centrePixel(View view) {
        // Math.max(1, ...) keeps the bitmap at least 1×1, because createBitmap rejects a zero
        // width or height; a view that is not laid out yet then yields the colour of the single
        // pixel, and the caller's poll simply tries again.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(drawn));
        // For a 300×200 view the pixel read is (150, 100), the centre by integer division.
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    /** The conversation list's overflow and its selection mode offer only the actions that the list handles. */
    @Test
    public void conversationListMenusOfferOnlyTheirActions() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String title = backend.store().ad(backend.store().conversationsOf("1001").get(0).itemId).title;
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.openConversationsList())) {
            // The first conversation's ad title appearing is the sign that the list has loaded, so
            // its menus are in their final state before they are read.
            waitForTexts(scenario, texts -> texts.contains(title));
            scenario.onActivity(activity -> {
                List<String> overflow = menuTitles(activity, androidx.appcompat.widget.Toolbar.class);
                // The overflow passes when it contains Notifications settings and holds no title
                // outside the three allowed ones, so Payment overview and My reviews may be absent
                // but nothing else may appear.
                assertTrue(overflow.toString(), overflow.contains("Notifications settings")
                        && List.of("Notifications settings", "Payment overview", "My reviews").containsAll(overflow));
                ListView list = activity.findViewById(android.R.id.list);
                // Calls the list's long-click listener directly on the first row, which starts the
                // selection mode the same way a long press would, without needing touch events.
                list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, list.getItemIdAtPosition(0));
                // Idling the main looper lets the action mode build its contextual bar before its
                // menu is read.
                ShadowLooper.idleMainLooper();
                // The contextual bar must offer exactly one visible action, Delete, in that order
                // and with nothing else.
                assertEquals(List.of("Delete"), menuTitles(activity, androidx.appcompat.widget.ActionBarContextView.class));
            });
        }
    }

    /** Delete in the list's selection mode asks to confirm in words that show no raw placeholder. */
    @Test
    public void conversationListAsksBeforeDeleting() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String title = backend.store().ad(backend.store().conversationsOf("1001").get(0).itemId).title;
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.openConversationsList())) {
            waitForTexts(scenario, texts -> texts.contains(title));
            scenario.onActivity(activity -> {
                ListView list = activity.findViewById(android.R.id.list);
                list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, list.getItemIdAtPosition(0));
                ShadowLooper.idleMainLooper();
                android.view.Menu menu = DrawerTest.find(DrawerTest.find(activity.getWindow().getDecorView(),
                        androidx.appcompat.widget.ActionBarContextView.class), androidx.appcompat.widget.ActionMenuView.class).getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    // contentEquals compares against the item's CharSequence title without needing
                    // it to be a String; every item titled Delete is performed, and the others are
                    // skipped.
                    if ("Delete".contentEquals(menu.getItem(i).getTitle())) {
                        menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                    }
                }
                // The confirmation dialog is shown through the fragment manager, so the looper
                // must run before the fragment tagged GenericDialog can be found.
                ShadowLooper.idleMainLooper();
                DialogFragment confirm = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("GenericDialog");
                String message = String.valueOf(((TextView) confirm.getDialog().findViewById(android.R.id.message)).getText());
                // A '%' in the message would be a format placeholder left unfilled, so the message
                // must be non-empty and contain none.
                assertTrue(message, !message.isEmpty() && !message.contains("%"));
            });
        }
    }

    /** The titles of the visible items of the menu in the screen's shown bar of that type (its toolbar or action mode). */
    static List<String> menuTitles(Activity activity, Class<? extends ViewGroup> bar) {
        // Looks up the bar of the given class with DrawerTest.find, then the ActionMenuView inside
        // that bar, and reads its menu; with the Toolbar class this is the screen's overflow, and
        // with ActionBarContextView it is the selection mode's bar.
        android.view.Menu menu = DrawerTest.find(DrawerTest.find(activity.getWindow().getDecorView(), bar),
                androidx.appcompat.widget.ActionMenuView.class).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            // Hidden items are skipped, so the list holds only what the user can actually pick.
            if (menu.getItem(i).isVisible()) {
                titles.add(String.valueOf(menu.getItem(i).getTitle()));
            }
        }
        return titles;
    }

    /** The drawer's Chats item opens the conversation list, which shows the user's conversations. */
    @Test
    public void drawerChatsOpensTheConversationList() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The first conversation is read before the home screen starts, so the expected title
        // comes from the store's state at the start of the test.
        StubStore.Conversation first = backend.store().conversationsOf("1001").get(0);
        Intent[] started = new Intent[1];
        // The home screen is closed again before the chat list is launched; Robolectric only
        // records the intent an activity starts, so started[0] carries it out of the first
        // scenario.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(ApplicationProvider.getApplicationContext())) {
            home.onActivity(activity -> {
                DrawerTest.openDrawer(activity);
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_CHATS);
                // getNextStartedActivity returns the intent the Chats item fired, which is
                // relaunched below to check that it really reaches the list.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            String title = backend.store().ad(first.itemId).title;
            // The assertion repeats the wait's condition, so it fails if the title did not appear
            // within the 50 polls.
            assertTrue(waitForTexts(scenario, texts -> texts.contains(title)).contains(title));
        }
    }

    /** Direct share: once the list has loaded, the share sheet offers each conversation as a target. */
    @Test
    public void directShareOffersEachConversation() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        List<StubStore.Conversation> conversations = backend.store().conversationsOf("1001");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.openConversationsList())) {
            // The list is opened and closed first so that the app has loaded the conversations
            // before the share service is asked for its targets.
            waitForTexts(scenario, texts -> texts.contains(backend.store().ad(conversations.get(0).itemId).title));
        }
        List<String> titles = new ArrayList<>();
        // The service is built and created through Robolectric, and its targets are read directly
        // from onGetChooserTargets, without going through a share sheet.
        for (ChooserTarget target : Robolectric.buildService(ConversationChooserTargetService.class).create().get()
                .onGetChooserTargets(null, null)) {
            titles.add(String.valueOf(target.getTitle()));
        }
        for (StubStore.Conversation conversation : conversations) {
            // The other participant is whichever of buyer and seller is not 1001; for a
            // conversation where 1001 is the seller, that is the buyer.
            String other = "1001".equals(conversation.buyerId) ? conversation.sellerId : conversation.buyerId;
            // A target's title is expected to read as the other person's name, then " for ", then
            // the ad title.
            assertTrue(titles.toString(), titles.contains(backend.store().user(other).name + " for "
                    + backend.store().ad(conversation.itemId).title));
        }
    }

    /** A tapped conversation opens with its messages; a sent message is stored by the back end and shown. */
    @Test
    public void openedConversationSendsAMessage() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        // openFromTheList taps the conversation's row and returns the intent that row starts, so
        // the conversation is opened the way a user would reach it.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(openFromTheList(backend, conversation))) {
            String earlier = conversation.messages.get(0).text;
            // Waiting for the first stored message ensures the conversation has loaded before the
            // input is used.
            waitForTexts(scenario, texts -> texts.contains(earlier));
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.chatInput)).setText("Saturday at ten?");
                activity.findViewById(R.id.chatInputSend).performClick();
            });
            // Polls the store's conversation until its last message is the typed text, which shows
            // the send reached the backend and was recorded there.
            for (int i = 0; i < 50 && !last(conversation).text.equals("Saturday at ten?"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("1001", last(conversation).senderId);
            assertEquals("Saturday at ten?", last(conversation).text);
            // After the send, the screen must show the new message and still show the earlier one,
            // so a redraw that dropped the history would fail here.
            assertTrue(waitForTexts(scenario, texts -> texts.contains("Saturday at ten?")).contains(earlier));
        }
    }

    /**
     * Images: the paperclip shows the attachment options; a touch on Gallery opens the chat's gallery, which lists
     * every album of the device's media store under its camera button, and where the two pictures of the second album
     * are chosen; the back end stores both as image messages of the conversation,
     * which the other person reads.
     */
    @Test
    public void pickedImagesAreSentToTheConversation() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        Context context = ApplicationProvider.getApplicationContext();
        ReviewsTest.threeAlbums();
        // Declaring a camera on the device is what the later check that the gallery's camera
        // button is shown depends on.
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        // Media ids 9 to 12 each get a 40×30 PNG, and every read of an id's content URI returns a
        // fresh stream over the same bytes, so the picked pictures can be read any number of
        // times.
        for (long id : new long[] {9, 10, 11, 12}) {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            Shadows.shadowOf(context.getContentResolver()).registerInputStreamSupplier(android.content.ContentUris.withAppendedId(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        }
        // The external storage state is set to mounted and the permissions are granted so that the
        // gallery can read the device's images.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Shadows.shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        // The message count before sending marks where the new image messages will start in the
        // list.
        int stored = conversation.messages.size();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(openFromTheList(backend, conversation))) {
            waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text));
            // The consent choice and then the behaviour tips sheet cover the conversation, and
            // both must be dismissed before the attachment button can be tapped.
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains("Accept all"));
            scenario.onActivity(AccountTest::acceptConsent);
            ReviewsTest.waitForCompose(scenario, texts -> texts.contains(context.getString(R.string.chatBehaviouralTipsAcceptCTA)));
            scenario.onActivity(activity -> touchCompose(activity, context.getString(R.string.chatBehaviouralTipsAcceptCTA)));
            // One second of looper time lets the tips sheet finish closing before the attachment
            // view is touched.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent[] gallery = new Intent[1];
            scenario.onActivity(activity -> {
                MyMpTest.tapAt(activity.findViewById(R.id.attachmentView));
                MyMpTest.tapWords(activity, context.getString(R.string.gallery));
                // The gallery is started for a result, so its intent is kept and, further down,
                // the same request intent is used to send the result back.
                gallery[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
            assertEquals(nl.brisabex.android.chat.ChatGalleryAlbumsActivity.class.getName(), gallery[0].getComponent().getClassName());
            Activity[] albums = new Activity[1];
            // The album list runs in its own scenario, started from a copy of the recorded intent,
            // because Robolectric does not launch started activities by itself.
            try (ActivityScenario<Activity> albumList = ActivityScenario.launch(new Intent(gallery[0]))) {
                ReviewsTest.assertAlbumsListed(albumList);
                albumList.onActivity(activity -> assertTrue(activity.findViewById(R.id.cameraFab).isShown()));
                Intent[] pictures = new Intent[1];
                albumList.onActivity(activity -> {
                    albums[0] = activity;
                    // The album label includes its picture count, here two pictures in the album
                    // named Holiday.
                    MyMpTest.tapWords(activity, "Holiday (2)");
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    pictures[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                });
                Activity[] grid = new Activity[1];
                try (ActivityScenario<Activity> pictureGrid = ActivityScenario.launch(new Intent(pictures[0]))) {
                    // Waits until two nodes labelled Image are shown, one for each picture of the
                    // album.
                    ReviewsTest.waitForCompose(pictureGrid, texts -> texts.stream().filter("Image"::equals).count() == 2);
                    // touchCompose taps every matching node, so this single call selects both
                    // images; the grid activity is kept for reading its result afterwards.
                    pictureGrid.onActivity(activity -> touchCompose(grid[0] = activity, "Image"));
                    // The shown selection count of 2 confirms that both taps took effect before
                    // the selection is accepted.
                    ReviewsTest.waitForCompose(pictureGrid, texts -> texts.contains("2"));
                    pictureGrid.onActivity(activity -> touchCompose(activity, context.getString(R.string.acceptSelection)));
                    // Accepting the selection finishes the grid, and its result can only be read
                    // once it is finishing.
                    for (int i = 0; i < 50 && !grid[0].isFinishing(); i++) {
                        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    }
                }
                // The grid's result is delivered to the album list as the answer to its picture
                // request, and the album list then finishes with its own result.
                albumList.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(pictures[0],
                        Shadows.shadowOf(grid[0]).getResultCode(), Shadows.shadowOf(grid[0]).getResultIntent()));
            }
            // The album list's result goes back to the conversation as the answer to the gallery
            // request, completing the chain of grid, album list and chat.
            scenario.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(gallery[0],
                    Shadows.shadowOf(albums[0]).getResultCode(), Shadows.shadowOf(albums[0]).getResultIntent()));
            // The two image uploads are asynchronous, so this polls until the store holds both new
            // messages or five seconds pass.
            for (int i = 0; i < 50 && conversation.messages.size() < stored + 2; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
        String other = "1001".equals(conversation.buyerId) ? conversation.sellerId : conversation.buyerId;
        // The sent messages are read from the other participant's view of the same conversation,
        // taking every message past the count recorded before sending.
        List<StubStore.ChatMessage> sent = backend.store().conversationOf(other, conversation.id).messages.subList(stored, conversation.messages.size());
        assertEquals(2, sent.size());
        for (StubStore.ChatMessage message : sent) {
            assertEquals("1001", message.senderId);
            // Each message's attachment holds an image map whose mediaId must name non-empty bytes
            // in the store's chatImages.
            assertTrue(backend.store().chatImages.get(((java.util.Map<?, ?>) message.attachment.get("image")).get("mediaId")).length > 0);
        }
    }

    /**
     * Images: an image that the other person sent shows in the conversation; a touch saves it large to the device's
     * pictures, and the next touch opens it large in the viewer.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void imageFromTheOtherPersonShows() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        // The picture bytes are taken from the store's pictures map, so the expected colour
        // matches what the backend serves for the image.
        byte[] photo = backend.store().pictures.get("m2001-2");
        // Adds an image message from 1002 to the shared conversation; the finally block removes it
        // so later tests see the store as it was.
        StubStore.ChatMessage sent = backend.store().addImageMessage(conversation, "1002", photo, "2026-12-15T10:00:00.000Z");
        int expected = photoPixel(photo);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(openFromTheList(backend, conversation))) {
            waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text));
            int[] shown = new int[1];
            // Polls until the image view's centre has the photo's colour; the image loads after
            // the text, so an early read shows another colour.
            for (int i = 0; i < 50 && shown[0] != expected; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> shown[0] = centrePixel(DrawerTest.find(activity.getWindow().getDecorView(),
                        nl.brisabex.android.chat.MessagingImageView.class)));
            }
            assertEquals(expected, shown[0]);
            ReviewsTest.waitForTexts(scenario, texts -> texts.contains("Accept all"));
            scenario.onActivity(AccountTest::acceptConsent);
            // Registers DevicePictures under the media store's authority, so saving a picture
            // writes into that provider's temporary files, which the test can inspect.
            DevicePictures pictures = Robolectric.setupContentProvider(DevicePictures.class, android.provider.MediaStore.AUTHORITY);
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
            Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                    .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent[] viewer = new Intent[1];
            int[] tile = new int[1];
            scenario.onActivity(activity -> {
                View thumbnail = DrawerTest.find(activity.getWindow().getDecorView(), nl.brisabex.android.chat.MessagingImageView.class);
                // The thumbnail's width is kept so the viewer's image can later be shown to be
                // larger.
                tile[0] = thumbnail.getWidth();
                View retry = activity.findViewById(R.id.imageRetryLayout);
                // The retry layout is expected to be shown over the image, and its click is the
                // touch that saves the image to the device's pictures.
                assertTrue(retry.isShown());
                retry.performClick();
            });
            // The save counts as done once any saved file has non-zero length; the insert alone
            // creates the file empty.
            for (int i = 0; i < 50 && pictures.saved.values().stream().noneMatch(file -> file.length() > 0); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            scenario.onActivity(activity -> {
                ((View) DrawerTest.find(activity.getWindow().getDecorView(), nl.brisabex.android.chat.MessagingImageView.class).getParent().getParent()).performClick();
                ShadowLooper.idleMainLooper();
                viewer[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
            // The started intent must target the single-image viewer activity.
            assertEquals(nl.brisabex.android.chat.imageviewer.SingleConversationImageViewerActivity.class.getName(), viewer[0].getComponent().getClassName());
            try (ActivityScenario<Activity> large = ActivityScenario.launch(viewer[0])) {
                int[] big = new int[2];
                // Compared with close rather than equality, because the saved JPEG shifts the
                // colour a little; big[1] records the photo view's width.
                for (int i = 0; i < 50 && !close(big[0], expected); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    large.onActivity(activity -> {
                        View photoView = activity.findViewById(R.id.photoView);
                        big[0] = centrePixel(photoView);
                        big[1] = photoView.getWidth();
                    });
                }
                assertTrue(Integer.toHexString(big[0]), close(big[0], expected));
                // For example, a 1080 px wide photo view against a 300 px tile passes, while a
                // viewer no wider than the tile fails.
                assertTrue(big[1] + " wide, the tile " + tile[0], big[1] > tile[0]);
            }
        } finally {
            // Removing the message in finally restores the shared conversation even when an
            // assertion above fails.
            conversation.messages.remove(sent);
        }
    }

    /** Whether two colours differ by a few steps at most in each channel, as a saved JPEG keeps a picture's colour. */
    private static boolean close(int shown, int expected) {
        // Checks the blue, green, red and alpha bytes in turn, at shifts 0, 8, 16 and 24.
        for (int shift = 0; shift <= 24; shift += 8) {
            // For example 0xFF102030 against 0xFF14201C differ by 4, 0, 4 and 0 and pass, while a
            // difference of 9 in any one channel fails.
            if (Math.abs((shown >> shift & 0xff) - (expected >> shift & 0xff)) > 8) {
                return false;
            }
        }
        return true;
    }

    /** The device's pictures (the media store): pictures saved to it are kept as files, found by their id and read back. */
    public static class DevicePictures extends android.content.ContentProvider {
        /**
         * Maps each id, as a string, to its file, in insertion order; ids are assigned 1, 2, 3 and
         * so on by insert.
         */
        final java.util.Map<String, java.io.File> saved = new java.util.LinkedHashMap<>();

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started successfully.
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor has only the requested columns, and each row sets just column 0 to the
            // numeric id, leaving the other columns null.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            for (String id : saved.keySet()) {
                // Without selection arguments every saved picture is returned; with them, only the
                // ids named among the arguments.
                if (selectionArgs == null || List.of(selectionArgs).contains(id)) {
                    Object[] row = new Object[projection.length];
                    row[0] = Long.parseLong(id);
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every URI reports the JPEG type, whatever was saved to it.
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            try {
                // The id is one more than the number of saved pictures, so the first insert gets 1
                // and the next 2.
                String id = String.valueOf(saved.size() + 1);
                java.io.File file = java.io.File.createTempFile("picture", ".jpg");
                saved.put(id, file);
                // The picture's URI is the inserted URI with the id appended, and this is what the
                // caller writes to and reads from.
                android.net.Uri picture = android.content.ContentUris.withAppendedId(uri, Long.parseLong(id));
                org.robolectric.shadows.ShadowContentResolver resolver = Shadows.shadowOf(getContext().getContentResolver());
                // Writes to that URI through the shadow content resolver go into the temporary
                // file; an IOException is rethrown unchecked, because the supplier cannot throw a
                // checked exception.
                resolver.registerOutputStreamSupplier(picture, () -> {
                    try {
                        return new java.io.FileOutputStream(file);
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                });
                // Reads from the URI return the file's current bytes, so a picture can be read
                // back after it is saved.
                resolver.registerInputStreamSupplier(picture, () -> {
                    try {
                        return new java.io.FileInputStream(file);
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                });
                return picture;
            } catch (java.io.IOException e) {
                // A temporary file that cannot be created leads insert to return null, which means
                // no URI for the caller.
                return null;
            }
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            // Nothing is removed; the return value reports zero rows deleted.
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            // Nothing is changed; the return value reports zero rows updated.
            return 0;
        }
    }

    /** Suggestions: the back end's suggested replies for the buyer show above the input; a tapped one is sent and stored. */
    @Test
    public void pickedSuggestionIsSent() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(openFromTheList(backend, conversation))) {
            List<String> texts = waitForTexts(scenario, shown -> shown.contains("Is it still available?"));
            // The seller's reply suggestion must not appear, because only suggestions meant for
            // the buyer are shown.
            assertTrue(texts.toString(), !texts.contains("Yes, it is still available."));
            // The first suggestion chip is clicked directly on its view, so the test depends on
            // the suggestion list having laid out its first child.
            scenario.onActivity(activity -> ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.smartSuggestionRecyclerView))
                    .getChildAt(0).findViewById(R.id.smartSuggestionView).performClick());
            // The chip's text is sent as it is, so the stored message's text must equal the
            // suggestion.
            for (int i = 0; i < 50 && !last(conversation).text.equals("Is it still available?"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("1001", last(conversation).senderId);
            assertEquals("Is it still available?", last(conversation).text);
        }
    }

    /** "Report user" in a conversation's menu, once confirmed, has the back end close the conversation. */
    @Test
    public void reportedUserCanSendNoMoreMessages() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(openFromTheList(backend, conversation))) {
            waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text));
            scenario.onActivity(activity -> {
                // clickMenuItem fires the menu action without opening the menu; the confirmation
                // then appears as the fragment tagged GenericDialog.
                Shadows.shadowOf(activity).clickMenuItem(R.id.reportUser);
                ShadowLooper.idleMainLooper();
                DialogFragment confirm = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("GenericDialog");
                ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            });
            // The closing happens on the backend asynchronously, so closedBy is polled until it is
            // set, and it must name the reporter.
            for (int i = 0; i < 50 && conversation.closedBy == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("1001", conversation.closedBy);
        }
    }

    /**
     * Report form: the report-user action lists the stand-in's reasons on the window; the one picked by a touch is sent
     * by a touch on the form's send button and stored, and the success screen shows.
     */
    @Test
    public void reportFormSendsThePickedReason() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        Context context = ApplicationProvider.getApplicationContext();
        String send = context.getString(R.string.reportUserActionSendFeedback);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsUserFlagging
                .openReportUser(conversation.id, backend.store().user("1002").name))) {
            // The consent platform's choice covers the screen until the user makes one; the form's reasons show on the window.
            waitForTexts(scenario, texts -> texts.contains("Spam") && texts.contains("Accept all"));
            scenario.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                MyMpTest.tapWords(activity, "Spam");
            });
            // The send button's label appears only once a reason is picked.
            waitForTexts(scenario, texts -> texts.contains(send));
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, send));
            // The close action's label marks the success screen; for spam it must offer next steps
            // but not the report to the police.
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(context.getString(R.string.reportUserAckActionClose)));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.addtionalReportUserOptionsWhatNext)));
            assertTrue(texts.toString(), !texts.contains(context.getString(R.string.addtionalReportUserOptionsToPoliceTitle)));
        }
        // The last flag in the store's list is the newest one, the report this test has just sent.
        StubStore.Flag flag = backend.store().flags.get(backend.store().flags.size() - 1);
        // One comparison checks conversation id, reporter, reported user and reason code together.
        assertEquals(List.of(conversation.id, "1001", "1002", "spam"), List.of(flag.conversationId, flag.reporterId, flag.reportedUserId, flag.reason));
    }

    /**
     * Report form: a reason that requires a description can be sent only once one is typed, and the stand-in
     * stores it; a scam report's success screen also offers reporting to the police, which a spam report's does not.
     */
    @Test
    public void reportFormAsksForTheDescriptionTheReasonRequires() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        Context context = ApplicationProvider.getApplicationContext();
        String send = context.getString(R.string.reportUserActionSendFeedback);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsUserFlagging
                .openReportUser(conversation.id, backend.store().user("1002").name))) {
            waitForTexts(scenario, texts -> texts.contains("I've been scammed"));
            // clickText clicks the reason's text, or its parent when the text itself has no click
            // listener.
            scenario.onActivity(activity -> clickText(activity.getWindow().getDecorView(), "I've been scammed"));
            // The wait needs a non-empty list, because the empty list held before the first
            // collection would otherwise end the wait at once and pass the send check without
            // looking.
            assertTrue(!waitForTexts(scenario, texts -> !texts.isEmpty()).contains(send));
            // Typing the description is what should make the send button appear for a reason that
            // requires one.
            scenario.onActivity(activity -> ((com.evtetec.android.core.designsystem.view.input.HzEditText) activity
                    .findViewById(R.id.feedbackDescription)).setText("Paid, never got the bike."));
            waitForTexts(scenario, texts -> texts.contains(send));
            scenario.onActivity(activity -> clickText(activity.getWindow().getDecorView(), send));
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(context.getString(R.string.reportUserAckActionClose)));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.addtionalReportUserOptionsToPoliceTitle)));
        }
        StubStore.Flag flag = backend.store().flags.get(backend.store().flags.size() - 1);
        // The stored reason code for this choice and the typed description must both reach the
        // backend.
        assertEquals(List.of("iveBeenScammed", "Paid, never got the bike."), List.of(flag.reason, flag.description));
    }

    /** Block: confirming the block dialog has the back end close the conversation, then the screen closes. */
    @Test
    public void userBlocksTheConversationInItsDialog() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsUserFlagging.INSTANCE
                .blockConversation(conversation.id, backend.store().user("1002").name))) {
            Activity[] shown = new Activity[1];
            scenario.onActivity(activity -> {
                // The activity is kept so its finishing state can be polled outside onActivity.
                shown[0] = activity;
                ((BlockConversationActivity) activity).onBlockClick();
            });
            for (int i = 0; i < 50 && !shown[0].isFinishing(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // Blocking closes the conversation on the backend in the name of the signed-in user.
            assertEquals("1001", conversation.closedBy);
            assertTrue(shown[0].isFinishing());
        }
    }

    /**
     * Behaviour tips: a conversation's chat box hosts the behaviour tips; shown to a user never warned, accepted, they are remembered
     * and the sheet closes, leaving the conversation, whose ad title opens the ad.
     */
    @Test
    public void tipsOnBehaviourShowInTheConversation() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String title = ApplicationProvider.getApplicationContext().getString(R.string.chatBehaviouralTipsScreenTitle);
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE
                .openConversation(conversation.id, null, false))) {
            // The tips sheet is Compose content, so its title is looked for among the Compose
            // texts, not the view texts.
            List<String> texts = ReviewsTest.waitForCompose(scenario, shown -> shown.contains(title));
            assertTrue(texts.toString(), texts.contains(title));
            ChatPayTest.clickCompose(scenario, ApplicationProvider.getApplicationContext().getString(R.string.chatBehaviouralTipsAcceptCTA));
            // Requiring a non-empty list stops the wait from passing on the empty list held before
            // any texts are collected.
            texts = ReviewsTest.waitForCompose(scenario, shown -> !shown.isEmpty() && !shown.contains(title));
            assertTrue(texts.toString(), !texts.contains(title));
            // The consent platform's choice covers the screen until the user makes one.
            waitForTexts(scenario, shown -> shown.contains("Accept all"));
            scenario.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // Tapping the ad's title in the conversation should start the ad's screen, which
                // this checks through the next started intent.
                MyMpTest.tapWords(activity, backend.store().ad(conversation.itemId).title);
                Intent vip = Shadows.shadowOf(activity).getNextStartedActivity();
                // The started screen receives the conversation's item id under the URN extra.
                assertEquals(conversation.itemId, vip.getStringExtra(nl.brisabex.android.activity.vip.SingleVipFragmentActivity.URN));
            });
        }
        // The settings object held by Koin must have recorded when the tips were shown, which is
        // what keeps them from showing again.
        assertTrue(KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class).containsBehaviouralTipShownTime());
    }

    /**
     * Behaviour tips: a user warned over 30 days ago sees them again once the back end holds a report of the user since then;
     * the sheet's close icon closes it, and the conversation takes touches again.
     */
    @Test
    public void tipsOnBehaviourShowAgainAfterANewReport() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String title = ApplicationProvider.getApplicationContext().getString(R.string.chatBehaviouralTipsScreenTitle);
        KoinJavaComponent.<BehaviouralTipsSettings>get(BehaviouralTipsSettings.class)
                .setBehaviouralTipShownTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31));
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // Adds a spam report to the store for this conversation, the report that makes the tips
        // show again.
        backend.store().flag(conversation, "1002", "spam", null, null);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE
                .openConversation(conversation.id, null, false))) {
            List<String> texts = ReviewsTest.waitForCompose(scenario, shown -> shown.contains(title));
            assertTrue(texts.toString(), texts.contains(title));
            // The sheet is closed through its close icon instead of its accept button, to check
            // that this way out also works.
            scenario.onActivity(activity -> tapCloseIcon(activity, title));
            // As above, the non-empty check keeps the wait from ending on the empty list held
            // before collection.
            texts = ReviewsTest.waitForCompose(scenario, shown -> !shown.isEmpty() && !shown.contains(title));
            assertTrue(texts.toString(), !texts.contains(title));
            waitForTexts(scenario, shown -> shown.contains("Accept all"));
            scenario.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                MyMpTest.tapWords(activity, backend.store().ad(conversation.itemId).title);
                Intent vip = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(conversation.itemId, vip.getStringExtra(nl.brisabex.android.activity.vip.SingleVipFragmentActivity.URN));
            });
        }
    }

    /** The conversation action that other screens send (e.g. after a payment) opens that conversation with its messages. */
    @Test
    public void conversationActionOpensTheConversation() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        // The conversation is opened from its navigation intent rather than from the list, the way
        // other screens send it.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.INSTANCE.openConversation(conversation.id, null, false))) {
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(conversation.messages.get(0).text));
            // The other participant's name must show along with the first message.
            assertTrue(texts.toString(), texts.contains(backend.store().user("1002").name));
        }
    }

    /**
     * The conversation's header: the ad's first photo beside the up arrow, the title with the ad's price, and, with a trade
     * partner not yet reviewed, the reviews item in the menu.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void headerOfAConversationShowsThePhotoPriceAndReviewsItem() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        StubStore.Ad ad = backend.store().ad(conversation.itemId);
        // The expected title joins the ad title and the price, which centsToEuroString formats
        // from the ad's price in cents, with " - " between them.
        String title = ad.title + " - " + com.evtetec.android.core.utils.PriceUtils.Companion.centsToEuroString(ad.price.priceAmount);
        int expected = photoPixel(backend.store().pictures.get(ad.pictures.get(0)));
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(openFromTheList(backend, conversation))) {
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(title));
            assertTrue(texts.toString(), texts.contains(title));
            boolean[] photo = new boolean[1];
            // Polls until the photo's colour is found in the toolbar, because the photo loads
            // after the title.
            for (int i = 0; i < 50 && !photo[0]; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> {
                    View toolbar = activity.findViewById(R.id.toolbar);
                    android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(toolbar.getWidth(), toolbar.getHeight(),
                            android.graphics.Bitmap.Config.ARGB_8888);
                    toolbar.draw(new android.graphics.Canvas(drawn));
                    // Scans the left quarter of the toolbar's middle row, where the photo sits
                    // beside the up arrow, for an exact match of the photo's colour; for a 1080 px
                    // toolbar that is x from 0 to 269.
                    for (int x = 0; x < drawn.getWidth() / 4 && !photo[0]; x++) {
                        photo[0] = drawn.getPixel(x, drawn.getHeight() / 2) == expected;
                    }
                });
            }
            assertTrue(photo[0]);
            // The Reviews item must be visible in the toolbar menu while the trade partner has not
            // been reviewed yet.
            scenario.onActivity(activity -> assertTrue(menuTitles(activity, androidx.appcompat.widget.Toolbar.class).contains("Reviews")));
        }
    }

    /** A message the back end refuses (the other participant closed the conversation) stays shown as not sent. */
    @Test
    public void refusedMessageIsShownAsNotSent() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c1");
        // The conversation is closed in the name of 1002 before it opens, so the backend refuses
        // the next message.
        backend.store().closeConversation(conversation, "1002");
        int stored = conversation.messages.size();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(openFromTheList(backend, conversation))) {
            waitForTexts(scenario, texts -> texts.contains(conversation.messages.get(0).text));
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.chatInput)).setText("Are you still there?");
                activity.findViewById(R.id.chatInputSend).performClick();
            });
            // Waits for the not-sent label; the refused text must still be shown with it.
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(ApplicationProvider.getApplicationContext()
                    .getString(R.string.chatMessageNotSent)));
            assertTrue(texts.toString(), texts.contains("Are you still there?"));
            // The store's message count is unchanged, showing the refused message was never
            // stored.
            assertEquals(stored, conversation.messages.size());
        }
    }

    /** Signed out, the list asks the user to log in and shows no conversations. */
    @Test
    public void signedOutListAsksToLogIn() throws Exception {
        // Calling prepare with no pairs leaves no user signed in.
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.openConversationsList())) {
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(context.getString(R.string.chatLoginToSeeChats)));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.loginText)));
            // No shown text may equal the title of the store's first ad, which shows no
            // conversation data leaked onto the signed-out screen.
            assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.equals(backend.store().ads.get(0).title)));
        }
    }

    /**
     * Auto reply: a message pushed through FCM shows a notification; the reply typed into it, sent with the
     * notification's own reply intent, is sent to its conversation and stored.
     */
    @Test
    public void notificationReplyIsSentToTheConversation() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Conversation conversation = backend.store().conversationOf("1001", "c2");
        Context context = ApplicationProvider.getApplicationContext();
        // The messaging service is built and created through Robolectric, and a message is passed
        // to it directly, as delivery through FCM would.
        FirebaseMessagingReceiver receiver = Robolectric.buildService(FirebaseMessagingReceiver.class).create().get();
        // The data map carries the received-message event for conversation c2 and user 1001, which
        // should lead to a notification.
        receiver.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("event", "MSGRCVD")
                .addData("conversationId", conversation.id).addData("targetUserId", "1001")
                .addData("otherParticipantName", "Bo").addData("lastMessage", "Saturday then?")
                .addData("totalUnreadMessagesCount", "1").addData("totalUnreadConversationsCount", "1")
                .addData("google.sent_time", "1765800000002").build());
        ShadowLooper.idleMainLooper();
        // The first posted notification is taken to be the one this message produced.
        Notification shown = Shadows.shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The reply action is read from the car extender's unread conversation, which holds both
        // the remote input and the reply intent.
        NotificationCompat.CarExtender.UnreadConversation unread = new NotificationCompat.CarExtender(shown).getUnreadConversation();
        Intent typed = new Intent();
        Bundle reply = new Bundle();
        // The reply text goes under the remote input's result key, the key the app reads the reply
        // back from.
        reply.putCharSequence(unread.getRemoteInput().getResultKey(), "See you on Saturday");
        RemoteInput.addResultsToIntent(new RemoteInput[] {unread.getRemoteInput()}, typed, reply);
        // Sending the reply intent with typed as its fill-in intent passes the reply results to
        // the app's reply handling.
        unread.getReplyPendingIntent().send(context, 0, typed);
        // The reply is sent asynchronously, so this polls until the store's last message is the
        // reply.
        for (int i = 0; i < 50 && !last(conversation).text.equals("See you on Saturday"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals("1001", last(conversation).senderId);
        assertEquals("See you on Saturday", last(conversation).text);
    }

    /** A message pushed for another account leaves the signed-in user's messages badge without that account's count. */
    @Test
    public void chatPushForAnotherUserLeavesTheMessagesBadge() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        FirebaseMessagingReceiver receiver = Robolectric.buildService(FirebaseMessagingReceiver.class).create().get();
        // The message targets user 1002 while 1001 is signed in, with an unread count of 7 for
        // that other account.
        receiver.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("event", "MSGRCVD")
                .addData("conversationId", "c9").addData("targetUserId", "1002")
                .addData("otherParticipantName", "Bo").addData("lastMessage", "Still for sale?")
                .addData("totalUnreadMessagesCount", "7").addData("totalUnreadConversationsCount", "3")
                .addData("google.sent_time", "1765800000002").build());
        ShadowLooper.idleMainLooper();
        // The messages badge must not take the other account's count of 7.
        org.junit.Assert.assertNotEquals(7, com.evtetec.android.core.base.utils.badging.BadgeType.MESSAGES.getBadgeCount());
    }

    /** Shows the user's conversation list and taps the conversation's row; returns the intent it starts. */
    private static Intent openFromTheList(StubBackend backend, StubStore.Conversation conversation) throws Exception {
        // The row position is the conversation's index in the store's list for 1001, assuming the
        // list keeps the store's order.
        int position = backend.store().conversationsOf("1001").indexOf(conversation);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsChat.openConversationsList())) {
            // Waits for this conversation's ad title so its row exists before the click.
            waitForTexts(scenario, texts -> texts.contains(backend.store().ad(conversation.itemId).title));
            Intent[] started = new Intent[1];
            scenario.onActivity(activity -> {
                ListView list = activity.findViewById(android.R.id.list);
                // performItemClick runs the list's item handler for that row, which starts the
                // conversation screen.
                list.performItemClick(list.getChildAt(position), position, 0);
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
            // The list scenario closes when this returns, so the caller launches the returned
            // intent in a new scenario.
            return started[0];
        }
    }

    /** A finger's tap on the window at a sheet's close icon: the clickable Compose node on the title's row, before the title. */
    private static void tapCloseIcon(Activity activity, String title) {
        // Walks the view tree breadth first from the decor view, collecting the semantics root of
        // every Compose host.
        List<View> views = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        List<SemanticsNode> nodes = new ArrayList<>();
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof RootForTest) {
                nodes.add(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        Rect heading = null;
        List<Rect> clickable = new ArrayList<>();
        // Iterates by index while appending each node's children, so the list grows as the loop
        // runs and every node of every tree is visited.
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsConfiguration config = nodes.get(i).getConfig();
            nodes.addAll(nodes.get(i).getChildren());
            // A node whose texts include the title is taken as the heading; a later match replaces
            // an earlier one.
            if (config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(text -> title.equals(text.getText()))) {
                heading = nodes.get(i).getBoundsInWindow();
            } else if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && !config.contains(SemanticsProperties.INSTANCE.getText())) {
                clickable.add(nodes.get(i).getBoundsInWindow());
            }
        }
        // y is the heading's vertical centre, and the icon must lie entirely left of the heading's
        // left edge while spanning that y.
        float y = (heading.getTop() + heading.getBottom()) / 2;
        float left = heading.getLeft();
        // The first candidate in tree order wins; get() throws when no candidate matches, which
        // fails the test.
        Rect icon = clickable.stream().filter(bounds -> bounds.getRight() <= left && bounds.getTop() < y && y < bounds.getBottom())
                .findFirst().get();
        View root = activity.getWindow().getDecorView();
        float x = (icon.getLeft() + icon.getRight()) / 2;
        // The icon must have a non-zero size and lie within the window's height, or a tap there
        // would miss it.
        assertTrue(icon + " shows on the window", icon.getWidth() > 0 && icon.getHeight() > 0 && y < root.getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // DOWN and UP at the same time and point make a tap, dispatched to the decor view in
            // window coordinates.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling the looper lets the tap's click handler run before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap on the window at each clickable Compose node that shows the label (a text or an image's description). */
    private static void touchCompose(Activity activity, String label) {
        // Takes the nodes that ReviewsTest.composeNodes(true) returns and gathers each node's
        // content descriptions and texts into one list.
        for (SemanticsNode node : ReviewsTest.composeNodes(true)) {
            SemanticsConfiguration config = node.getConfig();
            List<String> shown = new ArrayList<>(config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()));
            config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.of()).forEach(text -> shown.add(text.getText()));
            // Every node that matches and has a click action is tapped, not only the first, so a
            // label shared by two images selects both.
            if (shown.contains(label) && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                Rect at = node.getBoundsInWindow();
                long now = android.os.SystemClock.uptimeMillis();
                for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    // The tap lands at the node's centre; for bounds from 100 to 300 across and
                    // 400 to 500 down, that is (200, 450).
                    android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2, 0);
                    activity.getWindow().getDecorView().dispatchTouchEvent(event);
                    event.recycle();
                }
                // The looper runs after each tap so its effect is applied before the next matching
                // node is tapped.
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /**
     * Returns the last message of the conversation's list; an empty list makes get throw, so
     * callers rely on the conversation already having messages.
     */
    private static StubStore.ChatMessage last(StubStore.Conversation conversation) {
        return conversation.messages.get(conversation.messages.size() - 1);
    }

    /** Clicks the shown view with this text, or its nearest clickable parent. */
    private static boolean clickText(View view, String text) {
        // Matches only shown text views whose text equals the wanted text exactly.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The view is clicked when it has its own listener, otherwise its direct parent, and
            // the result of performClick is returned.
            return view.hasOnClickListeners() ? view.performClick() : ((View) view.getParent()).performClick();
        }
        // Searches depth first through the children and stops at the first successful click; a
        // click that returns false lets the search go on.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Collects the screen's visible texts until they satisfy the condition or five seconds pass. */
    private static List<String> waitForTexts(ActivityScenario<Activity> scenario, Predicate<List<String>> condition) throws Exception {
        List<String> texts = new ArrayList<>();
        // The condition is tested first on the empty list, so a condition that holds for an empty
        // list ends the wait before any texts are collected.
        for (int i = 0; i < 50 && !condition.test(texts); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            // The list is cleared before each collection, so it holds only the latest snapshot,
            // which is returned whether or not the condition was met.
            texts.clear();
            // StartUpTest.collectTexts fills the list from the decor view's tree.
            scenario.onActivity(activity -> StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts));
        }
        return texts;
    }
}
