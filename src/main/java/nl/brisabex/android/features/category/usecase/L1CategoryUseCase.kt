package nl.brisabex.android.features.category.usecase

import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.datamodel.CategoryBucket
import nl.brisabex.android.features.category.repo.L1Repo

/**
 * Passes the repository's Resource through unchanged, so loading and error states come from
 * L1Repo.
 */
class L1CategoryUseCase(private val l1Repo: L1Repo) {
    /**
     * Get the list of buckets on provided top level category[categoryId]
     *
     * @return a list of category buckets
     */
    suspend fun getCategoryBuckets(categoryId: Int): Resource<List<CategoryBucket>> =
        l1Repo.getCategoryBuckets(categoryId)
}
