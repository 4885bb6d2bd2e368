/*
 * Keeps an in-memory map of categories keyed by id, seeded at construction with an empty root
 * under id 0. Categories arrive by two paths: loadCategoriesFromDb replaces the whole map with the
 * store's result, while network results come back as a CategoriesReceivedEvent handled on a
 * background thread, merged into the map and written back to the store. Both paths announce
 * changes with a sticky CategoryCacheUpdatedEvent. The loadingInService flag stops a second
 * network load from starting before the event for the first has arrived.
 */
package com.evtetec.android.core.utils.category

import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.eventbus.category.CategoriesReceivedEvent
import com.evtetec.android.core.eventbus.category.CategoryCacheUpdatedEvent
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import unnamed.CategoryNetworkLoader
import unnamed.CategoryStore
import de.greenrobot.event.EventBus as qu4

class CategoryCacheImpl constructor(
    private val dbLoader: CategoryStore,
    private val networkLoader: CategoryNetworkLoader,
    private val settings: HzSettings,
    private val crashAnalytics: CrashAnalytics,
) : CategoryCache {

    /**
     * Map of all categories. The root category has id 0.
     */
    private var _categories: MutableMap<Int, MpCategory> = linkedMapOf()

    /**
     * Set when a network load starts and cleared only in onEventBackgroundThread; while it is
     * true, getCategoriesInBackground does nothing.
     */
    private var loadingInService = false

    init {
        init()
    }

    /**
     * Walks the tree depth-first, so a descendant whose id is already in the map replaces the
     * earlier entry.
     */
    private fun addCategoryTree(category: MpCategory) {
        _categories[category.categoryId] = category
        category.children.forEach { addCategoryTree(it) }
    }

    private fun sendUpdatedBroadcast() {
        qu4.getDefault().postSticky(CategoryCacheUpdatedEvent())
    }

    override fun getCachedCategory(categoryId: Int?): MpCategory? {
        // If the root is not loaded, the map is first replaced from the store. A null id finds no
        // entry and returns null.
        if (!getRootCategory().isLoaded) loadCategoriesFromDb()
        return getCategories()[categoryId]
    }

    override fun getCategories() = _categories

    /**
     * Get categories from network loader.
     */
    override fun getCategoriesInBackground() {
        if (loadingInService) return

        networkLoader.loadInBackground()
        loadingInService = true
    }

    /**
     * Returns the root category, stored under id 0.
     */
    override fun getRootCategory(): MpCategory {
        // The !! throws whenever the map holds no entry under 0.
        return getCategories()[0]!!
    }

    override fun getRootCategoryAndFetch(): MpCategory {
        if (!getRootCategory().isLoaded) getCategoriesInBackground()
        return getRootCategory()
    }

    /**
     * Set empty rootCategory as default.
     */
    override fun init() {
        val root = MpCategory("root", 0, null)
        root.parentCategory = root

        _categories[0] = root
    }

    /**
     * Get categories from db loader.
     */
    override fun loadCategoriesFromDb(sendBroadcast: Boolean): Boolean {
        val loadedCategories = dbLoader.loadCategories().getOrNull()

        var success = false
        if (loadedCategories != null) {
            // The map is replaced, not merged, so any entries added from the network are dropped.
            _categories = loadedCategories
            success = true
            crashAnalytics.leaveBreadcrumb("category_cache loaded from DB")
        }

        // A failed load never broadcasts, even when sendBroadcast is true.
        if (sendBroadcast && success) {
            sendUpdatedBroadcast()
        }
        return success
    }

    fun onEventBackgroundThread(categoriesReceivedEvent: CategoriesReceivedEvent) {
        // Cleared first, so a later call can start a new load whether this one failed or not.
        loadingInService = false
        if (categoriesReceivedEvent.hasError()) {
            // On error the map is left as it is, but listeners are still told to refresh.
            sendUpdatedBroadcast()
        } else {
            settings.categoryCacheEtag = categoriesReceivedEvent.etag
            val categories = categoriesReceivedEvent.categories
            if (categories != null) {
                val category = CategoryCache.createCategoryTreeWithRoot(categories)
                // Without reset, the new tree is merged over the old map. Ids present in both take
                // the new entries, the other old entries stay, and the new root replaces id 0.
                if (categoriesReceivedEvent.reset) {
                    _categories.clear()
                }
                addCategoryTree(category)
                crashAnalytics.leaveBreadcrumb("category_cache loaded from network")
                sendUpdatedBroadcast()
                // The whole map is written to the store, including old entries kept by the merge.
                dbLoader.storeCategories(getCategories())
            }
        }
        // Removing the sticky event stops it from being delivered again to later subscribers.
        qu4.getDefault().removeStickyEvent(categoriesReceivedEvent)
    }
}
