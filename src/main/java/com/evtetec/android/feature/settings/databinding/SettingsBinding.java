/*
 * Turns the settings screen's inflated view tree into one object whose public fields point at its
 * named child views, so callers reach those views without doing their own lookups. Both inflate
 * overloads inflate the layout and hand the result to bind. bind finds each child by id in a fixed
 * order and either builds the object through the private constructor or throws on the first child
 * it cannot find. Every reference is set once and never changed, so a binding stays tied to the
 * single view tree it was built from. Callers must get an instance through inflate or bind before
 * touching any field.
 */
package com.evtetec.android.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.feature.settings.R;

/**
 * A view binding for the {@code settings.xml} layout.
 */
@SuppressWarnings("PMD")
public final class SettingsBinding implements ViewBinding {
    /**
     * The inflated top-level view, typed as MaxWidthLinearLayout because bind casts the root to
     * that class; getRoot is its only reader.
     */
    @NonNull
    private final MaxWidthLinearLayout rootView;

    /**
     * Each public view field is assigned exactly once by the constructor, from a lookup that bind
     * has already checked for null, which is why all of them can be declared non-null and final.
     */
    @NonNull
    public final LinearLayout adSettingsSection;

    @NonNull
    public final TextView bundlesTextView;

    @NonNull
    public final TextView chooseLanguage;

    @NonNull
    public final TextView chooseLanguageHeader;

    @NonNull
    public final TextView completeKycView;

    @NonNull
    public final TextView cookiePolicy;

    @NonNull
    public final TextView createAccount;

    @NonNull
    public final TextView editUserConsent;

    @NonNull
    public final LinearLayout kycStatusLoading;

    @NonNull
    public final LinearLayout kycStatusUpdateError;

    @NonNull
    public final ImageView locationInfo;

    @NonNull
    public final LinearLayout locationSettings;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final LinearLayout mpLanguageSection;

    @NonNull
    public final LinearLayout mpLogin;

    @NonNull
    public final LinearLayout mpLogout;

    @NonNull
    public final LinearLayout mpNotificationsSection;

    @NonNull
    public final LinearLayout mpOneClickSettingsSection;

    @NonNull
    public final LinearLayout mpSearchOptionsSection;

    @NonNull
    public final TextView notificationsSettings;

    @NonNull
    public final TextView paymentViaTenantHeader;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView protectYourAccount;

    @NonNull
    public final TextView removeRecentSearches;

    @NonNull
    public final TextView resetPasswordText;

    @NonNull
    public final TextView safeTrading;

    @NonNull
    public final TextView sectionStandOut;

    @NonNull
    public final TextView sellerPaymentsOverview;

    @NonNull
    public final TextView settingsAbout;

    @NonNull
    public final TextView settingsOurStory;

    @NonNull
    public final TextView settingsReportProblem;

    @NonNull
    public final ScrollView settingsScrollView;

    @NonNull
    public final LinearLayout setupSellerProfileContainer;

    /**
     * Typed as the AppCompat switch, so the view bound to this id must be that class or a
     * subclass; any other class makes bind fail when the lookup result is assigned.
     */
    @NonNull
    public final SwitchCompat showOnMapSwitch;

    @NonNull
    public final TextView terms;

    @NonNull
    public final TextView unsubscribeFromPaymentView;

    @NonNull
    public final TextView updateBankAccountView;

    @NonNull
    public final TextView welcomeText;

