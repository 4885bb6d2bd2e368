/*
 * Wraps the activity_feeds_vip_pager layout, whose root is itself a HackyViewPager, so getRoot()
 * returns that pager with its own type and there are no child fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.ui.view.HackyViewPager;

/**
 * Binding of activity_feeds_vip_pager: the feed's ad pager is the whole layout.
 */
public final class ActivityFeedsVipPagerBinding implements ViewBinding {

    @NonNull
    private final HackyViewPager rootView;

    private ActivityFeedsVipPagerBinding(@NonNull HackyViewPager rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityFeedsVipPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the layout attributes on the root's XML are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedsVipPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so root is always the layout root and
        // the cast below holds. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(nl.brisabex.android.R.layout.activity_feeds_vip_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityFeedsVipPagerBinding((HackyViewPager) root);
    }

    @Override
    @NonNull
    public HackyViewPager getRoot() {
        return this.rootView;
    }
}
