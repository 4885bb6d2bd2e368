/*
 * Builds the launch intents for the feature fees screen and hosts the fragment that displays it.
 * Each public factory turns an ad into a FeatureFeeDialogConfig. For a new ad the caller passes a
 * ready config instead. All of them add payment origin, upcall data, an analytics category, a user
 * profile and a source screen, and end in createIntent, which stores the bundle from
 * FeatureFeesBaseFragment.createArguments as the intent extras. On creation the activity reads
 * that config back to choose between a single-feature fragment and the multi-feature one, and
 * passes the same extras on as fragment arguments. Both back and up navigation are handed to that
 * fragment.
 */
package nl.brisabex.android.features.placing.core.adfeatures;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.datamodel.FeatureFees;
import com.evtetec.android.core.datamodel.FeatureFlags;
import com.evtetec.android.core.datamodel.Features;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.datamodel.PaymentOrigin;
import nl.brisabex.android.intentdata.UpcallActionData;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.utils.analytics.AnalyticsForFeatures;

import java.util.List;

import nl.brisabex.android.features.placing.newsyi.FeatureFeesBaseFragment;
import nl.brisabex.android.features.placing.newsyi.FeatureFeesPresenter;
import nl.brisabex.android.features.placing.newsyi.FeatureFeesRedesignFragment;
import nl.brisabex.android.features.placing.newsyi.SingleFeatureFeesFragment;
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig;
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig.AvailableFeatures;

import unnamed.AppResources;
import unnamed.BaseNavigationActivity;
import unnamed.GaEventMapper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import nl.brisabex.android.intentdata.UpcallActionDataFactory;

public class FeatureFeesActivity extends BaseNavigationActivity {
    /**
     * Keys for the intent extras. EXTRA_FEATURES_CONFIG, EXTRA_USER_PROFILE and EXTRA_FROM_SCREEN
     * are read back by the private getters below, so they only find values if the argument bundle
     * is written under the same keys.
     */
    public static final String EXTRA_FEATURES_CONFIG = "featuresConfig";
    public static final String EXTRA_USER_PROFILE = "userProfile";
    public static final String EXTRA_SELECTED_FEATURES = "selectedFeatures";
    public static final String EXTRA_AD_URN = "adUrn";
    public static final String EXTRA_FROM_SCREEN = "fromScreen";
    public static final String EXTRA_PAYMENT_ORIGIN = "paymentOrigin";
    public static final String EXTRA_UPCALL_DATA = "upcallData";

    /**
     * PartialAd variant: offers the ad's features for sale, applies the ad's upcall allowance in a
     * chained call and builds upcall data with fromMyMp. It uses the four-argument config
     * constructor, which takes no selected features.
     */
    public static Intent forExistingAd(
            Context context,
            PartialAd ad,
            PaymentOrigin paymentOrigin,
            String fromScreen
    ) {
        final AvailableFeatures availableFeatures = AvailableFeatures
                .create(ad.features.getFeaturesForSale())
                .withUpcallAllowed(ad.isUpcallAllowed());
        UpcallActionData upcallActionData = UpcallActionDataFactory.fromMyMp(ad);
        final FeatureFeeDialogConfig dialogConfig = new FeatureFeeDialogConfig(
                availableFeatures,
                ad.urn,
                ad.features.getFeatureFees(),
                ad.features.getOriginalFeatureFees()
        );


        // The analytics category is mapped from the payment origin instead of being passed in by
        // the caller.
        return createIntent(
                context,
                ad.urn,
                paymentOrigin,
                dialogConfig,
                upcallActionData,
                GaEventMapper.getEventCategoryForGA(paymentOrigin),
                ad.features.getUserProfile(),
                fromScreen);
    }

    /**
     * Convenience overload that delegates with selectedFeatures set to null.
     */
    public static Intent forExistingAd(
            Context context,
            MpAd ad,
            PaymentOrigin paymentOrigin,
            String fromScreen,
            FeatureFlags activeFeatures) {
        return forExistingAd(context, ad, paymentOrigin, fromScreen, activeFeatures, null);
    }

