/*
 * Launches the app under Robolectric the way the system would and reports what it shows. start()
 * builds an intent from the start.uri or start.action system property, or the launcher intent when
 * both are empty, and resolves it to the first matching activity of the app. It then alternates
 * main-looper idling with scheduled jobs for about two seconds before show() prints the activity's
 * class and its visible texts and writes a PNG of the window. The class annotations fix the screen
 * size and turn on native graphics, so the drawing has real pixels.
 */
package nl.brisabex.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app in Robolectric as Android would: the manifest's
 * Application, then the launcher intent, or -Dstart.action / -Dstart.uri (a deep link) delivered as
 * an implicit intent. Prints the activity shown and its visible texts and saves target/start/screen.png.
 * It creates no project class itself.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // prepare() must run before the first getApplicationContext() call, because with lazy
        // application loading that call is what creates the Application.
        AppRun.prepare();
        android.content.Context context = ApplicationProvider.getApplicationContext();
        Intent intent;
        String uri = System.getProperty("start.uri", "");
        String action = System.getProperty("start.action", "");
        // A URI takes precedence over an action. The URI is delivered as ACTION_VIEW, the way a
        // link from outside the app arrives.
        if (!uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else if (!action.isEmpty()) {
            intent = new Intent(action);
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        // Setting the package keeps resolution to this app's own activities, so an action that
        // other installed apps also handle still resolves here.
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        // An empty result ends the run with the intent in the message instead of launching
        // nothing.
        if (found.isEmpty()) {
            throw new IllegalStateException("no activity for " + intent);
        }
        // The first match is made explicit; any further matches are ignored.
        intent.setClassName(context, found.get(0).activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(intent)) {
            // Each of the twenty rounds drains the main looper, runs the due jobs and sleeps 100
            // ms, giving start-up work about two seconds of real time before the screen is read.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                AppRun.runScheduledJobs(context);
                Thread.sleep(100);
            }
            scenario.onActivity(this::show);
        }
    }

    private void show(Activity activity) {
        System.out.println("ACTIVITY: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out width and height, so the screenshot covers
        // the whole window at the configured density.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("SCREEN: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor, so a hidden view ends the walk for its whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The text is printed in preference to the hint; a field with neither prints nothing.
            if (text != null && text.length() > 0) {
                System.out.println("TEXT: " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("HINT: " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
