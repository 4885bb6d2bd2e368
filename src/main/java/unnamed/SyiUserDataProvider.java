/*
 * Gathers the user and listing settings this feature reads and writes behind one object. Each call
 * is forwarded to HzUserSettings, HzSettings, ModuleConfig or the application's string provider,
 * and nothing is cached. It also creates session identifiers from random UUIDs. All state lives in
 * the injected dependencies, so every value reflects what they hold at call time.
 */
package unnamed;

import com.evtetec.android.core.base.OpenForTesting;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.utils.ByteArrayUtils;
import com.evtetec.android.feature.syi.config.ModuleConfig;

import java.util.UUID;

@OpenForTesting
public class SyiUserDataProvider {

    private final HzSettings hzSettings;

    private final HzUserSettings hzUserSettings;

    private final ModuleConfig moduleConfig;

    /**
     * Dependencies are stored without null checks; a null one fails only when a method that uses
     * it is called.
     */
    public SyiUserDataProvider(HzSettings hzSettings, HzUserSettings hzUserSettings, ModuleConfig moduleConfig) {
        this.hzSettings = hzSettings;
        this.hzUserSettings = hzUserSettings;
        this.moduleConfig = moduleConfig;
    }


    // ---------------------------------------------
    //
    // User-information
    //
    // ---------------------------------------------

    public LiveData<Boolean> isUserLoggedInLiveData() {
        return hzUserSettings.isUserLoggedInLiveData();
    }

    public boolean isUserLoggedIn() {
        // Derived here from the current user ID, with null or empty meaning logged out, rather
        // than from the value behind isUserLoggedInLiveData.
        return !TextUtils.isEmpty(hzUserSettings.getCurrentUserId());
    }

    public String getUserId() {
        return hzUserSettings.getCurrentUserId();
    }

    public String getCurrentEncryptedUserId() {
        return hzUserSettings.getCurrentEncryptedUserId();
    }

    public String getUserName() {
        return hzUserSettings.getCurrentUserName();
    }

    public String getEmail() {
        return hzUserSettings.getCurrentUserEmail();
    }

    public String getPostCode() {
        return hzUserSettings.getPostcodeForSyi();
    }

    public void setPostcode(String postCode) {
        hzUserSettings.setPostcodeFromSyi(postCode);
    }

    public boolean isWhatsAppOnBoardingCompleted() {
        return hzSettings.isWhatsAppOnBoardingCompleted();
    }

    public boolean getSYIAdPhoneNumberSetting() {
        return hzSettings.getSYIAdPhoneNumberSetting();
    }

    public void setSYIAdPhoneNumberSetting(boolean isPhoneNumberRequested) {
        hzSettings.setSYIAdPhoneNumberSetting(isPhoneNumberRequested);
    }

    public boolean isBarcodesDisabled() {
        return moduleConfig.isBarcodesDisabled();
    }

    public String getMainLocale() {
        // Resolved through the string provider on every call, so the result follows the current
        // translations.
        return BaseApplication.Companion.getStringProvider().getTranslatedString(CoreResourceIds.StringResources.locale);
    }

    public String getSecondLocale() {
        // Same lookup with the alternate locale key.
        return BaseApplication.Companion.getStringProvider().getTranslatedString(CoreResourceIds.StringResources.altLocale);
    }

    // Random UUID bytes as URL-safe Base64 without padding or line breaks.
    public String newSessionId() {
        // Each call draws a new random UUID; no session ID is stored here.
        UUID uuid = UUID.randomUUID();
        return Base64.encodeToString(ByteArrayUtils.getBytes(uuid), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
