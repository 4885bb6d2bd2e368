/*
 * Runs the trade-in part of a message form: a switch that shows or hides the fields, plus license
 * plate, mileage and damage inputs. The constructor finds the views, sets up plate formatting,
 * prefills the inputs from default shared preferences, then attaches the switch listener. Callers
 * check getErrorMessages, which returns null when the input is valid, before reading the getters.
 * onSubmit saves the current values so the next form is prefilled, and sends an analytics event.
 * showForSeller labels the section and makes it visible.
 */
package nl.brisabex.android.activity.vip;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.utils.LicensePlateInputController;
import com.evtetec.android.core.utils.NumberUtils;

import nl.brisabex.android.R;

import org.koin.java.KoinJavaComponent;

public class TradeInRequestController {

	/**
	 * Keys in the default shared preferences, written by onSubmit and read back whenever the
	 * controller is built.
	 */
	public static final String PREF_KEY_LICENSE_PLATE = "keyTradeInRequestLicensePlate";
	public static final String PREF_KEY_MILEAGE = "keyTradeInRequestMileage";
	public static final String PREF_KEY_DAMAGES = "keyTradeInRequestDamages";

	private Switch tradeInRequestCheckbox;
	private EditText licensePlateInput;
	private TextView mileageTextView;
	private TextView damageDescriptionTextView;
	/**
	 * Checks and formats plate text for both the text watcher and the validation.
	 */
	private LicensePlateInputController licensePlateInputController;
	private View view;
	private final AnalyticsTracker analyticsTracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);

	public TradeInRequestController(@NonNull final View view) {

		this.view = view;

		tradeInRequestCheckbox = (Switch) view.findViewById(R.id.tradeInRequestCheckbox);

		licensePlateInput = (EditText) view.findViewById(R.id.sendMessageTradeInRequestLicensePlate);
		mileageTextView = (TextView) view.findViewById(R.id.sendMessageTradeInRequestMileage);
		damageDescriptionTextView = (TextView) view.findViewById(R.id.sendMessageTradeInRequestDamages);

		licensePlateInputController = LicensePlateInputController.createInstance(true);

		// The watcher is added before the restore, so setting the stored plate runs it and the
		// plate is shown formatted.
		configureLicensePlateView();
		restoreDataFromPreviousTradeInRequests();
		attachListeners();
	}

	private void attachListeners() {
		tradeInRequestCheckbox.setOnCheckedChangeListener(createTradeInRequestCheckboxChangeListener());
	}

	private void configureLicensePlateView() {
		// Asks the keyboard for capitals and no suggestions, while the watcher still uppercases
		// any lowercase text that gets in.
		licensePlateInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		licensePlateInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) { }

			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) { }

			@Override
			public void afterTextChanged(@NonNull Editable editable) {
				String text = editable.toString();
				boolean validLicensePlate = licensePlateInputController.isValidLicensePlate(text);

				// A valid plate is replaced by its formatted form, while invalid text is only
				// uppercased.
				if (validLicensePlate) {
					String formattedLicensePlate = licensePlateInputController.formatLicensePlate(text);
					// check to prevent recursive loop
					if (!formattedLicensePlate.equals(text)) {
						// setText runs afterTextChanged again, and that pass sees equal text and
						// stops; the cursor is then moved to the end of the new text.
						licensePlateInput.setText(formattedLicensePlate);
						licensePlateInput.setSelection(licensePlateInput.getText().length());
					}

				} else {
					// set all letters to uppercase
					if (!text.equals(text.toUpperCase())) {
						// Same re-entry applies here: the second pass finds the text already
						// uppercase.
						licensePlateInput.setText(text.toUpperCase());
						licensePlateInput.setSelection(licensePlateInput.getText().length());
					}
				}
			}
		});
	}

	@NonNull
	private CompoundButton.OnCheckedChangeListener createTradeInRequestCheckboxChangeListener() {
		return new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				// The fields show only while the switch is on, and GONE also frees their layout
				// space.
				if (isChecked) {
					view.findViewById(R.id.tradeInRequestFields).setVisibility(View.VISIBLE);
				} else {
					view.findViewById(R.id.tradeInRequestFields).setVisibility(View.GONE);
				}
			}
		};
	}

	private boolean isValidLicensePlate() {
		String licensePlate = licensePlateInput.getText().toString();
		// Empty text fails here before the controller is asked.
		return !licensePlate.equals("") && licensePlateInputController.isValidLicensePlate(licensePlate);
	}

	private boolean isValidMileage() {
		String mileage = mileageTextView.getText().toString();
		// Needs non-empty text that NumberUtils.tryParseInt accepts.
		return !mileage.equals("") && NumberUtils.tryParseInt(mileage);
	}

	private void storeTradeInRequest() {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString(PREF_KEY_LICENSE_PLATE, licensePlateInput.getText().toString());
		editor.putString(PREF_KEY_MILEAGE, mileageTextView.getText().toString());
		editor.putString(PREF_KEY_DAMAGES, damageDescriptionTextView.getText().toString());
		// apply saves in the background without waiting for the write.
		editor.apply();
	}

	private void trackSubmitEvent() {
		analyticsTracker.sendEvent(GAEventCategory.VIP, "ASQ_FIELDS", "INRUILVOORSTEL");
	}

	@NonNull
	public String getDamageDescription() {
		return damageDescriptionTextView.getText().toString();
	}

	@Nullable
	public String getErrorMessages() {
		// The plate is checked first, so at most one message comes back; with both plate and
		// mileage bad, only the plate message is returned.
		if (!isValidLicensePlate()) {
			return view.getContext().getString(com.evtetec.android.core.appresources.R.string.licensePlateInvalid);
		} else if (!isValidMileage()) {
			return view.getContext().getString(com.evtetec.android.core.appresources.R.string.mileageInvalid);
		}
		return null;
	}

	@NonNull
	public String getLicensePlate() {
		return licensePlateInput.getText().toString();
	}

	public int getMileage() {
		// 0 is the fallback passed for text that does not parse, such as "12a".
		return NumberUtils.tryParseIntOrDefault(mileageTextView.getText().toString(), 0);
	}

	public boolean isTradeInRequested() {
		return tradeInRequestCheckbox.isChecked();
	}

	public void onSubmit() {
		// Values are stored first, then the submit is tracked.
		storeTradeInRequest();
		trackSubmitEvent();
	}

	public void restoreDataFromPreviousTradeInRequests() {
		// Missing keys give empty text, as on first use.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());

		licensePlateInput.setText(prefs.getString(PREF_KEY_LICENSE_PLATE, ""));
		mileageTextView.setText(prefs.getString(PREF_KEY_MILEAGE, ""));
		damageDescriptionTextView.setText(prefs.getString(PREF_KEY_DAMAGES, ""));
	}

	public void showForSeller(String intro) {
		TextView tradeInRequestCheckboxText = ((TextView) view.findViewById(R.id.tradeInRequestCheckboxText));
		// intro fills the placeholder in the switch label's format string before the whole
		// trade-in section is made visible.
		tradeInRequestCheckboxText.setText(tradeInRequestCheckboxText.getContext().getString(com.evtetec.android.core.appresources.R.string.wouldLikeToTradeInCarFormat, intro));
		view.findViewById(R.id.tradeInRequest).setVisibility(View.VISIBLE);
	}

}
