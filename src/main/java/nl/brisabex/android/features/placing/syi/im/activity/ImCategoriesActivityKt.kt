package nl.brisabex.android.features.placing.syi.im.activity

import android.content.Intent

import com.evtetec.android.core.datamodel.MpCategory

// Maps the category chosen on the L2 screen to this screen's result
internal fun Intent.toActivityResult(): Intent {
    // A missing extra gives 0.
    val categoryId: Int = getIntExtra("categoryIdData", 0)
    return Intent().apply {
        putExtra("categoryId", categoryId)
    }
}

/**
 * Uses the same "categoryId" key as the L2 path, so both results have the same shape.
 */
internal fun MpCategory.toActivityResult(): Intent {
    return Intent().apply {
        putExtra("categoryId", this@toActivityResult.categoryId)
    }
}
