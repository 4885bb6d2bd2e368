/*
 * Gives typed access to the views of the settings layout. inflate builds the view tree from
 * R2.Layout.settings, and bind looks up forty child views by id under that root, then passes them
 * with the root to the private constructor, which stores each one in a final field. Every one of
 * the forty views is required: the first id whose lookup returns null ends the search, and bind
 * throws a NullPointerException naming that resource. The root must be a MaxWidthLinearLayout,
 * because bind casts it to that type and getRoot returns it as such. Once built, the binding holds
 * fixed references and does no further lookups.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.feature.settings.R2;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the root
 * through getRoot. Instances come only from bind or the inflate methods, since the constructor is
 * private.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object that
   * was passed to bind, cast to MaxWidthLinearLayout.
   */
  @NonNull
  private final MaxWidthLinearLayout rootView;

  /** The LinearLayout adSettingsSection. */
  @NonNull
  public final LinearLayout adSettingsSection;

  /** The TextView bundlesTextView. */
  @NonNull
  public final TextView bundlesTextView;

  /** The TextView chooseLanguage. */
  @NonNull
  public final TextView chooseLanguage;

  /** The TextView chooseLanguageHeader. */
  @NonNull
  public final TextView chooseLanguageHeader;

  /** The TextView completeKycView. */
  @NonNull
  public final TextView completeKycView;

  /** The TextView cookiePolicy. */
  @NonNull
  public final TextView cookiePolicy;

  /** The TextView createAccount. */
  @NonNull
  public final TextView createAccount;

  /** The TextView editUserConsent. */
  @NonNull
  public final TextView editUserConsent;

  /** The LinearLayout kycStatusLoading. */
  @NonNull
  public final LinearLayout kycStatusLoading;

  /** The LinearLayout kycStatusUpdateError. */
  @NonNull
  public final LinearLayout kycStatusUpdateError;

  /** The ImageView locationInfo. */
  @NonNull
  public final ImageView locationInfo;

  /** The LinearLayout locationSettings. */
  @NonNull
  public final LinearLayout locationSettings;

  /** The TextView loginText. */
  @NonNull
  public final TextView loginText;

  /** The TextView logoutText. */
  @NonNull
  public final TextView logoutText;

  /** The LinearLayout mpLanguageSection. */
  @NonNull
  public final LinearLayout mpLanguageSection;

  /** The LinearLayout mpLogin. */
  @NonNull
  public final LinearLayout mpLogin;

  /** The LinearLayout mpLogout. */
  @NonNull
  public final LinearLayout mpLogout;

  /** The LinearLayout mpNotificationsSection. */
  @NonNull
  public final LinearLayout mpNotificationsSection;

  /** The LinearLayout mpOneClickSettingsSection. */
  @NonNull
  public final LinearLayout mpOneClickSettingsSection;

  /** The LinearLayout mpSearchOptionsSection. */
  @NonNull
  public final LinearLayout mpSearchOptionsSection;

  /** The TextView notificationsSettings. */
  @NonNull
  public final TextView notificationsSettings;

  /** The TextView paymentViaTenantHeader. */
  @NonNull
  public final TextView paymentViaTenantHeader;

  /** The TextView privacyPolicy. */
  @NonNull
  public final TextView privacyPolicy;

  /** The TextView protectYourAccount. */
  @NonNull
  public final TextView protectYourAccount;

  /** The TextView removeRecentSearches. */
  @NonNull
  public final TextView removeRecentSearches;

  /** The TextView resetPasswordText. */
  @NonNull
  public final TextView resetPasswordText;

  /** The TextView safeTrading. */
  @NonNull
  public final TextView safeTrading;

  /** The TextView sectionStandOut. */
  @NonNull
  public final TextView sectionStandOut;

  /** The TextView sellerPaymentsOverview. */
  @NonNull
  public final TextView sellerPaymentsOverview;

  /** The TextView settingsAbout. */
  @NonNull
  public final TextView settingsAbout;

  /** The TextView settingsOurStory. */
  @NonNull
  public final TextView settingsOurStory;

  /** The TextView settingsReportProblem. */
  @NonNull
  public final TextView settingsReportProblem;

  /** The ScrollView settingsScrollView. */
  @NonNull
  public final ScrollView settingsScrollView;

  /** The LinearLayout setupSellerProfileContainer. */
  @NonNull
  public final LinearLayout setupSellerProfileContainer;

  /** The SwitchCompat showOnMapSwitch. */
  @NonNull
  public final SwitchCompat showOnMapSwitch;

  /** The TextView terms. */
  @NonNull
  public final TextView terms;

  /** The TextView unsubscribeFromPaymentView. */
  @NonNull
  public final TextView unsubscribeFromPaymentView;

  /** The TextView updateBankAccountView. */
  @NonNull
  public final TextView updateBankAccountView;

  /** The TextView welcomeText. */
  @NonNull
  public final TextView welcomeText;

  /** The TextView yourSellerProfileTextView. */
  @NonNull
  public final TextView yourSellerProfileTextView;

  /**
   * Instantiates a new settings binding.
   *
   * @param rootView
   *          the MaxWidthLinearLayout
   * @param adSettingsSection
   *          the adSettingsSection
   * @param bundlesTextView
   *          the bundlesTextView
   * @param chooseLanguage
   *          the chooseLanguage
   * @param chooseLanguageHeader
   *          the chooseLanguageHeader
   * @param completeKycView
   *          the completeKycView
   * @param cookiePolicy
   *          the cookiePolicy
   * @param createAccount
   *          the createAccount
   * @param editUserConsent
   *          the editUserConsent
   * @param kycStatusLoading
   *          the kycStatusLoading
   * @param kycStatusUpdateError
   *          the kycStatusUpdateError
   * @param locationInfo
   *          the locationInfo
   * @param locationSettings
   *          the locationSettings
   * @param loginText
   *          the loginText
   * @param logoutText
   *          the logoutText
   * @param mpLanguageSection
   *          the mpLanguageSection
   * @param mpLogin
   *          the mpLogin
   * @param mpLogout
   *          the mpLogout
   * @param mpNotificationsSection
   *          the mpNotificationsSection
   * @param mpOneClickSettingsSection
   *          the mpOneClickSettingsSection
   * @param mpSearchOptionsSection
   *          the mpSearchOptionsSection
   * @param notificationsSettings
   *          the notificationsSettings
   * @param paymentViaTenantHeader
   *          the paymentViaTenantHeader
   * @param privacyPolicy
   *          the privacyPolicy
   * @param protectYourAccount
   *          the protectYourAccount
   * @param removeRecentSearches
   *          the removeRecentSearches
   * @param resetPasswordText
   *          the resetPasswordText
   * @param safeTrading
   *          the safeTrading
   * @param sectionStandOut
   *          the sectionStandOut
   * @param sellerPaymentsOverview
   *          the sellerPaymentsOverview
   * @param settingsAbout
   *          the settingsAbout
   * @param settingsOurStory
   *          the settingsOurStory
   * @param settingsReportProblem
   *          the settingsReportProblem
   * @param settingsScrollView
   *          the settingsScrollView
   * @param setupSellerProfileContainer
   *          the setupSellerProfileContainer
   * @param showOnMapSwitch
   *          the showOnMapSwitch
   * @param terms
   *          the terms
   * @param unsubscribeFromPaymentView
   *          the unsubscribeFromPaymentView
   * @param updateBankAccountView
   *          the updateBankAccountView
   * @param welcomeText
   *          the welcomeText
   * @param yourSellerProfileTextView
   *          the yourSellerProfileTextView
   */
  private SettingsBinding(@NonNull final MaxWidthLinearLayout rootView,
      @NonNull final LinearLayout adSettingsSection, @NonNull final TextView bundlesTextView,
      @NonNull final TextView chooseLanguage, @NonNull final TextView chooseLanguageHeader,
      @NonNull final TextView completeKycView, @NonNull final TextView cookiePolicy,
      @NonNull final TextView createAccount, @NonNull final TextView editUserConsent,
      @NonNull final LinearLayout kycStatusLoading,
      @NonNull final LinearLayout kycStatusUpdateError, @NonNull final ImageView locationInfo,
      @NonNull final LinearLayout locationSettings, @NonNull final TextView loginText,
      @NonNull final TextView logoutText, @NonNull final LinearLayout mpLanguageSection,
      @NonNull final LinearLayout mpLogin, @NonNull final LinearLayout mpLogout,
      @NonNull final LinearLayout mpNotificationsSection,
      @NonNull final LinearLayout mpOneClickSettingsSection,
      @NonNull final LinearLayout mpSearchOptionsSection,
      @NonNull final TextView notificationsSettings,
      @NonNull final TextView paymentViaTenantHeader, @NonNull final TextView privacyPolicy,
      @NonNull final TextView protectYourAccount, @NonNull final TextView removeRecentSearches,
      @NonNull final TextView resetPasswordText, @NonNull final TextView safeTrading,
      @NonNull final TextView sectionStandOut, @NonNull final TextView sellerPaymentsOverview,
      @NonNull final TextView settingsAbout, @NonNull final TextView settingsOurStory,
      @NonNull final TextView settingsReportProblem, @NonNull final ScrollView settingsScrollView,
      @NonNull final LinearLayout setupSellerProfileContainer,
      @NonNull final SwitchCompat showOnMapSwitch, @NonNull final TextView terms,
      @NonNull final TextView unsubscribeFromPaymentView,
      @NonNull final TextView updateBankAccountView, @NonNull final TextView welcomeText,
      @NonNull final TextView yourSellerProfileTextView) {
    // Only bind calls this, after checking each of the forty views for null, so every field here
    // is non-null as its annotation says. Each field holds the same view reference that was found,
    // not a copy.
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
   * Narrows the View return type of ViewBinding.getRoot to MaxWidthLinearLayout, which Java allows
   * for an overriding method, so callers need no cast.
   */
  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    // Returns the reference stored by the constructor; no view lookup happens here.
    return rootView;
  }

  /**
   * Bind.
   *
   * @param rootView
   *          the root view
   * @return the settings binding
   */
  @NonNull
  public static SettingsBinding bind(@NonNull final View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the block, it still
    // holds the id of the view that was missing. It is declared outside the block so that the
    // throw after the block can read it.
    int id;
    // A labeled block, not a loop: each break missingId jumps past the return to the throw after
    // the block, so the method either returns a full binding or throws. The label shares its name
    // with the String declared after the block, but Java keeps labels and variables in separate
    // namespaces, so the two do not clash.
    missingId:
    {
      // Lookups run in this fixed order and stop at the first miss, so only one missing view is
      // ever reported. For example, if both terms and welcomeText were absent, the error would
      // name terms, because it is checked first.
      id = R2.Id.adSettingsSection;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup. It is generic, so through
      // erasure the cast is checked at this assignment: a view with this id but of another class
      // raises ClassCastException rather than returning null.
      final LinearLayout adSettingsSection = ViewBindings.findChildViewById(rootView, id);
      // A null here means the tree under the root has no view with this id; breaking out leaves id
      // set to R2.Id.adSettingsSection for the error message.
      if (adSettingsSection == null) {
        break missingId;
      }

      // The same three steps repeat for each view: record the id, look the view up, and leave the
      // block on null. A new required view needs all three, plus a field, a constructor parameter
      // and an argument at the return.
      id = R2.Id.bundlesTextView;
      final TextView bundlesTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundlesTextView == null) {
        break missingId;
      }

      id = R2.Id.chooseLanguage;
      final TextView chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R2.Id.chooseLanguageHeader;
      final TextView chooseLanguageHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageHeader == null) {
        break missingId;
      }

      id = R2.Id.completeKycView;
      final TextView completeKycView = ViewBindings.findChildViewById(rootView, id);
      if (completeKycView == null) {
        break missingId;
      }

      id = R2.Id.cookiePolicy;
      final TextView cookiePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cookiePolicy == null) {
        break missingId;
      }

      id = R2.Id.createAccount;
      final TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R2.Id.editUserConsent;
      final TextView editUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (editUserConsent == null) {
        break missingId;
      }

      id = R2.Id.kycStatusLoading;
      final LinearLayout kycStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (kycStatusLoading == null) {
        break missingId;
      }

      id = R2.Id.kycStatusUpdateError;
      final LinearLayout kycStatusUpdateError = ViewBindings.findChildViewById(rootView, id);
      if (kycStatusUpdateError == null) {
        break missingId;
      }

      id = R2.Id.locationInfo;
      // The declared type sets the class each id must have; here locationInfo must be an
      // ImageView, unlike the TextView and LinearLayout lookups around it.
      final ImageView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R2.Id.locationSettings;
      final LinearLayout locationSettings = ViewBindings.findChildViewById(rootView, id);
      if (locationSettings == null) {
        break missingId;
      }

      id = R2.Id.loginText;
      final TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R2.Id.logoutText;
      final TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R2.Id.mpLanguageSection;
      final LinearLayout mpLanguageSection = ViewBindings.findChildViewById(rootView, id);
      if (mpLanguageSection == null) {
        break missingId;
      }

      id = R2.Id.mpLogin;
      final LinearLayout mpLogin = ViewBindings.findChildViewById(rootView, id);
      if (mpLogin == null) {
        break missingId;
      }

      id = R2.Id.mpLogout;
      final LinearLayout mpLogout = ViewBindings.findChildViewById(rootView, id);
      if (mpLogout == null) {
        break missingId;
      }

      id = R2.Id.mpNotificationsSection;
      final LinearLayout mpNotificationsSection = ViewBindings.findChildViewById(rootView, id);
      if (mpNotificationsSection == null) {
        break missingId;
      }

      id = R2.Id.mpOneClickSettingsSection;
      final LinearLayout mpOneClickSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (mpOneClickSettingsSection == null) {
        break missingId;
      }

      id = R2.Id.mpSearchOptionsSection;
      final LinearLayout mpSearchOptionsSection = ViewBindings.findChildViewById(rootView, id);
      if (mpSearchOptionsSection == null) {
        break missingId;
      }

      id = R2.Id.notificationsSettings;
      final TextView notificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettings == null) {
        break missingId;
      }

      id = R2.Id.paymentViaTenantHeader;
      final TextView paymentViaTenantHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentViaTenantHeader == null) {
        break missingId;
      }

      id = R2.Id.privacyPolicy;
      final TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R2.Id.protectYourAccount;
      final TextView protectYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (protectYourAccount == null) {
        break missingId;
      }

      id = R2.Id.removeRecentSearches;
      final TextView removeRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (removeRecentSearches == null) {
        break missingId;
      }

      id = R2.Id.resetPasswordText;
      final TextView resetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordText == null) {
        break missingId;
      }

      id = R2.Id.safeTrading;
      final TextView safeTrading = ViewBindings.findChildViewById(rootView, id);
      if (safeTrading == null) {
        break missingId;
      }

      id = R2.Id.sectionStandOut;
      final TextView sectionStandOut = ViewBindings.findChildViewById(rootView, id);
      if (sectionStandOut == null) {
        break missingId;
      }

      id = R2.Id.sellerPaymentsOverview;
      final TextView sellerPaymentsOverview = ViewBindings.findChildViewById(rootView, id);
      if (sellerPaymentsOverview == null) {
        break missingId;
      }

      id = R2.Id.settingsAbout;
      final TextView settingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAbout == null) {
        break missingId;
      }

      id = R2.Id.settingsOurStory;
      final TextView settingsOurStory = ViewBindings.findChildViewById(rootView, id);
      if (settingsOurStory == null) {
        break missingId;
      }

      id = R2.Id.settingsReportProblem;
      final TextView settingsReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (settingsReportProblem == null) {
        break missingId;
      }

      id = R2.Id.settingsScrollView;
      // The search covers the whole subtree at any depth, so this list of lookups need not follow
      // how the views are nested in the layout.
      final ScrollView settingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsScrollView == null) {
        break missingId;
      }

      id = R2.Id.setupSellerProfileContainer;
      final LinearLayout setupSellerProfileContainer = ViewBindings.findChildViewById(rootView,
          id);
      if (setupSellerProfileContainer == null) {
        break missingId;
      }

      id = R2.Id.showOnMapSwitch;
      // SwitchCompat comes from appcompat, so the layout must declare that class or a subclass at
      // this id. The platform Switch is not a SwitchCompat, so using it would make the assignment
      // fail with ClassCastException.
      final SwitchCompat showOnMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapSwitch == null) {
        break missingId;
      }

      id = R2.Id.terms;
      final TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R2.Id.unsubscribeFromPaymentView;
      final TextView unsubscribeFromPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeFromPaymentView == null) {
        break missingId;
      }

      id = R2.Id.updateBankAccountView;
      final TextView updateBankAccountView = ViewBindings.findChildViewById(rootView, id);
      if (updateBankAccountView == null) {
        break missingId;
      }

      id = R2.Id.welcomeText;
      final TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R2.Id.yourSellerProfileTextView;
      final TextView yourSellerProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourSellerProfileTextView == null) {
        // Last of the forty checks; getting past it means every lookup found a view.
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another class fails with
      // ClassCastException rather than with the missing-view error. The arguments must follow the
      // constructor's parameter order, and because many share the TextView type, the compiler
      // would not catch two that were swapped.
      return new SettingsBinding((MaxWidthLinearLayout) rootView, adSettingsSection,
          bundlesTextView, chooseLanguage, chooseLanguageHeader, completeKycView, cookiePolicy,
          createAccount, editUserConsent, kycStatusLoading, kycStatusUpdateError, locationInfo,
          locationSettings, loginText, logoutText, mpLanguageSection, mpLogin, mpLogout,
          mpNotificationsSection, mpOneClickSettingsSection, mpSearchOptionsSection,
          notificationsSettings, paymentViaTenantHeader, privacyPolicy, protectYourAccount,
          removeRecentSearches, resetPasswordText, safeTrading, sectionStandOut,
          sellerPaymentsOverview, settingsAbout, settingsOurStory, settingsReportProblem,
          settingsScrollView, setupSellerProfileContainer, showOnMapSwitch, terms,
          unsubscribeFromPaymentView, updateBankAccountView, welcomeText, yourSellerProfileTextView);
    }
    // Reached only through a break, so id holds the last id tried. getResourceName returns the
    // full name in package:type/entry form, and throws Resources.NotFoundException instead if the
    // resources do not know the id.
    final String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. For example, when only the
    // switch is absent, it ends with the name of R2.Id.showOnMapSwitch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate.
   *
   * @param inflater
   *          the inflater
   * @return the settings binding
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root from its XML layout
    // attributes, and the returned view is unattached, so the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater
   *          the inflater
   * @param parent
   *          the parent
   * @param attachToParent
   *          the attach to parent
   * @return the settings binding
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater returns the
    // parent rather than the inflated root when it attaches. Inflating detached keeps view as the
    // layout's root for bind, while passing parent still lets layout params be generated from it.
    final View view = inflater.inflate(R2.Layout.settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so a missing view is reported only after the view
    // is already in the parent.
    if (attachToParent) {
      parent.addView(view);
    }
    // bind works the same on an attached or detached root, since it only searches below the view
    // it is given.
    return bind(view);
  }
}
