/*
 * Runs the feed's shared-element reenter animation once when coming back from the VIP screen.
 * FeedReenterHandler installs it as the activity's exit callback; during element mapping it hands
 * the VIP item position, ad, names, views and saved visible position to the fragment, then removes
 * itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;

import nl.brisabex.android.adapter.AdapterVisiblePos;

import java.util.List;
import java.util.Map;

import nl.brisabex.android.features.feeds.BaseFeedFragment;

public final class ReenterSharedElementCallback extends SharedElementCallback {
    final BaseFeedFragment fragment;
    final Intent intent;
    final FeedReenterHandler feedReenterHandler;
    /**
     * Can be null if the result Intent carried the key with no value, in which case no animation
     * runs.
     */
    final String lastViewedAdUrn;

    public ReenterSharedElementCallback(String str, Intent intent, BaseFeedFragment baseFeedFragment, FeedReenterHandler feedReenterHandler) {
        this.lastViewedAdUrn = str;
        this.intent = intent;
        this.fragment = baseFeedFragment;
        this.feedReenterHandler = feedReenterHandler;
    }

    @Override
    public void onMapSharedElements(@Nullable List<String> list, @Nullable Map<String, View> map) {
        super.onMapSharedElements(list, map);
        // Skips the animation without an ad, shared element names or a saved visible position, but
        // the callback is still cleared below.
        if (this.lastViewedAdUrn != null && list != null && !list.isEmpty() && this.intent.hasExtra("visibleItemInReEnterScreen")) {
            AdapterVisiblePos adapterVisiblePos = (AdapterVisiblePos) this.intent.getSerializableExtra("visibleItemInReEnterScreen");
            // A missing "itemPosInVip" extra becomes -1.
            this.fragment.reEnterFromVipAnimation(
                    this.intent.getIntExtra("itemPosInVip", -1),
                    this.lastViewedAdUrn,
                    list,
                    map,
                    adapterVisiblePos
            );
        }
        // Unregistering here keeps later exit transitions from reusing this one-shot result data.
        this.feedReenterHandler.activity.setExitSharedElementCallback((SharedElementCallback) null);
    }
}
