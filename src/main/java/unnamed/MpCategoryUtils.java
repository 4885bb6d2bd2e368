/*
 * Checks whether a category belongs to a given category id. A level-one category is compared by
 * its own id, and any other category by its parent's id. A null category, or a non-level-one
 * category without a parent, yields false.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.evtetec.android.core.datamodel.MpCategory;

public final class MpCategoryUtils {

    public static final boolean isCarsCategory(@Nullable MpCategory mpCategory) {
        return MpCategoryUtils.isSameCategory(mpCategory, 91);
    }

    public static final boolean isSameCategory(@Nullable MpCategory mpCategory, int categoryId) {
        if (mpCategory == null) {
            return false;
        }
        boolean isL1Category = mpCategory.isL1();
        if (isL1Category) {
            return mpCategory.getCategoryId() == categoryId;
        }
        MpCategory parent = mpCategory.getParentCategory();
        return parent != null && parent.getCategoryId() == categoryId;
    }
}
