/*
 * Abstract base for Android instrumented JUnit tests run with AndroidJUnit4. Each subclass gets
 * location, camera and storage or media permissions granted before its tests run, and the current
 * test's name through a rule. It also gets helpers that resolve string, plural and text resources
 * from the application context. Before each test, sticky events on the default EventBus are
 * cleared, so no sticky event from an earlier test reaches the next one.
 */
package unnamed;

import android.os.Build;

import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.test.rule.GrantPermissionRule;

import com.evtetec.android.core.base.BaseApplication;
import de.greenrobot.event.EventBus;
import androidx.annotation.StringRes;
import androidx.annotation.NonNull;

@RunWith(AndroidJUnit4.class)
public abstract class BaseTest {
    /**
     * The permission set is chosen by SDK level: on API 33 and above the storage permissions are
     * replaced by READ_MEDIA_IMAGES. The helper methods are called from a field initializer, so
     * they must not read any instance state.
     */
    @Rule
    @NonNull
    public GrantPermissionRule grantPermissionRule = GrantPermissionRule.grant(Build.VERSION.SDK_INT >= 33 ? getPermissions33() : getPermissions());

    @NonNull
    private String[] getPermissions() {
        return new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
    }

    @NonNull
    private String[] getPermissions33() {
        return new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.CAMERA"
        };
    }

    @Rule
    @NonNull
    public TestName testName = new TestName();

    /**
     * Resolves through the application context rather than a test context, so BaseApplication must
     * have set its context before this is called.
     */
    @NonNull
    public String getQuantityString(@PluralsRes int resId, int quantity, Object... formatArgs) {
        return BaseApplication.Companion.getAppContext().getResources().getQuantityString(resId, quantity, formatArgs);
    }

    @NonNull
    public String getResourceString(@StringRes int resId, Object... formatArgs) {
        return BaseApplication.Companion.getAppContext().getResources().getString(resId, formatArgs);
    }

    @NonNull
    public CharSequence getResourceText(@StringRes int resId) {
        return BaseApplication.Companion.getAppContext().getResources().getText(resId);
    }

    /**
     * Runs before every test, so each test starts with no sticky events on the default bus.
     */
    @Before
    public void setupTests() {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
