/*
 * Holds every known category in one map keyed by category id, seeded at construction with a root
 * entry under ROOT_CATEGORY_ID whose parent is itself. The map is filled in one of two ways:
 * loadCategoriesFromDb swaps in the whole stored map, or getCategoriesInBackground queues
 * CategoriesJobIntentService, whose CategoriesReceivedEvent reaches onEventBackgroundThread and is
 * merged as a tree under a fresh root. Each outcome is announced as a sticky CategoryCacheUpdated
 * event. The loadingInService flag ties the two ends together: it blocks a second queued job until
 * the result event clears it.
 */
package nl.brisabex.android.utils

import nl.brisabex.android.service.MpJobIntentServiceCode
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.MpBaseJobService
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import de.greenrobot.event.EventBus
import java.util.LinkedHashMap
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.event.CategoriesReceivedEvent
import nl.brisabex.android.event.app.CategoryCacheUpdated
import nl.brisabex.android.intentservice.CategoriesJobIntentService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
open class CategoryCache
    internal constructor() : CapiAd.CategoryCache2, com.evtetec.android.core.utils.category.CategoryCache {
        // Set once the categories job is queued and cleared only in onEventBackgroundThread, so
        // calls in between queue no further job.
        private var loadingInService = false

        private var _categories: MutableMap<Int, MpCategory> = LinkedHashMap()
        // Renames the JVM getter, which would otherwise clash with the getCategories() override.
        @get:JvmName("categoriesMap")
        val categories: MutableMap<Int, MpCategory>
            get() = _categories

        override fun getCategories(): Map<Int, MpCategory> = categories

        // The !! throws if the root entry is absent; init puts one in at construction, and
        // loadCategoriesFromDb accepts only maps that contain it.
        override fun getRootCategory(): MpCategory = synchronized(this) { categories[ROOT_CATEGORY_ID]!! }

        // Same renaming as above, avoiding a clash with getRootCategory().
        @get:JvmName("rootCategoryValue")
        val rootCategory: MpCategory
            get() = getRootCategory()

        val isLoaded: Boolean
            get() = rootCategory.isLoaded

        init {
            // Runs during construction so the root entry exists before the first read of
            // rootCategory.
            init()
        }

        // Recursively puts the category and all its descendants in the map, overwriting any entry
        // with the same id; the only caller holds the lock on this object.
        private fun addCategoryTree(category: MpCategory) {
            _categories[category.categoryId] = category
            for (child in category.children) {
                addCategoryTree(child)
            }
        }

        private fun reset() {
            _categories.clear()
        }

        private fun sendUpdatedBroadcast(success: Boolean) {
            // Sticky, so the latest result stays stored in the default EventBus and subscribers
            // that register later still receive it.
            EventBus.getDefault().postSticky(CategoryCacheUpdated().setSuccess(success))
        }

        override fun getCachedCategory(categoryId: Int?): MpCategory? {
            // When the root is not loaded, the database is tried first; a null id still triggers
            // that attempt and then yields null.
            if (!isLoaded) {
                loadCategoriesFromDb()
            }
            return if (categoryId != null) {
                synchronized(this) { categories[categoryId] }
            } else {
                null
            }
        }

        override fun getCategoriesInBackground() {
            if (loadingInService) {
                return
            }
            MpBaseJobService.enqueueWork(CategoriesJobIntentService::class.java, MpJobIntentServiceCode.CATEGORIES_JOB_INTENT_SERVICE)
            loadingInService = true
        }

        // Returns the current root at once; if it is not loaded, a fetch is started and its result
        // arrives only through CategoryCacheUpdated.
        override fun getRootCategoryAndFetch(): MpCategory {
            if (!rootCategory.isLoaded) {
                getCategoriesInBackground()
            }
            return rootCategory
        }

        override fun init() {
            val categoryRoot = MpCategory("root", ROOT_CATEGORY_ID, null)
            // The root is its own parent, so its parentCategory is never null.
            categoryRoot.parentCategory = categoryRoot
            categories[ROOT_CATEGORY_ID] = categoryRoot
        }

        override fun loadCategoriesFromDb(notifyOnSuccess: Boolean): Boolean {
            var success = false
            val retrievedCategories = MpDataModel.getInstance().dbAdapter.allCategories
            // Accepts the stored map only if it has more than one entry and a root entry; a map
            // holding just the root, like the one init builds, counts as failure and leaves the
            // current map in place.
            if (retrievedCategories != null && retrievedCategories.size > 1 && retrievedCategories.containsKey(ROOT_CATEGORY_ID)) {
                _categories = retrievedCategories
                success = true // succesfully retrieved from database
                MpCrashAnalytics.leaveBreadcrumb("category_cache loaded from DB")
            }
            // Failure posts nothing; only success together with notifyOnSuccess posts true.
            if (notifyOnSuccess && success) {
                sendUpdatedBroadcast(true)
            }
            return success
        }

        fun onEventBackgroundThread(categoriesReceivedEvent: CategoriesReceivedEvent) {
            // Cleared before the error check so a new fetch can be queued even after a failed one.
            loadingInService = false
            if (categoriesReceivedEvent.hasError()) {
                // On error the existing categories stay as they are.
                sendUpdatedBroadcast(false)
            } else {
                MpSettings.setCategoryCacheEtag(categoriesReceivedEvent.etag)
                categoriesReceivedEvent.categories?.let {
                    val categoryRoot = createCategoryTreeWithRoot(it)
                    synchronized(this) {
                        // Without reset, received ids overwrite matching entries and all other
                        // entries remain; clearing and adding share one lock so synchronized
                        // readers never see the map empty.
                        if (categoriesReceivedEvent.reset) {
                            reset()
                        }
                        addCategoryTree(categoryRoot)
                    }
                    MpCrashAnalytics.leaveBreadcrumb("category_cache loaded from network")
                    sendUpdatedBroadcast(true)
                    // Persists the injected instance's categories so loadCategoriesFromDb can
                    // restore them later.
                    MpDataModel.getInstance().dbAdapter.storeCategories(instance.categories)
                }
            }
            // Drops the sticky event so it is not delivered again.
            EventBus.getDefault().removeStickyEvent(categoriesReceivedEvent)
        }

        @VisibleForTesting
        fun setCategories(categories: MutableMap<Int, MpCategory>) {
            this._categories = categories
        }

        companion object : KoinComponent {
            private val instance by inject<CategoryCache>()

            const val ROOT_CATEGORY_ID = 0

            /**
             *  Creates a new "root"-MpCategory with the given categories as children;
             *  the parents of the categories (and, recursively, of their children) are set.
             */
            @JvmStatic
            fun createCategoryTreeWithRoot(categories: List<MpCategory>): MpCategory {
                val categoryRoot = MpCategory("root", ROOT_CATEGORY_ID, null)
                categoryRoot.parentCategory = categoryRoot
                categoryRoot.children = categories
                setParentsForCategories(categories, categoryRoot)
                return categoryRoot
            }

            /**
             * The most pictures an ad in the category may hold. Categories carry no limit of
             * their own, so every category gets [MpCategory.DEFAULT_NUMBER_OF_IMAGES].
             */
            @JvmStatic
            @JvmOverloads
            fun getImageCountLimitFor(categoryId: Int? = null): Int = MpCategory.DEFAULT_NUMBER_OF_IMAGES

            /**
             * Depth-first: each category gets the given parent, then its own children get it as
             * parent; an empty list ends the recursion.
             */
            private fun setParentsForCategories(
                categories: List<MpCategory>,
                parent: MpCategory,
            ) {
                categories.forEach {
                    it.parentCategory = parent
                    setParentsForCategories(it.children, it)
                }
            }
        }
    }
