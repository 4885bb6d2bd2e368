/*
 * Displays a product record passed in through the launching intent: its title, its description,
 * one row per attribute, and its category with the parent name and a logo. withInfo writes the
 * record as a serializable extra and getInfo reads it back, while the category is looked up by the
 * record's l2id in an injected cache. The primary button finishes with RESULT_OK and returns the
 * same extras, so the caller gets back the product it sent.
 */
package com.evtetec.android.feature.syi.barcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.ProductInfo.Attribute
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.designsystem.ButtonsPanel.ViewState
import com.evtetec.android.core.designsystem.ButtonsPanel.ViewState.ButtonViewState
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.textinput.OkButtonScreen
import com.evtetec.android.feature.textinput.Resources2.Ids
import com.evtetec.android.feature.textinput.Resources2.Layouts
import com.evtetec.android.feature.syi.di.inject
import unnamed.AppResources
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate

class ProductInfoActivity : OkButtonScreen(), ButtonsPanel.ButtonClickListener {

    companion object {
        const val REQUEST_CODE = 10

        fun withInfo(context: Context, info: ProductInfo): Intent =
            Intent(context, ProductInfoActivity::class.java).apply {
                putExtra("horizon.syi.product.info", info)
            }
    }

    /**
     * If the extra is missing or is not a ProductInfo, an empty record is used, so the screen
     * shows blank fields instead of failing.
     */
    private fun getInfo(intent: Intent) = intent.getSerializableExtra("horizon.syi.product.info") as? ProductInfo
        ?: ProductInfo("", "", null, 0, 0, emptyList())

    private val titleView: TextView by ViewDelegate.id(Ids.title)
    private val descriptionView: TextView by ViewDelegate.id(Ids.description)
    private val attrsView: ViewGroup by ViewDelegate.id(Ids.attrs)

    private val catIcon: ImageView by ViewDelegate.id(Ids.catIcon)
    private val catName: TextView by ViewDelegate.id(Ids.catName)
    private val parentCatName: TextView by ViewDelegate.id(Ids.parentCatName)

    private val categoryCache: CategoryCache by inject { categoryCache }
    private val categoryDrawableProvider: DrawableProvider by inject { logoDrawableProvider }

    override fun hasUpNavigation(): Boolean = true

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun hasSearchInToolbar(): Boolean = false

    /**
     * Only the first button is shown, enabled and carrying the primary action text; the second
     * uses the GONE state.
     */
    private fun newButtonViewState(): ViewState = ViewState(
        ButtonViewState(
            true,
            getString(AppResources.StringIds.instantMatchBarcodeInformationPrimaryAction),
            null
        ),
        ButtonViewState.GONE
    )

    /**
     * Clearing first stops rows from piling up if this is called again; each attribute gets one
     * row, in list order.
     */
    private fun ViewGroup.show(attributes: List<Attribute>) {
        this.removeAllViews()
        attributes.forEach {
            addView(it.toView(this))
        }
    }

    private fun Attribute.toView(parent: ViewGroup): View {
        // Inflated against the parent for its layout params but not attached, since show adds the
        // row itself.
        return layoutInflater.inflate(Layouts.barcode_product_attr_item, parent, false)
            .apply {
                findViewById<TextView>(Ids.title).text = name
                findViewById<TextView>(Ids.value).text = valueName
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.product_info_activity)

        val info = getInfo(intent)
        // When the category is not cached, an empty MpCategory stands in so the views below still
        // get values.
        val category = categoryCache.getCachedCategory(info.l2id) ?: MpCategory()

        titleView.text = info.title
        descriptionView.text = info.description
        attrsView.show(info.attrs)

        // The logo is chosen from the parent category: whether it is top level, its id, and its
        // own parent's id.
        catIcon.setImageResource(
            categoryDrawableProvider.getLogoDrawableResource(
                category.parentCategory.isL1,
                category.parentCategory.categoryId,
                category.parentCategory.parentCategory.categoryId
            )
        )
        catName.text = category.name
        parentCatName.text = category.parentCategory?.name

        buttonsWidget.show(newButtonViewState(), this)
    }

    override fun onPrimaryButtonClick(param: Any?) {
        // Hands the original extras, including the product info, back to the caller.
        finishWithResult(RESULT_OK, intent.extras)
    }

    override fun onSecondaryButtonClick(param: Any?) {
        // Not used.
    }
}
