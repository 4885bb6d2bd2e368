/*
 * Groups six category and search-parameter use cases as public read-only properties, so one
 * injected object gives callers all of them together.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

class CategorySelectionUseCase(
    val getMainCategories: GetMainCategoriesUseCase,
    val getSubCategories: GetSubCategoriesUseCase,
    val getCategorySelected: GetCategorySelectedUseCase,
    val selectCategory: SelectCategoryUseCase,
    val getCategoryByIdUseCase: GetCategoryByIdUseCase,
    val getSearchParamsUseCase: GetSearchParamsUseCase
)
