/*
 * Implements the category cache over a fixed in-memory map given at construction, so lookups never
 * load or fetch anything. The loading and background methods are no-ops, and the root category is
 * the entry under key 0.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.Map;

public final class MockCategoryCache implements CategoryCache {
    @NonNull
    private final Map<Integer, MpCategory> mockedCategories;

    public MockCategoryCache(@NonNull Map<Integer, ? extends MpCategory> map) {
        Intrinsics.checkNotNullParameter(map, "mockedCategories");
        // Stores the caller's map reference directly; later changes to that map show through every
        // getter.
        this.mockedCategories = (Map<Integer, MpCategory>) map;
    }

    @Override
    @Nullable
    public MpCategory getCachedCategory(@Nullable Integer num) {
        // A null id maps to null rather than being passed to the map.
        if (num == null) {
            return null;
        }
        return this.mockedCategories.get(num);
    }

    @Override
    @NonNull
    public Map<Integer, MpCategory> getCategories() {
        return this.mockedCategories;
    }

    @Override
    public void getCategoriesInBackground() {
    }

    @Override
    @NonNull
    public MpCategory getRootCategory() {
        // Root lives under key 0; checkNotNull throws if the map has no entry there.
        Object obj = this.mockedCategories.get(0);
        Intrinsics.checkNotNull(obj);
        return (MpCategory) obj;
    }

    @Override
    public void init() {
    }

    @Override
    public boolean loadCategoriesFromDb(boolean z) {
        return true;
    }

    @Override
    @NonNull
    public MpCategory getRootCategoryAndFetch() {
        // Same as getRootCategory, since nothing is ever fetched.
        return getRootCategory();
    }
}
