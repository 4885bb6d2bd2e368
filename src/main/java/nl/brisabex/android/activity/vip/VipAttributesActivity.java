/*
 * Builds the detail screen that lists an ad's attributes as key/value rows when initialize runs. A
 * formatted license plate row comes first if the plate is valid, then one row per attribute with a
 * non-empty display label, skipping the carpass URL attribute, in the ad's own order. Each row is
 * followed by a one-pixel divider view. Energy-label attributes use the row layout with an icon
 * and are passed to EnergyLabelController to fill key, value and icon. After the list is built, a
 * page view is sent on first start only, and the clickout button is added with matching bottom
 * padding.
 */
package nl.brisabex.android.activity.vip;

import android.content.res.Resources;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.SearchNonAttributeEnum;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;
import unnamed.EnergyLabelController;
import unnamed.UrlBuilder;
import androidx.core.view.ViewCompat;
import com.evtetec.android.core.utils.LicensePlateInputController;
import unnamed.ViewExtensions;
import androidx.annotation.NonNull;
import unnamed.ResourceIds8;
import nl.brisabex.android.datamodel.SearchNonAttributeEnumKt;
import unnamed.BaseAdContactActivity;
import unnamed.AppResources2;
import unnamed.ResourceIds11;

/**
 * Shows all extra vip info
 */

public class VipAttributesActivity extends BaseAdContactActivity {

