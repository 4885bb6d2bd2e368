/*
 * Turns the form's stored values into the contact-details row's view state. It reads the switch
 * and text entries from data's values, builds labels into a list in a fixed order, joins them with
 * a comma and space as the row's text and attaches the message from validating the form_user_info
 * key.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtetec.android.feature.syi.userinfo.UserInfoWidget;
import com.evtetec.android.feature.textinput.BaseWidget;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.syi.util.OtherExtKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact details summary: email, calls (switch on and a number given), website (switch on and
 * an address given) and the post code, joined by commas.
 */
public final class UserInfoMapper extends SyiBaseMapper<UserInfoWidget.UserInfoViewState> {

    @Override
    @NonNull
    public UserInfoWidget.UserInfoViewState map(@NonNull Syi2Data data) {
        List<String> info = new ArrayList<>();
        // Added unconditionally, so the list never ends up empty.
        info.add(getStringProvider().getTranslatedString(nl.brisabex.android.R.string.syiContactOptionEmail));
        String phoneNumber = data.getValues().getString("form_phone_number");
        // A missing switch counts as off, so no label is added for a stored number with the switch
        // off, nor for the switch on with a null or empty number.
        if (data.getValues().getBoolean("form_phone_calls_switch", false) && phoneNumber != null && !phoneNumber.isEmpty()) {
            info.add(getStringProvider().getTranslatedString(nl.brisabex.android.R.string.syiContactOptionCallSms));
        }
        String website = data.getValues().getString("form_website");
        if (data.getValues().getBoolean("form_website_enabled", false) && website != null && !website.isEmpty()) {
            info.add(getStringProvider().getTranslatedString(nl.brisabex.android.R.string.syiContactOptionWebsite));
        }
        String postCode = data.getValues().getString("form_post_code");
        // Added raw, and even when empty: with only the email label and an empty post code, the
        // text becomes "<email label>, ".
        if (postCode != null) {
            info.add(postCode);
        }
        CharSequence error = OtherExtKt.toErrorMessage(getValidators().validate("form_user_info", data),
                getStringProvider(), getResourcesProvider());
        return new UserInfoWidget.UserInfoViewState(new BaseWidget.ViewState(
                true,
                getStringProvider().getTranslatedString(nl.brisabex.android.R.string.contactDetailsText),
                String.join(", ", info),
                ResourceIds8.ColorIds.textAndIcons,
                error,
                null,
                true
        ));
    }
}
