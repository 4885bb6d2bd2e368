package unnamed;

import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;

/**
 * Part vip: whether an ad's attribute is one of the attributes the screens show apart, matched by key or name
 * (as nl SearchNonAttributeEnumKt matches its own enum).
 */
public final class SpecialAttributeUtils {
    private SpecialAttributeUtils() {
    }

    public static boolean isSpecialAttributeType(CapiMpAttribute attribute, SearchNonAttributeEnum type) {
        return type.getKey().equals(attribute.key) || type.getKey().equals(attribute.name);
    }
}
