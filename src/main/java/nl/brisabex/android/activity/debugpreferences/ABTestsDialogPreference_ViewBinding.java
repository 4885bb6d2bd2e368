/*
 * Looks up the dialog preference's RecyclerView when it is constructed and assigns it to the
 * target. unbind clears the field and forgets the target, so each binding unbinds only once.
 */
package nl.brisabex.android.activity.debugpreferences;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.brisabex.android.R;

/**
 * Assigns the A/B tests dialog's list by id, as ButterKnife.bind looks it up for ABTestsDialogPreference.
 */
public class ABTestsDialogPreference_ViewBinding implements Unbinder {
    private ABTestsDialogPreference target;

    @UiThread
    public ABTestsDialogPreference_ViewBinding(ABTestsDialogPreference target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws, naming the field, if the id is absent from source
        // or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ab_tests_dialog_preference_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ABTestsDialogPreference target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
