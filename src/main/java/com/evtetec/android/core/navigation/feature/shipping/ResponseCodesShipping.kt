package com.evtetec.android.core.navigation.feature.shipping

/**
 * These are distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the results stay
 * distinguishable.
 */
public object ResponseCodesShipping {
    /**
     * A user has clicked 'change' to change the self-shipping status of their ads.
     */
    public const val SELF_SHIPPING_CHANGE_ACCEPT : Int = 1008

    /**
     * The user cancelled changing the shipping status of their ads.
     */
    public const val SELF_SHIPPING_CHANGE_CLOSE : Int = 1009
}