    @NonNull
    public final TextView yourSellerProfileTextView;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * parameter. The parameter order must match the argument order of the call at the end of bind,
     * because many neighbouring parameters share a type and a swap would still compile.
     */
    private SettingsBinding(
            @NonNull MaxWidthLinearLayout rootView,
            @NonNull LinearLayout adSettingsSection,
            @NonNull TextView bundlesTextView,
            @NonNull TextView chooseLanguage,
            @NonNull TextView chooseLanguageHeader,
            @NonNull TextView completeKycView,
            @NonNull TextView cookiePolicy,
            @NonNull TextView createAccount,
            @NonNull TextView editUserConsent,
            @NonNull LinearLayout kycStatusLoading,
            @NonNull LinearLayout kycStatusUpdateError,
            @NonNull ImageView locationInfo,
            @NonNull LinearLayout locationSettings,
            @NonNull TextView loginText,
            @NonNull TextView logoutText,
            @NonNull LinearLayout mpLanguageSection,
            @NonNull LinearLayout mpLogin,
            @NonNull LinearLayout mpLogout,
            @NonNull LinearLayout mpNotificationsSection,
            @NonNull LinearLayout mpOneClickSettingsSection,
            @NonNull LinearLayout mpSearchOptionsSection,
            @NonNull TextView notificationsSettings,
            @NonNull TextView paymentViaTenantHeader,
            @NonNull TextView privacyPolicy,
            @NonNull TextView protectYourAccount,
            @NonNull TextView removeRecentSearches,
            @NonNull TextView resetPasswordText,
            @NonNull TextView safeTrading,
            @NonNull TextView sectionStandOut,
            @NonNull TextView sellerPaymentsOverview,
            @NonNull TextView settingsAbout,
            @NonNull TextView settingsOurStory,
            @NonNull TextView settingsReportProblem,
            @NonNull ScrollView settingsScrollView,
            @NonNull LinearLayout setupSellerProfileContainer,
            @NonNull SwitchCompat showOnMapSwitch,
            @NonNull TextView terms,
            @NonNull TextView unsubscribeFromPaymentView,
            @NonNull TextView updateBankAccountView,
            @NonNull TextView welcomeText,
            @NonNull TextView yourSellerProfileTextView
    ) {
        // Plain assignment with no checks or copies; the non-null guarantee rests entirely on
        // bind.
        this.rootView = rootView;
        this.adSettingsSection = adSettingsSection;
        this.bundlesTextView = bundlesTextView;
        this.chooseLanguage = chooseLanguage;
        this.chooseLanguageHeader = chooseLanguageHeader;
        this.completeKycView = completeKycView;
        this.cookiePolicy = cookiePolicy;
        this.createAccount = createAccount;
        this.editUserConsent = editUserConsent;
        this.kycStatusLoading = kycStatusLoading;
        this.kycStatusUpdateError = kycStatusUpdateError;
        this.locationInfo = locationInfo;
        this.locationSettings = locationSettings;
        this.loginText = loginText;
        this.logoutText = logoutText;
        this.mpLanguageSection = mpLanguageSection;
        this.mpLogin = mpLogin;
        this.mpLogout = mpLogout;
        this.mpNotificationsSection = mpNotificationsSection;
        this.mpOneClickSettingsSection = mpOneClickSettingsSection;
        this.mpSearchOptionsSection = mpSearchOptionsSection;
        this.notificationsSettings = notificationsSettings;
        this.paymentViaTenantHeader = paymentViaTenantHeader;
        this.privacyPolicy = privacyPolicy;
        this.protectYourAccount = protectYourAccount;
        this.removeRecentSearches = removeRecentSearches;
        this.resetPasswordText = resetPasswordText;
        this.safeTrading = safeTrading;
        this.sectionStandOut = sectionStandOut;
        this.sellerPaymentsOverview = sellerPaymentsOverview;
        this.settingsAbout = settingsAbout;
        this.settingsOurStory = settingsOurStory;
        this.settingsReportProblem = settingsReportProblem;
        this.settingsScrollView = settingsScrollView;
        this.setupSellerProfileContainer = setupSellerProfileContainer;
        this.showOnMapSwitch = showOnMapSwitch;
        this.terms = terms;
        this.unsubscribeFromPaymentView = unsubscribeFromPaymentView;
        this.updateBankAccountView = updateBankAccountView;
        this.welcomeText = welcomeText;
        this.yourSellerProfileTextView = yourSellerProfileTextView;
    }

