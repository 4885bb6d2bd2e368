/*
 * Declares storing integer-keyed categories and a load method that returns an untyped Object.
 */
package unnamed;

import com.evtetec.android.core.datamodel.MpCategory;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

public interface CategoryStore {

  void storeCategories(@NotNull Map<Integer, ? extends MpCategory> categories);

  @NotNull
  Object loadCategories_d1pmJ48();
}
