/*
 * Dialog in which the user types a license plate, sees the attributes fetched for it and then
 * either uses or skips them. A TextWatcher on the input uppercases and formats the text through
 * LicensePlateInputController, and once the plate is valid and already formatted it starts a
 * lookup, unless data for that plate is already held. The result arrives as a
 * LicensePlateDataReceivedEvent, which is stored in licensePlateData and rendered; rendering also
 * rebuilds preSelectedAttributes for the ad in progress. The buttons post a LicensePlateUsageEvent
 * on EventBus, either cancelled or carrying the data. licensePlateData is kept across recreation
 * through the saved state bundle.
 */
package nl.brisabex.android.features.placing.syi.syi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.LicensePlateData;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;
import nl.brisabex.android.event.LicensePlateDataReceivedEvent;
import nl.brisabex.android.event.app.LicensePlateUsageEvent;
import nl.brisabex.android.fragment.MpDialogFragment;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.utils.KeyboardUtils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class LicensePlateDialogFragment extends MpDialogFragment {

    public static final String TAG = "licensePlate";
    /**
     * Argument key for the plate used to prefill the input on first creation.
     */
    public static final String LICENSE_PLATE = "licensePlate";
    public static final String SYI_ENDPOINT = "syiEndpoint";

    /**
     * Saved-state key under which licensePlateData is stored in onSaveInstanceState and read back
     * in onCreate.
     */
    private static final String LICENSE_PLATE_DATA = "licensePlateData";

    /**
     * Data for the current plate; null means nothing usable, and the positive button is then
     * disabled.
     */
    private LicensePlateData licensePlateData;

    /**
     * The row is inflated against the block with attachToRoot false so it gets the block's layout
     * params, then added explicitly.
     */
    private void addAttributePair(String key, String value) {
        ViewGroup parent = (ViewGroup) getDialog().findViewById(R.id.licensePlateAttributesBlock);
        View row = getLayoutInflater().inflate(R.layout.license_place_attribute_row, parent, false);

        ((TextView) row.findViewById(R.id.keyText)).setText(key);
        ((TextView) row.findViewById(R.id.valueText)).setText(value);
        parent.addView(row);
    }

    /**
     * Hides only the attribute rows and title; the error view is handled separately by hideError.
     */
    private void hideDataBlock() {
        getDialog().findViewById(R.id.licensePlateAttributesBlock).setVisibility(View.GONE);
        getDialog().findViewById(R.id.licensePlatePrefilledTitle).setVisibility(View.GONE);
    }

    private void hideError() {
        TextView errorTextView = (TextView) getDialog().findViewById(R.id.licensePlateError);
        errorTextView.setText("");
        // The text is cleared first so a hidden error view never keeps stale text.
        if (errorTextView.isShown()) {
            errorTextView.setVisibility(View.GONE);
        }
    }

    private void hideKeyboardAfterLicensePlateTyped() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getDialog().findViewById(R.id.licensePlateInput).getWindowToken(), 0);
    }

    /**
     * The plate goes into the arguments so it survives recreation; onCreateDialog reads it only
     * when there is no saved state.
     */
    public static LicensePlateDialogFragment newInstance(String initialPlate) {

        LicensePlateDialogFragment fragment = new LicensePlateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LICENSE_PLATE, initialPlate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An error replaces any shown data, so the attribute block and title are hidden together with
     * showing the message.
     */
    private void showError(String errorMessage) {
        getDialog().findViewById(R.id.licensePlateError).setVisibility(View.VISIBLE);
        ((TextView) getDialog().findViewById(R.id.licensePlateError)).setText(errorMessage);
        getDialog().findViewById(R.id.licensePlateAttributesBlock).setVisibility(View.GONE);
        getDialog().findViewById(R.id.licensePlatePrefilledTitle).setVisibility(View.GONE);
    }

    /**
     * The positive button is disabled first and enabled again only when there is data to use, so
     * calling this with null data just locks the button.
     */
    private void showLicensePlateData() {
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        if (licensePlateData != null && getDialog() != null) {
            ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            getDialog().findViewById(R.id.licensePlateAttributesBlock).setVisibility(View.VISIBLE);
            getDialog().findViewById(R.id.licensePlatePrefilledTitle).setVisibility(View.VISIBLE);

            getDialog().findViewById(R.id.licensePlateError).setVisibility(View.GONE);
            ((ViewGroup) getDialog().findViewById(R.id.licensePlateAttributesBlock)).removeAllViews();

            // remove all previous selected attributes
            licensePlateData.preSelectedAttributes.clear();

            ((TextView) getDialog().findViewById(R.id.licensePlatePrefilledTitle)).setText(licensePlateData.title);
            // For each attribute, scans the fetched entries for the matching key. A numeric
            // attribute shows the entry's first value plus its unit, for example value 1200 with
            // unit kg gives "1200 kg". Any other attribute shows and preselects each supported
            // value whose id is in the entry's list, so several values can be added for one key.
            // After a key match the break moves on to the next attribute.
            for (DisplayAttribute syiAttribute : licensePlateData.syiAttributes) {
                for (Map.Entry<String, ArrayList<String>> attribute : licensePlateData.selectedAttributes.entrySet()) {
                    if (syiAttribute.key.equals(attribute.getKey())) {
                        if (syiAttribute.isNumeric()) {
                            // The space is added only when a unit exists, so a unitless value
                            // shows bare, e.g. "5".
                            String unit = (syiAttribute.unit == null) ? "" : " " + syiAttribute.unit;

                            // add attribute name and value to the dialog
                            addAttributePair(syiAttribute.name + ":", attribute.getValue().get(0) + unit);

                            // pre-select attributes for current syi
                            SyiSelectedAttribute selectedAttribute = new SyiSelectedAttribute(
                                    (MpDataModel.getInstance().getSyiAdInProgress().id),
                                    syiAttribute.key,
                                    attribute.getValue().get(0),
                                    syiAttribute.attributeType);
                            licensePlateData.preSelectedAttributes.add(selectedAttribute);

                            break;
                        } else {
                            // With no supported values nothing is shown for this key, but the
                            // break still ends the search for it.
                            if (syiAttribute.supportedValues != null) {
                                for (DisplayAttribute.Value value : syiAttribute.supportedValues) {
                                    if (attribute.getValue().contains(value.id)) {
                                        // add attribute name and value to the dialog
                                        addAttributePair(syiAttribute.name + ":", value.name);

                                        // pre-select attributes for current syi
                                        SyiSelectedAttribute selectedAttribute = new SyiSelectedAttribute(
                                                (MpDataModel.getInstance().getSyiAdInProgress().id),
                                                syiAttribute.key,
                                                value.id,
                                                syiAttribute.attributeType);
                                        licensePlateData.preSelectedAttributes.add(selectedAttribute);
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


    public void configLicensePlateInput(View view) {
        configLicensePlateInput(view, null);
    }

    /**
     * The waiting dialog and keyboard are handled only while attached; the lookup starts either
     * way, and its result comes back through onEventMainThread.
     */
    public void getLicensePlate(String licensePlate) {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftKeyboard(getActivity(), true);
            WaitingDialogFragment.showWaitingDialog(getActivity());
        }
        startLicensePlateRetrieval(licensePlate);
    }

    /**
     * Compares after lowercasing and removing dashes, so "ab-12-cd" matches stored "AB12CD"; with
     * no stored data or plate it reports false, which forces a new lookup.
     */
    protected boolean isDataForLicensePlateAvailable(String licensePlate) {
        if (licensePlateData == null || licensePlateData.licensePlate == null) {
            return false;
        }
        return licensePlate.toLowerCase().replace("-", "").equals(licensePlateData.licensePlate.toLowerCase().replace("-", "")); // equal ignoring case and dashes
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores data saved in onSaveInstanceState so a recreated dialog can render it in
        // onResume without a new lookup.
        if (savedInstanceState != null && savedInstanceState.containsKey(LICENSE_PLATE_DATA)) {
            licensePlateData = (LicensePlateData) savedInstanceState.getSerializable(LICENSE_PLATE_DATA);
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogContent = LayoutInflater.from(getContext()).inflate(R.layout.license_plate_overlay, null);

        // Prefills only on first creation; after recreation the input is configured without a
        // prefill.
        if (savedInstanceState == null && getArguments() != null) {
            configLicensePlateInput(dialogContent, getArguments().getString(LICENSE_PLATE));
        } else {
            configLicensePlateInput(dialogContent);
        }

        // Each button posts its event and the dialog then closes through the standard AlertDialog
        // button handling.
        AlertDialog dialog = new MpAlertDialog.Builder(getActivity())
                .setView(dialogContent)
                .setTitle(R.string.licensePlaceDialogTitle)
                .setNegativeButton(R.string.skip, (dialogInterface, which) -> {
                    // send a cancel result via eventbus
                    EventBus.getDefault().post(LicensePlateUsageEvent.createAsCancelled());
                    MpAnalyticsTracker.trackEvent(GAEventCategory.SYI, "License_Plate_Data", "skip");
                })
                .setPositiveButton(R.string.useData, (dialogInterface, which) -> {
                    // send a result via eventbus
                    EventBus.getDefault().post(LicensePlateUsageEvent.createFromData(licensePlateData));
                    MpAnalyticsTracker.trackEvent(GAEventCategory.SYI, "License_Plate_Data", "use");
                })
                .create();

        return dialog;
    }

    /**
     * EventBus delivers this on the main thread. Whether the result is data, an error or nothing,
     * the waiting dialog and keyboard are dismissed first.
     */
    public void onEventMainThread(LicensePlateDataReceivedEvent event) {
        // Hide loading screen (if any)
        if (getActivity() != null) {
            WaitingDialogFragment.hideWaitingDialog(getActivity());
            hideKeyboardAfterLicensePlateTyped();
        }

        // Data takes precedence; with no data, the event's own error message is shown if it has
        // one, otherwise a generic message.
        if (event.licensePlateData != null) {
            licensePlateData = event.licensePlateData;
            showLicensePlateData();
        } else if (event.hasError()) {
            showError(event.getErrorMessage());
        } else {
            showError(getString(R.string.licensePlateCouldNotBeRetrieved));
        }

        // The sticky event is removed so it is not delivered again the next time the fragment
        // registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Renders any restored data, or, with none, leaves the positive button disabled.
        if (getDialog() != null) {
            // Show data, possibly from a previous session, else empty input
            showLicensePlateData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when present, matching the containsKey check in onCreate.
        if (licensePlateData != null) {
            // Save license plate data set
            outState.putSerializable(LICENSE_PLATE_DATA, licensePlateData);
        }
    }

    protected void startLicensePlateRetrieval(String licensePlate) {
        // Protected so a subclass can replace the lookup; the second argument is passed as null.
        ApiProvider.getInstance().getMergedApi().getLicensePlateData(licensePlate, null);
    }

    private void configLicensePlateInput(View view, String licensePlate) {
        EditText licensePlateInput = (EditText) view.findViewById(R.id.licensePlateInput);
        // The caps flag is only a keyboard hint; the watcher below still forces uppercase.
        licensePlateInput.requestFocus();
        licensePlateInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        licensePlateInput.addTextChangedListener(new TextWatcher() {

            private LicensePlateInputController licensePlateInputController;

            // The controller is created lazily, once per watcher, on the first text change.
            private LicensePlateInputController getLicensePlateController() {
                if (licensePlateInputController == null) {
                    licensePlateInputController = LicensePlateInputController.createInstance(true);
                }
                return licensePlateInputController;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // unused
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();
                // A valid plate is formatted first. If formatting changes the text, setText runs
                // this watcher again with the formatted text, and that second pass takes the
                // lookup branch. The cursor is moved to the end after each rewrite.
                if (getLicensePlateController().isValidLicensePlate(newText)) {
                    String formattedText = getLicensePlateController().formatLicensePlate(newText);
                    if (!formattedText.equals(newText)) {
                        licensePlateInput.setText(formattedText);
                        licensePlateInput.setSelection(licensePlateInput.getText().length());
                    } else {
                        // Skips the network call when the held data is for the same plate,
                        // ignoring case and dashes.
                        if (!isDataForLicensePlateAvailable(formattedText)) {
                            getLicensePlate(formattedText);
                        } else {
                            showLicensePlateData();
                        }
                    }
                } else {
                    // The dialog may not exist yet, for example when the prefill in onCreateDialog
                    // fires this watcher, so the instanceof check also guards against null.
                    Dialog dialog = getDialog();
                    if (dialog instanceof AlertDialog) {
                        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                        hideError();
                        hideDataBlock();
                    }
                    // Data is dropped so an invalid plate can never be confirmed with a previous
                    // plate's data.
                    licensePlateData = null;

                    // Uppercase entered text
                    if (!newText.equals(newText.toUpperCase())) {
                        // setText runs the watcher again; the text is then already uppercase, so
                        // this branch does not loop.
                        licensePlateInput.setText(newText.toUpperCase());
                        licensePlateInput.setSelection(licensePlateInput.getText().length());
                    }
                }
            }
        });

        // Custom editor actions
        licensePlateInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // The search key starts a lookup on the raw text, even when the watcher has not
            // accepted it as valid; returning false leaves the default editor action handling in
            // place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // show progress spinner block ui until result it returned
                getLicensePlate(v.getText().toString());
            }
            return false;
        });

        // Set after the listener is attached, so a prefilled plate goes through the same
        // validation and lookup as typed text.
        if (licensePlate != null) {
            licensePlateInput.setText(licensePlate);
        }
    }
}
