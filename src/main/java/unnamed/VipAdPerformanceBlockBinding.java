/*
 * View binding for the ad performance block layout. It inflates the layout or takes an existing
 * view, looks up five required child views by id, and exposes them as final fields next to the
 * LinearLayout root. Both inflate methods go through bind, and bind throws if any of the five
 * children is missing, so every constructed binding has all fields set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.core.ui.view.BoostedViewsCounterView;
import nl.brisabex.android.R;

public final class VipAdPerformanceBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewWithSizedDrawable vipAdFavoritedCount;

    @NonNull
    public final BoostedViewsCounterView vipBoostedViews;

    @NonNull
    public final TextViewWithSizedDrawable vipExpired;

    @NonNull
    public final TextViewWithSizedDrawable vipPlaced;

    @NonNull
    public final TextViewWithSizedDrawable vipViews;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private VipAdPerformanceBlockBinding(@NonNull LinearLayout rootView, @NonNull TextViewWithSizedDrawable vipAdFavoritedCount, @NonNull BoostedViewsCounterView vipBoostedViews, @NonNull TextViewWithSizedDrawable vipExpired, @NonNull TextViewWithSizedDrawable vipPlaced, @NonNull TextViewWithSizedDrawable vipViews) {
        this.rootView = rootView;
        this.vipAdFavoritedCount = vipAdFavoritedCount;
        this.vipBoostedViews = vipBoostedViews;
        this.vipExpired = vipExpired;
        this.vipPlaced = vipPlaced;
        this.vipViews = vipViews;
    }

    @NonNull
    public static VipAdPerformanceBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static VipAdPerformanceBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so bind
        // receives the layout's own root rather than the parent. attachToParent set to true with a
        // null parent throws on addView.
        View view = inflater.inflate(R.layout.vip_ad_performance_block, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipAdPerformanceBlockBinding bind(@NonNull View rootView) {
        String missingId;
        // i holds the id currently being looked up. When a lookup fails, the id left in i names
        // the missing view in the exception.
        int i = R.id.vipAdFavoritedCount;
        // Lookups run in a fixed order and stop at the first missing view. For example, if
        // vipExpired is absent, i still holds R.id.vipExpired when control reaches the throw.
        TextViewWithSizedDrawable vipAdFavoritedCount = (TextViewWithSizedDrawable) ViewBindings.findChildViewById(rootView, i);
        if (vipAdFavoritedCount != null) {
            i = R.id.vipBoostedViews;
            BoostedViewsCounterView vipBoostedViews = (BoostedViewsCounterView) ViewBindings.findChildViewById(rootView, i);
            if (vipBoostedViews != null) {
                i = R.id.vipExpired;
                TextViewWithSizedDrawable vipExpired = (TextViewWithSizedDrawable) ViewBindings.findChildViewById(rootView, i);
                if (vipExpired != null) {
                    i = R.id.vipPlaced;
                    TextViewWithSizedDrawable vipPlaced = (TextViewWithSizedDrawable) ViewBindings.findChildViewById(rootView, i);
                    if (vipPlaced != null) {
                        i = R.id.vipViews;
                        TextViewWithSizedDrawable vipViews = (TextViewWithSizedDrawable) ViewBindings.findChildViewById(rootView, i);
                        if (vipViews != null) {
                            // Casts the root to LinearLayout; a root of another type throws
                            // ClassCastException.
                            return new VipAdPerformanceBlockBinding((LinearLayout) rootView, vipAdFavoritedCount, vipBoostedViews, vipExpired, vipPlaced, vipViews);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; it throws
        // Resources.NotFoundException if the id is unknown to the resources.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
