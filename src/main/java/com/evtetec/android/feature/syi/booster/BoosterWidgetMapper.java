/*
 * Builds the advertisement booster widget's view state from the sell form. When the app config
 * turns the booster off, map returns one shared hidden state. Otherwise it walks the form's
 * features to find whether the booster is offered, its view count and its fee, and reads the form
 * values to see whether the booster is already chosen. Companion.getGONE also exposes the hidden
 * state as a standalone mapper that ignores its input.
 */
package com.evtetec.android.feature.syi.booster;

import com.evtetec.android.core.datamodel.FeatureFees;
import com.evtetec.android.core.datamodel.FeatureFlags;
import com.evtetec.android.core.datamodel.FeatureProperties;
import com.evtetec.android.core.datamodel.Features;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.textinput.SyiBaseMapper;

import java.util.Set;

import nl.brisabex.android.config.AppFeatureConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

@ParameterCount(parameters = 0)
public final class BoosterWidgetMapper extends SyiBaseMapper<BoosterWidget.ViewState> {

    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = AppFeatureConfig.$stable;

    /**
     * Checked on every map call to choose between the full state and the hidden one.
     */
    @NonNull private final AppFeatureConfig monolithConfig;

    public BoosterWidgetMapper(@NonNull final AppFeatureConfig monolithConfig) {
        Intrinsics.checkNotNullParameter(monolithConfig, "monolithConfig");

        this.monolithConfig = monolithConfig;
    }

    @Override
    @NonNull
    public BoosterWidget.ViewState map(@NonNull final Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final BoosterWidget.ViewState viewState;

        if (monolithConfig.isBoosterEnabled()) {
            final Syi2Form form = data.getForm();
            // Each link of the form, features and sub-object chain may be null; a null anywhere
            // makes enabled false and sets the view count and fee to 0.
            final Features formFeatures = form != null ? form.getFeatures() : null;
            final FeatureFlags featuresForSale = formFeatures != null ? formFeatures.getFeaturesForSale() : null;
            final boolean enabled = featuresForSale != null && featuresForSale.getAdvertisementBooster();
            final FeatureProperties featureProperties = formFeatures != null ? formFeatures.getFeatureProperties() : null;
            final Integer boosterNumberOfViews = featureProperties != null
                    ? featureProperties.getAdvertisementBoosterNumberOfViews()
                    : null;
            final int numberOfViews = boosterNumberOfViews != null ? boosterNumberOfViews : 0;
            final FeatureFees featureFees = formFeatures != null ? formFeatures.getFeatureFees() : null;
            final Number boosterFeeInCents = featureFees != null ? featureFees.advertisementBoosterFeeInCents : null;
            // The fee may be any Number and is truncated to an int, so 149.9 would become 149.
            final int feeInCents = boosterFeeInCents != null ? boosterFeeInCents.intValue() : 0;
            final Set<String> features = data.getValues().getStringSet("form_features");
            // Selected only when the "form_features" set exists and holds the booster key; a
            // missing set reads as not selected.
            final boolean selected = features != null && features.contains("ADVERTISEMENT_BOOSTER");

            viewState = new BoosterWidget.ViewState(
                enabled,
                numberOfViews,
                feeInCents,
                selected
            );
        } else {
            viewState = GONE_VIEW_STATE;
        }

        return viewState;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final SyiBaseMapper<BoosterWidget.ViewState> getGONE() {
            return GONE;
        }
    }

    /**
     * Reads GONE_VIEW_STATE only when map runs, after class setup has finished, so declaring that
     * field further down does not leave it null here.
     */
    @NonNull
    private static final SyiBaseMapper<BoosterWidget.ViewState> GONE = new SyiBaseMapper<BoosterWidget.ViewState>() {
        @Override
        @NonNull
        public BoosterWidget.ViewState map(@NonNull final Syi2Data data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return GONE_VIEW_STATE;
        }
    };

    /**
     * Shared by map and GONE, so every hidden booster widget gets this same instance: not enabled,
     * no views, no fee and not selected.
     */
    @NonNull
    private static final BoosterWidget.ViewState GONE_VIEW_STATE = new BoosterWidget.ViewState(
        false,
        0,
        0,
        false
    );
}
