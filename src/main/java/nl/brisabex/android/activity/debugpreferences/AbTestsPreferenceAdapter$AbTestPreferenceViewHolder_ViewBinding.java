/*
 * Wires the three views of an experiment row into the view holder's fields by id, and clears them
 * again in unbind. findRequiredViewAsType throws, naming the quoted field, when a view is missing
 * or has the wrong type. unbind works once: the first call nulls target, so a second call throws.
 */
package nl.brisabex.android.activity.debugpreferences;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.brisabex.android.R;

public class AbTestsPreferenceAdapter$AbTestPreferenceViewHolder_ViewBinding implements Unbinder {
    private AbTestsPreferenceAdapter.AbTestPreferenceViewHolder target;

    @UiThread
    public AbTestsPreferenceAdapter$AbTestPreferenceViewHolder_ViewBinding(AbTestsPreferenceAdapter.AbTestPreferenceViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.ab_tests_preference_row_name, "field 'name'", TextView.class);
        target.ticket = Utils.findRequiredViewAsType(source, R.id.ab_tests_preference_row_ticket, "field 'ticket'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.ab_tests_preference_row_spinner, "field 'spinner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbTestsPreferenceAdapter.AbTestPreferenceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.ticket = null;
        target.spinner = null;
    }
}
