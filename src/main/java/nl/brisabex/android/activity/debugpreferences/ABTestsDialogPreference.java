/*
 * A settings entry that opens a dialog listing every experiment with a group picker. Each time the
 * dialog view is bound, ButterKnife fills recyclerView and a fresh adapter is built from the
 * stored value. On a positive close the adapter's encoded selection is written back to MpSettings;
 * a negative close discards any changes.
 */
package nl.brisabex.android.activity.debugpreferences;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpSettings;

public class ABTestsDialogPreference extends DialogPreference {
    @BindView(R.id.ab_tests_dialog_preference_list)
    RecyclerView recyclerView;
    private AbTestsPreferenceAdapter adapter;

    public ABTestsDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(R.layout.ab_tests_dialog_preference);
    }

    private void addAbTestsToRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AbTestsPreferenceAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        // Binding must come first, because addAbTestsToRecyclerView uses recyclerView.
        ButterKnife.bind(this, view);
        addAbTestsToRecyclerView();
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // adapter is set in onBindDialogView, which runs before the dialog can be closed.
            MpSettings.storeAbTestingValue(adapter.getAbTestingValue());
        }
    }
}
