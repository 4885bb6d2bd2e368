/*
 * Shows one L1 category, whose id arrives as a string extra built by getIntent. onCreate sets the
 * layout, then the title is taken from the cached category's name. After that the
 * L1CategoryBucketFragment is put into the container for the same id.
 */
package nl.brisabex.android.features.category

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evtetec.android.core.ui.activity.MpFragmentActivity

import nl.brisabex.android.R
import nl.brisabex.android.utils.CategoryCache

import org.koin.android.ext.android.getKoinScope

class L1CategoryActivity : MpFragmentActivity() {

    /**
     * Read once from the intent; a missing extra gives 0, while a non-numeric string makes toInt
     * throw.
     */
    private val categoryId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(KeyCategoryId)?.toInt() ?: 0 }
    private val categoryCache: CategoryCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    companion object {
        private const val KeyCategoryId = "keyCategoryId"

        @JvmStatic
        fun getIntent(context: Context, categoryId: String): Intent {
            val intent = Intent(context, L1CategoryActivity::class.java)
            intent.putExtra(KeyCategoryId, categoryId)

            return intent
        }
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
        val fragmentManager = supportFragmentManager
        // After recreation the fragment already registered under TAG is reused, so its state is
        // not lost to a fresh instance.
        val fragment = fragmentManager.findFragmentByTag(L1CategoryBucketFragment.TAG) ?: L1CategoryBucketFragment.newInstance(categoryId)

        fragmentManager.beginTransaction()
            .replace(R.id.categoryBucketContainer, fragment, L1CategoryBucketFragment.TAG)
            .commit()
    }

    private fun setUpHeader() {
        val cachedCategory = categoryCache.getCachedCategory(categoryId)
        // If the id is not in the cache, the title is set to an empty string.
        val categoryName = cachedCategory?.name ?: ""
        title = categoryName
    }
}
