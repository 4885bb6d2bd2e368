/*
 * Binds AdSearchResultsActivity's view fields and click handlers to its layout as a ButterKnife
 * Unbinder, and can later undo that binding. The constructor looks up each view once in the given
 * root and stores it in the activity. It also attaches click listeners that call back into the
 * activity, keeping those views here so unbind can detach them. Construct once on the UI thread,
 * then unbind at most once.
 */
package nl.brisabex.android.activity.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.brisabex.android.R;

public class AdSearchResultsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AdSearchResultsActivity target;
    /**
     * view7f0a058c is always set; the other three stay null when their view is not in the layout.
     */
    private View view7f0a058c;
    private View view7f0a05e3;
    private View view7f0a05e9;
    private View view7f0a0682;

    @UiThread
    public AdSearchResultsActivity_ViewBinding(AdSearchResultsActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdSearchResultsActivity_ViewBinding(final AdSearchResultsActivity target, View source) {
        this.target = target;
        // The required lookups throw when the id is missing or has the wrong class, and the quoted
        // text names the field in the error. So these four views and the close button below must
        // exist in the layout.
        target.container = Utils.findRequiredView(source, R.id.search_results_container, "field 'container'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.zsrpLayout = Utils.findRequiredViewAsType(source, R.id.zsrpLayout, "field 'zsrpLayout'", LinearLayout.class);
        target.adsenseItems = Utils.findRequiredViewAsType(source, R.id.adsenseItems, "field 'adsenseItems'", LinearLayout.class);
        // The filter, sort and save-search buttons are optional: findViewById returns null when
        // the layout lacks them, and a listener is attached only when the view was found.
        View view = source.findViewById(R.id.filterButton);
        target.filterButton = Utils.castView(view, R.id.filterButton, "field 'filterButton'", TextView.class);
        if (view != null) {
            this.view7f0a05e3 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.filterButtonPressed(p0);
                }
            });
        }
        // Required, so unbind can clear this listener without a null check.
        View view2 = Utils.findRequiredView(source, R.id.savedSearchExplainBubbleClose, "method 'onCloseSaveSearchExplainBubble'");
        this.view7f0a058c = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseSaveSearchExplainBubble();
            }
        });
        View view3 = source.findViewById(R.id.sortButton);
        if (view3 != null) {
            this.view7f0a0682 = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.sortButtonPressed(p0);
                }
            });
        }
        View view4 = source.findViewById(R.id.saveSearchButton);
        if (view4 != null) {
            this.view7f0a05e9 = view4;
            view4.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.saveSearchButtonPressed(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        AdSearchResultsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.container = null;
        target.recyclerView = null;
        target.zsrpLayout = null;
        target.adsenseItems = null;
        target.filterButton = null;
        View view = this.view7f0a05e3;
        if (view != null) {
            view.setOnClickListener(null);
            this.view7f0a05e3 = null;
        }
        this.view7f0a058c.setOnClickListener(null);
        this.view7f0a058c = null;
        View view2 = this.view7f0a0682;
        if (view2 != null) {
            view2.setOnClickListener(null);
            this.view7f0a0682 = null;
        }
        View view3 = this.view7f0a05e9;
        if (view3 != null) {
            view3.setOnClickListener(null);
            this.view7f0a05e9 = null;
        }
    }
}
