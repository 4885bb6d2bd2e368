/*
 * Backs the debug dialog's list with one row per experiment constant. Each row holds a spinner of
 * group labels from R.array.listExperimentGroups. selectedGroups keeps one spinner index per
 * experiment: the constructor fills it by parsing the stored A/B testing string, spinner listeners
 * update it as the user picks, and getAbTestingValue encodes it back. The string consists of
 * name.label entries joined by "|", where name is an experiment's getValue(). Index 0 counts as no
 * choice and is left out of the string.
 */
package nl.brisabex.android.activity.debugpreferences;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.abbatesting.AbTestLabels;

class AbTestsPreferenceAdapter extends RecyclerView.Adapter<AbTestsPreferenceAdapter.AbTestPreferenceViewHolder> {

    /**
     * String.split takes a regex, so the pipe and the dot must be escaped.
     */
    private static final String SPLIT_GROUPS = "\\|";
    private static final String SPLIT_VARIANT_AND_GROUP = "\\.";
    /**
     * An entry must split into exactly an experiment name and a group label; entries with no dot
     * or with extra dots are ignored.
     */
    private static final int SUCCESSFUL_SPLIT_LENGTH = 2;
    /**
     * Returned by the lookups when nothing matches; it is never written into selectedGroups.
     */
    private static final int NO_POSITION = -1;

    private AbTestLabels.Exp[] experiments;
    /**
     * Parallel to experiments: selectedGroups[i] is the spinner index for experiments[i], and a
     * new array starts with every index at 0.
     */
    private int[] selectedGroups;
    private final Context context;


    AbTestsPreferenceAdapter(Context context) {
        this.context = context;
        experiments = AbTestLabels.Exp.values();
        selectedGroups = new int[experiments.length];
        getSelectedVariantsForActiveGroups();
    }

    /**
     * Linear search by getValue(); the first match wins.
     */
    private int getExperimentPosition(String experimentName) {
        for (int i = 0; i < experiments.length; i++) {
            if (experiments[i].getValue().equals(experimentName)) {
                return i;
            }
        }
        return NO_POSITION;
    }

    private void getSelectedVariantsForActiveGroups() {
        String abTestingValue = MpSettings.getAbTestingValue();

        // An empty stored value leaves every group at 0.
        if (!abTestingValue.isEmpty()) {
            // For example, "A.x|B.y" splits into "A.x" and "B.y", and each of those into a name
            // and a label. An unknown name or label leaves that experiment at its current index.
            String[] splitAbTestingValue = abTestingValue.split(SPLIT_GROUPS);
            for (String variantsForExperiment : splitAbTestingValue) {
                String[] variants = variantsForExperiment.split(SPLIT_VARIANT_AND_GROUP);
                if (variants.length == SUCCESSFUL_SPLIT_LENGTH) {
                    int positionEp = getExperimentPosition(variants[0]);
                    if (positionEp != NO_POSITION) {
                        int positionGroup = getSpinnerPositionForVariant(variants[1]);
                        if (positionGroup != NO_POSITION) {
                            selectedGroups[positionEp] = positionGroup;
                        }
                    }
                }
            }
        }
    }

    private int getSpinnerPositionForVariant(String variant) {
        // Reloads the label array on every call and matches labels exactly, including case.
        final String[] labels = context.getResources().getStringArray(R.array.listExperimentGroups);
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(variant)) {
                return i;
            }
        }
        return NO_POSITION;
    }

    /**
     * Inverse of the parsing: for each experiment with a non-zero index it appends getValue(), a
     * dot and the label, with "|" between entries. For example, indices {0, 2} give only the
     * second experiment, as its getValue() + "." + labels[2].
     */
    String getAbTestingValue() {
        StringBuilder result = new StringBuilder();
        String[] labels = context.getResources().getStringArray(R.array.listExperimentGroups);
        for (int i = 0; i < selectedGroups.length; i++) {
            if (selectedGroups[i] != 0) {
                if (result.length() > 0) {
                    result.append("|");
                }
                result.append(experiments[i].getValue());
                result.append(".");
                result.append(labels[selectedGroups[i]]);
            }
        }
        return result.toString();
    }

    @Override
    public int getItemCount() {
        return experiments.length;
    }

    @Override
    public void onBindViewHolder(AbTestPreferenceViewHolder holder, int position) {
        holder.name.setText(experiments[position].name());
        holder.ticket.setText(experiments[position].getValue());
        // The position is stored as the spinner's tag so the listener can tell which experiment
        // changed.
        holder.spinner.setTag(position);
        // Setting the selection may fire onItemSelected, which writes the same index back.
        holder.spinner.setSelection(selectedGroups[position]);
    }

    @Override
    public AbTestPreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.ab_tests_preference_row, parent, false);
        return new AbTestPreferenceViewHolder(view);
    }

    class AbTestPreferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ab_tests_preference_row_name)
        TextView name;
        @BindView(R.id.ab_tests_preference_row_ticket)
        TextView ticket;
        @BindView(R.id.ab_tests_preference_row_spinner)
        Spinner spinner;


        AbTestPreferenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupSpinner(itemView.getContext());
        }

        /**
         * The listener takes the experiment index from the spinner tag, which onBindViewHolder
         * resets each time the holder is reused for another row. As a field initializer it runs
         * before the constructor body, so it already exists when setupSpinner attaches it.
         */
        private Spinner.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unboxes the Integer tag set in onBindViewHolder.
                int experiment = (int) parent.getTag();
                selectedGroups[experiment] = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // ignore, a spinner always requires to have a selected value
            }
        };

        /**
         * The spinner entries come from the same array used for parsing and encoding, so spinner
         * indices and label indices line up.
         */
        private void setupSpinner(Context context) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                    R.array.listExperimentGroups, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(spinnerListener);
        }
    }
}