    public static Intent forExistingAd(
            Context context,
            MpAd ad,
            PaymentOrigin paymentOrigin,
            String fromScreen,
            FeatureFlags activeFeatures,
            @Nullable List<AdFeatureType> selectedFeatures) {
        // A null activeFeatures falls back to the ad's own features for sale. A non-null value is
        // used instead of them, so the caller's flags decide what is offered.
        AvailableFeatures availableFeatures = activeFeatures == null
                ? AvailableFeatures.create(ad.getFeatures().getFeaturesForSale())
                : AvailableFeatures.create(activeFeatures);
        availableFeatures.withUpcallAllowed(ad.isAllowUpcall());
        // Upcall data is built with fromVip and the FEATURE_POPUP position, where the PartialAd
        // variant uses fromMyMp.
        UpcallActionData upcallActionData = UpcallActionDataFactory.fromVip(ad, UpcallActionData.Position.FEATURE_POPUP);
        final FeatureFeeDialogConfig dialogConfig = new FeatureFeeDialogConfig(
                availableFeatures,
                selectedFeatures,
                ad.getAdUrn(),
                ad.getFeatures().getFeatureFees(),
                ad.getFeatures().getOriginalFeatureFees()
        );

        return createIntent(
                context,
                ad.getAdUrn(),
                paymentOrigin,
                dialogConfig,
                upcallActionData,
                GaEventMapper.getEventCategoryForGA(paymentOrigin),
                ad.getFeatures().getUserProfile(),
                fromScreen);
    }

    /**
     * This intent can be used to display the Feature Fees Activity.
     *
     * @param context          the context needed by the intent
     */
    public static Intent forAdAfterExtension(
            Context context,
            MpAd ad,
            @NonNull Features features,
            String fromScreen) {
        // Fees and features for sale come from the separately passed features, not from the ad.
        // Each null part is replaced by a new empty object, so the config never receives null fees
        // or flags. The user profile is still read from ad.getFeatures().
        UpcallActionData upcallActionData = UpcallActionDataFactory.fromVip(ad, UpcallActionData.Position.FEATURE_POPUP);
        FeatureFlags activeFeatures = features.getFeaturesForSale() == null ?  new FeatureFlags() : features.getFeaturesForSale();
        FeatureFees featureFees = features.getFeatureFees() == null ? new FeatureFees() : features.getFeatureFees();
        FeatureFees originalFeatureFees = features.getOriginalFeatureFees() == null ? new FeatureFees() : features.getOriginalFeatureFees();

        // Unlike the other ad variants, this one sets no upcall allowance on the available
        // features and passes null selected features.
        AvailableFeatures availableFeatures = AvailableFeatures.create(activeFeatures);
        final FeatureFeeDialogConfig dialogConfig = new FeatureFeeDialogConfig(
                availableFeatures,
                null,
                ad.getAdUrn(),
                featureFees,
                originalFeatureFees);

        // The payment origin is fixed to AFTER_EXTENSION, both for the intent and for the
        // analytics category mapping.
        return createIntent(
                context,
                ad.getAdUrn(),
                PaymentOrigin.AFTER_EXTENSION,
                dialogConfig,
                upcallActionData,
                GaEventMapper.getEventCategoryForGA(PaymentOrigin.AFTER_EXTENSION),
                ad.getFeatures().getUserProfile(),
                fromScreen);
    }

    /**
     * This intent can be used to display the Feature Fees Activity.
     *
     * @param context          the context needed by the intent
     * @param adFeatureFlags   the dialog config holding the available Advertisement Features
     * @param eventCategory    the event category for Google Analytics tracking
     * @param existingUserProfile the profile of the user
     */
    public static Intent forNewAd(
            Context context,
            @NonNull FeatureFeeDialogConfig adFeatureFlags,
            GAEventCategory eventCategory,
            String fromScreen,
            String existingUserProfile) {
        // A new ad has no URN yet and no upcall data, so both are null and the origin is always
        // SYI. When eventCategory is SYI, shouldShowSingleFeatureLayout later keeps the
        // multi-feature layout.
        return createIntent(context, null, PaymentOrigin.SYI, adFeatureFlags, null, eventCategory, existingUserProfile, fromScreen);
    }

