/*
 * Turns on app-event features once the app settings have been fetched. start first asks
 * CrashShield whether this class is marked as crashing and returns early if so. Otherwise it
 * requests the app settings asynchronously. On success it asks FeatureManager about each of eleven
 * features in turn and enables the matching manager only for those reported enabled. A settings
 * fetch error enables nothing.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.appevents.integrity.ProtectedModeManager;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A stateless singleton: INSTANCE exists for Kotlin-style access, while the real entry point is
 * the static start method.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FeatureEnabler {
    @NonNull
    public static final FeatureEnabler INSTANCE = new FeatureEnabler();

    private FeatureEnabler() {
    }

    @JvmStatic
    public static final void start() {
        // When CrashShield has flagged this class, the whole feature setup is skipped for the
        // call.
        if (CrashShield.isObjectCrashing(FeatureEnabler.class)) {
            return;
        }
        try {
            FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.INSTANCE;
            FetchedAppSettingsManager.getAppSettingsAsync(new FetchedAppSettingsManager.a() {
                @Override
                public void onError() {
                }

                @Override
                public void onSuccess(@Nullable AppSettings appSettings) {
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    // Each checkFeature call is independent and reports through its own callback,
                    // so one feature being disabled does not stop the others from being checked.
                    FeatureManager.checkFeature(FeatureManager.Feature.AAM, enabled -> {
                        if (enabled) {
                            AamManager aamManager = AamManager.INSTANCE;
                            AamManager.enable();
                        }
                    });
                    FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering, enabled -> {
                        if (enabled) {
                            RestrictiveDataFilteringManager restrictiveDataFilteringManager = RestrictiveDataFilteringManager.INSTANCE;
                            RestrictiveDataFilteringManager.enable();
                        }
                    });
                    // The PrivacyProtection flag enables ModelManager rather than a manager named
                    // after the feature.
                    FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection, enabled -> {
                        if (enabled) {
                            ModelManager modelManager = ModelManager.INSTANCE;
                            ModelManager.enable();
                        }
                    });
                    FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, enabled -> {
                        if (enabled) {
                            EventDeactivationManager eventDeactivationManager = EventDeactivationManager.INSTANCE;
                            EventDeactivationManager.enable();
                        }
                    });
                    // For IapLogging the manager's enableAutoLogging is called instead of an
                    // enable method.
                    FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, enabled -> {
                        if (enabled) {
                            IapLoggingManager iapLoggingManager = IapLoggingManager.INSTANCE;
                            IapLoggingManager.enableAutoLogging();
                        }
                    });
                    FeatureManager.checkFeature(FeatureManager.Feature.ProtectedMode, enabled -> {
                        if (enabled) {
                            ProtectedModeManager protectedModeManager = ProtectedModeManager.INSTANCE;
                            ProtectedModeManager.enable();
                        }
                    });
                    FeatureManager.checkFeature(FeatureManager.Feature.MACARuleMatching, enabled -> {
                        if (enabled) {
                            MacaRuleMatchingManager macaRuleMatchingManager = MacaRuleMatchingManager.INSTANCE;
                            MacaRuleMatchingManager.enable();
                        }
                    });
                    FeatureManager.checkFeature(FeatureManager.Feature.BlocklistEvents, enabled -> {
                        if (enabled) {
                            BlocklistEventsManager blocklistEventsManager = BlocklistEventsManager.INSTANCE;
                            BlocklistEventsManager.enable();
                        }
                    });
                    FeatureManager.checkFeature(FeatureManager.Feature.FilterRedactedEvents, enabled -> {
                        if (enabled) {
                            FilterRedactedEventsManager filterRedactedEventsManager = FilterRedactedEventsManager.INSTANCE;
                            FilterRedactedEventsManager.enable();
                        }
                    });
                    FeatureManager.checkFeature(FeatureManager.Feature.FilterSensitiveParams, enabled -> {
                        if (enabled) {
                            FilterSensitiveParamsManager filterSensitiveParamsManager = FilterSensitiveParamsManager.INSTANCE;
                            FilterSensitiveParamsManager.enable();
                        }
                    });
                    FeatureManager.checkFeature(FeatureManager.Feature.CloudBridge, enabled -> {
                        if (enabled) {
                            CloudBridgeManager cloudBridgeManager = CloudBridgeManager.INSTANCE;
                            CloudBridgeManager.enable();
                        }
                    });
                }
            });
        } catch (Throwable th) {
            // Throwables from starting the fetch are passed to CrashShield with this class,
            // instead of propagating to the caller.
            CrashShield.handleThrowable(th, FeatureEnabler.class);
        }
    }
}
