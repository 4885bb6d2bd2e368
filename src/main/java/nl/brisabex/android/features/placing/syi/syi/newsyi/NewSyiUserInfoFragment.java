/*
 * Collects the seller's contact details for an ad: a name, a postcode, an optional phone number
 * and an optional website. The current details arrive as a serializable argument. They fill the
 * form when the view is first created, and again whenever a user-info or categories event arrives,
 * while two switches show or hide the phone and website fields. Confirming runs the name, postcode
 * and website checks in that order and stops at the first failure with an error dialog. On success
 * it returns a new ContactDetailsUpdate to the activity under USER_INFO and finishes, while cancel
 * finishes with RESULT_CANCELED.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.ContactDetailsUpdate;
import nl.brisabex.android.event.CategoriesReceivedEvent;
import nl.brisabex.android.event.UserInfoReceivedEvent;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.utils.KeyboardUtils;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.PostcodeUtils;
import nl.brisabex.android.utils.PriceUtils;

public class NewSyiUserInfoFragment extends MpFragment implements CompoundButton.OnCheckedChangeListener {

    public static final String TAG = NewSyiUserInfoFragment.class.getName();
    /**
     * Used as the key both for the fragment argument and for the result intent extra.
     */
    public static final String USER_INFO = "userinfo_update";

    private CompoundButton callSwitch;
    private CompoundButton websiteSwitch;
    private EditText phoneNumberEditText;
    private EditText postCodeEditText;
    private EditText nameTextView;
    /**
     * Read from the arguments in onCreate, which runs before onCreateView needs it in initViews
     * and updateWebsiteText.
     */
    private ContactDetailsUpdate contactDetails;
    private View mainView;
    private TextView websiteLabel;
    private EditText websiteEditText;

    /**
     * Check if the contents of the postcode field are valid.
     * @return true if valid, false if not.
     */
    private boolean checkAndWarnForPostcodeField() {
        if (!isPostcodeValid()) {
            // The text is checked for emptiness to choose the message: a mandatory-field message
            // when empty, otherwise a format message with the entered text as its argument.
            CharSequence fieldContent = postCodeEditText.getText();
            String message;
            if (TextUtils.isEmpty(fieldContent)) {
                message = getActivity().getString(R.string.syiErrorPostcodeMandatory);
            } else {
                message = getActivity().getString(R.string.syiErrorPostcodeInvalidFormat, fieldContent);
            }
            showErrorDialog(R.string.syiErrorPostcodeTitle, message);
            return false;
        }
        return true;
    }

    /**
     * Check if the contents of the name field are valid.
     *
     * @return true if valid, false if not.
     */
    private boolean checkAndWarnForUsername() {
        if (!isUsernameValid()) {
            showErrorDialog(R.string.syiErrorNameTitle, getActivity().getString(R.string.syiErrorNameMessage));
            return false;
        }
        return true;
    }

    /**
     * Check if the website is valid.
     *
     * @return true if the the website is valid or not needed, false otherwise.
     */
    private boolean checkForWebsite() {
        // With the website switch off, this check passes whatever text the field holds.
        if (websiteSwitch.isChecked()) {
            Editable url = websiteEditText.getText();
            if (TextUtils.isEmpty(url) || !Patterns.WEB_URL.matcher(url).matches()) {
                showErrorDialog(R.string.syiErrorUrlTitle, getActivity().getString(R.string.urlInvalid));
                return false;
            }
        }
        return true;
    }

    private void fillContents() {
        // Name, phone and website are overwritten on every call, including from the event
        // handlers. The postcode is only filled when its field is empty.
        nameTextView.setText(contactDetails.sellerName);

        String phoneNumber = contactDetails.phoneNumber;

        if (!TextUtils.isEmpty(phoneNumber)) {
            // Removes whitespace and hyphens, so "06 123-456" becomes "06123456".
            phoneNumber = phoneNumber.replaceAll("\\s", "").replaceAll("-", "");

            phoneNumberEditText.setText(phoneNumber);
            // setChecked fires onCheckedChanged only when the state actually changes. That call is
            // what shows or hides the phone field.
            callSwitch.setChecked(true);
        } else {
            callSwitch.setChecked(false);
        }
        fillPostcode();
        if (!TextUtils.isEmpty(contactDetails.url)) {
            websiteEditText.setText(contactDetails.url);
            websiteSwitch.setChecked(true);
        } else {
            websiteSwitch.setChecked(false);
        }

        updateWebsiteText();
    }

    private void fillPostcode() {
        if (TextUtils.isEmpty(postCodeEditText.getText())) {
            // An empty stored postcode is replaced by null, which leaves the field blank.
            String postCode = !TextUtils.isEmpty(contactDetails.location.postcode) ? contactDetails.location.postcode : null;
            postCodeEditText.setText(postCode);
        }
    }

    private void initViews() {
        // Website
        websiteEditText = (EditText) mainView.findViewById(R.id.userInfoUrl);
        websiteEditText.setText(contactDetails.url);
        // A null fee hides the website field and its surrounding block. updateWebsiteText then
        // leaves the label untouched.
        if (contactDetails.urlFeeInCents == null) {
            websiteEditText.setVisibility(View.GONE);
            mainView.findViewById(R.id.userInfoUrlBlock).setVisibility(View.GONE);
            mainView.findViewById(R.id.userInfoUrlSpacer).setVisibility(View.GONE);
        }

        // Toggles
        callSwitch = (CompoundButton) mainView.findViewById(R.id.callSwitch);
        // Listeners are attached here, before onViewCreated calls fillContents, so the setChecked
        // calls there already update field visibility.
        callSwitch.setOnCheckedChangeListener(this);
        websiteSwitch = (CompoundButton) mainView.findViewById(R.id.websiteSwitch);
        websiteSwitch.setOnCheckedChangeListener(this);
        websiteLabel = (TextView) mainView.findViewById(R.id.websiteLabel);

        // Called after websiteLabel is assigned on the line above, because it writes to that
        // label.
        updateWebsiteText();

        phoneNumberEditText = (EditText) mainView.findViewById(R.id.syiPhonenumber);
        nameTextView = (EditText) mainView.findViewById(R.id.syiUserName);
        postCodeEditText = (EditText) mainView.findViewById(R.id.syiPostcode);

        // Cancel button
        mainView.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().setResult(Activity.RESULT_CANCELED, new Intent());
                getActivity().finish();
            }
        });
        // Accept button
        mainView.findViewById(R.id.okButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                okPressed();
            }
        });
    }

    private boolean isPostcodeValid() {
        // Reads the field again by its view id; the text is trimmed before validation, so
        // surrounding spaces do not fail the check.
        TextView postcodeField = (TextView) mainView.findViewById(R.id.syiPostcode);
        CharSequence postcodeContents = postcodeField.getText();
        return PostcodeUtils.isValidForSyi(postcodeContents.toString().trim());
    }

    private boolean isUsernameValid() {
        TextView usernameField = (TextView) mainView.findViewById(R.id.syiUserName);
        CharSequence usernameFieldContent = usernameField.getText();
        // A name made only of whitespace counts as empty and is rejected.
        return (!TextUtils.isEmpty(usernameFieldContent.toString().trim()));
    }

    public static NewSyiUserInfoFragment newInstance(ContactDetailsUpdate contactDetails) {
        Bundle args = new Bundle();
        args.putSerializable(USER_INFO, contactDetails);
        NewSyiUserInfoFragment fragment = new NewSyiUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void okPressed() {
        if (validateInput()) {
            // Return the entered contact details to the calling activity
            ContactDetailsUpdate selectedContactDetailsUpdate = saveSyiContactInfo();
            // The result is set before finish so the calling activity receives it along with
            // RESULT_OK.
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(USER_INFO, selectedContactDetailsUpdate));
            KeyboardUtils.hideSoftKeyboard(getActivity(), true);
            getActivity().finish();
        }
    }

    /**
     * Builds a contact details update from the entered fields.
     *
     * @return ContactDetailsUpdate instance containing just updated user's contact details.
     */
    private ContactDetailsUpdate saveSyiContactInfo() {
        // Only the name, postcode, phone number and website are set from the form. Every other
        // field of the new object is left as it is after construction.
        ContactDetailsUpdate contactDetailsUpdate = new ContactDetailsUpdate();
        contactDetailsUpdate.sellerName = nameTextView.getText().toString();
        contactDetailsUpdate.location.postcode = postCodeEditText.getText().toString();
        if (callSwitch.isChecked()) {
            // Trims the number and replaces every "+" with "00", so "+31612345678" becomes
            // "0031612345678". With the switch off, null is stored even if the field holds text.
            contactDetailsUpdate.phoneNumber = phoneNumberEditText.getText().toString().trim().replace("+", "00");
        } else {
            contactDetailsUpdate.phoneNumber = null;
        }
        if (websiteSwitch.isChecked()) {
            contactDetailsUpdate.url = websiteEditText.getText().toString();
        } else {
            contactDetailsUpdate.url = null;
        }
        return contactDetailsUpdate;
    }

    protected String getPageViewUrlPattern() {
        return "/SYI/SETCONTACTINFO/%s:%s/%s:%s";
    }

    private void showErrorDialog(int titleId, @NonNull String message) {
        InfoDialogFragment.showWithMessage(titleId, message, getActivity());
    }

    private void updateWebsiteText() {
        // A null fee leaves the label as it is. A zero fee shows only the website string, and a
        // positive fee appends three spaces and the price converted from cents by PriceUtils.
        if (contactDetails.urlFeeInCents != null) {
            StringBuilder builder = new StringBuilder(getResources().getString(R.string.website));
            if (contactDetails.urlFeeInCents > 0) {
                builder.append("   ");
                builder.append(PriceUtils.centsToEuroString(contactDetails.urlFeeInCents));
            }
            websiteLabel.setText(builder.toString());
        }
    }

    /**
     * Validate the input and display warnings if necessary.
     *
     * @return false if invalid, true if not.
     */
    private boolean validateInput() {
        // The && operators short-circuit, so only the first failing check runs and shows its
        // dialog.
        return checkAndWarnForUsername() && checkAndWarnForPostcodeField() && checkForWebsite();
    }

    // SwitchListener

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves both switches, so the handler dispatches on the view id.
        if (buttonView.getId() == R.id.callSwitch) {
            // Make phonenumber field visible when toggled
            MultiScreenHelper.changeVisibility(findViewById(R.id.syiPhonenumber), isChecked ? View.VISIBLE : View.GONE);
            MultiScreenHelper.changeVisibility(findViewById(R.id.syiPhonenumberSpacer), isChecked ? View.VISIBLE : View.GONE);

            if (isChecked) {
                phoneNumberEditText.requestFocus();
                // Puts the cursor after any existing text in the field.
                phoneNumberEditText.setSelection(phoneNumberEditText.length());
            } else {
                // Hides the keyboard because the field that had focus is being hidden.
                KeyboardUtils.hideSoftKeyboard(getActivity(), true);
            }
        } else if (buttonView.getId() == R.id.websiteSwitch) {
            MultiScreenHelper.changeVisibility(findViewById(R.id.userInfoUrl), isChecked ? View.VISIBLE : View.GONE);
            MultiScreenHelper.changeVisibility(findViewById(R.id.userInfoUrlSpacer), isChecked ? View.VISIBLE : View.GONE);

            if (isChecked) {
                websiteEditText.requestFocus();
                websiteEditText.setSelection(websiteEditText.length());
            } else {
                KeyboardUtils.hideSoftKeyboard(getActivity(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold the USER_INFO entry set by newInstance.
        contactDetails = (ContactDetailsUpdate) getArguments().getSerializable(USER_INFO);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the confirm item that onOptionsItemSelected handles by calling okPressed.
        inflater.inflate(R.menu.confirm_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
        mainView = inflater.inflate(R.layout.new_syi_contact_info, container, false);
        initViews();
        return mainView;
    }

    // EventBus

    public void onEventMainThread(CategoriesReceivedEvent event) {
        // EventBus delivers this on the main thread, so the views can be updated directly.
        fillContents();
    }

    // OptionMenu


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.confirm) {
            okPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped after a restore, so that contents Android restored into the fields are not
        // overwritten by the argument values.
        if (savedInstanceState == null) {
            fillContents();
        }
    }

    public void onEventMainThread(UserInfoReceivedEvent event) {
        fillContents();
    }
}
