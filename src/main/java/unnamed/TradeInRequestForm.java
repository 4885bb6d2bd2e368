/*
 * Drives a trade-in section of a form: it binds a switch, a license-plate field, a mileage field
 * and a damage field from a root view, reloads their last saved text from default shared
 * preferences, and keeps the plate field upper-cased or formatted while typing. The switch shows
 * or hides the group of input fields. Callers check getErrorMessages, read the values, then call
 * onSubmit, which saves the current text for next time and sends an analytics event. showForSeller
 * puts the seller name in the switch label and makes the section visible.
 */
package unnamed;

import android.text.InputType;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.utils.LicensePlateInputController;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import org.koin.java.KoinJavaComponent;

public class TradeInRequestForm {
   public static final String PREF_KEY_LICENSE_PLATE = "keyTradeInRequestLicensePlate";
   public static final String PREF_KEY_MILEAGE = "keyTradeInRequestMileage";
   public static final String PREF_KEY_DAMAGES = "keyTradeInRequestDamages";
   /**
    * Resolved from Koin when the form is built, so the Koin graph must provide an AnalyticsTracker
    * before construction.
    */
   private final AnalyticsTracker analyticsTracker = (AnalyticsTracker)KoinJavaComponent.get(AnalyticsTracker.class);
   private View view;
   private Switch tradeInRequestCheckbox;
   private EditText licensePlateInput;
   private TextView mileageTextView;
   private TextView damageDescriptionTextView;
   private LicensePlateInputController licensePlateInputController;

   public TradeInRequestForm(@NonNull View rootView) {
      view = rootView;
      tradeInRequestCheckbox = (Switch) rootView.findViewById(R2.ViewIds.tradeInRequestCheckbox);
      licensePlateInput = (EditText) rootView.findViewById(R2.ViewIds.sendMessageTradeInRequestLicensePlate);
      mileageTextView = (TextView) rootView.findViewById(R2.ViewIds.sendMessageTradeInRequestMileage);
      damageDescriptionTextView = (TextView) rootView.findViewById(R2.ViewIds.sendMessageTradeInRequestDamages);
      licensePlateInputController = LicensePlateInputController.createInstance(true);
      // Order matters: the text watcher is added before stored text is restored, so a restored
      // plate goes through the same formatting or upper-casing.
      configureLicensePlateView();
      restoreDataFromPreviousTradeInRequests();
      // The switch listener is attached after restoring, and the fields group's visibility is not
      // set here, so it keeps its layout value until the switch changes.
      attachListeners();
   }

   private void attachListeners() {
      tradeInRequestCheckbox.setOnCheckedChangeListener(createTradeInRequestCheckboxChangeListener());
   }

   private void configureLicensePlateView() {
      licensePlateInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
      licensePlateInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(@NonNull Editable editable) {
            String licensePlate = editable.toString();
            if (licensePlateInputController.isValidLicensePlate(licensePlate)) {
               String formattedLicensePlate = licensePlateInputController.formatLicensePlate(licensePlate);
               // setText below re-enters afterTextChanged; this equality check ends the recursion
               // once the text is already formatted.
               if (!formattedLicensePlate.equals(licensePlate)) {
                  licensePlateInput.setText(formattedLicensePlate);
                  // Puts the cursor back at the end after the text is replaced.
                  licensePlateInput.setSelection(licensePlateInput.getText().length());
               }
            } else if (!licensePlate.equals(licensePlate.toUpperCase())) {
               licensePlateInput.setText(licensePlate.toUpperCase());
               licensePlateInput.setSelection(licensePlateInput.getText().length());
            }
         }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         }
      });
   }

   @NonNull
   private CompoundButton.OnCheckedChangeListener createTradeInRequestCheckboxChangeListener() {
      return new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
               view.findViewById(R2.ViewIds.tradeInRequestFields).setVisibility(View.VISIBLE);
            } else {
               view.findViewById(R2.ViewIds.tradeInRequestFields).setVisibility(View.GONE);
            }
         }
      };
   }

   private boolean isValidLicensePlate() {
      String licensePlate = licensePlateInput.getText().toString();
      return !licensePlate.equals("") && licensePlateInputController.isValidLicensePlate(licensePlate);
   }

   private boolean isValidMileage() {
      String mileage = mileageTextView.getText().toString();
      // Mileage counts as valid only when it is non-empty and NumberUtils.tryParseInt returns true
      // for it.
      return !mileage.equals("")
              && NumberUtils.tryParseInt(mileage);
   }

   private void storeTradeInRequest() {
      SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit();
      // These keys repeat the PREF_KEY constants' values, so a change to one must be made to both.
      editor.putString("keyTradeInRequestLicensePlate", licensePlateInput.getText().toString());
      editor.putString("keyTradeInRequestMileage", mileageTextView.getText().toString());
      editor.putString("keyTradeInRequestDamages", damageDescriptionTextView.getText().toString());
      // apply writes asynchronously and reports no failure to the caller.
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
      // Checks run in order and only the first failure's message is returned; null means plate and
      // mileage both passed, and damage text is never checked.
      if (!isValidLicensePlate()) {
         return view.getContext().getString(AppResources.StringIds.licensePlateInvalid);
      } else if (!isValidMileage()) {
         return view.getContext().getString(AppResources.StringIds.mileageInvalid);
      }
      return null;
   }

   @NonNull
   public String getLicensePlate() {
      return licensePlateInput.getText().toString();
   }

   public int getMileage() {
      return NumberUtils.tryParseIntOrDefault(mileageTextView.getText().toString(), 0);
   }

   public boolean isTradeInRequested() {
      return tradeInRequestCheckbox.isChecked();
   }

   public void onSubmit() {
      // Saving comes first, so preferences are written even if the analytics call throws.
      storeTradeInRequest();
      trackSubmitEvent();
   }

   public void restoreDataFromPreviousTradeInRequests() {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
      // Missing keys restore empty text, which the plate and mileage checks treat as invalid.
      licensePlateInput.setText(preferences.getString("keyTradeInRequestLicensePlate", ""));
      mileageTextView.setText(preferences.getString("keyTradeInRequestMileage", ""));
      damageDescriptionTextView.setText(preferences.getString("keyTradeInRequestDamages", ""));
   }

   public void showForSeller(String sellerName) {
      TextView tradeInRequestCheckboxText = (TextView) view.findViewById(R2.ViewIds.tradeInRequestCheckboxText);
      // sellerName fills the format argument of the label string.
      tradeInRequestCheckboxText.setText(tradeInRequestCheckboxText.getContext().getString(AppResources
              .StringIds.wouldLikeToTradeInCarFormat, sellerName));
      view.findViewById(R2.ViewIds.tradeInRequest).setVisibility(View.VISIBLE);
   }
}
