package unnamed;

import androidx.annotation.NonNull;

import nl.brisabex.android.activity.search.ItemsVisualisation;

/**
 * Analytics page names and custom dimension of a result visualisation, as its ItemsVisualisation
 * constant carries them.
 */
public final class VisualisationAnalytics {

    private VisualisationAnalytics() {
    }

    @NonNull
    public static ItemsVisualisation.Analytics getAnalytics(@NonNull ItemsVisualisation itemsVisualisation) {
        return itemsVisualisation.getAnalytics();
    }
}
