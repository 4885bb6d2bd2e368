/*
 * Hosts the notification settings screen. Before inflating its layout, it asks the notifications
 * controller to merge the chat and bid notification values. After creation, it attaches a
 * NotificationPrefsFragment to the content frame.
 */
package nl.brisabex.android.activity.preferences;

import android.app.FragmentManager;
import android.os.Bundle;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;

public class NotificationPrefsActivity extends MpFragmentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MpApplication.getInstance().getNotificationsController().mergeChatAndBidNotificationValue(this);
        setContentView(R.layout.empty_frame);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final FragmentManager fragmentManager = getFragmentManager();
        // The tag lookup keeps the activity from adding a second fragment after recreation, when
        // the fragment manager restores the earlier one itself.
        if (fragmentManager.findFragmentByTag(NotificationPrefsFragment.TAG) == null) {
            fragmentManager.beginTransaction().add(R.id.content_frame, new NotificationPrefsFragment(),
                    NotificationPrefsFragment.TAG).commit();
        }
    }
}