    /**
     * Narrows the ViewBinding return type to MaxWidthLinearLayout, so callers get the concrete
     * layout class without a cast; it is the same object bind received.
     */
    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no parent to produce layout
     * parameters from, and nothing is attached; the caller decides where the returned view goes.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static SettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent while forcing attachToRoot to false lets the parent produce layout
        // parameters for the root without attaching it. It also keeps the return value the
        // inflated root itself, where attachToRoot true would make LayoutInflater return the
        // parent instead.
        View root = inflater.inflate(R.layout.settings, parent, false);
        // Attaching by hand after inflation gives the same tree as inflating into the parent, but
        // leaves root pointing at the layout's own top view, which bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, so a missing child still throws after
        // the view has already been added to the parent.
        return bind(root);
    }

    /**
     * Works on a view tree inflated elsewhere too, as long as its root is a MaxWidthLinearLayout
     * and it contains every required id. ViewBindings.findChildViewById searches the root's
     * children and their descendants rather than matching the root itself.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        // The labeled block is the only route to the throw below. The success path returns from
        // inside it, so control reaches the code after it only through a break, with id still
        // holding the failing lookup's resource id because id is declared outside the block.
        missingId: {
            // id is set before each lookup so that, whichever lookup fails, id identifies it.
            // findChildViewById is generic in its return type, so a view of another class under
            // this id fails with ClassCastException at the assignment instead of giving null.
            id = R.id.adSettingsSection;
            LinearLayout adSettingsSection = ViewBindings.findChildViewById(rootView, id);
            if (adSettingsSection == null) {
                break missingId;
            }

            id = R.id.bundlesTextView;
            TextView bundlesTextView = ViewBindings.findChildViewById(rootView, id);
            // Example: with adSettingsSection found and this lookup returning null, id already
            // equals R.id.bundlesTextView when the break runs, so the message ends in
            // id/bundlesTextView and no later lookup is attempted.
            if (bundlesTextView == null) {
                break missingId;
            }

            id = R.id.chooseLanguage;
            TextView chooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (chooseLanguage == null) {
                break missingId;
            }

            id = R.id.chooseLanguageHeader;
            TextView chooseLanguageHeader = ViewBindings.findChildViewById(rootView, id);
            if (chooseLanguageHeader == null) {
                break missingId;
            }

            id = R.id.completeKycView;
            TextView completeKycView = ViewBindings.findChildViewById(rootView, id);
            if (completeKycView == null) {
                break missingId;
            }

            id = R.id.cookiePolicy;
            TextView cookiePolicy = ViewBindings.findChildViewById(rootView, id);
            if (cookiePolicy == null) {
                break missingId;
            }

            id = R.id.createAccount;
            TextView createAccount = ViewBindings.findChildViewById(rootView, id);
            if (createAccount == null) {
                break missingId;
            }

            id = R.id.editUserConsent;
            TextView editUserConsent = ViewBindings.findChildViewById(rootView, id);
            if (editUserConsent == null) {
                break missingId;
            }

            id = R.id.kycStatusLoading;
            LinearLayout kycStatusLoading = ViewBindings.findChildViewById(rootView, id);
            if (kycStatusLoading == null) {
                break missingId;
            }

            id = R.id.kycStatusUpdateError;
            LinearLayout kycStatusUpdateError = ViewBindings.findChildViewById(rootView, id);
            if (kycStatusUpdateError == null) {
                break missingId;
            }

            id = R.id.locationInfo;
            ImageView locationInfo = ViewBindings.findChildViewById(rootView, id);
            if (locationInfo == null) {
                break missingId;
            }

            id = R.id.locationSettings;
            LinearLayout locationSettings = ViewBindings.findChildViewById(rootView, id);
            if (locationSettings == null) {
                break missingId;
            }

            id = R.id.loginText;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.logoutText;
            TextView logoutText = ViewBindings.findChildViewById(rootView, id);
            if (logoutText == null) {
                break missingId;
            }

            id = R.id.mpLanguageSection;
            LinearLayout mpLanguageSection = ViewBindings.findChildViewById(rootView, id);
            if (mpLanguageSection == null) {
                break missingId;
            }

            id = R.id.mpLogin;
            LinearLayout mpLogin = ViewBindings.findChildViewById(rootView, id);
            if (mpLogin == null) {
                break missingId;
            }

            id = R.id.mpLogout;
            LinearLayout mpLogout = ViewBindings.findChildViewById(rootView, id);
            if (mpLogout == null) {
                break missingId;
            }

            id = R.id.mpNotificationsSection;
            LinearLayout mpNotificationsSection = ViewBindings.findChildViewById(rootView, id);
            if (mpNotificationsSection == null) {
                break missingId;
            }

            id = R.id.mpOneClickSettingsSection;
            LinearLayout mpOneClickSettingsSection = ViewBindings.findChildViewById(rootView, id);
            if (mpOneClickSettingsSection == null) {
                break missingId;
            }

            id = R.id.mpSearchOptionsSection;
            LinearLayout mpSearchOptionsSection = ViewBindings.findChildViewById(rootView, id);
            if (mpSearchOptionsSection == null) {
                break missingId;
            }

            // Only the first missing id in this fixed order is ever reported, so a tree lacking
            // several ids reveals them one per run.
            id = R.id.notificationsSettings;
            TextView notificationsSettings = ViewBindings.findChildViewById(rootView, id);
            if (notificationsSettings == null) {
                break missingId;
            }

            id = R.id.paymentViaTenantHeader;
            TextView paymentViaTenantHeader = ViewBindings.findChildViewById(rootView, id);
            if (paymentViaTenantHeader == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.protectYourAccount;
            TextView protectYourAccount = ViewBindings.findChildViewById(rootView, id);
            if (protectYourAccount == null) {
                break missingId;
            }

            id = R.id.removeRecentSearches;
            TextView removeRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (removeRecentSearches == null) {
                break missingId;
            }

            id = R.id.resetPasswordText;
            TextView resetPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordText == null) {
                break missingId;
            }

            id = R.id.safeTrading;
            TextView safeTrading = ViewBindings.findChildViewById(rootView, id);
            if (safeTrading == null) {
                break missingId;
            }

            id = R.id.sectionStandOut;
            TextView sectionStandOut = ViewBindings.findChildViewById(rootView, id);
            if (sectionStandOut == null) {
                break missingId;
            }

            id = R.id.sellerPaymentsOverview;
            TextView sellerPaymentsOverview = ViewBindings.findChildViewById(rootView, id);
            if (sellerPaymentsOverview == null) {
                break missingId;
            }

            id = R.id.settingsAbout;
            TextView settingsAbout = ViewBindings.findChildViewById(rootView, id);
            if (settingsAbout == null) {
                break missingId;
            }

            id = R.id.settingsOurStory;
            TextView settingsOurStory = ViewBindings.findChildViewById(rootView, id);
            if (settingsOurStory == null) {
                break missingId;
            }

            id = R.id.settingsReportProblem;
            TextView settingsReportProblem = ViewBindings.findChildViewById(rootView, id);
            if (settingsReportProblem == null) {
                break missingId;
            }

            id = R.id.settingsScrollView;
            ScrollView settingsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (settingsScrollView == null) {
                break missingId;
            }

            id = R.id.setupSellerProfileContainer;
            LinearLayout setupSellerProfileContainer = ViewBindings.findChildViewById(rootView, id);
            if (setupSellerProfileContainer == null) {
                break missingId;
            }

            id = R.id.showOnMapSwitch;
            SwitchCompat showOnMapSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showOnMapSwitch == null) {
                break missingId;
            }

            id = R.id.terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.unsubscribeFromPaymentView;
            TextView unsubscribeFromPaymentView = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeFromPaymentView == null) {
                break missingId;
            }

            id = R.id.updateBankAccountView;
            TextView updateBankAccountView = ViewBindings.findChildViewById(rootView, id);
            if (updateBankAccountView == null) {
                break missingId;
            }

            id = R.id.welcomeText;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // Last lookup; once it passes, every local is non-null and the constructor can be
            // called.
            id = R.id.yourSellerProfileTextView;
            TextView yourSellerProfileTextView = ViewBindings.findChildViewById(rootView, id);
            if (yourSellerProfileTextView == null) {
                break missingId;
            }

            // The root cast runs only after all children are found. A tree that lacks a child and
            // also has a root of another class reports the missing id, while a complete tree whose
            // root is not a MaxWidthLinearLayout fails here with ClassCastException.
            return new SettingsBinding((MaxWidthLinearLayout) rootView, adSettingsSection,
                    bundlesTextView, chooseLanguage, chooseLanguageHeader, completeKycView,
                    cookiePolicy, createAccount, editUserConsent, kycStatusLoading,
                    kycStatusUpdateError, locationInfo, locationSettings, loginText, logoutText,
                    mpLanguageSection, mpLogin, mpLogout, mpNotificationsSection,
                    mpOneClickSettingsSection, mpSearchOptionsSection, notificationsSettings,
                    paymentViaTenantHeader, privacyPolicy, protectYourAccount, removeRecentSearches,
                    resetPasswordText, safeTrading, sectionStandOut, sellerPaymentsOverview,
                    settingsAbout, settingsOurStory, settingsReportProblem, settingsScrollView,
                    setupSellerProfileContainer, showOnMapSwitch, terms, unsubscribeFromPaymentView,
                    updateBankAccountView, welcomeText, yourSellerProfileTextView);
        }
        // getResourceName turns the numeric id into the package:type/entry form, such as a name
        // ending in id/terms when terms is missing, so the message is readable rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so bind and inflate declare nothing and a
        // caller that does not catch it fails at the point of binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
