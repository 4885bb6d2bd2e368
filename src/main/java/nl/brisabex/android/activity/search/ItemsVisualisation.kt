/*
 * Lists the ways search results can be shown, each tying an icon, a flipper page and analytics
 * name templates together; getItemsFor picks the modes on offer, and Analytics groups the
 * templates for each mode.
 */
package nl.brisabex.android.activity.search

import androidx.annotation.DrawableRes
import com.evtetec.android.core.designsystemtokens.R

enum class ItemsVisualisation(
    @DrawableRes val drawableResourceId: Int,
    val flipperIndex: Int,
    val analytics: Analytics,
) {

    /**
     * List and gallery share flipper page 0 and differ only in icon and analytics, while the map
     * sits on page 1.
     */
    LIST(
        drawableResourceId = R.drawable.view_list,
        flipperIndex = 0,
        analytics = Analytics(
            searchName = "/LR/%sSEARCH/LIST?q=%s",
            browseName = "/LR/%sBROWSE/LIST",
            zsrpName = "/LR/%sZERO/LIST",
            customDimension = "list",
        )
    ),
    GALLERY(
        drawableResourceId = R.drawable.view_gallery,
        flipperIndex = 0,
        analytics = Analytics(
            searchName = "/LR/%sSEARCH/PHOTO?q=%s",
            browseName = "/LR/%sBROWSE/PHOTO",
            zsrpName = "/LR/%sZERO/PHOTO",
            customDimension = "gallery",
        ),
    ),
    MAP(
        drawableResourceId = R.drawable.view_map,
        flipperIndex = 1,
        analytics = Analytics(
            searchName = "/LR/%sSEARCH/MAP?q=%s",
            browseName = "/LR/%sBROWSE/MAP",
            zsrpName = "/LR/%sZERO/MAP",
            customDimension = "map",
        ),
    );

    companion object {

        @JvmStatic
        fun getItemsFor(mapSearchAvailable: Boolean): List<ItemsVisualisation> {
            // listOfNotNull drops MAP when mapSearchAvailable is false, so the result is LIST,
            // GALLERY or LIST, GALLERY, MAP, in that order.
            return listOfNotNull(
                LIST,
                GALLERY,
                MAP.takeIf { mapSearchAvailable }
            )
        }
    }

    data class Analytics(
        val searchName: String,
        val browseName: String,
        val zsrpName: String,
        val customDimension: String,
    )
}
