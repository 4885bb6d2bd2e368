/*
 * Turns an ad's car attribute groups into a CarAttributesModel, passing the Context held since
 * construction to CarAttributeConverter, which builds the groups.
 */
package unnamed;

import android.content.Context;

import com.evtetec.android.core.datamodel.CarAttributeGroup;
import com.evtetec.android.core.datamodel.MpAd;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class CarAttributeMapper {
    public static final int $stable = 8;
    @NonNull
    private final Context context;

    public CarAttributeMapper(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NonNull
    public final CarAttributesModel map(@NonNull MpAd ad) {
        // Throws on a null ad, and the check below throws if getCarAttributes returns null, so the
        // converter only ever gets a real list.
        Intrinsics.checkNotNullParameter(ad, "ad");
        Context context = this.context;
        List<CarAttributeGroup> carAttributes = ad.getCarAttributes();
        Intrinsics.checkNotNullExpressionValue(carAttributes, "getCarAttributes(...)");
        // Whatever list the converter returns goes into the model unchanged.
        List attributeGroups = CarAttributeConverter.convertToAttributeGroups(context, carAttributes);
        return new CarAttributesModel(attributeGroups);
    }
}
