package unnamed;

import android.app.Activity;

import androidx.test.espresso.intent.Intents;
import androidx.test.rule.ActivityTestRule;
import org.jetbrains.annotations.NotNull;

/**
 * A {@link ActivityTestRule} for testing using intents. It simplifies use of
 * {@link androidx.test.espresso.intent.Intents} API by initializing it before and cleaning up
 * after the test.
 *
 * @param <T> activity under test
 */
public final class IntentsTestRule<T extends Activity> extends ActivityTestRule<T> {

    /**
     * Shared by every rule instance, so Intents.init() runs at most once until a matching release,
     * even across several rules.
     */
    private static boolean initialized = false;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Similar to {@link ActivityTestRule#ActivityTestRule(Class)} but additionally setup and free
     * intent tracking.
     *
     * @param activityClass - activity under test
     * @see androidx.test.espresso.intent.Intents#init()
     * @see androidx.test.espresso.intent.Intents#release()
     */
    public IntentsTestRule(@NullableParam final Class<T> activityClass) {
        super(activityClass);
    }

    /**
     * Similar to {@link ActivityTestRule#ActivityTestRule(Class, boolean, boolean)} but
     * additionally setup and free intent tracking.
     *
     * @param activityClass     - activity under test
     * @param initialTouchMode  - initial touch mode
     * @param launchActivity    - if activity should be launched initially
     * @see androidx.test.espresso.intent.Intents#init()
     * @see androidx.test.espresso.intent.Intents#release()
     */
    public IntentsTestRule(@NullableParam final Class<T> activityClass, final boolean initialTouchMode,
            final boolean launchActivity) {
        super(activityClass, initialTouchMode, launchActivity);
    }

    @Override
    public void afterActivityFinished() {
        super.afterActivityFinished();
        // Releases only when this class did the init. The flag makes a second release from
        // teardown do nothing.
        if (initialized) {
            Intents.release();
            initialized = false;
        }
    }

    @Override
    public void beforeActivityLaunched() {
        // Init happens before launch so intents fired while the activity starts are recorded.
        if (!initialized) {
            Intents.init();
            initialized = true;
        }
        super.beforeActivityLaunched();
    }

    /**
     * Whichever of this and afterActivityFinished runs first does the release. The other sees the
     * cleared flag and skips it.
     */
    @After
    public final void teardown() {
        if (initialized) {
            Intents.release();
            initialized = false;
        }
    }

    public static final class Companion {

        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
