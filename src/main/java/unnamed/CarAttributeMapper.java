package unnamed;

import android.content.Context;

import com.evtetec.android.core.datamodel.CarAttributeGroup;
import com.evtetec.android.core.datamodel.MpAd;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CarAttributeMapper {
    public static final int $stable = 8;
    @KtNotNull
    private final Context context;

    public CarAttributeMapper(@KtNotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Builds the model from the ad's car attribute groups; a null attribute list throws instead of
     * giving an empty model.
     */
    @KtNotNull
    public final CarAttributesModel map(@KtNotNull MpAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Context context = this.context;
        List<CarAttributeGroup> carAttributes = ad.getCarAttributes();
        Intrinsics.checkNotNullExpressionValue(carAttributes, "getCarAttributes(...)");
        List attributeGroups = CarAttributeConverter.convertToAttributeGroups(context, carAttributes);
        return new CarAttributesModel(attributeGroups);
    }
}
