/*
 * Hosts the alerts fragment, forwarding its launch extras to it, and remembers the support action
 * mode the toolbar starts so that finishActionMode can close it.
 */
package nl.brisabex.android.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.NavigationDrawerItem;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

public class MyAlertsActivity extends MpFragmentActivity {

    private ActionMode actionMode;

    /**
     * The category is stored under the "GAEventCategory" key and reaches the fragment as part of
     * its arguments.
     */
    public static Intent launchFrom(Context context, GAEventCategory category) {
        Intent launchIntent = new Intent(context, MyAlertsActivity.class);
        launchIntent.putExtra("GAEventCategory", category);
        return launchIntent;
    }

    public void finishActionMode() {
        // Does nothing before any action mode has started.
        if (actionMode != null)
            actionMode.finish();
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_NOTIFICATIONS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0);

        final String tag = "MyAlertsFragment";
        // After recreation the fragment manager restores the fragment under this tag, so a new one
        // is added only on first creation; otherwise the screen would hold two.
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);

        if (f == null) {
            f = new MyAlertsFragment();
            f.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, f, tag).commit();
        }
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        // Keeps the latest mode; the field is not cleared when the mode ends.
        actionMode = mode;
    }
}
