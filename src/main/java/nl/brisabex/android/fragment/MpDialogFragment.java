/*
 * Base dialog fragment that removes the dialog title bar and leaves crash-analytics breadcrumbs on
 * resume and destroy. While resumed, it is registered with EventBus as a sticky subscriber, and it
 * unregisters on pause. Subclasses also get helpers to read Serializable arguments with a fallback
 * and to set the host activity's action bar title.
 */
package nl.brisabex.android.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

public class MpDialogFragment extends DialogFragment {

    /**
     * Return a matching {@link NavigationDrawerItem}.
     */
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        // The default null means no drawer item matches; subclasses override this to return one.
        return null;
    }

    /**
     * Fetch a {@link Serializable} from the argument bundle and return it.
     * <p/>
     * If the fetched object is null, the default object is returned instead.
     */
    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getSerializable(final Bundle arguments, final String key, T defaultObj) {
        T result;
        // The cast is unchecked. A stored value of another type is not caught here, and the
        // ClassCastException appears where the caller uses the result.
        T fromArg = (T) arguments.getSerializable(key);
        if (fromArg == null) {
            result = defaultObj;
        } else {
            result = fromArg;
        }
        return result;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The no-title feature is requested before the dialog is shown, which is when window
        // features can still be set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MpCrashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".onDestroy()");
    }

    /**
     * An empty handler that accepts any event, so every subclass has at least one event method for
     * EventBus registration.
     */
    public void onEventBackgroundThread(Object event) {

    }
    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The isRegistered check avoids registering twice. Sticky registration delivers the latest
        // sticky events immediately.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
        MpCrashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".onResume()");
    }

    /**
     * Set the action bar title to the given String.
     */
    public void setTitle(String title) {
        // The cast assumes the host activity is an MpFragmentActivity; any other host throws a
        // ClassCastException.
        MpFragmentActivity mpFragmentActivity = (MpFragmentActivity) getActivity();
        final ActionBar actionBar = mpFragmentActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Set the action bar title to the identified String resource.
     */
    public void setTitle(int resId) {
        // Resolves the string resource through the host activity and delegates to
        // setTitle(String).
        setTitle(getActivity().getResources().getString(resId));
    }

}
