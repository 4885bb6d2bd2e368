/*
 * Every builder ends in openMyMpVert, which sets the MyMp action, the package and the screen and
 * landing extras. The ClearTop and SingleTop variants then add launch flags to that same Intent.
 */
package com.evtetec.android.core.navigation.feature.mymp

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Construct [Intent]'s to open the MyMp page
 */
public object NavigationActionsMyMp {

    @JvmStatic
    public fun openMyMp(subPageKey: String?, showLanding: Boolean = true): Intent = openMyMpVert(subPageKey, showLanding)

    @JvmOverloads
    @JvmStatic
    public fun openMyMpClearTop(subPageKey: String? = null, showLanding: Boolean = true): Intent =
        openMyMp(subPageKey, showLanding).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    /**
     * With CLEAR_TOP plus SINGLE_TOP, an existing MyMp activity in the task receives the intent as
     * a new intent instead of being recreated; showLanding stays true.
     */
    @JvmStatic
    public fun openMyMpSingleTop(subPageKey: String? = null): Intent = openMyMp(subPageKey).addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    )

    public fun openPaymentCart(): Intent = openMyMpVert(ExtrasMyMp.VALUE_MY_MP_SCREEN_PAYMENT_CART)

    @JvmStatic
    public fun openMyMpVert(subPageKey: String?, showLanding: Boolean = true): Intent =
        Intent(MY_MP_VERTICAL).apply {
            `package` = NavigationActions.packageName
            putExtra(ExtrasMyMp.KEY_MY_MP_INITIAL_SCREEN, subPageKey)
            putExtra(ExtrasMyMp.KEY_MY_MP_SHOW_LANDING, showLanding)
        }
}
