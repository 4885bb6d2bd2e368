/*
 * Shows one category's screen: it reads the category id from the launching intent, titles the
 * screen from the cached category's name, then hosts a bucket fragment for that id.
 */
package com.evtetec.android.feature.categories

import android.os.Bundle
import com.evtetec.android.core.utils.category.CategoryCache
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import unnamed.BaseNavigationActivity
import nl.brisabex.android.R

class L1CategoryActivity : BaseNavigationActivity() {
    private val categoryId: Int by lazy(LazyThreadSafetyMode.NONE) {
        // A missing extra gives 0, "42" gives 42, and a non-numeric string throws
        // NumberFormatException on first access.
        intent.getStringExtra("keyCategoryId")?.toInt() ?: 0
    }

    private val categoryCache: CategoryCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_l1_category)
        initViews()
    }

    private fun initViews() {
        setUpHeader()
        setUpCategoryExpandableList()
    }

    private fun setUpCategoryExpandableList() {
        // Looking up by tag first reuses a fragment restored after recreation instead of creating
        // a new one.
        val fragment =
            supportFragmentManager.findFragmentByTag(L1CategoryBucketFragment.TAG)
                ?: L1CategoryBucketFragment.newInstance(categoryId)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.categoryBucketContainer, fragment, L1CategoryBucketFragment.TAG)
            .commit()
    }

    private fun setUpHeader() {
        // An id absent from the cache leaves the title empty.
        val title = categoryCache.getCachedCategory(categoryId)?.name ?: ""
        setTitle(title)
    }
}
