/*
 * Answers feature-switch and A/B-test queries from the labs config held by the LabsController, and
 * reports each query to a RemoteValueAccessListener before the lookup. Both the switch map and the
 * test map are fetched from the controller on every call, so config changes apply without
 * rebuilding the provider. A missing map, key or value counts as off or not in the test.
 */
package unnamed;

import com.evtetec.android.core.config.Experiment;
import com.evtetec.android.core.config.FeatureSwitch;
import com.evtetec.android.core.labs.RemoteValueAccessListener;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.config.AbGroup;
import com.evtetec.android.core.labs.LabsController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeMap;

public final class RemoteFlagsProviderImpl implements FeatureToggles {

    private final LabsController labsController;
    private final RemoteValueAccessListener remoteValueAccessListener;

    public RemoteFlagsProviderImpl(@NotNull LabsController labsController, @NotNull RemoteValueAccessListener remoteValueAccessListener) {
        this.labsController = labsController;
        this.remoteValueAccessListener = remoteValueAccessListener;
    }

    private final TreeMap<String, String> getAbSwitches() {
        return this.labsController.getLabsConfig().getAbSwitches();
    }

    private final HashMap<String, Boolean> getFeatureSwitches() {
        return this.labsController.getLabsConfig().getFeatureSwitches();
    }

    @Override
    public boolean isFeatureSwitchEnabled(@NotNull FeatureSwitch featureSwitch) {
        Intrinsics.checkNotNullParameter(featureSwitch, "featureSwitch");
        this.remoteValueAccessListener.onFeatureSwitchAccessed(featureSwitch);
        HashMap<String, Boolean> featureSwitches = getFeatureSwitches();
        if (featureSwitches != null) {
            return Intrinsics.areEqual(featureSwitches.get(featureSwitch.getLabel()), true);
        }
        return false;
    }

    @Override
    public boolean isInAbTest(@NotNull Experiment experiment, @NotNull AbGroup... groups) {
        String str;
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        Intrinsics.checkNotNullParameter(groups, "groups");
        // Reported first, so the access is recorded even when the config holds no value.
        this.remoteValueAccessListener.onExperimentAccessed(experiment);
        TreeMap<String, String> abSwitches = getAbSwitches();
        if (abSwitches == null || (str = abSwitches.get(experiment.getLabel())) == null) {
            return false;
        }
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase == null) {
            return false;
        }
        ArrayList arrayList = new ArrayList(groups.length);
        for (AbGroup abGroup : groups) {
            Locale locale2 = Locale.ROOT;
            String lowerCase2 = abGroup.name().toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            arrayList.add(lowerCase2);
        }
        return arrayList.contains(lowerCase);
    }

    @Override
    public boolean isKillSwitchSet(@NotNull FeatureSwitch featureSwitch) {
        // Delegates to the interface's default implementation.
        return FeatureToggles.DefaultImpls.isKillSwitchSet(this, featureSwitch);
    }
}
