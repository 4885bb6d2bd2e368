/*
 * Bundles six category-related collaborators into one immutable holder, so a caller can take a
 * single dependency and reach each collaborator through its getter. The constructor rejects null
 * for each argument and then stores it in a final field. Every other method only returns one of
 * those fields. There is therefore no mutable state and no required call order once construction
 * succeeds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CategoryUseCases {
    public static final int $stable = 8;

    @NonNull
    private final CategoryLookup getCategoryByIdUseCase;

    @NonNull
    private final CachedCategoryResolver getCategorySelected;

    @NonNull
    private final MainCategoryProvider getMainCategories;

    @NonNull
    private final SearchParamsUseCase getSearchParamsUseCase;

    @NonNull
    private final SubCategoriesUseCase getSubCategories;

    @NonNull
    private final SelectCategoryUseCase selectCategory;

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * pass main, sub, selected, select, by-id and search-params in that sequence.
     */
    public CategoryUseCases(@NonNull MainCategoryProvider getMainCategories, @NonNull SubCategoriesUseCase getSubCategories, @NonNull CachedCategoryResolver getCategorySelected, @NonNull SelectCategoryUseCase selectCategory, @NonNull CategoryLookup getCategoryByIdUseCase, @NonNull SearchParamsUseCase getSearchParamsUseCase) {
        // All six checks run before any field is assigned, so a null argument fails construction
        // outright and no partly filled holder is ever created.
        Intrinsics.checkNotNullParameter(getMainCategories, "getMainCategories");
        Intrinsics.checkNotNullParameter(getSubCategories, "getSubCategories");
        Intrinsics.checkNotNullParameter(getCategorySelected, "getCategorySelected");
        Intrinsics.checkNotNullParameter(selectCategory, "selectCategory");
        Intrinsics.checkNotNullParameter(getCategoryByIdUseCase, "getCategoryByIdUseCase");
        Intrinsics.checkNotNullParameter(getSearchParamsUseCase, "getSearchParamsUseCase");
        this.getMainCategories = getMainCategories;
        this.getSubCategories = getSubCategories;
        this.getCategorySelected = getCategorySelected;
        this.selectCategory = selectCategory;
        this.getCategoryByIdUseCase = getCategoryByIdUseCase;
        this.getSearchParamsUseCase = getSearchParamsUseCase;
    }

    @NonNull
    public final CategoryLookup getGetCategoryByIdUseCase() {
        return this.getCategoryByIdUseCase;
    }

    @NonNull
    public final CachedCategoryResolver getGetCategorySelected() {
        return this.getCategorySelected;
    }

    @NonNull
    public final MainCategoryProvider getGetMainCategories() {
        return this.getMainCategories;
    }

    @NonNull
    public final SearchParamsUseCase getGetSearchParamsUseCase() {
        return this.getSearchParamsUseCase;
    }

    @NonNull
    public final SubCategoriesUseCase getGetSubCategories() {
        return this.getSubCategories;
    }

    @NonNull
    public final SelectCategoryUseCase getSelectCategory() {
        return this.selectCategory;
    }
}
