/*
 * Base for instrumented JUnit 4 tests run under AndroidJUnit4. One rule grants a permission set
 * chosen by the device's API level before each test, and another exposes the running test's name.
 * A @Before step clears sticky events from the default EventBus. Subclasses read localized text
 * through helpers that all resolve resources through the application context held by
 * BaseApplication.
 */
package com.evtetec.android.core.testutils.uitests.testcases;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.test.rule.GrantPermissionRule;

import com.evtetec.android.core.base.BaseApplication;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;

@RunWith(AndroidJUnit4.class)
public abstract class BaseTestCase {

    /**
     * Grant required permissions by the app to be able to test them dynamically
     */
    @Rule
    @NonNull
    public GrantPermissionRule grantPermissionRule =
            GrantPermissionRule.grant(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getPermissions33() : getPermissions());

    /**
     * Holds the name of the test method currently running, so subclasses can read it through
     * testName.getMethodName().
     */
    @Rule
    @NonNull
    public TestName testName = new TestName();

    /**
     * Set granted below API 33 (TIRAMISU); it includes both storage read and write permissions.
     */
    private @NonNull String[] getPermissions() {
        return new String[]{
                ACCESS_FINE_LOCATION,
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE,
                CAMERA,
        };
    }

    /**
     * Set granted on API 33 and above, where READ_MEDIA_IMAGES takes the place of both storage
     * permissions.
     */
    private @NonNull String[] getPermissions33() {
        return new String[]{
                ACCESS_FINE_LOCATION,
                READ_MEDIA_IMAGES,
                CAMERA,
        };
    }

    /**
     * Picks the plural form for quantity from the app's resources and then fills in formatArgs;
     * for example, quantity 1 selects the "one" form on an English locale.
     */
    public @NonNull String getQuantityString(@PluralsRes int id, int quantity, Object... formatArgs){
        return BaseApplication.Companion.getAppContext().getResources().getQuantityString(id, quantity, formatArgs);
    }

    public @NonNull  String getResourceString(@StringRes int id, Object... formatArgs){
        return BaseApplication.Companion.getAppContext().getResources().getString(id, formatArgs);
    }

    public @NonNull CharSequence getResourceText(@StringRes int id){
        return BaseApplication.Companion.getAppContext().getResources().getText(id);
    }

    @Before
    public void setupTests() {
        //Remove sticky events, since they could still evoke the EventHandlers of objects that are now tore down.
        EventBus.getDefault().removeAllStickyEvents();
    }


}
