/*
 * Lists the options of a select challenge in a ListView, in single or multiple selection mode, and
 * submits the chosen values. The chosen items live in selectedItems, an insertion-ordered set. The
 * row checkboxes mirror that set through view holders, whose checked-change callbacks update it.
 * The next button turns the set into a list of values. An empty list goes to onEmptyInput, and any
 * other list goes to onSubmit. The selection survives a saved and restored instance state through
 * the SelectState parcel.
 */
package app.challenge2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import app.message.SelectChallenge;
import app.message.SelectInfo;

import atd.listener.SelectChallengeListener;
import atd.strings.StringDecryptor;

import com.adyen.threeds2.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectChallengeView extends BaseChallengeView<SelectChallenge, SelectChallengeListener> implements View.OnClickListener {

    private final ListView listView;
    private final Button nextButton;
    /**
     * The LinkedHashSet keeps the order in which items were chosen and ignores duplicates. For
     * example, checking B and then A submits the values of B and A, in that order.
     */
    private final Set<SelectInfo> selectedItems = new LinkedHashSet<>();

    public SelectChallengeView(final Context context) {
        this(context, null);
    }

    public SelectChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Android saves and restores view state only for views that have an id. Without this call,
        // onSaveInstanceState would never run for this view.
        setId(R.id.selectChallengeView);

        listView = (ListView) findViewById(R.id.listView_selectInfoItems);
        nextButton = (Button) findViewById(R.id.button_next);
    }

    @Override
    public int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_select;
    }

    @Override
    public void bindChallenge(final SelectChallenge challenge) {
        // An unknown selection type throws a RuntimeException whose message is a fixed prefix plus
        // the type.
        switch (challenge.getSelectionType()) {
        case SINGLE_SELECT:
            bindSingleSelect(challenge);
            break;
        case MULTI_SELECT:
            bindMultiSelect(challenge);
            break;
        default:
            throw new RuntimeException(StringDecryptor.decrypt(-898345299344484L) + challenge.getSelectionType());
        }
        nextButton.setText(challenge.getNextButtonText());
        nextButton.setOnClickListener(this);
    }

    /**
     * The values come out in the set's iteration order, which is the order of selection.
     */
    private List<String> collectValues(final Set<SelectInfo> selectedItems) {
        final List<String> result = new ArrayList<>();
        for (final SelectInfo item : selectedItems) {
            result.add(item.getValue());
        }
        return result;
    }

    private void bindMultiSelect(final SelectChallenge challenge) {
        final List<SelectInfo> items = challenge.getSelectInfos();
        // Clearing first keeps choices from an earlier binding out of the new list.
        clearSelection();
        listView.setAdapter(new MultiSelectAdapter(this, items));
    }

    private void bindSingleSelect(final SelectChallenge challenge) {
        final List<SelectInfo> items = challenge.getSelectInfos();
        clearSelection();
        // Single select starts with the first option chosen, so next never submits an empty list
        // in that mode. An empty option list makes get(0) throw.
        selectItem(items.get(0));
        // The adapter is set after the default choice, so bind() shows the first row as already
        // checked.
        listView.setAdapter(new SingleSelectAdapter(this, items));
    }

    /**
     * Only rows that currently exist as ListView children are touched. Rows created later take
     * their checked state from bind() via isSelected. Rows are matched by the SelectInfo stored in
     * the checkbox tag.
     */
    public void checkItem(final SelectInfo item) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            final ViewGroup rowView = (ViewGroup) listView.getChildAt(i);
            final CompoundButton checkBox = (CompoundButton) rowView.findViewById(R.id.checkBox_selected);
            if (checkBox.getTag().equals(item)) {
                checkBox.setChecked(true);
            }
        }
    }

    public void clearSelection() {
        selectedItems.clear();
    }

    public void deselectItem(final SelectInfo item) {
        selectedItems.remove(item);
    }

    public boolean isSelected(final SelectInfo item) {
        return selectedItems.contains(item);
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        // Row taps are handled by the row holders, so only the next button is acted on here.
        if (getChallengeListener() != null && v.equals(nextButton)) {
            // The button is disabled before either callback, including onEmptyInput, and this
            // class never enables it again.
            nextButton.setEnabled(false);
            final List<String> selectedValues = collectValues(selectedItems);
            if (selectedValues.isEmpty()) {
                getChallengeListener().onEmptyInput();
            } else {
                getChallengeListener().onSubmit(selectedValues, getWhitelistStatus());
            }
        }
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // The cast expects the SelectState built by onSaveInstanceState. The selection is rebuilt
        // and visible rows rechecked before the wrapped parent state is handed back to super.
        setState((SelectState) state);
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable parcelable = super.onSaveInstanceState();
        // Wrapping super's state keeps the parent view's own saved state inside this one.
        final SelectState selectState = new SelectState(parcelable);
        // The live set is stored by reference, so the values written to the parcel are whatever
        // the set holds when writeToParcel runs.
        selectState.setSelectedInfos(selectedItems);
        return selectState;
    }

    public void selectItem(final SelectInfo item) {
        selectedItems.add(item);
    }

    /**
     * The steps run in this order: replace the set with the restored items, clear every visible
     * checkbox, then check the ones the set now holds.
     */
    private void setState(final SelectState state) {
        clearSelection();
        for (final SelectInfo selectInfo : state.getSelectedInfos()) {
            selectItem(selectInfo);
        }
        uncheckAll();
        for (final SelectInfo selectInfo : selectedItems) {
            checkItem(selectInfo);
        }
    }

    public void uncheckAll() {
        for (int i = 0; i < listView.getChildCount(); i++) {
            final ViewGroup rowView = (ViewGroup) listView.getChildAt(i);
            final CompoundButton checkBox = (CompoundButton) rowView.findViewById(R.id.checkBox_selected);
            // setChecked(false) fires the row holder's onCheckedChanged with false. The
            // single-select holder ignores that, while the multi-select holder removes the item
            // from the set.
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
        }
    }

    public static final class SelectState extends View.BaseSavedState {

        /**
         * Android recreates the saved state from a parcel through this static CREATOR.
         */
        public static final Parcelable.Creator<SelectState> CREATOR = new Parcelable.Creator<SelectState>() {
            @Override
            public SelectState createFromParcel(final Parcel source) {
                return new SelectState(source);
            }

            @Override
            public SelectState[] newArray(final int size) {
                return new SelectState[size];
            }
        };

        /**
         * The set starts empty so that the Parcel constructor can add into it.
         */
        private Set<SelectInfo> selectedInfos = new LinkedHashSet<>();

        public SelectState(final Parcelable superState) {
            super(superState);
        }

        public Set<SelectInfo> getSelectedInfos() {
            return selectedInfos;
        }

        public void setSelectedInfos(final Set<SelectInfo> selectedSelectInfos) {
            selectedInfos = selectedSelectInfos;
        }

        /**
         * Reads in the same order writeToParcel writes: parent state first, then the SelectInfo
         * array. A null array leaves the set empty.
         */
        public SelectState(final Parcel source) {
            super(source);
            final Parcelable[] parcelables = source.readParcelableArray(SelectInfo.class.getClassLoader());
            if (parcelables != null) {
                for (final Parcelable parcelable : parcelables) {
                    selectedInfos.add((SelectInfo) parcelable);
                }
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            // The array follows the set's iteration order, so the restored set keeps the original
            // selection order.
            out.writeParcelableArray(selectedInfos.toArray(new SelectInfo[0]), flags);
        }
    }

    public final class MultiSelectViewHolder extends SelectViewHolder {

        public MultiSelectViewHolder(final View rowView) {
            super(rowView);
        }

        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            final SelectInfo selectInfo = (SelectInfo) buttonView.getTag();
            if (isChecked) {
                selectItem(selectInfo);
            } else {
                deselectItem(selectInfo);
            }
        }

        @Override
        public void onClick(final View v) {
            // A row tap flips the checkbox. That fires onCheckedChanged, which adds the item to
            // the set or removes it.
            checkBox.setChecked(!checkBox.isChecked());
        }
    }

    public final class SingleSelectViewHolder extends SelectViewHolder {

        public SingleSelectViewHolder(final View rowView) {
            super(rowView);
        }

        // Checking a row makes it the only selected and checked one.
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            // Unchecked events are ignored, which includes those that uncheckAll fires for the
            // other rows.
            if (isChecked) {
                final SelectInfo selectInfo = (SelectInfo) buttonView.getTag();
                clearSelection();
                selectItem(selectInfo);
                uncheckAll();
                checkItem(selectInfo);
            }
        }

        @Override
        public void onClick(final View v) {
            // Tapping a row that is already checked does nothing, so in single-select mode a tap
            // can never leave nothing chosen.
            if (!checkBox.isChecked()) {
                checkBox.setChecked(true);
            }
        }
    }

    public abstract class SelectAdapter extends BaseAdapter {

        private final List<SelectInfo> items;

        public SelectAdapter(final List<SelectInfo> items) {
            this.items = items;
        }

        public abstract SelectViewHolder createViewHolder(ViewGroup parent);

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public SelectInfo getItem(final int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(final int i) {
            // The id is just the position.
            return i;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // convertView is ignored, so every call builds a fresh holder and row. Each row's
            // checked state therefore always comes from isSelected at bind time.
            final SelectViewHolder holder = createViewHolder(parent);
            holder.bind(getItem(position));
            return holder.rowView;
        }

    }

    public abstract class SelectViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        final CompoundButton checkBox;
        final View           rowView;
        final TextView       valueText;

        public SelectViewHolder(final View rowView) {
            this.rowView = rowView;
            rowView.setOnClickListener(this);
            valueText = (TextView) rowView.findViewById(R.id.textView_value);
            checkBox = (CompoundButton) rowView.findViewById(R.id.checkBox_selected);
            // The listener is attached before bind(), so the setChecked in bind() already fires
            // it. Because the state comes from the set, that callback only re-adds an item the set
            // already holds.
            checkBox.setOnCheckedChangeListener(this);
        }

        public void bind(final SelectInfo selectInfo) {
            valueText.setText(selectInfo.getDisplayText());
            checkBox.setTag(selectInfo);
            checkBox.setChecked(isSelected(selectInfo));
        }

    }

}
