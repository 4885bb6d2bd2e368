/*
 * Event carrying the selected ad features; the given list reference is stored as-is in a final
 * field, so the field is never reassigned but the list stays shared with the caller.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.eventbus.MpEvent;

import java.util.List;

public class FeaturesSelectedEvent extends MpEvent {

    public final List<AdFeatureType> selectedFeatures;

    public FeaturesSelectedEvent(List<AdFeatureType> adFeatures) {
        this.selectedFeatures = adFeatures;
    }

}
