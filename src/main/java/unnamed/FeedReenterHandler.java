package unnamed;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.adapter.AdapterVisiblePos;

import nl.brisabex.android.features.feeds.BaseFeedFragment;

/**
 * This class handles the reenter of the feed in a centralized way.
 */
public final class FeedReenterHandler {

    /**
     * Kept so the callback installed on reenter can unregister itself from this same activity.
     */
    @NonNull
    final FragmentActivity activity;

    public FeedReenterHandler(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Handle the onActivityReenter behaviour for the feed
     */
    public final void onActivityReenter(int resultCode, @Nullable Intent data, @NonNull final BaseFeedFragment fragment) {
        // The code used when coming back from the VIP screen
        if (resultCode != MpRequestCode.VIP_FROM_FEEDS || data == null) {
            return;
        }

        // Without the last viewed extra there is nothing to remap, so any existing exit callback
        // stays in place.
        if (!data.hasExtra("lastViewed")) {
            return;
        }

        final String ad1 = data.getStringExtra("lastViewed");
        activity.setExitSharedElementCallback(new ReenterSharedElementCallback(ad1, data, fragment, this));
    }

    /**
     * Handle the onActivityResult behaviour for the feed
     */
    public final void onActivityResult(int requestCode, @Nullable Intent data, @NonNull final BaseFeedFragment fragment) {
        // The position falls back to -1 when the extra is absent, and the scroll still runs.
        if (requestCode == MpRequestCode.VIP_FROM_FEEDS && data != null && data.hasExtra("visibleItemInReEnterScreen")) {
            fragment.scrollToLastViewed(
                    data.getIntExtra("itemPosInVip", -1),
                    (AdapterVisiblePos) data.getSerializableExtra("visibleItemInReEnterScreen")
            );
        }
    }
}
