package unnamed;

import androidx.annotation.NonNull;

import com.evtetec.android.core.datamodel.search.ItemsVisualisation;

/**
 * Analytics page names and custom dimension of a result visualisation. The values are the ones
 * the app's own ItemsVisualisation enum carries for the constant of the same name.
 */
public final class VisualisationAnalytics {

    private VisualisationAnalytics() {
    }

    @NonNull
    public static nl.brisabex.android.activity.search.ItemsVisualisation.Analytics getAnalytics(@NonNull ItemsVisualisation itemsVisualisation) {
        return nl.brisabex.android.activity.search.ItemsVisualisation.valueOf(itemsVisualisation.name()).getAnalytics();
    }
}