    /**
     * Created in the constructor with createInstance(true); initialize uses it to check the ad's
     * plate and to format it for display.
     */
    private final @NonNull LicensePlateInputController lpController;
    private final @NonNull EnergyLabelController energyLabelController;
    /**
     * Resolved from Koin when the instance is constructed; only used to pass the current user id
     * to the clickout button.
     */
    private final HzUserSettings hzUserSettings = KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class);

    public VipAttributesActivity() {
        super();
        this.lpController = LicensePlateInputController.createInstance(true);
        this.energyLabelController = new EnergyLabelController();
    }

    /**
     * Shortcut for a plain row without the icon layout (specialRow false).
     */
    private View inflateKeyValueRow(final @NonNull ViewGroup parent, final String key, final String value) {
        return inflateKeyValueRow(parent, key, value, false);
    }

    /**
     * Adds the row and then a divider to parent, so parent ends up ordered row, divider, row,
     * divider. Returns the row, not the divider, so the caller can look up the row's key, value
     * and icon views.
     */
    private View inflateKeyValueRow(final @NonNull ViewGroup parent,
                                    final String key,
                                    final String value,
                                    final boolean specialRow) {
        final LayoutInflater inflater = getLayoutInflater();
        final int layoutRes = specialRow ?
                ResourceIds11.LayoutResources.key_value_row_with_icon :
                ResourceIds11.LayoutResources.key_value_row;
        // attachToRoot is false so the row gets layout params from parent, but it is only added by
        // the explicit addView below.
        View onsi = inflater.inflate(layoutRes, parent, false);
        // The key text is used as the transition name.
        ViewCompat.setTransitionName(onsi, key);

        TextView keyText = onsi.findViewById(ResourceIds11.ViewIds.keyText);
        keyText.setText(key);

        TextView valueText = onsi.findViewById(ResourceIds11.ViewIds.valueText);
        valueText.setText(value);

        parent.addView(onsi);

        // The divider is a bare View with a colour background, MATCH_PARENT wide and 1 raw pixel
        // high, not 1dp.
        View view = new View(this);
        view.setBackgroundResource(AppResources2.Color2.t1Background03);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        parent.addView(view);

        return onsi;
    }

    /**
     * setPadding also sets left, top and right to 0, replacing any padding the layout gave the
     * list.
     */
    private void createSpaceToMakeLastAttributeReadable(@NonNull final View attributesLayout) {
        // Pad the bottom as much as the button that overlays the bottom of the screen,
        // so the last attribute row stays visible above the button
        Resources res = getResources();
        int overlayButtonSpace = res.getDimensionPixelSize(ResourceIds8.DimenIds.ctaOverlayButtonSpace);
        attributesLayout.setPadding(0, 0, 0, overlayButtonSpace);
    }

    /**
     * pageLocation is null when the launching intent has no such extra. The padding is applied in
     * every case after the button is added.
     */
    private void showClickoutFabIfEnabled(@NonNull final View attributesLayout) {
        String pageLocation = getIntent().getStringExtra("pageLocation");
        final CTAClickoutFab clickoutFab = KoinJavaComponent.get(CTAClickoutFab.class);
        clickoutFab.addToActivity(this, GAEventCategory.VIP_ATTRIBUTES, ad, pageLocation, hzUserSettings.getCurrentUserId(), isComparison);
        createSpaceToMakeLastAttributeReadable(attributesLayout);
    }

    /**
     * Reads the inherited ad into a local and sends nothing when it is null.
     */
    private void trackPageView() {
        MpAd ad = this.ad;
        if (ad != null) {
            final String pageUrl = UrlBuilder.buildVipAttributesPageUrl(ad);
            analyticsTracker.sendPageView(AdAnalyticsHelper.getTrackPageViewCommandForVipAd(pageUrl, ad, AnalyticsPageType.VIP_ATTRIBUTES));
        }
    }

    @Override
    public void initialize() {
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(ResourceIds11.LayoutResources.attributes_container);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(ad.getTitle());
        }

        // The enter transition comes from a resource and the return transition is a plain Fade.
        Transition slide = TransitionInflater.from(this).inflateTransition(ResourceIds11.TransitionIds.attributes_enter);
        getWindow().setEnterTransition(slide);
        getWindow().setReturnTransition(new Fade());

        LinearLayout attrList = (LinearLayout) findViewById(ResourceIds11.ViewIds.attributesList);

        // The loop below iterates this list directly, so the ad must return a non-null list.
        List<CapiMpAttribute> attributeList = ad.getAttributes();

        String licensePlate = ad.getLicensePlate();
        // When the plate is not valid, no plate row is added and the list starts with the first
        // attribute.
        if (lpController.isValidLicensePlate(licensePlate)) {
            inflateKeyValueRow(attrList, getString(ResourceIds8.StringIds.licenseplate),
                    lpController.formatLicensePlate(licensePlate));
        }

        for (CapiMpAttribute attr : attributeList) {
            // Don't show carpass url attribute
            if (SearchNonAttributeEnumKt.isSpecialAttributeType(
                    attr, SearchNonAttributeEnum.ATTRIBUTE_CARPASS_URL)) {
                continue;
            }

            // Show only attributes with a display label.
            String displayLabelFromValues = attr.getDisplayLabelFromValues();
            if (TextUtils.isEmpty(displayLabelFromValues)) {
                continue;
            }

            // Decides both the row layout (with icon) and whether the energy label controller
            // fills the row afterwards.
            boolean isEnergyLabel = SearchNonAttributeEnumKt.isSpecialAttributeType(attr,
                    SearchNonAttributeEnum.ATTRIBUTE_ENERGY_LABEL);
            final View view = inflateKeyValueRow(attrList, attr.name, displayLabelFromValues,
                    isEnergyLabel);

            // Passes the row's key, value and icon views plus the attribute to the controller,
            // with false and null as the last two arguments.
            if (isEnergyLabel) {
                final TextView valueText = view.findViewById(ResourceIds11.ViewIds.valueText);
                final TextView keyText = view.findViewById(ResourceIds11.ViewIds.keyText);
                final ImageView icon = view.findViewById(ResourceIds11.ViewIds.icon);
                energyLabelController.handleAttributeData(keyText, valueText, icon, attr, false,
                        null);
            }
        }

        // Skipped after a configuration change, so a rotation does not count as a second page
        // view.
        if (!isRestartedFromConfigChange) {
            trackPageView();
        }
        // Runs on every initialize, including after a configuration change.
        showClickoutFabIfEnabled(attrList);
    }

    @Override
    public void onBackPressed() {
        // Background resource 0 removes the outer background, and the medium rectangle is set to
        // GONE. Both happen before super.onBackPressed, which starts the return transition.
        final View root = findViewById(ResourceIds11.ViewIds.attributesListOuter);
        root.setBackgroundResource(0);

        ViewGroup mediumRectangleLayout = (ViewGroup) findViewById(ResourceIds11.ViewIds.mediumRectangleLayout);
        ViewExtensions.changeVisibility(mediumRectangleLayout, View.GONE);

        super.onBackPressed();
    }
}
