package unnamed;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.Map;

/**
 * Category cache over a fixed map; init and background loading do nothing, and
 * loadCategoriesFromDb always reports success.
 */
public final class MockCategoryCache implements CategoryCache {
    @NeverNull
    private final Map<Integer, MpCategory> mockedCategories;

    public MockCategoryCache(@NeverNull Map<Integer, ? extends MpCategory> map) {
        NullChecks.checkNotNullParameter(map, "mockedCategories");
        // The map is stored as given rather than copied, so later changes to it show through here.
        this.mockedCategories = (Map<Integer, MpCategory>) map;
    }

    @Override
    @MaybeNull
    public MpCategory getCachedCategory(@MaybeNull Integer num) {
        if (num == null) {
            return null;
        }
        return this.mockedCategories.get(num);
    }

    @Override
    @NeverNull
    public Map<Integer, MpCategory> getCategories() {
        return this.mockedCategories;
    }

    @Override
    public void getCategoriesInBackground() {
    }

    @Override
    @NeverNull
    public MpCategory getRootCategory() {
        // The root category must sit under key 0; if that entry is missing, the null check fails.
        Object obj = this.mockedCategories.get(0);
        NullChecks.checkNotNull(obj);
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
    @NeverNull
    public MpCategory getRootCategoryAndFetch() {
        return getRootCategory();
    }
}