    private static Intent createIntent(
            Context context,
            String adUrn,
            PaymentOrigin paymentOrigin,
            @NonNull FeatureFeeDialogConfig dialogConfig,
            UpcallActionData upcallActionData,
            GAEventCategory eventCategory,
            String existingUserProfile,
            String fromScreen) {

        // Every parameter travels inside one argument bundle. onCreate hands these same extras to
        // the content fragment, so the activity and the fragment read identical data.
        Intent intent = new Intent(context, FeatureFeesActivity.class);
        Bundle arguments = FeatureFeesBaseFragment.createArguments(
                adUrn, paymentOrigin,
                dialogConfig,
                upcallActionData,
                eventCategory,
                existingUserProfile,
                fromScreen);

        intent.putExtras(arguments);
        return intent;
    }

    /**
     * The feature fees screen shows no toolbar search and, below, no navigation drawer.
     */
    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    /**
     * Delegates back handling to the content fragment.
     */
    @Override
    public void onBackPressed() {
        // The activity does no back handling of its own; the fragment decides. For example,
        // SingleFeatureFeesFragment cancels the page through its presenter.
        getContentFragment().onBackPressed();
    }


    private FeatureFeesBaseFragment getContentFragment() {
        // Uses the same tag that onCreate passes to setContentView. Changing one without the other
        // breaks back handling.
        return (FeatureFeesBaseFragment)getSupportFragmentManager().findFragmentByTag(FeatureFeesPresenter.View.class.getName());
    }

    private FeatureFeeDialogConfig getDialogConfig() {
        return (FeatureFeeDialogConfig)getIntent().getSerializableExtra(EXTRA_FEATURES_CONFIG);
    }

    private String getFromScreen() {
        return getIntent().getStringExtra(EXTRA_FROM_SCREEN);
    }

    private GAEventCategory getSource() {
        // Read under the literal key "GAEventCategory" rather than an EXTRA_ constant, so it only
        // finds a value if the argument bundle uses exactly that key.
        return (GAEventCategory)getIntent().getSerializableExtra("GAEventCategory");
    }



    private String getUserProfile() {
        return getIntent().getStringExtra(EXTRA_USER_PROFILE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeatureFeesActivity activity = FeatureFeesActivity.this;

        // The method reference only creates the fragment. The tag is what lets getContentFragment
        // find whichever fragment ends up shown.
        setContentView(savedInstanceState, activity::createContentFragment, FeatureFeesPresenter.View.class.getName());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(AppResources.string.sellFaster);

        // onCreate also runs when the activity is recreated, so this begin event is tracked only
        // on the first creation.
        if (savedInstanceState == null) {
            AnalyticsForFeatures.trackBegin(getSource(), getUserProfile(), getFromScreen());
        }
        // Fades the window in over 1000 ms.
        getWindow().setEnterTransition(new Fade().setDuration(1000));
    }

    private Fragment createContentFragment() {
        // For example, one available feature with a non-SYI source gives
        // SingleFeatureFeesFragment, while two available features give
        // FeatureFeesRedesignFragment.
        if (shouldShowSingleFeatureLayout()) {
            return SingleFeatureFeesFragment.create(getIntent().getExtras());
        } else { // multi-feature fees
            return FeatureFeesRedesignFragment.create(getIntent().getExtras());
        }
    }

    private boolean shouldShowSingleFeatureLayout() {
        // A null available-features set counts as not single. Calling equals on the SYI constant
        // treats a missing source as non-SYI, so only an explicit SYI category forces the
        // multi-feature layout.
        final FeatureFeeDialogConfig config = getDialogConfig();
        final AvailableFeatures availableFeatures = config.getAvailableFeatures();
        // the single-feature layout is never used in the SYI flow
        return availableFeatures != null && availableFeatures.hasOnlyOneFeatureAvailable() && !GAEventCategory.SYI.equals(getSource());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow goes through onBackPressed, so it follows the same
            // fragment-driven path as the system back button.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }
}
