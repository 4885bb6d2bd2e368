/*
 * Screen where the user enters a licence plate and an optional mileage, gets a value estimate, and
 * can go on to place an ad for the car. Input is upper-cased and formatted through
 * LicensePlateInputController, and the calculate button is enabled only for a valid plate.
 * calculateValue asks the merged API for plate data. The answer arrives as a
 * LicensePlateDataReceivedEvent, which processEvent renders. That event is kept in a field and
 * saved in the instance state, so a recreated view shows the result again. Selling requires login,
 * then startSyi stores a draft, opens the ad form and closes this screen.
 */
package nl.brisabex.android.features.placing.syi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.datamodel.CarPriceAdvice;
import nl.brisabex.android.datamodel.LicensePlateData;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAd;
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute;
import nl.brisabex.android.event.LicensePlateDataReceivedEvent;
import nl.brisabex.android.event.UserLoginSuccessfulEvent;
import com.evtetec.android.core.utils.LicensePlateInputController;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.utils.KeyboardUtils;
import nl.brisabex.android.utils.PriceUtils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class CarTradeInFragment extends MpFragment {
    /**
     * Bundle key under which the last result event is saved and restored.
     */
    public static final String LICENSE_PLATE_DATA_RECEIVED_EVENT = "licensePlateDataReceivedEvent";

    @BindView(R.id.licensePlateInput)
    EditText licensePlateInput;

    @BindView(R.id.licensePlateText)
    TextView licensePlateText;

    @BindView(R.id.mileageInput)
    TextView mileageInput;

    @BindView(R.id.carDescription)
    TextView carDescription;

    @BindView(R.id.carPrice)
    TextView carPrice;

    @BindView(R.id.sellCarButton)
    TextView sellCarButton;

    @BindView(R.id.calculateValueButton)
    TextView calculateValueButton;

    @BindView(R.id.calculationInputContainer)
    View calculationInputContainer;

    @BindView(R.id.calculationResultContainer)
    View calculationResultContainer;

    private LicensePlateInputController licensePlateInputController;
    /**
     * The last plate-data result, set when the event arrives or restored in onCreate; while it is
     * non-null, onCreateView shows the result panel.
     */
    private LicensePlateDataReceivedEvent licensePlateDataReceivedEvent;

    private Unbinder unbinder;
    /**
     * Read from the "statedFromSaleability" argument and passed on to the ad form under the same
     * key.
     */
    private boolean isStartedFromSaleabilityPage = false;

    private void configLicensePlateInput(View view) {
        // Focus lets the user type straight away; capital characters and no suggestions keep the
        // keyboard from changing the plate text.
        licensePlateInput.requestFocus();
        licensePlateInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @NonNull
    private String getFilledInLicenseplate() {
        return licensePlateInput.getText().toString();
    }

    private String getFilledInMileage() {
        String mileageText = mileageInput.getText().toString();
        // An empty field becomes null, so the draft gets no mileage attribute and the API receives
        // null rather than "".
        return TextUtils.isEmpty(mileageText) ? null : mileageText;
    }

    /**
     * Created lazily on the first text change and reused after that.
     */
    private LicensePlateInputController getLicensePlateController() {
        if (licensePlateInputController == null) {
            licensePlateInputController = LicensePlateInputController.createInstance(true);
        }
        return licensePlateInputController;
    }

    /**
     * Hides the waiting dialog and swaps the input panel for the result panel. Both callers pass
     * the licensePlateDataReceivedEvent field itself, so event and field are the same object here.
     */
    private void processEvent(LicensePlateDataReceivedEvent event) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());

        calculationInputContainer.setVisibility(View.GONE);
        calculationResultContainer.setVisibility(View.VISIBLE);

        // Shows the plate as it was typed in the input, not as the response gives it.
        licensePlateText.setText(getFilledInLicenseplate());

        boolean error = event.hasError();
        CarPriceAdvice.Data advice = error ? null : event.licensePlateData.carPriceAdvice.data;
        // The price is shown only with no error, advice present and advisedPrice above 0.
        // Otherwise the price labels are hidden, the no-info text is shown and the sell button
        // text changes. For example, an advisedPrice of 0 takes this branch.
        if (error || advice == null || licensePlateDataReceivedEvent.licensePlateData.carPriceAdvice.data.advisedPrice <= 0) {
            findViewById(R.id.carPriceText).setVisibility(View.GONE);
            findViewById(R.id.carPrice).setVisibility(View.GONE);
            findViewById(R.id.sellersOnMpText).setVisibility(View.GONE);
            findViewById(R.id.noCarInfoText).setVisibility(View.VISIBLE);
            sellCarButton.setText(R.string.placeOnMp);
        } else {
            // advisedPrice is in cents; 1250000 is handed to centsToEuroString as twelve thousand
            // five hundred euros.
            carPrice.setText(PriceUtils.centsToEuroString(advice.advisedPrice));
        }

        LicensePlateData licensePlateData = event.licensePlateData;
        // The description is replaced only when the response has a non-empty title; otherwise the
        // layout's own text stays.
        if(licensePlateData != null && !TextUtils.isEmpty(licensePlateData.title)) {
            carDescription.setText(event.licensePlateData.title);
        }
    }

    private void startSyi() {
        // The ad form reads the car's plate and mileage from its draft, as Instant Match's car path hands them on.
        PartialSyiAd draft = new PartialSyiAd();
        // The draft is stored before the intent is built, so the form can load it by draft.id.
        draft.setLicensePlate(getFilledInLicenseplate());
        if (getFilledInMileage() != null) {
            // Added only when a mileage was entered, with id -1L, key "mileage" and a numeric
            // type.
            draft.addAttribute(new SyiSelectedAttribute(-1L, "mileage", getFilledInMileage(), SyiSelectedAttribute.NUMERIC_TYPE));
        }
        MpDataModel.getInstance().storePartialSyiAd(draft, "shared_user");
        Intent intent = NavigationActionsSyi.openSyi(draft.id);
        intent.putExtra("licenseplate", getFilledInLicenseplate());
        intent.putExtra("mileage", getFilledInMileage());
        intent.putExtra("statedFromSaleability", isStartedFromSaleabilityPage);
        // The trade-in screen finishes right after starting the form, so Back does not return to
        // it. The tracking label joins the plate and the shown price with a colon.
        startActivity(intent);
        getActivity().finish();
        MpAnalyticsTracker.trackEvent(GAEventCategory.CARS_TRADE_IN, "OpenSYI", getFilledInLicenseplate() + ":" + carPrice.getText());
    }

    @OnClick(R.id.calculateValueButton)
    public void calculateValue(View view) {
        // Only the input panel is hidden here; processEvent shows the result panel once the answer
        // arrives.
        calculationInputContainer.setVisibility(View.GONE);
        getLicensePlate(getFilledInLicenseplate());
        MpAnalyticsTracker.trackEvent(GAEventCategory.CARS_TRADE_IN, "Submit", getFilledInLicenseplate());
    }

    /**
     * The result is not returned; it comes back later as a LicensePlateDataReceivedEvent. When the
     * fragment is detached, the keyboard and dialog steps are skipped, but the request is still
     * sent.
     */
    public void getLicensePlate(String licensePlate) {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftKeyboard(getActivity(), true);
            WaitingDialogFragment.showWaitingDialog(getActivity());
        }
        ApiProvider.getInstance().getMergedApi().getLicensePlateData(licensePlate, getFilledInMileage());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();

        if (extras != null) {
            isStartedFromSaleabilityPage = extras.getBoolean("statedFromSaleability");
        }

        // Restores the result so that onCreateView can render it again after recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey(LICENSE_PLATE_DATA_RECEIVED_EVENT)) {
            licensePlateDataReceivedEvent = (LicensePlateDataReceivedEvent) savedInstanceState.getSerializable(LICENSE_PLATE_DATA_RECEIVED_EVENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.cars_trade_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        configLicensePlateInput(view);
        if(licensePlateDataReceivedEvent != null)
            processEvent(licensePlateDataReceivedEvent);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, so the check keeps unbind from being
        // called on nothing.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onEventMainThread(UserLoginSuccessfulEvent event) {
        // After a login started from the sell button's dialog, placement goes on without a second
        // tap.
        startSyi();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (licensePlateDataReceivedEvent != null) {
            outState.putSerializable(LICENSE_PLATE_DATA_RECEIVED_EVENT, licensePlateDataReceivedEvent);
        }
    }

    @OnTextChanged(value = R.id.licensePlateInput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void onTextChanged(Editable editable) {
        final String enteredLicensePlate = editable.toString();

        // A valid plate that differs from its formatted form is rewritten and the method returns.
        // The setText fires this callback again, and only that pass enables the button. Lower-case
        // input that is not valid is upper-cased, which also fires the callback again. So typed
        // lower-case text can pass through up to three callbacks before the button is enabled.
        // Each setText moves the cursor to the end.
        if (getLicensePlateController().isValidLicensePlate(enteredLicensePlate)) {
            String formattedPlate = getLicensePlateController().formatLicensePlate(enteredLicensePlate);
            if (!formattedPlate.equals(enteredLicensePlate)) {
                licensePlateInput.setText(formattedPlate);
                licensePlateInput.setSelection(licensePlateInput.getText().length());
                return;
            }

            calculateValueButton.setEnabled(true);
        } else {
            calculateValueButton.setEnabled(false);

            if(!enteredLicensePlate.equals(enteredLicensePlate.toUpperCase())) {
                licensePlateInput.setText(enteredLicensePlate.toUpperCase());
                licensePlateInput.setSelection(licensePlateInput.getText().length());
            }
        }
    }

    @OnClick(R.id.sellCarButton)
    public void sellCar(View view) {
        // Without a login, the dialog is shown instead; a successful login then reaches startSyi
        // through onEventMainThread.
        if (MpDataModel.isUserLoggedIn()) {
            startSyi();
        } else {
            LoginOptionsDialogFragment.showWithMessage(getFragmentManager(), getResources().getString(R.string.syiLoginForSyi));
        }
    }

    public void onEventMainThread(LicensePlateDataReceivedEvent event) {
        // The event is stored before rendering because processEvent reads the field. It is then
        // removed from the sticky store so it is not delivered again; the field and the saved
        // state keep it for this screen.
        licensePlateDataReceivedEvent = event;
        processEvent(licensePlateDataReceivedEvent);
        EventBus.getDefault().removeStickyEvent(event);
    }
}
